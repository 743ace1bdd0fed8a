/*
 * Binds the scroll_target_dialog layout, a ScrollView root with five Buttons, into one object with
 * a typed field for each Button. The inflate overloads create the view tree, and optionally attach
 * it, then pass it to bind. bind resolves the five ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ScrollTargetDialogBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button scrollTargetFirstEventBottom;

  @NonNull
  public final Button scrollTargetFirstEventTop;

  @NonNull
  public final Button scrollTargetLastEventBottom;

  @NonNull
  public final Button scrollTargetLastEventTop;

  @NonNull
  public final Button scrollTargetTime;

  private ScrollTargetDialogBinding(@NonNull ScrollView rootView,
      @NonNull Button scrollTargetFirstEventBottom, @NonNull Button scrollTargetFirstEventTop,
      @NonNull Button scrollTargetLastEventBottom, @NonNull Button scrollTargetLastEventTop,
      @NonNull Button scrollTargetTime) {
    this.rootView = rootView;
    this.scrollTargetFirstEventBottom = scrollTargetFirstEventBottom;
    this.scrollTargetFirstEventTop = scrollTargetFirstEventTop;
    this.scrollTargetLastEventBottom = scrollTargetLastEventBottom;
    this.scrollTargetLastEventTop = scrollTargetLastEventTop;
    this.scrollTargetTime = scrollTargetTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollTargetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout params are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollTargetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the addView below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.scroll_target_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollTargetDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The current id is written before each lookup, so a break leaves the failing one behind. If
    // scroll_target_last_event_top is absent after the first three Buttons are found, the message
    // names that id.
    missingId: {
      id = R.id.scroll_target_first_event_bottom;
      Button scrollTargetFirstEventBottom = rootView.findViewById(id);
      if (scrollTargetFirstEventBottom == null) {
        break missingId;
      }

      id = R.id.scroll_target_first_event_top;
      Button scrollTargetFirstEventTop = rootView.findViewById(id);
      if (scrollTargetFirstEventTop == null) {
        break missingId;
      }

      id = R.id.scroll_target_last_event_bottom;
      Button scrollTargetLastEventBottom = rootView.findViewById(id);
      if (scrollTargetLastEventBottom == null) {
        break missingId;
      }

      id = R.id.scroll_target_last_event_top;
      Button scrollTargetLastEventTop = rootView.findViewById(id);
      if (scrollTargetLastEventTop == null) {
        break missingId;
      }

      id = R.id.scroll_target_time;
      Button scrollTargetTime = rootView.findViewById(id);
      if (scrollTargetTime == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the bound view is not a ScrollView.
      return new ScrollTargetDialogBinding((ScrollView) rootView, scrollTargetFirstEventBottom,
          scrollTargetFirstEventTop, scrollTargetLastEventBottom, scrollTargetLastEventTop,
          scrollTargetTime);
    }
    // The message carries the resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
