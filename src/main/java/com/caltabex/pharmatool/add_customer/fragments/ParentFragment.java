/*
 * Base class for the add-customer pages: onViewCreated resets the shared mandatory lists, sets the
 * activity title, then calls the subclass hooks in a fixed order. isMandatoryFieldEmpty later
 * checks the registered fields. The host must be an AddNewCustomerActivity, which subclasses reach
 * through activity.
 */
package com.caltabex.pharmatool.add_customer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caltabex.pharmatool.add_customer.CustomTextInputLayout;
import com.caltabex.pharmatool.add_customer.activity.AddNewCustomerActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class ParentFragment extends Fragment {

    protected String fragmentTitle;
    protected AddNewCustomerActivity activity;
    protected List<TextView> mandatoryTextList;
    /**
     * Position in mandatoryTextList of the field being checked, used to fetch the matching entry
     * in mandatoryInputLayoutList.
     */
    private int mandatoryIndex;
    protected List<CustomTextInputLayout> mandatoryInputLayoutList;

    private void init() {
        mandatoryIndex = 0;
        mandatoryInputLayoutList = new ArrayList<>();
        mandatoryTextList = new ArrayList<>();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        activity = (AddNewCustomerActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lists are rebuilt on each view creation, so a re-created view does not add duplicate
        // entries.
        init();
        activity.setTitle(fragmentTitle);
        initSpinners();
        initDateButtons();
        initMandatoryFields();
        initMandatoryListener();
        setMandatoryInputLayoutList();
        setMandatoryTextList();
    }

    public abstract void initSpinners();

    public abstract void initDateButtons();

    public abstract void initMandatoryFields();

    public abstract void initMandatoryListener();

    public abstract void setMandatoryTextList();

    public abstract void setMandatoryInputLayoutList();

    public abstract void collectData();

    public boolean isMandatoryFieldEmpty() {
        // the index follows the text list, so each check starts from the first field
        mandatoryIndex = 0;
        for (TextView mandatoryText : mandatoryTextList) {
            if (mandatoryText.getText().toString().trim().isEmpty()) {
                // Only the first empty field gets an error, and the method stops there; with type
                // filled and specialty blank the index is 1, so specialty's layout shows its
                // message.
                String errorMsg = mandatoryInputLayoutList.get(mandatoryIndex).getErrorMsg();
                mandatoryInputLayoutList.get(mandatoryIndex).getTextInputLayout().setError(errorMsg);
                return true;
            } else
                mandatoryIndex++;
        }
        return false;
    }
}
