/*
 * Reuses the call orders list in call details, loading orders by the current call's ID, and
 * overrides the options menu hook with an empty body so the parent's menu changes are skipped.
 */
package com.caltabex.pharmatool.call.details.fragments;

import android.view.Menu;

import com.caltabex.pharmatool.business.SalesBusiness;
import com.caltabex.pharmatool.call.fragments.SingleOrdersListCallFragment;

public class SingleOrdersListCallDetailsFragment extends SingleOrdersListCallFragment {

    @Override
    protected void setCustomerTransaction() {
        customerTransaction = SalesBusiness.getOrdersByCallID(getCurrentCall().CallID);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }
}
