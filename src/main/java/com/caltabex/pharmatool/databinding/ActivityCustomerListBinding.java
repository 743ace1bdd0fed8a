/*
 * Binds the activity_customer_list layout: a LinearLayout root whose twelve children become typed
 * fields. They are five platform Spinners, three TextViews, a date Button, a filter LinearLayout,
 * an EntListView and a SearchView. inflate creates the view tree and passes it to bind. bind finds
 * each child by ID in constructor order, breaks out at the first null and throws with its resource
 * name; otherwise it builds the instance.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.EntListView;

public final class ActivityCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SocialStyleSpinner is a plain android.widget.Spinner, like the other four Spinner fields.
   * bind's assignment throws ClassCastException if the view under its ID has an unrelated class.
   */
  @NonNull
  public final Spinner SocialStyleSpinner;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView03;

  @NonNull
  public final Spinner customerListClassificationSpinner;

  @NonNull
  public final Button customerListDatePicker;

  /**
   * In this layout the filter container is a LinearLayout, and bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout customerListFilterLayout;

  /**
   * EntListView is the app's own list class from its views package.
   */
  @NonNull
  public final EntListView customerListListView;

  @NonNull
  public final Spinner customerListStateFilterSpinner;

  @NonNull
  public final Spinner customerListTypeFilterSpinner;

  @NonNull
  public final Spinner frequencyFilter;

  @NonNull
  public final SearchView svCust;

  @NonNull
  public final TextView tvCount;

  /**
   * The constructor is private, so every instance comes from bind with all twelve views already
   * found and checked for null.
   */
  private ActivityCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner SocialStyleSpinner, @NonNull TextView TextView02,
      @NonNull TextView TextView03, @NonNull Spinner customerListClassificationSpinner,
      @NonNull Button customerListDatePicker, @NonNull LinearLayout customerListFilterLayout,
      @NonNull EntListView customerListListView,
      @NonNull Spinner customerListStateFilterSpinner,
      @NonNull Spinner customerListTypeFilterSpinner, @NonNull Spinner frequencyFilter,
      @NonNull SearchView svCust, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.SocialStyleSpinner = SocialStyleSpinner;
    this.TextView02 = TextView02;
    this.TextView03 = TextView03;
    this.customerListClassificationSpinner = customerListClassificationSpinner;
    this.customerListDatePicker = customerListDatePicker;
    this.customerListFilterLayout = customerListFilterLayout;
    this.customerListListView = customerListListView;
    this.customerListStateFilterSpinner = customerListStateFilterSpinner;
    this.customerListTypeFilterSpinner = customerListTypeFilterSpinner;
    this.frequencyFilter = frequencyFilter;
    this.svCust = svCust;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached here. If attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID.
    int id;
    // If every view through customerListTypeFilterSpinner is found but frequencyFilter is null, id
    // equals R.id.frequencyFilter at the break. The message then names that view, and svCust and
    // tvCount are never looked up.
    missingId: {
      id = R.id.SocialStyleSpinner;
      Spinner SocialStyleSpinner = rootView.findViewById(id);
      if (SocialStyleSpinner == null) {
        break missingId;
      }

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

      id = R.id.customerListClassificationSpinner;
      Spinner customerListClassificationSpinner = rootView.findViewById(id);
      if (customerListClassificationSpinner == null) {
        break missingId;
      }

      id = R.id.customerListDatePicker;
      Button customerListDatePicker = rootView.findViewById(id);
      if (customerListDatePicker == null) {
        break missingId;
      }

      id = R.id.customerListFilterLayout;
      LinearLayout customerListFilterLayout = rootView.findViewById(id);
      if (customerListFilterLayout == null) {
        break missingId;
      }

      id = R.id.customerListListView;
      EntListView customerListListView = rootView.findViewById(id);
      if (customerListListView == null) {
        break missingId;
      }

      id = R.id.customerListStateFilterSpinner;
      Spinner customerListStateFilterSpinner = rootView.findViewById(id);
      if (customerListStateFilterSpinner == null) {
        break missingId;
      }

      id = R.id.customerListTypeFilterSpinner;
      Spinner customerListTypeFilterSpinner = rootView.findViewById(id);
      if (customerListTypeFilterSpinner == null) {
        break missingId;
      }

      id = R.id.frequencyFilter;
      Spinner frequencyFilter = rootView.findViewById(id);
      if (frequencyFilter == null) {
        break missingId;
      }

      id = R.id.svCust;
      SearchView svCust = rootView.findViewById(id);
      if (svCust == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The five Spinners and three TextViews
      // share types, so a swap among them compiles but binds the wrong field. The cast requires a
      // LinearLayout root.
      return new ActivityCustomerListBinding((LinearLayout) rootView, SocialStyleSpinner,
          TextView02, TextView03, customerListClassificationSpinner, customerListDatePicker,
          customerListFilterLayout, customerListListView, customerListStateFilterSpinner,
          customerListTypeFilterSpinner, frequencyFilter, svCust, tvCount);
    }
    // The message carries the resource name of the first missing ID, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
