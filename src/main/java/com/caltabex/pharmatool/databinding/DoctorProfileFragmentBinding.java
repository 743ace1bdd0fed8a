/*
 * Binds the doctor_profile_fragment layout, whose root is a RelativeLayout, to twenty typed child
 * views: five editable text fields, five AutoCompleteTextView fields and ten TextInputLayout
 * fields. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing view to bind, and both paths end in bind. bind resolves every child by ID in a fixed
 * order and fails with an exception naming the first ID it cannot find. All fields are final, so a
 * binding's references never change after construction.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltabex.pharmatool.R;

public final class DoctorProfileFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so the layout root
   * must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText editTextBirthDate;

  @NonNull
  public final TextInputEditText editTextDeceasedDate;

  /**
   * Plain EditText, unlike the birth date, deceased date and note fields, which are
   * TextInputEditText. The same holds for editTextLikes.
   */
  @NonNull
  public final EditText editTextDislikes;

  @NonNull
  public final EditText editTextLikes;

  @NonNull
  public final TextInputEditText editTextNote;

  /**
   * Typed as AutoCompleteTextView, so only that class's methods are available without a cast. The
   * four other spinner fields share this type.
   */
  @NonNull
  public final AutoCompleteTextView spinnerClassification;

  @NonNull
  public final AutoCompleteTextView spinnerGender;

  @NonNull
  public final AutoCompleteTextView spinnerPersonality;

  @NonNull
  public final AutoCompleteTextView spinnerSpecialty;

  @NonNull
  public final AutoCompleteTextView spinnerType;

  /**
   * The ten TextInputLayout fields are resolved after every edit and spinner field in bind. A
   * missing one is therefore reported only when all earlier views were found.
   */
  @NonNull
  public final TextInputLayout textInputLayoutBirthDate;

  @NonNull
  public final TextInputLayout textInputLayoutClassification;

  @NonNull
  public final TextInputLayout textInputLayoutDeceasedDate;

  @NonNull
  public final TextInputLayout textInputLayoutDislikes;

  @NonNull
  public final TextInputLayout textInputLayoutGender;

  @NonNull
  public final TextInputLayout textInputLayoutLikes;

  @NonNull
  public final TextInputLayout textInputLayoutNote;

  @NonNull
  public final TextInputLayout textInputLayoutPersonality;

  @NonNull
  public final TextInputLayout textInputLayoutSpecialty;

  @NonNull
  public final TextInputLayout textInputLayoutType;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DoctorProfileFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editTextBirthDate,
      @NonNull TextInputEditText editTextDeceasedDate, @NonNull EditText editTextDislikes,
      @NonNull EditText editTextLikes, @NonNull TextInputEditText editTextNote,
      @NonNull AutoCompleteTextView spinnerClassification,
      @NonNull AutoCompleteTextView spinnerGender,
      @NonNull AutoCompleteTextView spinnerPersonality,
      @NonNull AutoCompleteTextView spinnerSpecialty, @NonNull AutoCompleteTextView spinnerType,
      @NonNull TextInputLayout textInputLayoutBirthDate,
      @NonNull TextInputLayout textInputLayoutClassification,
      @NonNull TextInputLayout textInputLayoutDeceasedDate,
      @NonNull TextInputLayout textInputLayoutDislikes,
      @NonNull TextInputLayout textInputLayoutGender,
      @NonNull TextInputLayout textInputLayoutLikes, @NonNull TextInputLayout textInputLayoutNote,
      @NonNull TextInputLayout textInputLayoutPersonality,
      @NonNull TextInputLayout textInputLayoutSpecialty,
      @NonNull TextInputLayout textInputLayoutType) {
    this.rootView = rootView;
    this.editTextBirthDate = editTextBirthDate;
    this.editTextDeceasedDate = editTextDeceasedDate;
    this.editTextDislikes = editTextDislikes;
    this.editTextLikes = editTextLikes;
    this.editTextNote = editTextNote;
    this.spinnerClassification = spinnerClassification;
    this.spinnerGender = spinnerGender;
    this.spinnerPersonality = spinnerPersonality;
    this.spinnerSpecialty = spinnerSpecialty;
    this.spinnerType = spinnerType;
    this.textInputLayoutBirthDate = textInputLayoutBirthDate;
    this.textInputLayoutClassification = textInputLayoutClassification;
    this.textInputLayoutDeceasedDate = textInputLayoutDeceasedDate;
    this.textInputLayoutDislikes = textInputLayoutDislikes;
    this.textInputLayoutGender = textInputLayoutGender;
    this.textInputLayoutLikes = textInputLayoutLikes;
    this.textInputLayoutNote = textInputLayoutNote;
    this.textInputLayoutPersonality = textInputLayoutPersonality;
    this.textInputLayoutSpecialty = textInputLayoutSpecialty;
    this.textInputLayoutType = textInputLayoutType;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DoctorProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so LayoutInflater can build
    // layout parameters for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.doctor_profile_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so a failed lookup throws after the view
    // is already attached.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twenty IDs, such as one inflated elsewhere; findViewById
   * searches the view itself and its descendants.
   */
  @NonNull
  public static DoctorProfileFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on exit through the label, it names the view that was not
    // found.
    int id;
    // Labeled block that gives every missing view a single exit. A break skips the constructor
    // call and falls through to the error path below.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both
      // edit_text_note and spinner_type are absent, the error names edit_text_note.
      id = R.id.edit_text_birth_date;
      TextInputEditText editTextBirthDate = rootView.findViewById(id);
      if (editTextBirthDate == null) {
        break missingId;
      }

      id = R.id.edit_text_deceased_date;
      TextInputEditText editTextDeceasedDate = rootView.findViewById(id);
      if (editTextDeceasedDate == null) {
        break missingId;
      }

      id = R.id.edit_text_dislikes;
      EditText editTextDislikes = rootView.findViewById(id);
      if (editTextDislikes == null) {
        break missingId;
      }

      id = R.id.edit_text_likes;
      EditText editTextLikes = rootView.findViewById(id);
      if (editTextLikes == null) {
        break missingId;
      }

      id = R.id.edit_text_note;
      TextInputEditText editTextNote = rootView.findViewById(id);
      if (editTextNote == null) {
        break missingId;
      }

      id = R.id.spinner_classification;
      AutoCompleteTextView spinnerClassification = rootView.findViewById(id);
      if (spinnerClassification == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      AutoCompleteTextView spinnerGender = rootView.findViewById(id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinner_personality;
      AutoCompleteTextView spinnerPersonality = rootView.findViewById(id);
      if (spinnerPersonality == null) {
        break missingId;
      }

      id = R.id.spinner_specialty;
      AutoCompleteTextView spinnerSpecialty = rootView.findViewById(id);
      if (spinnerSpecialty == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      AutoCompleteTextView spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.text_input_layout_birth_date;
      TextInputLayout textInputLayoutBirthDate = rootView.findViewById(id);
      if (textInputLayoutBirthDate == null) {
        break missingId;
      }

      id = R.id.text_input_layout_classification;
      TextInputLayout textInputLayoutClassification = rootView.findViewById(id);
      if (textInputLayoutClassification == null) {
        break missingId;
      }

      id = R.id.text_input_layout_deceased_date;
      TextInputLayout textInputLayoutDeceasedDate = rootView.findViewById(id);
      if (textInputLayoutDeceasedDate == null) {
        break missingId;
      }

      id = R.id.text_input_layout_dislikes;
      TextInputLayout textInputLayoutDislikes = rootView.findViewById(id);
      if (textInputLayoutDislikes == null) {
        break missingId;
      }

      id = R.id.text_input_layout_gender;
      TextInputLayout textInputLayoutGender = rootView.findViewById(id);
      if (textInputLayoutGender == null) {
        break missingId;
      }

      id = R.id.text_input_layout_likes;
      TextInputLayout textInputLayoutLikes = rootView.findViewById(id);
      if (textInputLayoutLikes == null) {
        break missingId;
      }

      id = R.id.text_input_layout_note;
      TextInputLayout textInputLayoutNote = rootView.findViewById(id);
      if (textInputLayoutNote == null) {
        break missingId;
      }

      id = R.id.text_input_layout_personality;
      TextInputLayout textInputLayoutPersonality = rootView.findViewById(id);
      if (textInputLayoutPersonality == null) {
        break missingId;
      }

      id = R.id.text_input_layout_specialty;
      TextInputLayout textInputLayoutSpecialty = rootView.findViewById(id);
      if (textInputLayoutSpecialty == null) {
        break missingId;
      }

      id = R.id.text_input_layout_type;
      TextInputLayout textInputLayoutType = rootView.findViewById(id);
      if (textInputLayoutType == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DoctorProfileFragmentBinding((RelativeLayout) rootView, editTextBirthDate,
          editTextDeceasedDate, editTextDislikes, editTextLikes, editTextNote,
          spinnerClassification, spinnerGender, spinnerPersonality, spinnerSpecialty, spinnerType,
          textInputLayoutBirthDate, textInputLayoutClassification, textInputLayoutDeceasedDate,
          textInputLayoutDislikes, textInputLayoutGender, textInputLayoutLikes,
          textInputLayoutNote, textInputLayoutPersonality, textInputLayoutSpecialty,
          textInputLayoutType);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
