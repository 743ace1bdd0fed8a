/*
 * Gives typed access to the comment_fragment layout. It binds a SlidingTabLayout, a ViewPager and
 * two empty-state text views under a LinearLayout root. inflate creates the view tree and hands
 * its root to bind. bind resolves the four children in order and throws a NullPointerException
 * naming the first missing id, or builds the holder when all are present.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

public final class CommentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TextView tvNoComments;

  @NonNull
  public final TextView tvNoCommentss;

  @NonNull
  public final ViewPager vpComments;

  private CommentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingTabs, @NonNull TextView tvNoComments,
      @NonNull TextView tvNoCommentss, @NonNull ViewPager vpComments) {
    this.rootView = rootView;
    this.slidingTabs = slidingTabs;
    this.tvNoComments = tvNoComments;
    this.tvNoCommentss = tvNoCommentss;
    this.vpComments = vpComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so bind receives this layout's own root. The
    // optional attach happens through addView.
    View root = inflater.inflate(R.layout.comment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from this block skips the return, and id still holds the lookup that returned null.
    missingId: {
      // The id is sliding_tabs while the field is slidingTabs. Layout searches must use the
      // underscored form.
      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.tvNoComments;
      TextView tvNoComments = rootView.findViewById(id);
      if (tvNoComments == null) {
        break missingId;
      }

      // tvNoCommentss is a separate id from tvNoComments, and both must exist or binding fails.
      id = R.id.tvNoCommentss;
      TextView tvNoCommentss = rootView.findViewById(id);
      if (tvNoCommentss == null) {
        break missingId;
      }

      id = R.id.vpComments;
      ViewPager vpComments = rootView.findViewById(id);
      if (vpComments == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if comment_fragment's top element is not a
      // LinearLayout.
      return new CommentFragmentBinding((LinearLayout) rootView, slidingTabs, tvNoComments,
          tvNoCommentss, vpComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
