/*
 * Hosts one call screen fragment for an invoice. onCreate reads a NewInvoiceObject and a Call from
 * the intent, records the call, then calls handelFragment, which puts the invoice into the
 * fragment's arguments and adds the fragment through addMainFragment. Subclasses reuse this flow
 * and override handelFragment to show an order or details fragment instead. Results for the add
 * product quantity request are passed on to the fragment found by the class name tag that
 * addMainFragment sets.
 */
package com.caltabex.pharmatool.call;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SalesVee.NewInvoiceObject;
import com.caltabex.pharmatool.call.fragments.AddProductBottomSheetDialog;
import com.caltabex.pharmatool.call.fragments.NewInvoiceCallFragment;

public class NewInvoiceActivity extends CallActivity {

    protected NewInvoiceObject newInvoiceObject;
    protected final FragmentManager fragmentManager = getFragmentManager();
    /**
     * Begun once per instance, and a transaction can be committed only once, so addMainFragment
     * may run at most once per activity instance.
     */
    private FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_invoice);
        newInvoiceObject = (NewInvoiceObject) getIntent().getSerializableExtra("NewInvoice");
        final Call call = (Call) getIntent().getSerializableExtra("Call");
        // Adds the call from the intent to the calls list inherited from CallActivity.
        calls.add(call);
        handelFragment();
    }

    /**
     * Writes nothing to outState and does not call super, so the base class stores none of its
     * state here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    protected void handelFragment() {
        NewInvoiceCallFragment newInvoiceCallFragment = new NewInvoiceCallFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("NewInvoice", newInvoiceObject);
        newInvoiceCallFragment.setArguments(bundle);

        addMainFragment(newInvoiceCallFragment);
    }

    @Override
    protected void addMainFragment(Fragment fragment) {
        // Tagging with the fragment's class name lets onActivityResult find it later with
        // findFragmentByTag.
        final String FRAGMENT_CLASS = fragment.getClass().getName();
        fragmentTransaction.add(R.id.Invoice_fragment_container, fragment, FRAGMENT_CLASS);
        fragmentTransaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored and super is not called; the cast expects the added
        // fragment to be a NewInvoiceCallFragment, so a subclass that adds a different fragment
        // overrides this method.
        if (requestCode == AddProductBottomSheetDialog.addProductQuantity) {
            NewInvoiceCallFragment newInvoiceCallFragment = ((NewInvoiceCallFragment) fragmentManager.findFragmentByTag(NewInvoiceCallFragment.class.getName()));
            newInvoiceCallFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Reuses the customer menu and hides the listed items.
        menuInflater.inflate(R.menu.customer, menu);
        menu.findItem(R.id.itemNext).setVisible(false);
        menu.findItem(R.id.itemSetOrganizationLocation).setVisible(false);
        menu.findItem(R.id.itemOrganizationDetails).setVisible(false);
        menu.findItem(R.id.itemDoctorDetails).setVisible(false);
        menu.findItem(R.id.itemVisitDetails).setVisible(false);
        menu.findItem(R.id.itemExpenses).setVisible(false);
        menu.findItem(R.id.itemMessages).setVisible(false);
        menu.findItem(R.id.itemMovementLog).setVisible(false);
        menu.findItem(R.id.itemDone).setVisible(false);
        menu.findItem(R.id.itemDashboard).setVisible(false);
        menu.findItem(R.id.itemLogOut).setVisible(false);
        menu.findItem(R.id.itemCancel).setVisible(false);
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
