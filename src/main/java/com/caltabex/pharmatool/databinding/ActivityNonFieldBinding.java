/*
 * Binds a filter-and-list layout under a LinearLayout root: four spinners, two buttons, a filter
 * row, a DynamicEntListView, and an included no-data view. bind looks each view up by id in order.
 * It wraps the included view through NoDataViewBinding.bind rather than storing the raw view. If
 * any lookup returns null, bind throws a NullPointerException with that id's resource name. The
 * inflate overloads simply inflate the layout and route its root through bind.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class ActivityNonFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Spinner EndShiftSpinner;

    @NonNull
    public final LinearLayout FiltersLinearLayout;

    @NonNull
    public final Spinner LeaveTypeSpinner;

    @NonNull
    public final Spinner StartShiftSpinner;

    @NonNull
    public final Spinner StatusSpinner;

    /**
     * Typed as the app's DynamicEntListView, so the view with id lvNFA in the layout must be that
     * class or a subclass.
     */
    @NonNull
    public final DynamicEntListView lvNFA;

    @NonNull
    public final Button pickEndDay;

    @NonNull
    public final Button pickStartDay;

    /**
     * Holds a nested binding, not a View. Callers reach the included layout's views through this
     * object.
     */
    @NonNull
    public final NoDataViewBinding tvNoNFAs;

    private ActivityNonFieldBinding(@NonNull LinearLayout rootView, @NonNull Spinner EndShiftSpinner,
                                    @NonNull LinearLayout FiltersLinearLayout, @NonNull Spinner LeaveTypeSpinner,
                                    @NonNull Spinner StartShiftSpinner, @NonNull Spinner StatusSpinner,
                                    @NonNull DynamicEntListView lvNFA, @NonNull Button pickEndDay,
                                    @NonNull Button pickStartDay, @NonNull NoDataViewBinding tvNoNFAs) {
        this.rootView = rootView;
        this.EndShiftSpinner = EndShiftSpinner;
        this.FiltersLinearLayout = FiltersLinearLayout;
        this.LeaveTypeSpinner = LeaveTypeSpinner;
        this.StartShiftSpinner = StartShiftSpinner;
        this.StatusSpinner = StatusSpinner;
        this.lvNFA = lvNFA;
        this.pickEndDay = pickEndDay;
        this.pickStartDay = pickStartDay;
        this.tvNoNFAs = tvNoNFAs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNonFieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNonFieldBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself, so the parent supplies only layout parameters.
        // addView attaches when attachToParent is true, and then the parent must not be null.
        View root = inflater.inflate(R.layout.activity_non_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNonFieldBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The id is set before each lookup, so a break leaves id equal to the first id that
            // returned null. Later views are not searched.
            id = R.id.EndShiftSpinner;
            Spinner EndShiftSpinner = rootView.findViewById(id);
            if (EndShiftSpinner == null) {
                break missingId;
            }

            id = R.id.FiltersLinearLayout;
            LinearLayout FiltersLinearLayout = rootView.findViewById(id);
            if (FiltersLinearLayout == null) {
                break missingId;
            }

            id = R.id.LeaveTypeSpinner;
            Spinner LeaveTypeSpinner = rootView.findViewById(id);
            if (LeaveTypeSpinner == null) {
                break missingId;
            }

            id = R.id.StartShiftSpinner;
            Spinner StartShiftSpinner = rootView.findViewById(id);
            if (StartShiftSpinner == null) {
                break missingId;
            }

            id = R.id.StatusSpinner;
            Spinner StatusSpinner = rootView.findViewById(id);
            if (StatusSpinner == null) {
                break missingId;
            }

            id = R.id.lvNFA;
            DynamicEntListView lvNFA = rootView.findViewById(id);
            if (lvNFA == null) {
                break missingId;
            }

            id = R.id.pickEndDay;
            Button pickEndDay = rootView.findViewById(id);
            if (pickEndDay == null) {
                break missingId;
            }

            id = R.id.pickStartDay;
            Button pickStartDay = rootView.findViewById(id);
            if (pickStartDay == null) {
                break missingId;
            }

            id = R.id.tvNoNFAs;
            // Looked up as a plain View because it is passed on whole to NoDataViewBinding.bind,
            // which receives it as the root of the included layout.
            View tvNoNFAs = rootView.findViewById(id);
            if (tvNoNFAs == null) {
                break missingId;
            }
            // Runs only after the included root is known to exist. Anything NoDataViewBinding.bind
            // throws propagates out of this method unchanged.
            NoDataViewBinding binding_tvNoNFAs = NoDataViewBinding.bind(tvNoNFAs);

            // The cast requires the root to be a LinearLayout. binding_tvNoNFAs, not the raw
            // tvNoNFAs view, fills the last parameter.
            return new ActivityNonFieldBinding((LinearLayout) rootView, EndShiftSpinner,
                    FiltersLinearLayout, LeaveTypeSpinner, StartShiftSpinner, StatusSpinner, lvNFA,
                    pickEndDay, pickStartDay, binding_tvNoNFAs);
        }
        // Example: if every spinner and both buttons exist but tvNoNFAs does not, id equals
        // R.id.tvNoNFAs. The message ends with a name of the form package:id/tvNoNFAs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
