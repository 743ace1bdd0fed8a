/*
 * Binds the views of the cutomer_list_item layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through inflate, which hands the
 * new root to bind, or passes an already inflated root to bind directly. bind resolves each of the
 * eleven child views by id in a fixed order. It builds the holder only when all of them are
 * present, and otherwise throws naming the first id it could not find. The root must be a
 * LinearLayout, since bind casts it.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.EntListView;
import com.tiper.MaterialSpinner;

public final class CutomerListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so a binding keeps pointing
   * at the views found by the bind call that created it.
   */
  @NonNull
  public final MaterialSpinner areaSpinner;

  @NonNull
  public final MaterialSpinner clinicSpinner;

  @NonNull
  public final TextView customerCount;

  @NonNull
  public final MaterialSpinner customerListClassificationSpinner;

  @NonNull
  public final LinearLayout customerListFilterLayout;

  @NonNull
  public final LinearLayout customerListFilterLayout2;

  @NonNull
  public final EntListView customerListListView;

  @NonNull
  public final MaterialSpinner customerListTypeFilterSpinner;

  @NonNull
  public final MaterialSpinner employeeSpinner;

  @NonNull
  public final MaterialSpinner specialitySpinner;

  @NonNull
  public final SearchView svCustName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CutomerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSpinner areaSpinner, @NonNull MaterialSpinner clinicSpinner,
      @NonNull TextView customerCount,
      @NonNull MaterialSpinner customerListClassificationSpinner,
      @NonNull LinearLayout customerListFilterLayout,
      @NonNull LinearLayout customerListFilterLayout2, @NonNull EntListView customerListListView,
      @NonNull MaterialSpinner customerListTypeFilterSpinner,
      @NonNull MaterialSpinner employeeSpinner, @NonNull MaterialSpinner specialitySpinner,
      @NonNull SearchView svCustName) {
    this.rootView = rootView;
    this.areaSpinner = areaSpinner;
    this.clinicSpinner = clinicSpinner;
    this.customerCount = customerCount;
    this.customerListClassificationSpinner = customerListClassificationSpinner;
    this.customerListFilterLayout = customerListFilterLayout;
    this.customerListFilterLayout2 = customerListFilterLayout2;
    this.customerListListView = customerListListView;
    this.customerListTypeFilterSpinner = customerListTypeFilterSpinner;
    this.employeeSpinner = employeeSpinner;
    this.specialitySpinner = specialitySpinner;
    this.svCustName = svCustName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container, and the returned root is detached.
   */
  @NonNull
  public static CutomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when a parent is given lets the parent supply layout
    // parameters without attaching the root. Attaching is then done by hand, so this method still
    // returns the layout root rather than the parent. When attachToParent is true the parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.cutomer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutomerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so at any break the variable holds the missing view's
    // id. For example, if areaSpinner is found but clinicSpinner is not, the block exits with id
    // equal to R.id.clinicSpinner, and no later view is searched.
    missingId: {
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

      id = R.id.customer_count;
      TextView customerCount = rootView.findViewById(id);
      if (customerCount == null) {
        break missingId;
      }

      id = R.id.customerListClassificationSpinner;
      MaterialSpinner customerListClassificationSpinner = rootView.findViewById(id);
      if (customerListClassificationSpinner == null) {
        break missingId;
      }

      id = R.id.customerListFilterLayout;
      LinearLayout customerListFilterLayout = rootView.findViewById(id);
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

      id = R.id.specialitySpinner;
      MaterialSpinner specialitySpinner = rootView.findViewById(id);
      if (specialitySpinner == null) {
        break missingId;
      }

      id = R.id.svCustName;
      SearchView svCustName = rootView.findViewById(id);
      if (svCustName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new CutomerListItemBinding((LinearLayout) rootView, areaSpinner, clinicSpinner,
          customerCount, customerListClassificationSpinner, customerListFilterLayout,
          customerListFilterLayout2, customerListListView, customerListTypeFilterSpinner,
          employeeSpinner, specialitySpinner, svCustName);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so in
    // the clinicSpinner case the message ends in :id/clinicSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
