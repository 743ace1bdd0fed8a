package com.caltabex.pharmatool.util;

/**
 * Host of a DialogCreator dialog: OK of a message dialog, Yes of a question dialog.
 */
public interface DialogsCreatorListener {
    void HandleOkBtn();

    void handleYesBtn();
}
