/*
 * Hosts a SingleInvoiceListCallFragment child created with no arguments, and lets callers reload
 * its list through refreshList.
 */
package com.caltabex.pharmatool.call.fragments;

import android.os.Bundle;

import java.util.Iterator;

public class InvoiceListCallFragment extends CallActivityFragment {
    @Override
    protected void createFragments() {
        createFragments(SingleInvoiceListCallFragment.class);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    public void refreshList(){
        // The reload is sent to every child fragment in turn; with no children, nothing happens.
        for (Iterator<SingleInvoiceListCallFragment> iterator = this.<SingleInvoiceListCallFragment>getSingleFragments().iterator(); iterator.hasNext(); ) {
            SingleInvoiceListCallFragment single = iterator.next();
            single.refreshList();
        }
    }
}
