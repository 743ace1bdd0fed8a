/*
 * Binds the add call plan layout: a LinearLayout root plus sixteen required child views, namely
 * eight spinners, five text views, a LinearLayout, a SearchView and an EntListView of customers.
 * bind looks up each id once and stores the view in a public final field, so callers reach every
 * view without more findViewById calls. inflate always inflates the layout detached, adds it to
 * the parent only on request, and then binds it.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.EntListView;

public final class ActivityAddCallPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner ClassificationSpinner;

  @NonNull
  public final Spinner CoverageSpinner;

  @NonNull
  public final Spinner CustomerTypeSpinner;

  /**
   * This is a container layout nested inside the root, and it is looked up like any other required
   * child.
   */
  @NonNull
  public final LinearLayout FiltersLinearLayout;

  @NonNull
  public final Spinner FrequencyFilterCount;

  @NonNull
  public final Spinner FrequencySpinner;

  @NonNull
  public final Spinner SocialStyleSpinner;

  @NonNull
  public final Spinner SpecialitySpinner;

  @NonNull
  public final TextView TextView02;

  @NonNull
  public final TextView TextView03;

  @NonNull
  public final Spinner WorkingSpinner;

  /**
   * Typed as the app's EntListView, so the layout must declare this id with that class or a
   * subclass.
   */
  @NonNull
  public final EntListView lvCustomers;

  @NonNull
  public final TextView selectTextView;

  @NonNull
  public final TextView shiftTextView;

  /**
   * This is android.widget.SearchView, not the AndroidX one, so the layout element must be of the
   * same class.
   */
  @NonNull
  public final SearchView svCustName;

  @NonNull
  public final TextView tvCount;

  /**
   * The parameter order matches the single call at the end of bind, where every argument has
   * already been checked for null.
   */
  private ActivityAddCallPlanBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner ClassificationSpinner, @NonNull Spinner CoverageSpinner,
      @NonNull Spinner CustomerTypeSpinner, @NonNull LinearLayout FiltersLinearLayout,
      @NonNull Spinner FrequencyFilterCount, @NonNull Spinner FrequencySpinner,
      @NonNull Spinner SocialStyleSpinner, @NonNull Spinner SpecialitySpinner,
      @NonNull TextView TextView02, @NonNull TextView TextView03, @NonNull Spinner WorkingSpinner,
      @NonNull EntListView lvCustomers, @NonNull TextView selectTextView,
      @NonNull TextView shiftTextView, @NonNull SearchView svCustName, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ClassificationSpinner = ClassificationSpinner;
    this.CoverageSpinner = CoverageSpinner;
    this.CustomerTypeSpinner = CustomerTypeSpinner;
    this.FiltersLinearLayout = FiltersLinearLayout;
    this.FrequencyFilterCount = FrequencyFilterCount;
    this.FrequencySpinner = FrequencySpinner;
    this.SocialStyleSpinner = SocialStyleSpinner;
    this.SpecialitySpinner = SpecialitySpinner;
    this.TextView02 = TextView02;
    this.TextView03 = TextView03;
    this.WorkingSpinner = WorkingSpinner;
    this.lvCustomers = lvCustomers;
    this.selectTextView = selectTextView;
    this.shiftTextView = shiftTextView;
    this.svCustName = svCustName;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCallPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCallPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_call_plan, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCallPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absent id. For example, if CoverageSpinner
    // is missing, id still holds R.id.CoverageSpinner at the break, so the message names that view
    // and the later ids are never checked.
    missingId: {
      id = R.id.ClassificationSpinner;
      Spinner ClassificationSpinner = rootView.findViewById(id);
      if (ClassificationSpinner == null) {
        break missingId;
      }

      id = R.id.CoverageSpinner;
      Spinner CoverageSpinner = rootView.findViewById(id);
      if (CoverageSpinner == null) {
        break missingId;
      }

      id = R.id.CustomerTypeSpinner;
      Spinner CustomerTypeSpinner = rootView.findViewById(id);
      if (CustomerTypeSpinner == null) {
        break missingId;
      }

      id = R.id.FiltersLinearLayout;
      LinearLayout FiltersLinearLayout = rootView.findViewById(id);
      if (FiltersLinearLayout == null) {
        break missingId;
      }

      id = R.id.FrequencyFilterCount;
      Spinner FrequencyFilterCount = rootView.findViewById(id);
      if (FrequencyFilterCount == null) {
        break missingId;
      }

      id = R.id.FrequencySpinner;
      Spinner FrequencySpinner = rootView.findViewById(id);
      if (FrequencySpinner == null) {
        break missingId;
      }

      id = R.id.SocialStyleSpinner;
      Spinner SocialStyleSpinner = rootView.findViewById(id);
      if (SocialStyleSpinner == null) {
        break missingId;
      }

      id = R.id.SpecialitySpinner;
      Spinner SpecialitySpinner = rootView.findViewById(id);
      if (SpecialitySpinner == null) {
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

      id = R.id.WorkingSpinner;
      Spinner WorkingSpinner = rootView.findViewById(id);
      if (WorkingSpinner == null) {
        break missingId;
      }

      id = R.id.lvCustomers;
      // The generic result of findViewById is cast on assignment, so a view of the wrong class
      // under this id throws ClassCastException, not the missing-view exception.
      EntListView lvCustomers = rootView.findViewById(id);
      if (lvCustomers == null) {
        break missingId;
      }

      id = R.id.selectTextView;
      TextView selectTextView = rootView.findViewById(id);
      if (selectTextView == null) {
        break missingId;
      }

      id = R.id.shiftTextView;
      TextView shiftTextView = rootView.findViewById(id);
      if (shiftTextView == null) {
        break missingId;
      }

      id = R.id.svCustName;
      SearchView svCustName = rootView.findViewById(id);
      if (svCustName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityAddCallPlanBinding((LinearLayout) rootView, ClassificationSpinner,
          CoverageSpinner, CustomerTypeSpinner, FiltersLinearLayout, FrequencyFilterCount,
          FrequencySpinner, SocialStyleSpinner, SpecialitySpinner, TextView02, TextView03,
          WorkingSpinner, lvCustomers, selectTextView, shiftTextView, svCustName, tvCount);
    }
    // Reached only through a break, with id still set to the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
