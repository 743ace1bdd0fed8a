/*
 * Backs the product checklist: it binds each product's name and a done checkbox, and it tracks the
 * marked rows as a set of list positions. checkPosition toggles a position and can store the set
 * on the call as a comma-separated string before saving the call. Clicks are passed to the hosting
 * CallActivity, which must be the context supplied.
 */
package com.caltabex.pharmatool.fragments;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.call.CallActivity;
import com.caltabex.pharmatool.util.ControlUtil;

import java.util.ArrayList;
import java.util.HashSet;

class CallProductAdapter extends BaseAdapter {
    private final Activity context;
    /**
     * Holds row positions, not product IDs, so the stored string is only valid while the product
     * list keeps the same order.
     */
    private HashSet<Integer> marked = new HashSet<Integer>();
    private final ArrayList<Product> products;
    private Call call;

    public CallProductAdapter(Activity context, ArrayList<Product> products, Call call) {
        this.context = context;
        this.products = products;
        this.call = call;
    }

    public void setHashSetMarked(HashSet<Integer> markedInt) {
        this.marked = markedInt;
    }

    public HashSet<Integer> getHashSetMarked() {
        return this.marked;
    }

    /**
     * Toggles rather than sets: calling this twice for one position leaves it unmarked. When
     * insertToDB is true it rebuilds the string from the whole set, for example {0, 2} becomes
     * "0,2" in HashSet iteration order, and an empty set becomes "".
     */
    public void checkPosition(int position, boolean insertToDB) {
        if (marked.contains(position))
            marked.remove(position);
        else
            marked.add(position);

        if (insertToDB == true) {
            call.ProductCheckListNum = "";
            for (Integer i : marked) {
                call.ProductCheckListNum = call.ProductCheckListNum + i + ",";
            }
            // Removes the trailing comma left by the loop; the length check skips the empty-set
            // case.
            if (call.ProductCheckListNum.length() >= 1)
                call.ProductCheckListNum = call.ProductCheckListNum.substring(0, call.ProductCheckListNum.length() - 1);

            call.save();
        }
    }

    @Override
    public int getCount() {
        return this.products != null ? this.products.size() : 0;
    }

    @Override
    public Product getItem(int i) {
        return this.products.get(i);
    }

    @Override
    public long getItemId(int i) {
        return this.getItem(i).ProductID;
    }

    @Override
    public View getView(final int position, View v, ViewGroup viewGroup) {
        // A recycled row view is reused, and only a new row is inflated.
        v = v == null ? ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.list_item_call_product, viewGroup, false) : v;
        ControlUtil.setControlValue(v, android.R.id.text1, this.getItem(position).ProductName);
        ControlUtil.setControlValue(v, R.id.cbDone, (Object) marked.contains(position));
        // Listeners are set again on every bind so they capture this row's position and not that
        // of a recycled row.
        v.findViewById(android.R.id.text1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((CallActivity) context).productsTabClicked(position);
            }
        });
        v.findViewById(R.id.cbDone).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((CallActivity) context).highlightProduct(position, true);
            }
        });
        return v;
    }

    public void setCall(Call call) {
        this.call = call;
    }
}
