/*
 * Shows errorMsg on a TextInputLayout whenever the watched text is blank or only whitespace, and
 * turns the error off once real text appears. The second constructor also listens for the dropdown
 * of an AutoCompleteTextView closing. If that view's text is empty when the dropdown closes, the
 * error is set.
 */
package com.caltabex.pharmatool.add_customer;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public class CustomTextWatcher implements TextWatcher, AutoCompleteTextView.OnDismissListener {

    private final TextInputLayout textInputLayout;
    private final String errorMsg;
    private final AutoCompleteTextView autoCompleteTextView;

    public CustomTextWatcher(TextInputLayout textInputLayout, String errorMsg) {
        this.textInputLayout = textInputLayout;
        this.errorMsg = errorMsg;
        // A null view marks the plain-text case, which onDismiss checks before touching it.
        this.autoCompleteTextView = null;
    }

    public CustomTextWatcher(TextInputLayout textInputLayout, AutoCompleteTextView autoCompleteTextView, String errorMsg) {
        this.textInputLayout = textInputLayout;
        this.autoCompleteTextView = autoCompleteTextView;
        this.errorMsg = errorMsg;
        this.autoCompleteTextView.setOnDismissListener(this::onDismiss);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes "  " count as empty. setErrorEnabled(false) hides the message and removes
        // its space from the layout.
        if (s.toString().trim().isEmpty()) {
            textInputLayout.setError(errorMsg);
        } else {
            textInputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onDismiss() {
        // No trim is applied here, so text made only of spaces does not set the error. This path
        // never clears an error.
        if (autoCompleteTextView != null && autoCompleteTextView.getText().toString().isEmpty()) {
            textInputLayout.setError(errorMsg);
        }
    }
}
