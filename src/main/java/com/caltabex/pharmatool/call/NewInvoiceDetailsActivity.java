/*
 * Shows the details fragment for an existing invoice, reusing NewInvoiceActivity's setup and
 * adding the invoice from the order extra to the fragment's arguments.
 */
package com.caltabex.pharmatool.call;

import android.os.Bundle;

import com.caltabex.pharmatool.DAL.Objects.Invoice;
import com.caltabex.pharmatool.call.fragments.InvoiceDetailsCallFragment;

public class NewInvoiceDetailsActivity extends NewInvoiceActivity {
    Invoice invoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, because super.onCreate calls handelFragment, which needs
        // invoice.
        invoice = (Invoice) getIntent().getSerializableExtra("order");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void handelFragment() {
        InvoiceDetailsCallFragment invoiceDetailsCallFragment = new InvoiceDetailsCallFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("NewInvoice",newInvoiceObject);
        bundle.putSerializable("order",invoice);
        invoiceDetailsCallFragment.setArguments(bundle);

        addMainFragment(invoiceDetailsCallFragment);
    }

}
