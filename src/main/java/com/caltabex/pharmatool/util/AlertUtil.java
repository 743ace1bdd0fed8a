/*
 * Static helpers that build dialogs and swap a list for an empty-state message. Every display
 * method follows the same order: construct a CustomDialog (passing the listener when there is
 * one), optionally set the always-callback flag and a function id, add buttons, set the message,
 * then show it. The overloads differ only in which of these steps they include. The
 * showEmptyMessage pair hides a list view and puts a message in its place.
 */
package com.caltabex.pharmatool.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import com.caltabex.pharmatool.R;

public class AlertUtil {
    // loading dialogue
    public static ProgressDialog createLoadingDialog(Activity parent) {

        // The dialog is returned without being shown, so the caller must call show() and later
        // dismiss() itself. It is indeterminate and not cancelable, so the back key cannot close
        // it and only the caller can.
        ProgressDialog dialog = new ProgressDialog(parent);
        String strLoading = parent.getResources().getString(R.string.loading);
        dialog.setMessage(strLoading);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        return dialog;
    }

    public static void displayAlertDialog(Activity parent, String message) {
        CustomDialog c = new CustomDialog(parent);
        c.setPositiveButton();
        c.setMessage(message);
        c.show();
    }

    /**
     * Same as the message-only overload, except that the listener is handed to the CustomDialog
     * constructor.
     */
    public static void displayAlertDialog(Activity parent, String message, CustomDialog.CallbackListener listener) {
        CustomDialog c = new CustomDialog(parent, listener);
        c.setPositiveButton();
        c.setMessage(message);
        c.show();
    }

    /**
     * Tags the dialog with FN_ID through setFnId before the buttons are added. This overload
     * passes no listener.
     */
    public static void displayAlertDialog(Activity parent, String message, int FN_ID) {
        CustomDialog c = new CustomDialog(parent);
        c.setFnId(FN_ID);
        c.setPositiveButton();
        c.setMessage(message);
        c.show();
    }

    /**
     * Adds the default negative button after the positive one, giving the user a cancel choice.
     */
    public static void displayAlertWithCancelDialog(Activity parent, String message, CustomDialog.CallbackListener listener) {
        CustomDialog c = new CustomDialog(parent, listener);
        c.setPositiveButton();
        c.setNegativeButton();
        c.setMessage(message);
        c.show();
    }

    public static void displayAlertWithCancelDialog(Activity parent, String message, CustomDialog.CallbackListener listener, int FN_ID) {
        CustomDialog c = new CustomDialog(parent, listener);
        c.setFnId(FN_ID);
        c.setPositiveButton();
        c.setNegativeButton();
        c.setMessage(message);
        c.show();
    }

    /**
     * Uses the yes and no string resources as button labels in place of the defaults. It also
     * calls setCbAlways(true) before setting the id and the buttons.
     */
    public static void displayYesNoDialog(Activity parent, String message, CustomDialog.CallbackListener listener, int FN_ID) {
        CustomDialog c = new CustomDialog(parent, listener);
        c.setCbAlways(true);
        c.setFnId(FN_ID);
        c.setPositiveButton(parent.getResources().getString(R.string.yes));
        c.setNegativeButton(parent.getResources().getString(R.string.no));
        c.setMessage(message);
        c.show();
    }

    /**
     * Puts msg into the activity's textViewMessage view and sets listview to GONE, so the list
     * takes no layout space. Any exception is swallowed, for example a NullPointerException when
     * findViewById finds no textViewMessage. In that case the screen may be left unchanged or only
     * partly changed.
     */
    public static void showEmptyMessage(Activity view, View listview, String msg) {
        try {
            ((TextView) view.findViewById(R.id.textViewMessage)).setText(msg);
            view.findViewById(R.id.textViewMessage).setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        } catch (Exception ex) {
        }
    }

    /**
     * Same as the Activity overload, but searches for textViewMessage under the given view
     * hierarchy instead of an activity.
     */
    public static void showEmptyMessage(View view, View listview, String msg) {
        try {
            ((TextView) view.findViewById(R.id.textViewMessage)).setText(msg);
            view.findViewById(R.id.textViewMessage).setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        } catch (Exception ex) {
        }
    }
}
