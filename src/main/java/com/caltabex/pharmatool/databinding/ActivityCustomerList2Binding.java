/*
 * Binds the activity_customer_list2 layout. Its LinearLayout root holds a search field, eight
 * MaterialSpinner filters, a date button, a period Switch, three TextViews, two filter containers,
 * an EntListView and a nested NoDataViewBinding. bind resolves the eighteen children one by one in
 * the order of the constructor's parameters, stops at the first absent ID and throws with its
 * resource name; otherwise it passes them all to the private constructor. inflate reaches the same
 * point by inflating the layout first, so every path to an instance goes through bind.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.EntListView;
import com.tiper.MaterialSpinner;

public final class ActivityCustomerList2Binding implements ViewBinding {
  /**
   * This is the layout root, returned by getRoot with its LinearLayout type rather than as a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a binding, not a view. bind wraps the view found under CustomerListNoEntries
   * with NoDataViewBinding.bind, so that view's children are reached through this object.
   */
  @NonNull
  public final NoDataViewBinding CustomerListNoEntries;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView03;

  /**
   * The eight MaterialSpinner fields come from the com.tiper library. bind assigns findViewById's
   * result straight to that type, so a view of another class under one of these IDs throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialSpinner areaSpinner;

  @NonNull
  public final MaterialSpinner clinicSpinner;

  @NonNull
  public final MaterialSpinner customerListClassificationSpinner;

  @NonNull
  public final Button customerListDatePicker;

  /**
   * The two filter containers have different types: customerListFilterLayout is a RelativeLayout
   * and customerListFilterLayout2 is a LinearLayout. Each must match what bind looks up under its
   * ID.
   */
  @NonNull
  public final RelativeLayout customerListFilterLayout;

  @NonNull
  public final LinearLayout customerListFilterLayout2;

  /**
   * EntListView is the app's own list class from its views package; bind finds it like any other
   * view.
   */
  @NonNull
  public final EntListView customerListListView;

  @NonNull
  public final MaterialSpinner customerListStateFilterSpinner;

  @NonNull
  public final MaterialSpinner customerListTypeFilterSpinner;

  @NonNull
  public final MaterialSpinner employeeSpinner;

  @NonNull
  public final MaterialSpinner frequencyFilter;

  @NonNull
  public final MaterialSpinner specialitySpinner;

  @NonNull
  public final SearchView svCust;

  @NonNull
  public final Switch switchPeriod;

  @NonNull
  public final TextView tvCount;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityCustomerList2Binding(@NonNull LinearLayout rootView,
      @NonNull NoDataViewBinding CustomerListNoEntries, @NonNull TextView TextView02,
      @NonNull TextView TextView03, @NonNull MaterialSpinner areaSpinner,
      @NonNull MaterialSpinner clinicSpinner,
      @NonNull MaterialSpinner customerListClassificationSpinner,
      @NonNull Button customerListDatePicker, @NonNull RelativeLayout customerListFilterLayout,
      @NonNull LinearLayout customerListFilterLayout2, @NonNull EntListView customerListListView,
      @NonNull MaterialSpinner customerListStateFilterSpinner,
      @NonNull MaterialSpinner customerListTypeFilterSpinner,
      @NonNull MaterialSpinner employeeSpinner, @NonNull MaterialSpinner frequencyFilter,
      @NonNull MaterialSpinner specialitySpinner, @NonNull SearchView svCust,
      @NonNull Switch switchPeriod, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.CustomerListNoEntries = CustomerListNoEntries;
    this.TextView02 = TextView02;
    this.TextView03 = TextView03;
    this.areaSpinner = areaSpinner;
    this.clinicSpinner = clinicSpinner;
    this.customerListClassificationSpinner = customerListClassificationSpinner;
    this.customerListDatePicker = customerListDatePicker;
    this.customerListFilterLayout = customerListFilterLayout;
    this.customerListFilterLayout2 = customerListFilterLayout2;
    this.customerListListView = customerListListView;
    this.customerListStateFilterSpinner = customerListStateFilterSpinner;
    this.customerListTypeFilterSpinner = customerListTypeFilterSpinner;
    this.employeeSpinner = employeeSpinner;
    this.frequencyFilter = frequencyFilter;
    this.specialitySpinner = specialitySpinner;
    this.svCust = svCust;
    this.switchPeriod = switchPeriod;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerList2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. With attachToParent true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_customer_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerList2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID.
    int id;
    // id always holds the ID currently being tried, so the exception names the first missing view.
    // For example, if everything through employeeSpinner is found but frequencyFilter is null, the
    // break happens with id equal to R.id.frequencyFilter, and specialitySpinner, svCust,
    // switchPeriod and tvCount are never searched.
    missingId: {
      id = R.id.CustomerListNoEntries;
      // This view is looked up as a plain View because it is only passed to
      // NoDataViewBinding.bind. The null check comes first, so a missing ID is reported here by
      // name.
      View CustomerListNoEntries = rootView.findViewById(id);
      if (CustomerListNoEntries == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it throws surfaces before
      // TextView02 is searched.
      NoDataViewBinding binding_CustomerListNoEntries = NoDataViewBinding.bind(CustomerListNoEntries);

      id = R.id.TextView02;
      TextView TextView02 = rootView.findViewById(id);
      if (TextView02 == null) {
        break missingId;
      }

      id = R.id.TextView03;
      TextView TextView03 = rootView.findViewById(id);
      if (TextView03 == null) {
        break missingId;
      }

      id = R.id.areaSpinner;
      MaterialSpinner areaSpinner = rootView.findViewById(id);
      if (areaSpinner == null) {
        break missingId;
      }

      id = R.id.clinicSpinner;
      MaterialSpinner clinicSpinner = rootView.findViewById(id);
      if (clinicSpinner == null) {
        break missingId;
      }

      id = R.id.customerListClassificationSpinner;
      MaterialSpinner customerListClassificationSpinner = rootView.findViewById(id);
      if (customerListClassificationSpinner == null) {
        break missingId;
      }

      id = R.id.customerListDatePicker;
      Button customerListDatePicker = rootView.findViewById(id);
      if (customerListDatePicker == null) {
        break missingId;
      }

      id = R.id.customerListFilterLayout;
      RelativeLayout customerListFilterLayout = rootView.findViewById(id);
      if (customerListFilterLayout == null) {
        break missingId;
      }

      id = R.id.customerListFilterLayout2;
      LinearLayout customerListFilterLayout2 = rootView.findViewById(id);
      if (customerListFilterLayout2 == null) {
        break missingId;
      }

      id = R.id.customerListListView;
      EntListView customerListListView = rootView.findViewById(id);
      if (customerListListView == null) {
        break missingId;
      }

      id = R.id.customerListStateFilterSpinner;
      MaterialSpinner customerListStateFilterSpinner = rootView.findViewById(id);
      if (customerListStateFilterSpinner == null) {
        break missingId;
      }

      id = R.id.customerListTypeFilterSpinner;
      MaterialSpinner customerListTypeFilterSpinner = rootView.findViewById(id);
      if (customerListTypeFilterSpinner == null) {
        break missingId;
      }

      id = R.id.employeeSpinner;
      MaterialSpinner employeeSpinner = rootView.findViewById(id);
      if (employeeSpinner == null) {
        break missingId;
      }

      id = R.id.frequencyFilter;
      MaterialSpinner frequencyFilter = rootView.findViewById(id);
      if (frequencyFilter == null) {
        break missingId;
      }

      id = R.id.specialitySpinner;
      MaterialSpinner specialitySpinner = rootView.findViewById(id);
      if (specialitySpinner == null) {
        break missingId;
      }

      id = R.id.svCust;
      SearchView svCust = rootView.findViewById(id);
      if (svCust == null) {
        break missingId;
      }

      id = R.id.switchPeriod;
      Switch switchPeriod = rootView.findViewById(id);
      if (switchPeriod == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Swapping two views of the
      // same type, such as two MaterialSpinners, still compiles but binds the wrong fields. The
      // cast also requires a LinearLayout root.
      return new ActivityCustomerList2Binding((LinearLayout) rootView, binding_CustomerListNoEntries,
          TextView02, TextView03, areaSpinner, clinicSpinner, customerListClassificationSpinner,
          customerListDatePicker, customerListFilterLayout, customerListFilterLayout2,
          customerListListView, customerListStateFilterSpinner, customerListTypeFilterSpinner,
          employeeSpinner, frequencyFilter, specialitySpinner, svCust, switchPeriod, tvCount);
    }
    // The message carries the resource name of the ID in force at the break, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
