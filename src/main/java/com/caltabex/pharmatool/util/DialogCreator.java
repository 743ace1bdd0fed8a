package com.caltabex.pharmatool.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.caltabex.pharmatool.R;

/**
 * Builds and shows a message dialog on the given activity as soon as it is constructed. The
 * activity hears the answer through DialogsCreatorListener when it implements it.
 */
public class DialogCreator {
    /** A message that stops the flow: one OK button, reported through HandleOkBtn. */
    private static final int TYPE_OK = 1;
    /** A warning that may be passed: Yes goes on through handleYesBtn, No only closes the dialog. */
    private static final int TYPE_YES_NO = 2;

    public DialogCreator(Activity host, String title, String message, int iconRes, int type) {
        final DialogsCreatorListener listener = host instanceof DialogsCreatorListener
                ? (DialogsCreatorListener) host : null;

        AlertDialog.Builder builder = new AlertDialog.Builder(host);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setIcon(iconRes);
        builder.setCancelable(false);

        if (type == TYPE_YES_NO) {
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (listener != null)
                        listener.handleYesBtn();
                }
            });
            builder.setNegativeButton(R.string.no, null);
        } else {
            builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (listener != null)
                        listener.HandleOkBtn();
                }
            });
        }
        builder.show();
    }
}
