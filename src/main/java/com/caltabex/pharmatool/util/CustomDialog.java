/*
 * Shows a dialog built from the dialog layout, with a message and optional OK and Cancel buttons,
 * and reports button presses to a CallbackListener as an integer code. The listener is either
 * passed in or, with the one-argument constructor, taken from the context when the context
 * implements the interface. OK reports fnId and Cancel reports its negation, so one listener can
 * tell several dialogs and both buttons apart. setFnId and setCbAlways must be called before a
 * button is pressed, because the click handlers read the fields at click time.
 */
package com.caltabex.pharmatool.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caltabex.pharmatool.R;

public class CustomDialog extends Dialog {
	CallbackListener cb=null;
	boolean cbAlways=false;		//IF SET, CALLBACK IS ALSO CALLED WHEN CANCEL BUTTON IS PRESSED
	/**
	 * Defaults to -1, so if it is never set, OK reports -1 and Cancel reports 1.
	 */
	int fnId=-1;
	
	public CustomDialog(Context context) {
		super(context);
		if(context instanceof CustomDialog.CallbackListener)
			cb=(CustomDialog.CallbackListener)context;

		setContentView(R.layout.dialog);
		setTitle("Attention");
	}
	public CustomDialog(Context context, CallbackListener cb) {
		super(context);
		this.cb=cb;
		setContentView(R.layout.dialog);
		setTitle("Attention");	
	}
	public int getFnId() {
		return fnId;
	}
	public boolean isCbAlways() {
		return cbAlways;
	}
	public void setCbAlways(boolean cbAlways) {
		this.cbAlways = cbAlways;
	}
	public void setFnId(int fnId) {
		this.fnId = fnId;
	}
	public void setMessage(String message){
		// This lookup depends on the layout set in the constructor, so the message view must exist
		// in that layout under this id.
		TextView txt=(TextView)findViewById(R.id.textViewMessage);
		txt.setText(message);
	}
	public void setNegativeButton(){
		setNegativeButton("Cancel");
	}
	public void setNegativeButton(String text){
		Button btnCancel=(Button)findViewById(R.id.btnCancel);
		btnCancel.setText(text);
		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(cbAlways){
					if(cb!=null){
						// Negating the id tells Cancel from OK: with fnId 3, OK reports 3 and
						// Cancel reports -3, while with fnId 0 both buttons report 0.
						cb.callbackFn(fnId*-1);
					}	
				}
				dismiss();
			}
		});

		btnCancel.setVisibility(View.VISIBLE);
	}
	public void setPositiveButton(){
		setPositiveButton("OK");
	}
	public void setPositiveButton(String text){
		Button btnCancel=(Button)findViewById(R.id.btnOK);
		btnCancel.setText(text);
		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(cb!=null){
					// OK always notifies the listener when there is one, whatever cbAlways is, and
					// then dismisses the dialog.
					cb.callbackFn(fnId);
				}
				dismiss();
			}
		});

		btnCancel.setVisibility(View.VISIBLE);
	}



	public interface CallbackListener{
		void callbackFn(int fnId);
	}
}
