/*
 * Shows the details fragment for an existing sales order, passing the order from the order extra
 * alongside the NewInvoice object.
 */
package com.caltabex.pharmatool.call;

import android.os.Bundle;

import com.caltabex.pharmatool.DAL.Objects.SalesOrder;
import com.caltabex.pharmatool.call.fragments.OrderDetailsCallFragment;

public class NewOrderDetailsActivity extends NewInvoiceActivity {
    SalesOrder customerOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which calls handelFragment and so needs customerOrder already
        // read.
        customerOrder = (SalesOrder)getIntent().getSerializableExtra("order");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void handelFragment() {
        OrderDetailsCallFragment orderDetailsCallFragment = new OrderDetailsCallFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("NewInvoice",newInvoiceObject);
        bundle.putSerializable("order",customerOrder);
        orderDetailsCallFragment.setArguments(bundle);

        addMainFragment(orderDetailsCallFragment);
    }

}
