/*
 * Gives typed access to the thirteen views of the fragment_messages_details layout, rooted at a
 * LinearLayout: three ImageButtons, a GridLayout, a ViewPager, an AppCompatImageView, a nested
 * LinearLayout and six TextViews. The inflate overloads build the view tree and pass its root to
 * bind, which looks the views up one by one in a fixed order and throws on the first absent id. A
 * binding therefore exists only when every field is non-null, and it keeps the same view objects
 * for its whole life.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.R;

public final class FragmentMessagesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton forwardBTN;

  @NonNull
  public final GridLayout glMessage;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final LinearLayout messageContainner;

  /**
   * Bound from the id priority_message_left. The field name is the camelCase form of that id, so
   * searching the layout for the field name finds nothing.
   */
  @NonNull
  public final AppCompatImageView priorityMessageLeft;

  @NonNull
  public final ImageButton replyAllBTN;

  @NonNull
  public final ImageButton replyBTN;

  @NonNull
  public final TextView selectMessage;

  @NonNull
  public final TextView toEmp;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSubject;

  /**
   * Must be an androidx ViewPager or a subclass at R.id.vpBody, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPager vpBody;

  /**
   * Takes the views in the order bind finds them. Adding a view to the layout needs a field, a
   * parameter here and a lookup step in bind.
   */
  private FragmentMessagesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton forwardBTN, @NonNull GridLayout glMessage,
      @NonNull TextView messageBody, @NonNull LinearLayout messageContainner,
      @NonNull AppCompatImageView priorityMessageLeft, @NonNull ImageButton replyAllBTN,
      @NonNull ImageButton replyBTN, @NonNull TextView selectMessage, @NonNull TextView toEmp,
      @NonNull TextView tvDate, @NonNull TextView tvSender, @NonNull TextView tvSubject,
      @NonNull ViewPager vpBody) {
    this.rootView = rootView;
    this.forwardBTN = forwardBTN;
    this.glMessage = glMessage;
    this.messageBody = messageBody;
    this.messageContainner = messageContainner;
    this.priorityMessageLeft = priorityMessageLeft;
    this.replyAllBTN = replyAllBTN;
    this.replyBTN = replyBTN;
    this.selectMessage = selectMessage;
    this.toEmp = toEmp;
    this.tvDate = tvDate;
    this.tvSender = tvSender;
    this.tvSubject = tvSubject;
    this.vpBody = vpBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. parent still shapes the root's layout
    // params, and addView below attaches it when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_messages_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched alphabetically by field name, forwardBTN first and vpBody last, and the
   * search is not limited to direct children.
   */
  @NonNull
  public static FragmentMessagesDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.forwardBTN;
      ImageButton forwardBTN = rootView.findViewById(id);
      if (forwardBTN == null) {
        break missingId;
      }

      id = R.id.glMessage;
      GridLayout glMessage = rootView.findViewById(id);
      if (glMessage == null) {
        break missingId;
      }

      id = R.id.messageBody;
      TextView messageBody = rootView.findViewById(id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageContainner;
      LinearLayout messageContainner = rootView.findViewById(id);
      if (messageContainner == null) {
        break missingId;
      }

      id = R.id.priority_message_left;
      AppCompatImageView priorityMessageLeft = rootView.findViewById(id);
      if (priorityMessageLeft == null) {
        break missingId;
      }

      id = R.id.replyAllBTN;
      ImageButton replyAllBTN = rootView.findViewById(id);
      if (replyAllBTN == null) {
        break missingId;
      }

      id = R.id.replyBTN;
      ImageButton replyBTN = rootView.findViewById(id);
      if (replyBTN == null) {
        break missingId;
      }

      id = R.id.selectMessage;
      TextView selectMessage = rootView.findViewById(id);
      if (selectMessage == null) {
        break missingId;
      }

      id = R.id.toEmp;
      TextView toEmp = rootView.findViewById(id);
      if (toEmp == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = rootView.findViewById(id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.vpBody;
      ViewPager vpBody = rootView.findViewById(id);
      if (vpBody == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view. The root cast needs the passed
      // view to be a LinearLayout.
      return new FragmentMessagesDetailsBinding((LinearLayout) rootView, forwardBTN, glMessage,
          messageBody, messageContainner, priorityMessageLeft, replyAllBTN, replyBTN, selectMessage,
          toEmp, tvDate, tvSender, tvSubject, vpBody);
    }
    // If only tvDate is absent, the nine earlier checks pass, the tenth breaks, and R.id.tvDate is
    // the id converted to a name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
