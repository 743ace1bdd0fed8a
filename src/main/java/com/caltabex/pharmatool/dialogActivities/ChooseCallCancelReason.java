/*
 * Shows the cancel-call reasons from storage as radio buttons and returns the chosen reason ID to
 * the calling activity. onCreate builds the radio group, wires the OK and Cancel buttons, and
 * closes at once if there are no reasons. Checking a button stores its reason ID in selReason. OK
 * returns that ID under "ReasonId" with RESULT_OK, but only once a reason is chosen. Cancel
 * returns RESULT_CANCELED.
 */
package com.caltabex.pharmatool.dialogActivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.caltabex.pharmatool.DAL.Objects.CancelCallReason;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.Globals;

import java.util.ArrayList;
import java.util.List;

public class ChooseCallCancelReason extends Activity {
	/**
	 * -1 means no reason has been picked yet; while it holds this value the OK handler shows a
	 * toast and keeps the dialog open.
	 */
	private int selReason = -1;

	private View.OnClickListener createCancelHandler() {
		return view -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        };
	}

	private View.OnClickListener createOKHandler() {
		return view -> {
            if (selReason != -1) {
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

	private void initRadioGroup(List<CancelCallReason> reasons) {
		RadioGroup rgReasons = (RadioGroup) ControlUtil.findControl(this, R.id.rgReasons);
		int count = reasons.size();
		RadioButton radioReasons[] = new RadioButton[count];
		for (int i = 0; i < count; i++) {
			radioReasons[i] = new RadioButton(this);
			// The view ID is only the list index. The tag holds the reason's own ID, and only the
			// tag is read back, so index 0 with reason ID 7 sets selReason to 7.
			radioReasons[i].setId(i);
			radioReasons[i].setText(reasons.get(i).CancelCallReasonName);
			radioReasons[i].setChecked(false);
			radioReasons[i].setTag(reasons.get(i).CancelCallReasonID);
			radioReasons[i].setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Buttons being unchecked also call this with isChecked false and are ignored, so
                // selReason always holds the most recently checked reason.
                if (isChecked) selReason = (int) buttonView.getTag();
            });
			rgReasons.addView(radioReasons[i]);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Globals.language=0;
		super.onCreate(savedInstanceState);
		MyApplication.adjustLanguage(this);
		setContentView(R.layout.choose_cancel_call_reason);
		SmartList<CancelCallReason> reasons = new CancelCallReason().loadAll();
		initRadioGroup(reasons);
		initOKButton();
		initCancelButton();
		this.setTitle(R.string.cancellation_reason);
		// With no reasons the dialog closes straight away with RESULT_OK and an empty list under
		// "ReasonId", so the caller gets success without a chosen reason ID.
		if(reasons.size() <= 0){
			setResult(Activity.RESULT_OK,
					new Intent().putExtra("ReasonId",new ArrayList()));
			finish();
		}
	}

}
