/*
 * Holds typed references to the form views of the doctor_clinic_fragment layout under a
 * RelativeLayout root: address, postal-code and telephone inputs, two drop-down fields, a switch,
 * and the five TextInputLayout wrappers. bind looks up all eleven ids in a fixed order against the
 * given root. It builds the instance only when every one is found; otherwise it throws naming the
 * first id that is absent. The inflate overloads create that root from the layout resource and
 * pass it to bind, so every public field is non-null on any instance callers hold.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltabex.pharmatool.R;

public final class DoctorClinicFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final TextInputEditText editTextPostalCode;

  @NonNull
  public final EditText editTextTelephone;

  @NonNull
  public final AutoCompleteTextView spinnerClassificationClinic;

  @NonNull
  public final AutoCompleteTextView spinnerGeoArea;

  @NonNull
  public final SwitchMaterial switchPrimaryClinic;

  @NonNull
  public final TextInputLayout textInputLayoutAddress;

  @NonNull
  public final TextInputLayout textInputLayoutClassificationClinic;

  @NonNull
  public final TextInputLayout textInputLayoutGeoArea;

  @NonNull
  public final TextInputLayout textInputLayoutPostalCode;

  @NonNull
  public final TextInputLayout textInputLayoutTelephone;

  /**
   * Private; bind passes the eleven views in the same order they are declared as fields.
   */
  private DoctorClinicFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextAddress, @NonNull TextInputEditText editTextPostalCode,
      @NonNull EditText editTextTelephone,
      @NonNull AutoCompleteTextView spinnerClassificationClinic,
      @NonNull AutoCompleteTextView spinnerGeoArea, @NonNull SwitchMaterial switchPrimaryClinic,
      @NonNull TextInputLayout textInputLayoutAddress,
      @NonNull TextInputLayout textInputLayoutClassificationClinic,
      @NonNull TextInputLayout textInputLayoutGeoArea,
      @NonNull TextInputLayout textInputLayoutPostalCode,
      @NonNull TextInputLayout textInputLayoutTelephone) {
    this.rootView = rootView;
    this.editTextAddress = editTextAddress;
    this.editTextPostalCode = editTextPostalCode;
    this.editTextTelephone = editTextTelephone;
    this.spinnerClassificationClinic = spinnerClassificationClinic;
    this.spinnerGeoArea = spinnerGeoArea;
    this.switchPrimaryClinic = switchPrimaryClinic;
    this.textInputLayoutAddress = textInputLayoutAddress;
    this.textInputLayoutClassificationClinic = textInputLayoutClassificationClinic;
    this.textInputLayoutGeoArea = textInputLayoutGeoArea;
    this.textInputLayoutPostalCode = textInputLayoutPostalCode;
    this.textInputLayoutTelephone = textInputLayoutTelephone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorClinicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorClinicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always this layout's RelativeLayout; a true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.doctor_clinic_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorClinicFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each id uses underscores, while the matching field is the camel-case form of that id, such
      // as editTextAddress for edit_text_address.
      id = R.id.edit_text_address;
      EditText editTextAddress = rootView.findViewById(id);
      if (editTextAddress == null) {
        break missingId;
      }

      // This field is typed TextInputEditText while the address and telephone fields are plain
      // EditText, so the view found under this id must be a TextInputEditText; any other type
      // throws ClassCastException on this assignment.
      id = R.id.edit_text_postal_code;
      TextInputEditText editTextPostalCode = rootView.findViewById(id);
      if (editTextPostalCode == null) {
        break missingId;
      }

      id = R.id.edit_text_telephone;
      EditText editTextTelephone = rootView.findViewById(id);
      if (editTextTelephone == null) {
        break missingId;
      }

      // Both drop-down fields are AutoCompleteTextView despite their spinner names, so callers set
      // them through an adapter and text, not through Spinner selection.
      id = R.id.spinner_classification_clinic;
      AutoCompleteTextView spinnerClassificationClinic = rootView.findViewById(id);
      if (spinnerClassificationClinic == null) {
        break missingId;
      }

      id = R.id.spinner_geo_area;
      AutoCompleteTextView spinnerGeoArea = rootView.findViewById(id);
      if (spinnerGeoArea == null) {
        break missingId;
      }

      // SwitchMaterial comes from the Material Components library, so the layout must declare that
      // class, or a subclass, under this id.
      id = R.id.switch_primary_clinic;
      SwitchMaterial switchPrimaryClinic = rootView.findViewById(id);
      if (switchPrimaryClinic == null) {
        break missingId;
      }

      // The wrapper lookups come after the fields they wrap, so if an input and its wrapper are
      // both absent, the input's id is the one reported.
      id = R.id.text_input_layout_address;
      TextInputLayout textInputLayoutAddress = rootView.findViewById(id);
      if (textInputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.text_input_layout_classification_clinic;
      TextInputLayout textInputLayoutClassificationClinic = rootView.findViewById(id);
      if (textInputLayoutClassificationClinic == null) {
        break missingId;
      }

      id = R.id.text_input_layout_geo_area;
      TextInputLayout textInputLayoutGeoArea = rootView.findViewById(id);
      if (textInputLayoutGeoArea == null) {
        break missingId;
      }

      id = R.id.text_input_layout_postal_code;
      TextInputLayout textInputLayoutPostalCode = rootView.findViewById(id);
      if (textInputLayoutPostalCode == null) {
        break missingId;
      }

      id = R.id.text_input_layout_telephone;
      TextInputLayout textInputLayoutTelephone = rootView.findViewById(id);
      if (textInputLayoutTelephone == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; with any other root this throws
      // ClassCastException only after all eleven lookups succeed.
      return new DoctorClinicFragmentBinding((RelativeLayout) rootView, editTextAddress,
          editTextPostalCode, editTextTelephone, spinnerClassificationClinic, spinnerGeoArea,
          switchPrimaryClinic, textInputLayoutAddress, textInputLayoutClassificationClinic,
          textInputLayoutGeoArea, textInputLayoutPostalCode, textInputLayoutTelephone);
    }
    // For example, if only the postal-code wrapper is missing, nine lookups pass and the message
    // carries the resource name of R.id.text_input_layout_postal_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
