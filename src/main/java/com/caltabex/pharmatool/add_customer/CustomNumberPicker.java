/*
 * Keeps an int value that is at or above minValue and is driven by a plus button, a minus button
 * and typed text. setViews attaches the listeners and then clears the text, which marks the picker
 * empty while value keeps its last number. Pressing a button or typing a number clears the empty
 * flag again.
 */
package com.caltabex.pharmatool.add_customer;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

public class CustomNumberPicker {

    private final int minValue;

    private Button plusButton;
    private Button minButton;
    private EditText editText;
    private int value;
    private boolean isEmpty;

    public CustomNumberPicker(int minValue) {
        // Starts at minValue, so getValue returns it even while the field is blank.
        this.value = minValue;
        this.minValue = minValue;
    }

    public void setViews(Button plusButton, Button minButton, EditText editText) {
        this.plusButton = plusButton;
        this.minButton = minButton;
        this.editText = editText;
        initButtons();
        initEditText();
        // Runs after initEditText, so clearing the text fires the watcher with empty text. That
        // leaves value untouched, and then isEmpty is set to true.
        setDefaultValue();
    }

    private void initEditText() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text, after a clear or after deleting every digit, keeps the previous
                // value and the current isEmpty state.
                if (s.length() > 0) {
                    // Numbers below the minimum are clamped in value only. With a minimum of 1,
                    // typing "0" gives value 1 while the field still shows 0.
                    if (Integer.parseInt(s.toString()) >= minValue) {
                        value = Integer.parseInt(s.toString());
                    } else {
                        value = minValue;
                    }
                    isEmpty = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initButtons() {
        plusButton.setOnClickListener(v -> {
            value = value + 1;
            setTextValue();
        });

        // The minus button stops at minValue, while the plus button has no upper bound.
        minButton.setOnClickListener(v -> {
            if (value > minValue) {
                value = value - 1;
                setTextValue();
            }
        });
    }

    private void setTextValue() {
        // setText also fires onTextChanged, which parses the same number back into value.
        editText.setText(String.valueOf(value));
        // Button presses and typed numbers both clear isEmpty.
        isEmpty = false;
    }

    private void setDefaultValue() {
        editText.getText().clear();
        isEmpty = true;
    }

    public int getValue() {
        return value;
    }

    public boolean isEmpty() {
        return isEmpty;
    }
}
