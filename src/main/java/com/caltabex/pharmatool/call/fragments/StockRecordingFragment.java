package com.caltabex.pharmatool.call.fragments;

import android.content.Intent;

import com.caltabex.pharmatool.enums.CallLeftMenuEnum;

/**
 * The stock recording page of a visit: one SingleStockRecording per call.
 */
public class StockRecordingFragment extends CallActivityFragment {

    @Override
    protected void createFragments() {
        createFragments(SingleStockRecording.class);
    }

    @Override
    protected Integer getOrgOperation() {
        return CallLeftMenuEnum.StockRecording.code;
    }

    /**
     * Handed to every call's fragment; only the one that opened the quantity screen acts on it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (SingleStockRecording single : this.<SingleStockRecording>getSingleFragments())
            single.onActivityResult(requestCode, resultCode, data);
    }
}
