/*
 * A TableRow that inflates a subclass's layout into itself, with a label as first child and an
 * input as second. The attribute constructor reads the FormTableRow styleable: index 2 sets the
 * label text and index 1 the second child's id. The single-argument constructor inflates but does
 * not set these up. getLayoutId returns 0 here, so subclasses supply the layout.
 */
package com.caltabex.pharmatool.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.caltabex.pharmatool.R;

public class FormTableRow extends TableRow {
	public FormTableRow(Context context) {
		super(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(getLayoutId(), this);
	}

	public FormTableRow(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating with this as the root returns the row itself, so children 0 and 1 come from
		// the inflated layout.
		ViewGroup root = (ViewGroup) inflater.inflate(getLayoutId(), this);
		// In the layout editor the attributes are skipped and only the inflated layout is shown.
		if(isInEditMode()){
			return;
		}
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormTableRow);
		initUI(root, a);
		a.recycle();
	}

	protected int getLayoutId() {
		return 0;
	}

	protected void initUI(ViewGroup root, TypedArray a) {
		TextView label= (TextView) root.getChildAt(0);
		label.setText(a.getString(2));

		View child = root.getChildAt(1);
		// A missing id attribute gives 0, which leaves the input without a usable id.
		child.setId(a.getResourceId(1, 0));
	}

	public TextView getLabel()
	{
		return (TextView)getChildAt(0);
	}

	public TextView getInput()
	{
		return (TextView)getChildAt(1);
	}
}
