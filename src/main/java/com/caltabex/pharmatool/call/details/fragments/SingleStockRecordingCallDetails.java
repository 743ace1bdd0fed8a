/*
 * Details variant of stock recording: it reports details mode to the parent and leaves the options
 * menu unchanged by the parent's hook.
 */
package com.caltabex.pharmatool.call.details.fragments;

import android.view.Menu;

import com.caltabex.pharmatool.call.fragments.SingleStockRecording;

public class SingleStockRecordingCallDetails extends SingleStockRecording{

    @Override
    protected boolean isDetails() {
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }
}
