/*
 * Opens an invoice's details within a call by passing its own NewInvoice and order arguments on to
 * one SingleInvoiceDetailsCallFragment child.
 */
package com.caltabex.pharmatool.call.fragments;

import java.io.Serializable;
import java.util.HashMap;

public class InvoiceDetailsCallFragment extends NewOrderCallFragment{

    @Override
    protected void createFragments(){

        HashMap<String, Serializable> fragmentArgs = new HashMap<>();
        // Both values are read by key from this fragment's arguments, so a key that is absent is
        // passed on as null.
        fragmentArgs.put("NewInvoice",getArguments().getSerializable("NewInvoice"));
        fragmentArgs.put("order",getArguments().getSerializable("order"));
        // Draft and non-draft calls create the same child with the same arguments.
        if(callIsDraft())
            createFragments(SingleInvoiceDetailsCallFragment.class, fragmentArgs);
        else {
            createFragments(SingleInvoiceDetailsCallFragment.class,  fragmentArgs);

        }
    }
}
