/*
 * Single-method callback interface whose implementers supply HandleOkBtn.
 */
package com.caltabex.pharmatool.util;

public interface ConfirmationDialogListener {
    public void HandleOkBtn();
}
