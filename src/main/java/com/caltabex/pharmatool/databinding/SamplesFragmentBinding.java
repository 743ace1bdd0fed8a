/*
 * Turns a samples_fragment layout into an object with typed fields for its LinearLayout root, a
 * header LinearLayout, a Button, two Spinners, an EditText, a TextView and a ListView. It also
 * holds a nested NoDataViewBinding for the included view tvNoSamples. bind resolves the eight ids
 * in order, wraps the included view last, and either returns the object or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class SamplesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final Button samplesAddButton;

  @NonNull
  public final Spinner samplesNameSpinner;

  @NonNull
  public final EditText samplesQuantityEditText;

  @NonNull
  public final TextView samplesStockTextView;

  @NonNull
  public final ListView samplesTransactionsListView;

  @NonNull
  public final Spinner spinnerLot;

  /**
   * This field holds a binding, not a view, so callers reach the included layout through
   * tvNoSamples.getRoot() and that binding's own fields.
   */
  @NonNull
  public final NoDataViewBinding tvNoSamples;

  private SamplesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerHeader, @NonNull Button samplesAddButton,
      @NonNull Spinner samplesNameSpinner, @NonNull EditText samplesQuantityEditText,
      @NonNull TextView samplesStockTextView, @NonNull ListView samplesTransactionsListView,
      @NonNull Spinner spinnerLot, @NonNull NoDataViewBinding tvNoSamples) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.samplesAddButton = samplesAddButton;
    this.samplesNameSpinner = samplesNameSpinner;
    this.samplesQuantityEditText = samplesQuantityEditText;
    this.samplesStockTextView = samplesStockTextView;
    this.samplesTransactionsListView = samplesTransactionsListView;
    this.spinnerLot = spinnerLot;
    this.tvNoSamples = tvNoSamples;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SamplesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamplesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. The view is added by the addView call below, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.samples_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamplesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id, so a break leaves the failing id in place. If spinnerLot
    // is absent after the six earlier views are found, the message names spinnerLot.
    missingId: {
      id = R.id.containerHeader;
      LinearLayout containerHeader = rootView.findViewById(id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.samplesAddButton;
      Button samplesAddButton = rootView.findViewById(id);
      if (samplesAddButton == null) {
        break missingId;
      }

      id = R.id.samplesNameSpinner;
      Spinner samplesNameSpinner = rootView.findViewById(id);
      if (samplesNameSpinner == null) {
        break missingId;
      }

      id = R.id.samplesQuantityEditText;
      EditText samplesQuantityEditText = rootView.findViewById(id);
      if (samplesQuantityEditText == null) {
        break missingId;
      }

      id = R.id.samplesStockTextView;
      TextView samplesStockTextView = rootView.findViewById(id);
      if (samplesStockTextView == null) {
        break missingId;
      }

      id = R.id.samplesTransactionsListView;
      ListView samplesTransactionsListView = rootView.findViewById(id);
      if (samplesTransactionsListView == null) {
        break missingId;
      }

      id = R.id.spinnerLot;
      Spinner spinnerLot = rootView.findViewById(id);
      if (spinnerLot == null) {
        break missingId;
      }

      id = R.id.tvNoSamples;
      // This is looked up as a plain View because only the nested binding needs its concrete type.
      View tvNoSamples = rootView.findViewById(id);
      if (tvNoSamples == null) {
        break missingId;
      }
      // Runs only after the id is found, so an absent tvNoSamples is reported under its own id
      // before NoDataViewBinding.bind sees anything.
      NoDataViewBinding binding_tvNoSamples = NoDataViewBinding.bind(tvNoSamples);

      // The root cast throws a ClassCastException if the bound view is not a LinearLayout.
      return new SamplesFragmentBinding((LinearLayout) rootView, containerHeader, samplesAddButton,
          samplesNameSpinner, samplesQuantityEditText, samplesStockTextView,
          samplesTransactionsListView, spinnerLot, binding_tvNoSamples);
    }
    // The message uses the resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
