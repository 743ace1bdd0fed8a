/*
 * Builds the doctor profile page of the add-customer flow: it fills five read-only dropdowns from
 * lookup lists and a string resource, wires two date fields to a picker, and marks type,
 * specialty, classification and gender as mandatory. The parent fragment calls the setup hooks in
 * order from onViewCreated. collectData then copies the chosen values into the shared doctor
 * request on the host activity, turning dropdown names back into ids through the same lookup
 * classes that supplied them.
 */
package com.caltabex.pharmatool.add_customer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.caltabex.pharmatool.DAL.ClassificationDAL;
import com.caltabex.pharmatool.DAL.DoctorTypeDAL;
import com.caltabex.pharmatool.DAL.SocialStyleDAL;
import com.caltabex.pharmatool.DAL.SpecialityDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.add_customer.CustomDatePicker;
import com.caltabex.pharmatool.add_customer.CustomTextInputLayout;
import com.caltabex.pharmatool.add_customer.CustomTextWatcher;
import com.caltabex.pharmatool.add_customer.util.TextUtil;
import com.caltabex.pharmatool.databinding.DoctorProfileFragmentBinding;
import com.caltabex.pharmatool.util.CalenderUtil;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DoctorProfileFragment extends ParentFragment {

    /**
     * Set in onCreateView; every other method here reads views through it, so none may run before
     * the view is inflated.
     */
    private DoctorProfileFragmentBinding binding;
    /**
     * Hold the dates picked in the dialogs; null means no date chosen, and the clear icon resets
     * them to null along with the field text.
     */
    private Date birthDate;
    private Date deceasedDate;

    public DoctorProfileFragment() {
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DoctorProfileFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The title must be set before super runs, since the parent's onViewCreated passes
        // fragmentTitle to the activity title.
        fragmentTitle = getString(R.string.txt_profile);
        super.onViewCreated(view, savedInstanceState);
    }

    private void init() {
        birthDate = null;
        deceasedDate = null;
    }

    @Override
    public void initDateButtons() {
        // The picker is limited to the calendar helper's year range, and only pressing OK writes
        // both the formatted text and birthDate, so the two stay paired.
        binding.editTextBirthDate.setOnClickListener(view -> {
            CustomDatePicker datePicker = new CustomDatePicker(getString(R.string.date_picker_birth_date_title), CalenderUtil.getMinYear(), CalenderUtil.getMaxYear());
            datePicker.show(activity.getSupportFragmentManager());
            datePicker.setOnClickOk(date -> {
                binding.editTextBirthDate.setText(DateUtil.formatUIDate(date));
                birthDate = date;
            });
        });
        // The start icon reuses the field's click handler, and the end icon clears the text and
        // the stored date together.
        binding.textInputLayoutBirthDate.setStartIconOnClickListener(view -> binding.editTextBirthDate.performClick());
        binding.textInputLayoutBirthDate.setEndIconOnClickListener(view -> {
            binding.editTextBirthDate.getText().clear();
            birthDate = null;
        });
        // Removing the key listener stops typing, so the text only changes through the picker or
        // the clear icon and stays in step with birthDate.
        binding.editTextBirthDate.setKeyListener(null);

        // Same picker, icons and read-only setup as the birth date, but the result goes to
        // deceasedDate.
        binding.editTextDeceasedDate.setOnClickListener(view -> {
            CustomDatePicker datePicker = new CustomDatePicker(getString(R.string.date_picker_birth_date_title), CalenderUtil.getMinYear(), CalenderUtil.getMaxYear());
            datePicker.show(activity.getSupportFragmentManager());
            datePicker.setOnClickOk(date -> {
                binding.editTextDeceasedDate.setText(DateUtil.formatUIDate(date));
                deceasedDate = date;
            });
        });
        binding.textInputLayoutDeceasedDate.setStartIconOnClickListener(view -> binding.editTextDeceasedDate.performClick());
        binding.textInputLayoutDeceasedDate.setEndIconOnClickListener(view -> {
            binding.editTextDeceasedDate.getText().clear();
            deceasedDate = null;
        });
        binding.editTextDeceasedDate.setKeyListener(null);
    }

    @Override
    public void initSpinners() {
        // Each DAL supplies the display names for one dropdown; collectData later maps the
        // selected name back to its id with the matching lookup.
        initIndividualSpinner(binding.spinnerType, DoctorTypeDAL.getDoctorTypeNames());
        initIndividualSpinner(binding.spinnerSpecialty, SpecialityDAL.getSpecialityNames());
        initIndividualSpinner(binding.spinnerClassification, ClassificationDAL.getClassificationNames());
        initIndividualSpinner(binding.spinnerPersonality, SocialStyleDAL.getSocialStyleNames());
        // Gender options come from a string array resource; Arrays.asList over the copy gives a
        // fixed-size list for the adapter.
        initIndividualSpinner(binding.spinnerGender, Arrays.asList(getResources().getStringArray(R.array.gender).clone()));
    }

    private void initIndividualSpinner(AutoCompleteTextView autoCompleteTextView, List<String> names) {
        // With its key listener removed, the AutoCompleteTextView acts as a pick-only dropdown, so
        // users can only choose an entry from names.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.add_doctor_spinner_list, names);
        autoCompleteTextView.setAdapter(adapter);
        autoCompleteTextView.setKeyListener(null);
    }

    @Override
    public void initMandatoryFields() {
        // Appends a red asterisk to the input layout's hint, its label over the field.
        binding.textInputLayoutType.setHint(TextUtil.makeTextMandatory(binding.textInputLayoutType.getHint().toString()));
        binding.textInputLayoutSpecialty.setHint(TextUtil.makeTextMandatory(binding.textInputLayoutSpecialty.getHint().toString()));
        binding.textInputLayoutClassification.setHint(TextUtil.makeTextMandatory(binding.textInputLayoutClassification.getHint().toString()));
        binding.textInputLayoutGender.setHint(TextUtil.makeTextMandatory(binding.textInputLayoutGender.getHint().toString()));
    }

    @Override
    public void initMandatoryListener() {
        binding.spinnerType.addTextChangedListener(new CustomTextWatcher(binding.textInputLayoutType, binding.spinnerType, getString(R.string.error_mandatory_type)));
        binding.spinnerSpecialty.addTextChangedListener(new CustomTextWatcher(binding.textInputLayoutSpecialty, binding.spinnerSpecialty, getString(R.string.error_mandatory_specialty)));
        binding.spinnerClassification.addTextChangedListener(new CustomTextWatcher(binding.textInputLayoutClassification, binding.spinnerClassification, getString(R.string.error_mandatory_classification)));
        binding.spinnerGender.addTextChangedListener(new CustomTextWatcher(binding.textInputLayoutGender, binding.spinnerGender, getString(R.string.error_mandatory_gender)));
    }

    @Override
    public void setMandatoryTextList() {
        // The order here must match setMandatoryInputLayoutList, because isMandatoryFieldEmpty
        // pairs the two lists by index.
        mandatoryTextList.add(binding.spinnerType);
        mandatoryTextList.add(binding.spinnerSpecialty);
        mandatoryTextList.add(binding.spinnerClassification);
        mandatoryTextList.add(binding.spinnerGender);
    }

    @Override
    public void setMandatoryInputLayoutList() {
        mandatoryInputLayoutList.add(new CustomTextInputLayout(binding.textInputLayoutType, getString(R.string.error_mandatory_type)));
        mandatoryInputLayoutList.add(new CustomTextInputLayout(binding.textInputLayoutSpecialty, getString(R.string.error_mandatory_specialty)));
        mandatoryInputLayoutList.add(new CustomTextInputLayout(binding.textInputLayoutClassification, getString(R.string.error_mandatory_classification)));
        mandatoryInputLayoutList.add(new CustomTextInputLayout(binding.textInputLayoutGender, getString(R.string.error_mandatory_gender)));
    }

    @Override
    public void collectData() {
        // A name maps back to an id only if the text equals a name from the same DAL list;
        // personality is optional, so its text may be empty.
        activity.doctorRequest.FK_DoctorTypeID = DoctorTypeDAL.getDoctorTypeIdByName(binding.spinnerType.getText().toString());
        activity.doctorRequest.FK_SpecialityID = SpecialityDAL.getSpecialityIdByName(binding.spinnerSpecialty.getText().toString());
        activity.doctorRequest.FK_ClassificationID = ClassificationDAL.getClassificationIdByName(binding.spinnerClassification.getText().toString());
        activity.doctorRequest.FK_SocialStyleID = SocialStyleDAL.getSocialStyleIdByName(binding.spinnerPersonality.getText().toString());
        // Gender is false when the text equals the first entry of the gender array and true
        // otherwise; choosing entry 0 gives false, while entry 1 or empty text gives true.
        activity.doctorRequest.Gender = binding.spinnerGender.getText().toString().equals(activity.getResources().getStringArray(R.array.gender)[0]) ? false : true;
        // Dates come from the fields, so a cleared date is sent as null.
        activity.doctorRequest.BirthDate = birthDate;
        activity.doctorRequest.DeceasedDate = deceasedDate;
        activity.doctorRequest.Likes = binding.editTextLikes.getText().toString().trim();
        activity.doctorRequest.Dislikes = binding.editTextDislikes.getText().toString().trim();
        activity.doctorRequest.Notes = binding.editTextNote.getText().toString().trim();
        // Status and IsPublished are set to true on every collection, whatever the user entered.
        activity.doctorRequest.Status = true;
        activity.doctorRequest.IsPublished = true;
    }
}
