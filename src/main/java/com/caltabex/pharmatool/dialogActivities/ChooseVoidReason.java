/*
 * Lets the user pick a void reason for one transaction passed in the launching intent, and voids
 * that transaction when OK is pressed. onCreate reads "EntityID" and the serialized "Transaction",
 * loads that entity's void reasons into a radio group, and titles the screen with the transaction
 * number. Checking a button records its reason ID. OK writes the ID onto the transaction, calls
 * SalesBusiness.voidTransaction, then returns the ID under "ReasonId" with RESULT_OK. Cancel
 * returns RESULT_CANCELED and leaves the transaction untouched.
 */
package com.caltabex.pharmatool.dialogActivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.caltabex.pharmatool.DAL.Objects.ITransaction;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.VoidReason;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.SalesBusiness;
import com.caltabex.pharmatool.util.ControlUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseVoidReason extends Activity {
	/**
	 * -1 marks no selection; OK only shows a toast until a reason is checked.
	 */
	private int selReason = -1;
	SmartList<VoidReason> reasons;
	ITransaction selectedTransaction;
	Integer entityID;

	private View.OnClickListener createCancelHandler() {
		return view -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        };
	}

	private View.OnClickListener createOKHandler() {
		return view -> {
            if (selReason != -1) {
                // The reason is set first so it is already on the object handed to
                // voidTransaction.
                selectedTransaction.setVoidReasonID(selReason);
                SalesBusiness.voidTransaction(selectedTransaction);
                setResult(Activity.RESULT_OK, new Intent().putExtra("ReasonId",selReason));
                finish();
            } else {
                Toast.makeText(this, "Please select a reason", Toast.LENGTH_SHORT).show();
            }

        };
	}

	private void initCancelButton() {
		View btnCancel = this.findViewById(R.id.cancelBtn);
		btnCancel.setOnClickListener(createCancelHandler());
	}

	private void initOKButton() {

		View btnOK = this.findViewById(R.id.okBtn);
		btnOK.setOnClickListener(createOKHandler());
	}

	private void initRadioGroup(List<VoidReason> reasons) {
		RadioGroup rgReasons = (RadioGroup) ControlUtil.findControl(this, R.id.rgReasons);
		int count = reasons.size();
		RadioButton radioReasons[] = new RadioButton[count];
		for (int i = 0; i < count; i++) {
			radioReasons[i] = new RadioButton(this);
			// The index serves only as view ID; the listener reads the VoidReasonID from the tag,
			// so selReason is the reason's stored ID.
			radioReasons[i].setId(i);
			radioReasons[i].setText(reasons.get(i).VoidReasonName);
			radioReasons[i].setChecked(false);
			radioReasons[i].setTag(reasons.get(i).VoidReasonID);
			radioReasons[i].setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) selReason = (int) buttonView.getTag();
            });
			rgReasons.addView(radioReasons[i]);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_cancel_call_reason);
		// Falls back to -1 when the extra is absent, and that value is passed unchanged to
		// getVoidReasonsByEntityID.
		entityID = getIntent().getIntExtra("EntityID", -1);
		// The caller must supply "Transaction": the title below and the OK handler both call
		// methods on it.
		selectedTransaction = (ITransaction) getIntent().getSerializableExtra("Transaction");
		reasons = SalesBusiness.getVoidReasonsByEntityID(entityID);
		initRadioGroup(reasons);
		initOKButton();
		initCancelButton();
		this.setTitle(getString(R.string.SelectVoidReason) + " For " + selectedTransaction.getTransactionNumber());
		// With no reasons the activity finishes at once with RESULT_OK and an empty list under
		// "ReasonId", and nothing is voided.
		if(reasons.size() <= 0){
			setResult(Activity.RESULT_OK, new Intent().putExtra("ReasonId",new ArrayList()));
			finish();
		}
	}

}
