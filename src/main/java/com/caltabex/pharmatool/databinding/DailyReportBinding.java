/*
 * Binds the daily_report layout: a DailyReportEntListView, a text view for the visit count, and a
 * nested binding for the noVisits view. bind resolves the two plain views by id. It then hands the
 * noVisits view to NoDataViewBinding.bind, so that binding's children are reachable through the
 * noVisits field. Any view missing here ends in a NullPointerException naming its id.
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

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DailyReportEntListView;

public final class DailyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DailyReportEntListView lvDaily;

  @NonNull
  public final TextView noOfVisits;

  /**
   * Holds the nested binding built from the view with id noVisits, not that view itself.
   */
  @NonNull
  public final NoDataViewBinding noVisits;

  private DailyReportBinding(@NonNull LinearLayout rootView,
      @NonNull DailyReportEntListView lvDaily, @NonNull TextView noOfVisits,
      @NonNull NoDataViewBinding noVisits) {
    this.rootView = rootView;
    this.lvDaily = lvDaily;
    this.noOfVisits = noOfVisits;
    this.noVisits = noVisits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lvDaily;
      DailyReportEntListView lvDaily = rootView.findViewById(id);
      if (lvDaily == null) {
        break missingId;
      }

      id = R.id.noOfVisits;
      TextView noOfVisits = rootView.findViewById(id);
      if (noOfVisits == null) {
        break missingId;
      }

      id = R.id.noVisits;
      // Looked up as a plain View, since only its id is checked here. Its typed children come from
      // the nested binding built next.
      View noVisits = rootView.findViewById(id);
      if (noVisits == null) {
        break missingId;
      }
      // Any exception thrown by NoDataViewBinding.bind propagates out of this method, after all
      // three lookups in this block have succeeded.
      NoDataViewBinding binding_noVisits = NoDataViewBinding.bind(noVisits);

      return new DailyReportBinding((LinearLayout) rootView, lvDaily, noOfVisits, binding_noVisits);
    }
    // Reached only through a break, with id set to whichever of lvDaily, noOfVisits or noVisits
    // was null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
