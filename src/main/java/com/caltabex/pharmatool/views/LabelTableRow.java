/*
 * A FormTableRow built from the label_table_row layout. It skips the label and id setup in the
 * layout editor before using the inherited setup.
 */
package com.caltabex.pharmatool.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.caltabex.pharmatool.R;

public class LabelTableRow extends FormTableRow {
	public LabelTableRow(Context context) {
		super(context);
	}

	public LabelTableRow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initUI(ViewGroup root, TypedArray a) {
		if(isInEditMode()) {
			return;
		}
		super.initUI(root, a);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.label_table_row;
	}
}
