/*
 * Wraps the views of one form layout in a binding object holding ten text fields (code, email,
 * social links, phone numbers, name, web) and ten matching input layouts. Both inflate overloads
 * load the layout resource and pass its root to bind, which looks up every view by ID and hands
 * them to the private constructor. Callers then read the public final fields instead of calling
 * findViewById themselves, and getRoot gives the top view for placing on screen. Binding is all or
 * nothing: if any expected view is absent, bind throws instead of returning a partly filled
 * object.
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
 * The only state is the view references set once in the constructor, so binding the same root
 * again just repeats the lookups and yields an equal set of references.
 */
public final class DoctorContactInfoFragmentBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each edit field below has a matching TextInputLayout field further down, paired by the name
   * suffix; the twitter one is spelled editTxtTwitter and its layout textInputLayoutTwitter.
   */
  @NonNull
  public final TextInputEditText editTextCode;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFacebook;

  @NonNull
  public final TextInputEditText editTextFax;

  @NonNull
  public final TextInputEditText editTextLinkedin;

  @NonNull
  public final TextInputEditText editTextMobile;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final TextInputEditText editTextWeb;

  @NonNull
  public final TextInputEditText editTxtTwitter;

  /**
   * TextInputLayout is the Material component that shows a field's hint and error text, so hints
   * and errors are set through these fields rather than the editText ones.
   */
  @NonNull
  public final TextInputLayout textInputLayoutCode;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutFacebook;

  @NonNull
  public final TextInputLayout textInputLayoutFax;

  @NonNull
  public final TextInputLayout textInputLayoutLinkedin;

  @NonNull
  public final TextInputLayout textInputLayoutMobile;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextInputLayout textInputLayoutTwitter;

  @NonNull
  public final TextInputLayout textInputLayoutWeb;

  /**
   * Private, so bind is the only path to an instance and every field is guaranteed non-null by
   * bind's checks.
   */
  private DoctorContactInfoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editTextCode, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextFacebook, @NonNull TextInputEditText editTextFax,
      @NonNull TextInputEditText editTextLinkedin, @NonNull TextInputEditText editTextMobile,
      @NonNull TextInputEditText editTextName, @NonNull TextInputEditText editTextPhone,
      @NonNull TextInputEditText editTextWeb, @NonNull TextInputEditText editTxtTwitter,
      @NonNull TextInputLayout textInputLayoutCode, @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextInputLayout textInputLayoutFacebook, @NonNull TextInputLayout textInputLayoutFax,
      @NonNull TextInputLayout textInputLayoutLinkedin, @NonNull TextInputLayout textInputLayoutMobile,
      @NonNull TextInputLayout textInputLayoutName, @NonNull TextInputLayout textInputLayoutPhone,
      @NonNull TextInputLayout textInputLayoutTwitter, @NonNull TextInputLayout textInputLayoutWeb) {
    this.rootView = rootView;
    this.editTextCode = editTextCode;
    this.editTextEmail = editTextEmail;
    this.editTextFacebook = editTextFacebook;
    this.editTextFax = editTextFax;
    this.editTextLinkedin = editTextLinkedin;
    this.editTextMobile = editTextMobile;
    this.editTextName = editTextName;
    this.editTextPhone = editTextPhone;
    this.editTextWeb = editTextWeb;
    this.editTxtTwitter = editTxtTwitter;
    this.textInputLayoutCode = textInputLayoutCode;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutFacebook = textInputLayoutFacebook;
    this.textInputLayoutFax = textInputLayoutFax;
    this.textInputLayoutLinkedin = textInputLayoutLinkedin;
    this.textInputLayoutMobile = textInputLayoutMobile;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.textInputLayoutTwitter = textInputLayoutTwitter;
    this.textInputLayoutWeb = textInputLayoutWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent;
    // passing parent still lets the inflater build root layout params that fit that container
    // type.
    View root = inflater.inflate(R.layout.doctor_contact_info_fragment, parent, false);
    // Attaching by hand after inflation; parent must be non-null whenever attachToParent is true,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorContactInfoFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step writes id first, then breaks out of this block on null; lookups run in this order,
    // so if both edit_text_code and text_input_layout_code are missing, edit_text_code is the one
    // reported.
    missingId: {
      id = R.id.edit_text_code;
      // findViewById searches rootView and its descendants; the assignment casts the result, so a
      // view with this ID but another type throws ClassCastException.
      TextInputEditText editTextCode = rootView.findViewById(id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      TextInputEditText editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_facebook;
      TextInputEditText editTextFacebook = rootView.findViewById(id);
      if (editTextFacebook == null) {
        break missingId;
      }

      id = R.id.edit_text_fax;
      TextInputEditText editTextFax = rootView.findViewById(id);
      if (editTextFax == null) {
        break missingId;
      }

      id = R.id.edit_text_linkedin;
      TextInputEditText editTextLinkedin = rootView.findViewById(id);
      if (editTextLinkedin == null) {
        break missingId;
      }

      id = R.id.edit_text_mobile;
      TextInputEditText editTextMobile = rootView.findViewById(id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      TextInputEditText editTextName = rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.edit_text_phone;
      TextInputEditText editTextPhone = rootView.findViewById(id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.edit_text_web;
      TextInputEditText editTextWeb = rootView.findViewById(id);
      if (editTextWeb == null) {
        break missingId;
      }

      id = R.id.edit_txt_twitter;
      TextInputEditText editTxtTwitter = rootView.findViewById(id);
      if (editTxtTwitter == null) {
        break missingId;
      }

      id = R.id.text_input_layout_code;
      TextInputLayout textInputLayoutCode = rootView.findViewById(id);
      if (textInputLayoutCode == null) {
        break missingId;
      }

      id = R.id.text_input_layout_email;
      TextInputLayout textInputLayoutEmail = rootView.findViewById(id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.text_input_layout_facebook;
      TextInputLayout textInputLayoutFacebook = rootView.findViewById(id);
      if (textInputLayoutFacebook == null) {
        break missingId;
      }

      id = R.id.text_input_layout_fax;
      TextInputLayout textInputLayoutFax = rootView.findViewById(id);
      if (textInputLayoutFax == null) {
        break missingId;
      }

      id = R.id.text_input_layout_linkedin;
      TextInputLayout textInputLayoutLinkedin = rootView.findViewById(id);
      if (textInputLayoutLinkedin == null) {
        break missingId;
      }

      id = R.id.text_input_layout_mobile;
      TextInputLayout textInputLayoutMobile = rootView.findViewById(id);
      if (textInputLayoutMobile == null) {
        break missingId;
      }

      id = R.id.text_input_layout_name;
      TextInputLayout textInputLayoutName = rootView.findViewById(id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.text_input_layout_phone;
      TextInputLayout textInputLayoutPhone = rootView.findViewById(id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.text_input_layout_twitter;
      TextInputLayout textInputLayoutTwitter = rootView.findViewById(id);
      if (textInputLayoutTwitter == null) {
        break missingId;
      }

      id = R.id.text_input_layout_web;
      TextInputLayout textInputLayoutWeb = rootView.findViewById(id);
      if (textInputLayoutWeb == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new DoctorContactInfoFragmentBinding((RelativeLayout) rootView, editTextCode,
          editTextEmail, editTextFacebook, editTextFax, editTextLinkedin, editTextMobile,
          editTextName, editTextPhone, editTextWeb, editTxtTwitter, textInputLayoutCode,
          textInputLayoutEmail, textInputLayoutFacebook, textInputLayoutFax, textInputLayoutLinkedin,
          textInputLayoutMobile, textInputLayoutName, textInputLayoutPhone, textInputLayoutTwitter,
          textInputLayoutWeb);
    }
    // Turns the failing numeric ID into its full resource name, for example a layout lacking
    // edit_text_fax leaves id at R.id.edit_text_fax and the name comes back as
    // package:id/edit_text_fax.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
