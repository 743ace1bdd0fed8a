/*
 * Holds direct references to the views of the outside_events_sessions_fragment layout: a
 * LinearLayout root, a DynamicEntListView list and an included no-data view wrapped in its own
 * NoDataViewBinding. Callers either inflate the layout through one of the inflate overloads, which
 * end in bind, or call bind on a view they already inflated. bind looks up each required child
 * once by id and either returns a binding whose fields are all non-null or throws, naming the
 * first absent id.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class OutsideEventsSessionsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicEntListView lvSessions;

  @NonNull
  public final NoDataViewBinding noSessions;

  private OutsideEventsSessionsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicEntListView lvSessions, @NonNull NoDataViewBinding noSessions) {
    this.rootView = rootView;
    this.lvSessions = lvSessions;
    this.noSessions = noSessions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutsideEventsSessionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutsideEventsSessionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout parameters; attaching happens below
    // instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.outside_events_sessions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutsideEventsSessionsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If lvSessions is found but noSessions is not, id still holds R.id.noSessions when the block
    // is left, so the exception names that resource.
    missingId: {
      id = R.id.lvSessions;
      DynamicEntListView lvSessions = rootView.findViewById(id);
      if (lvSessions == null) {
        break missingId;
      }

      id = R.id.noSessions;
      View noSessions = rootView.findViewById(id);
      if (noSessions == null) {
        break missingId;
      }
      // The included view is kept as its own binding object rather than as a plain View.
      NoDataViewBinding binding_noSessions = NoDataViewBinding.bind(noSessions);

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new OutsideEventsSessionsFragmentBinding((LinearLayout) rootView, lvSessions,
          binding_noSessions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
