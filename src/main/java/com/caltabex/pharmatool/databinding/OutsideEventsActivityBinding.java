/*
 * Binds the outside_events_activity layout, exposing a spinner, a list view, a FrameLayout
 * container and a nested NoDataViewBinding for the eventText include. bind resolves each child in
 * field order and stops at the first one missing, throwing a NullPointerException with that ID's
 * resource name. The nested binding is built as soon as its root view is found, before the later
 * views are checked. The root must be a LinearLayout.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class OutsideEventsActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested holder rather than a plain view: it wraps the view found under R.id.eventText, whose
   * own children are reached through it.
   */
  public final NoDataViewBinding eventText;

  public final FrameLayout outsideEventsMainLinearLayout;

  public final ListView outsideSideEventsListView;

  public final Spinner outsideSideEventsSpinner;

  private OutsideEventsActivityBinding(LinearLayout rootView, NoDataViewBinding eventText,
      FrameLayout outsideEventsMainLinearLayout, ListView outsideSideEventsListView,
      Spinner outsideSideEventsSpinner) {
    this.rootView = rootView;
    this.eventText = eventText;
    this.outsideEventsMainLinearLayout = outsideEventsMainLinearLayout;
    this.outsideSideEventsListView = outsideSideEventsListView;
    this.outsideSideEventsSpinner = outsideSideEventsSpinner;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutsideEventsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutsideEventsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching stays under the attachToParent flag. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.outside_events_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutsideEventsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order eventText, outsideEventsMainLinearLayout,
    // outsideSideEventsListView, outsideSideEventsSpinner. For example, if only the spinner is
    // absent, the first three succeed, id ends as R.id.outsideSideEventsSpinner, and that name is
    // reported.
    missingId: {
      id = R.id.eventText;
      // Fetched as a plain View because it is handed to NoDataViewBinding.bind, which does its own
      // lookups inside it. This method only checks that the eventText view itself exists.
      View eventText = rootView.findViewById(id);
      if (eventText == null) {
        break missingId;
      }
      // Built before the remaining views are checked. If a later lookup fails, this nested holder
      // is dropped along with the rest.
      NoDataViewBinding binding_eventText = NoDataViewBinding.bind(eventText);

      id = R.id.outsideEventsMainLinearLayout;
      FrameLayout outsideEventsMainLinearLayout = rootView.findViewById(id);
      if (outsideEventsMainLinearLayout == null) {
        break missingId;
      }

      id = R.id.outsideSideEventsListView;
      ListView outsideSideEventsListView = rootView.findViewById(id);
      if (outsideSideEventsListView == null) {
        break missingId;
      }

      id = R.id.outsideSideEventsSpinner;
      Spinner outsideSideEventsSpinner = rootView.findViewById(id);
      if (outsideSideEventsSpinner == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the tree's root has another type.
      return new OutsideEventsActivityBinding((LinearLayout) rootView, binding_eventText,
          outsideEventsMainLinearLayout, outsideSideEventsListView, outsideSideEventsSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
