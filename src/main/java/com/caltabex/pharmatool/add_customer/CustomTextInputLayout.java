/*
 * Pairs a TextInputLayout with the error message meant for it. Both are fixed at construction and
 * read through getters.
 */
package com.caltabex.pharmatool.add_customer;

import com.google.android.material.textfield.TextInputLayout;

public class CustomTextInputLayout {

    private TextInputLayout textInputLayout;
    private String errorMsg;

    public CustomTextInputLayout(TextInputLayout textInputLayout, String errorMsg) {
        this.textInputLayout = textInputLayout;
        this.errorMsg = errorMsg;
    }

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
