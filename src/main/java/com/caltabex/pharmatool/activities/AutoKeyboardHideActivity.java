/*
 * Hides the soft keyboard when a finger lifts away from the focused view, and puts icon menu items
 * in the action bar on Huawei devices. dispatchTouchEvent runs the normal dispatch first. It then
 * compares the focused view before and after that dispatch to decide whether to hide the keyboard
 * and clear focus.
 */
package com.caltabex.pharmatool.activities;

import android.graphics.Rect;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Locale;

public abstract class AutoKeyboardHideActivity extends BaseActivity {
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only a finger release is examined, and only when some view held focus beforehand; every
        // other event goes straight to the default dispatch.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            View view = getCurrentFocus();
            if (view != null) {
                // Dispatch runs before the check so that a tap which moves focus to another view
                // shows up in the following getCurrentFocus call.
                boolean ret = super.dispatchTouchEvent(event);
                View focusedView = getCurrentFocus();
                if (focusedView == null)
                    focusedView = view;
                boolean shouldHideKeyboard = false;
                // If the same view still has focus, the keyboard hides unless the tap hit that
                // view and was consumed. If focus moved, it hides unless the new view is an
                // EditText, so tapping from one field to another keeps the keyboard open.
                if (focusedView.equals(view)) {
                    if (!eventInViewBounds(event, view, ret)) {
                        shouldHideKeyboard = true;
                    }
                } else {
                    if (!(focusedView instanceof EditText)) {
                        shouldHideKeyboard = true;
                    }
                }

                if (shouldHideKeyboard) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                    focusedView.clearFocus();
                }

                return ret;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * True only when the touch point lies inside the view's on-screen rectangle and the dispatch
     * reported the event as handled.
     */
    private boolean eventInViewBounds(MotionEvent event, View view, boolean ret) {
        Rect outRect = new Rect();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        outRect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());

        if (outRect.contains((int)event.getX(), (int)event.getY()) && ret)
            return true;
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // The manufacturer name is lowercased with Locale.US so the match is not affected by
            // the device language.
            if (Build.MANUFACTURER.toLowerCase(Locale.US).contains("huawei") && item.getIcon() != null) {
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }
}
