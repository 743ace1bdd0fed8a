/*
 * Shows the new order fragment with the same NewInvoice argument and the same routing of add
 * product results as NewInvoiceActivity.
 */
package com.caltabex.pharmatool.call;

import android.content.Intent;
import android.os.Bundle;

import com.caltabex.pharmatool.call.fragments.AddProductBottomSheetDialog;
import com.caltabex.pharmatool.call.fragments.NewOrderCallFragment;

public class NewOrderActivity extends NewInvoiceActivity {

    @Override
    protected void handelFragment() {
        NewOrderCallFragment newOrderCallFragment = new NewOrderCallFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("NewInvoice",newInvoiceObject);
        newOrderCallFragment.setArguments(bundle);

        addMainFragment(newOrderCallFragment);
    }
    /**
     * Overridden because this fragment is tagged with NewOrderCallFragment's class name, so the
     * base lookup by NewInvoiceCallFragment's name would not find it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AddProductBottomSheetDialog.addProductQuantity) {
            final NewOrderCallFragment newOrderCallFragment = ((NewOrderCallFragment) fragmentManager.findFragmentByTag(NewOrderCallFragment.class.getName()));
            newOrderCallFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
