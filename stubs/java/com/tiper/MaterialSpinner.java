// Stand-in for MaterialSpinner (com.github.tiper:MaterialSpinner, not served here): holds its
// adapter and selection, shows its hint as a label over the selected item's view (as the real one,
// a TextInputLayout, does), and on a tap offers the adapter's items in a dialog; a choice becomes
// the selection and is reported to the listener.
package com.tiper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

public class MaterialSpinner extends LinearLayout {
    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner parent, View view, int position, long id);

        void onNothingSelected(MaterialSpinner parent);
    }

    private SpinnerAdapter adapter;
    private int selection = -1;
    private OnItemSelectedListener listener;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setOnClickListener(v -> showChoices());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        TextView label = new TextView(context);
        label.setText(a.getText(0));
        a.recycle();
        label.setTextAppearance(android.R.style.TextAppearance_Small);
        label.setVisibility(label.getText().length() > 0 ? VISIBLE : GONE);
        addView(label);
    }

    /** A new adapter selects nothing. */
    public void setAdapter(SpinnerAdapter adapter) {
        this.adapter = adapter;
        setSelection(-1);
    }

    public SpinnerAdapter getAdapter() {
        return adapter;
    }

    /** Selects the item at the position, or nothing for -1, and reports the change. */
    public void setSelection(int position) {
        int count = adapter != null ? adapter.getCount() : 0;
        if (position < -1 || position >= count) throw new IndexOutOfBoundsException("position " + position + " of " + count);
        selection = position;
        // the label stays
        removeViews(1, getChildCount() - 1);
        View shown = null;
        if (position >= 0) {
            shown = adapter.getView(position, null, this);
            addView(shown);
        }
        if (listener != null) {
            if (position >= 0) listener.onItemSelected(this, shown, position, adapter.getItemId(position));
            else listener.onNothingSelected(this);
        }
    }

    public int getSelection() {
        return selection;
    }

    public Object getSelectedItem() {
        return selection >= 0 ? adapter.getItem(selection) : null;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void showChoices() {
        if (adapter == null || adapter.getCount() == 0) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        if (adapter instanceof ListAdapter) {
            builder.setAdapter((ListAdapter) adapter, (dialog, which) -> setSelection(which));
        } else {
            CharSequence[] items = new CharSequence[adapter.getCount()];
            for (int i = 0; i < items.length; i++) items[i] = String.valueOf(adapter.getItem(i));
            builder.setItems(items, (dialog, which) -> setSelection(which));
        }
        builder.show();
    }
}
