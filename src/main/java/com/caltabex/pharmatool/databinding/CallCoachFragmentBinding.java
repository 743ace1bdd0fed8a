/*
 * Binds the call_coach_fragment layout, a LinearLayout root holding the ListView coachesListView
 * and the TextView nocoaches. inflate builds the tree and hands it to bind, which requires both
 * views and throws an exception naming the first one that is absent.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class CallCoachFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView coachesListView;

  @NonNull
  public final TextView nocoaches;

  private CallCoachFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView coachesListView, @NonNull TextView nocoaches) {
    this.rootView = rootView;
    this.coachesListView = coachesListView;
    this.nocoaches = nocoaches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallCoachFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached, with no layout params generated from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallCoachFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind receive the layout's own root. When a parent is given,
    // attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.call_coach_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallCoachFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id already set. For example, a missing nocoaches leaves
    // id equal to R.id.nocoaches after coachesListView was found.
    missingId: {
      id = R.id.coachesListView;
      ListView coachesListView = rootView.findViewById(id);
      if (coachesListView == null) {
        break missingId;
      }

      id = R.id.nocoaches;
      TextView nocoaches = rootView.findViewById(id);
      if (nocoaches == null) {
        break missingId;
      }

      return new CallCoachFragmentBinding((LinearLayout) rootView, coachesListView, nocoaches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
