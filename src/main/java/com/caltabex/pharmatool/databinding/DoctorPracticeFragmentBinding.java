/*
 * Binds a form layout for degree and practice license details. bind looks up ten text fields, ten
 * matching input layouts and four year-picker views by ID, wraps each picker view in its own
 * binding type, and passes everything to the private constructor. Both inflate overloads load the
 * layout resource and route through bind, while getRoot exposes the RelativeLayout at the top for
 * placing on screen. Each of the four degree groups (masters, medical, other, phd) gets a picker
 * binding, while the license issue date, expiry date and number are text fields only. Any absent
 * view makes bind throw, naming that view's resource, so a returned object always has every field
 * set.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltabex.pharmatool.R;

/**
 * The only state is the 25 references fixed in the constructor; no values are read from or written
 * to the views here.
 */
public final class DoctorPracticeFragmentBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Degree text fields come in pairs of from and details for masters, other and phd, while medical
   * has only a from field.
   */
  @NonNull
  public final TextInputEditText editTextMastersDegreeDetails;

  @NonNull
  public final TextInputEditText editTextMastersDegreeFrom;

  @NonNull
  public final TextInputEditText editTextMedicalDegreeFrom;

  @NonNull
  public final TextInputEditText editTextOtherDegreeDetails;

  @NonNull
  public final TextInputEditText editTextOtherDegreeFrom;

  @NonNull
  public final TextInputEditText editTextPhdDegreeDetails;

  @NonNull
  public final TextInputEditText editTextPhdDegreeFrom;

  /**
   * Both license dates are plain TextInputEditText fields; this class does no date parsing or
   * checking.
   */
  @NonNull
  public final TextInputEditText editTextPracticeLicenseExpiryDate;

  @NonNull
  public final TextInputEditText editTextPracticeLicenseIssueDate;

  @NonNull
  public final TextInputEditText editTextPracticeLicenseNumber;

  /**
   * Picker fields are bindings, not views; each wraps the subtree under its picker ID, and all
   * four have distinct types even though bind sets them up the same way.
   */
  @NonNull
  public final NumberPickerMasterCustomLayoutBinding pickerMastersDegreeYear;

  @NonNull
  public final NumberPickerMedicalCustomLayoutBinding pickerMedicalDegreeYear;

  @NonNull
  public final NumberPickerOtherCustomLayoutBinding pickerOtherDegreeYear;

  @NonNull
  public final NumberPickerPhdCustomLayoutBinding pickerPhdDegreeYear;

  /**
   * TextInputLayout is the Material component that shows a field's hint and error, so errors for a
   * field go through these rather than the editText fields.
   */
  @NonNull
  public final TextInputLayout textInputLayoutMastersDegreeDetails;

  @NonNull
  public final TextInputLayout textInputLayoutMastersDegreeFrom;

  @NonNull
  public final TextInputLayout textInputLayoutMedicalDegreeFrom;

  @NonNull
  public final TextInputLayout textInputLayoutOtherDegreeDetails;

  @NonNull
  public final TextInputLayout textInputLayoutOtherDegreeFrom;

  @NonNull
  public final TextInputLayout textInputLayoutPhdDegreeDetails;

  @NonNull
  public final TextInputLayout textInputLayoutPhdDegreeFrom;

  @NonNull
  public final TextInputLayout textInputLayoutPracticeLicenseExpiryDate;

  @NonNull
  public final TextInputLayout textInputLayoutPracticeLicenseIssueDate;

  @NonNull
  public final TextInputLayout textInputLayoutPracticeLicenseNumber;

  /**
   * Argument order in bind's constructor call must match this list exactly; many neighbors share a
   * type, so a swap would still compile but put the wrong widget in a field.
   */
  private DoctorPracticeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editTextMastersDegreeDetails,
      @NonNull TextInputEditText editTextMastersDegreeFrom,
      @NonNull TextInputEditText editTextMedicalDegreeFrom,
      @NonNull TextInputEditText editTextOtherDegreeDetails,
      @NonNull TextInputEditText editTextOtherDegreeFrom,
      @NonNull TextInputEditText editTextPhdDegreeDetails,
      @NonNull TextInputEditText editTextPhdDegreeFrom,
      @NonNull TextInputEditText editTextPracticeLicenseExpiryDate,
      @NonNull TextInputEditText editTextPracticeLicenseIssueDate,
      @NonNull TextInputEditText editTextPracticeLicenseNumber,
      @NonNull NumberPickerMasterCustomLayoutBinding pickerMastersDegreeYear,
      @NonNull NumberPickerMedicalCustomLayoutBinding pickerMedicalDegreeYear,
      @NonNull NumberPickerOtherCustomLayoutBinding pickerOtherDegreeYear,
      @NonNull NumberPickerPhdCustomLayoutBinding pickerPhdDegreeYear,
      @NonNull TextInputLayout textInputLayoutMastersDegreeDetails,
      @NonNull TextInputLayout textInputLayoutMastersDegreeFrom,
      @NonNull TextInputLayout textInputLayoutMedicalDegreeFrom,
      @NonNull TextInputLayout textInputLayoutOtherDegreeDetails,
      @NonNull TextInputLayout textInputLayoutOtherDegreeFrom,
      @NonNull TextInputLayout textInputLayoutPhdDegreeDetails,
      @NonNull TextInputLayout textInputLayoutPhdDegreeFrom,
      @NonNull TextInputLayout textInputLayoutPracticeLicenseExpiryDate,
      @NonNull TextInputLayout textInputLayoutPracticeLicenseIssueDate,
      @NonNull TextInputLayout textInputLayoutPracticeLicenseNumber) {
    this.rootView = rootView;
    this.editTextMastersDegreeDetails = editTextMastersDegreeDetails;
    this.editTextMastersDegreeFrom = editTextMastersDegreeFrom;
    this.editTextMedicalDegreeFrom = editTextMedicalDegreeFrom;
    this.editTextOtherDegreeDetails = editTextOtherDegreeDetails;
    this.editTextOtherDegreeFrom = editTextOtherDegreeFrom;
    this.editTextPhdDegreeDetails = editTextPhdDegreeDetails;
    this.editTextPhdDegreeFrom = editTextPhdDegreeFrom;
    this.editTextPracticeLicenseExpiryDate = editTextPracticeLicenseExpiryDate;
    this.editTextPracticeLicenseIssueDate = editTextPracticeLicenseIssueDate;
    this.editTextPracticeLicenseNumber = editTextPracticeLicenseNumber;
    this.pickerMastersDegreeYear = pickerMastersDegreeYear;
    this.pickerMedicalDegreeYear = pickerMedicalDegreeYear;
    this.pickerOtherDegreeYear = pickerOtherDegreeYear;
    this.pickerPhdDegreeYear = pickerPhdDegreeYear;
    this.textInputLayoutMastersDegreeDetails = textInputLayoutMastersDegreeDetails;
    this.textInputLayoutMastersDegreeFrom = textInputLayoutMastersDegreeFrom;
    this.textInputLayoutMedicalDegreeFrom = textInputLayoutMedicalDegreeFrom;
    this.textInputLayoutOtherDegreeDetails = textInputLayoutOtherDegreeDetails;
    this.textInputLayoutOtherDegreeFrom = textInputLayoutOtherDegreeFrom;
    this.textInputLayoutPhdDegreeDetails = textInputLayoutPhdDegreeDetails;
    this.textInputLayoutPhdDegreeFrom = textInputLayoutPhdDegreeFrom;
    this.textInputLayoutPracticeLicenseExpiryDate = textInputLayoutPracticeLicenseExpiryDate;
    this.textInputLayoutPracticeLicenseIssueDate = textInputLayoutPracticeLicenseIssueDate;
    this.textInputLayoutPracticeLicenseNumber = textInputLayoutPracticeLicenseNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached; the caller adds
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; parent still lets it
    // build root layout params that fit that container.
    View root = inflater.inflate(R.layout.doctor_practice_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorPracticeFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it holds the ID whose lookup failed.
    int id;
    // Each step writes id, looks up, and breaks out on null; steps run in this order, so with
    // several views missing only the first one here is reported.
    missingId: {
      id = R.id.edit_text_masters_degree_details;
      // findViewById searches rootView and its descendants; the assignment casts the result, so a
      // view with this ID but another type throws ClassCastException.
      TextInputEditText editTextMastersDegreeDetails = rootView.findViewById(id);
      if (editTextMastersDegreeDetails == null) {
        break missingId;
      }

      id = R.id.edit_text_masters_degree_from;
      TextInputEditText editTextMastersDegreeFrom = rootView.findViewById(id);
      if (editTextMastersDegreeFrom == null) {
        break missingId;
      }

      id = R.id.edit_text_medical_degree_from;
      TextInputEditText editTextMedicalDegreeFrom = rootView.findViewById(id);
      if (editTextMedicalDegreeFrom == null) {
        break missingId;
      }

      id = R.id.edit_text_other_degree_details;
      TextInputEditText editTextOtherDegreeDetails = rootView.findViewById(id);
      if (editTextOtherDegreeDetails == null) {
        break missingId;
      }

      id = R.id.edit_text_other_degree_from;
      TextInputEditText editTextOtherDegreeFrom = rootView.findViewById(id);
      if (editTextOtherDegreeFrom == null) {
        break missingId;
      }

      id = R.id.edit_text_phd_degree_details;
      TextInputEditText editTextPhdDegreeDetails = rootView.findViewById(id);
      if (editTextPhdDegreeDetails == null) {
        break missingId;
      }

      id = R.id.edit_text_phd_degree_from;
      TextInputEditText editTextPhdDegreeFrom = rootView.findViewById(id);
      if (editTextPhdDegreeFrom == null) {
        break missingId;
      }

      id = R.id.edit_text_practice_license_expiry_date;
      TextInputEditText editTextPracticeLicenseExpiryDate = rootView.findViewById(id);
      if (editTextPracticeLicenseExpiryDate == null) {
        break missingId;
      }

      id = R.id.edit_text_practice_license_issue_date;
      TextInputEditText editTextPracticeLicenseIssueDate = rootView.findViewById(id);
      if (editTextPracticeLicenseIssueDate == null) {
        break missingId;
      }

      id = R.id.edit_text_practice_license_number;
      TextInputEditText editTextPracticeLicenseNumber = rootView.findViewById(id);
      if (editTextPracticeLicenseNumber == null) {
        break missingId;
      }

      id = R.id.picker_masters_degree_year;
      // Looked up as a plain View since only the root of the picker subtree is needed; the typed
      // binding is built from it next.
      View pickerMastersDegreeYear = rootView.findViewById(id);
      if (pickerMastersDegreeYear == null) {
        break missingId;
      }
      // The nested bind runs its own lookups under this view; any exception it throws propagates
      // unchanged, skipping the missingId handling below.
      NumberPickerMasterCustomLayoutBinding binding_pickerMastersDegreeYear = NumberPickerMasterCustomLayoutBinding.bind(pickerMastersDegreeYear);

      id = R.id.picker_medical_degree_year;
      View pickerMedicalDegreeYear = rootView.findViewById(id);
      if (pickerMedicalDegreeYear == null) {
        break missingId;
      }
      NumberPickerMedicalCustomLayoutBinding binding_pickerMedicalDegreeYear = NumberPickerMedicalCustomLayoutBinding.bind(pickerMedicalDegreeYear);

      id = R.id.picker_other_degree_year;
      View pickerOtherDegreeYear = rootView.findViewById(id);
      if (pickerOtherDegreeYear == null) {
        break missingId;
      }
      NumberPickerOtherCustomLayoutBinding binding_pickerOtherDegreeYear = NumberPickerOtherCustomLayoutBinding.bind(pickerOtherDegreeYear);

      id = R.id.picker_phd_degree_year;
      View pickerPhdDegreeYear = rootView.findViewById(id);
      if (pickerPhdDegreeYear == null) {
        break missingId;
      }
      NumberPickerPhdCustomLayoutBinding binding_pickerPhdDegreeYear = NumberPickerPhdCustomLayoutBinding.bind(pickerPhdDegreeYear);

      // Input layouts are looked up after all pickers, so if both a picker and an input layout are
      // missing, the picker's ID is reported.
      id = R.id.text_input_layout_masters_degree_details;
      TextInputLayout textInputLayoutMastersDegreeDetails = rootView.findViewById(id);
      if (textInputLayoutMastersDegreeDetails == null) {
        break missingId;
      }

      id = R.id.text_input_layout_masters_degree_from;
      TextInputLayout textInputLayoutMastersDegreeFrom = rootView.findViewById(id);
      if (textInputLayoutMastersDegreeFrom == null) {
        break missingId;
      }

      id = R.id.text_input_layout_medical_degree_from;
      TextInputLayout textInputLayoutMedicalDegreeFrom = rootView.findViewById(id);
      if (textInputLayoutMedicalDegreeFrom == null) {
        break missingId;
      }

      id = R.id.text_input_layout_other_degree_details;
      TextInputLayout textInputLayoutOtherDegreeDetails = rootView.findViewById(id);
      if (textInputLayoutOtherDegreeDetails == null) {
        break missingId;
      }

      id = R.id.text_input_layout_other_degree_from;
      TextInputLayout textInputLayoutOtherDegreeFrom = rootView.findViewById(id);
      if (textInputLayoutOtherDegreeFrom == null) {
        break missingId;
      }

      id = R.id.text_input_layout_phd_degree_details;
      TextInputLayout textInputLayoutPhdDegreeDetails = rootView.findViewById(id);
      if (textInputLayoutPhdDegreeDetails == null) {
        break missingId;
      }

      id = R.id.text_input_layout_phd_degree_from;
      TextInputLayout textInputLayoutPhdDegreeFrom = rootView.findViewById(id);
      if (textInputLayoutPhdDegreeFrom == null) {
        break missingId;
      }

      id = R.id.text_input_layout_practice_license_expiry_date;
      TextInputLayout textInputLayoutPracticeLicenseExpiryDate = rootView.findViewById(id);
      if (textInputLayoutPracticeLicenseExpiryDate == null) {
        break missingId;
      }

      id = R.id.text_input_layout_practice_license_issue_date;
      TextInputLayout textInputLayoutPracticeLicenseIssueDate = rootView.findViewById(id);
      if (textInputLayoutPracticeLicenseIssueDate == null) {
        break missingId;
      }

      id = R.id.text_input_layout_practice_license_number;
      TextInputLayout textInputLayoutPracticeLicenseNumber = rootView.findViewById(id);
      if (textInputLayoutPracticeLicenseNumber == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeeded (10 text fields, 4 pickers, 10 input layouts);
      // the cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new DoctorPracticeFragmentBinding((RelativeLayout) rootView,
          editTextMastersDegreeDetails, editTextMastersDegreeFrom, editTextMedicalDegreeFrom,
          editTextOtherDegreeDetails, editTextOtherDegreeFrom, editTextPhdDegreeDetails,
          editTextPhdDegreeFrom, editTextPracticeLicenseExpiryDate, editTextPracticeLicenseIssueDate,
          editTextPracticeLicenseNumber, binding_pickerMastersDegreeYear,
          binding_pickerMedicalDegreeYear, binding_pickerOtherDegreeYear, binding_pickerPhdDegreeYear,
          textInputLayoutMastersDegreeDetails, textInputLayoutMastersDegreeFrom,
          textInputLayoutMedicalDegreeFrom, textInputLayoutOtherDegreeDetails,
          textInputLayoutOtherDegreeFrom, textInputLayoutPhdDegreeDetails,
          textInputLayoutPhdDegreeFrom, textInputLayoutPracticeLicenseExpiryDate,
          textInputLayoutPracticeLicenseIssueDate, textInputLayoutPracticeLicenseNumber);
    }
    // For example, a layout without picker_phd_degree_year breaks at that null check with id still
    // R.id.picker_phd_degree_year, and getResourceName gives package:id/picker_phd_degree_year for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never hold one with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
