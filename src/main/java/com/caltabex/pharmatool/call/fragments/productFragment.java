package com.caltabex.pharmatool.call.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.pharmatool.DAL.CallProductDAL;
import com.caltabex.pharmatool.DAL.LoyaltyLevelDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallProduct;
import com.caltabex.pharmatool.DAL.Objects.LoyaltyLevel;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.ProductDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

/**
 * The visit's product detailing page: one child per call listing the call's products, each with
 * a check box, a feedback comment and a prescription (loyalty) level, saved as CallProduct rows.
 */
public class productFragment extends CallActivityFragment {

    @Override
    protected void createFragments() {
        createFragments(Page.class);
    }

    /**
     * Checked product positions (indices into the call's product list) per call index.
     */
    public HashMap<Integer, List<Integer>> getCheckedProducts() {
        HashMap<Integer, List<Integer>> checked = new HashMap<>();
        ArrayList<Page> pages = this.<Page>getSingleFragments();
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).checkRecorded();
            checked.put(i, new ArrayList<>(pages.get(i).checked));
        }
        return checked;
    }

    /** Shown again: each call's products recorded meanwhile (a presentation opened) show checked. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            for (Page page : this.<Page>getSingleFragments())
                if (page.checkRecorded() && page.adapter != null)
                    page.adapter.notifyDataSetChanged();
    }

    @Override
    protected Integer getOrgOperation() {
        return CallLeftMenuEnum.ProductDetailing.code;
    }

    /** The products of one call. */
    public static class Page extends Fragment {
        final TreeSet<Integer> checked = new TreeSet<>();
        Adapter adapter;
        private Call call;
        private ArrayList<Product> products;
        private List<LoyaltyLevel> levels;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.call_product_fragment, container, false);
            call = (Call) getArguments().getSerializable("Call");
            products = ProductDAL.getProductsForCall(call);
            levels = LoyaltyLevelDAL.getAllLoyaltyLevels();
            checkRecorded();
            RecyclerView list = (RecyclerView) v.findViewById(R.id.parentRecyclerViewer);
            list.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new Adapter();
            list.setAdapter(adapter);
            return v;
        }

        /**
         * A product recorded in the call (a resumed visit, or one whose presentation was opened) is
         * checked, so Done asks for its feedback. True when one was added.
         */
        boolean checkRecorded() {
            boolean added = false;
            for (int i = 0; products != null && i < products.size(); i++) {
                if (CallProductDAL.getCallProduct(call.CallID, products.get(i).ProductID) != null)
                    added |= checked.add(i);
            }
            return added;
        }

        /** Writes the product's feedback, creating its CallProduct row on first use. */
        void saveFeedback(int position, String feedback, int levelIndex) {
            Product product = products.get(position);
            CallProduct callProduct = CallProductDAL.getOrNewCallProduct(call.CallID, product.ProductID);
            callProduct.Feedback = feedback;
            callProduct.FKLoyaltyLevelID = levelIndex > 0 ? levels.get(levelIndex - 1).LoyaltyLevelID : null;
            callProduct.save();
        }

        /** A product row; its listeners save the feedback of the product bound to it. */
        private class Holder extends RecyclerView.ViewHolder {
            final TextView title;
            final CheckBox check;
            final EditText comment;
            final Spinner level;
            int pos;
            boolean binding;

            Holder(View v) {
                super(v);
                title = (TextView) v.findViewById(R.id.productTitle);
                check = (CheckBox) v.findViewById(R.id.productCheckBox);
                comment = (EditText) v.findViewById(R.id.feedBackComment);
                level = (Spinner) v.findViewById(R.id.feeedBackSpinner);
                check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (binding)
                            return;
                        if (isChecked)
                            checked.add(pos);
                        else
                            checked.remove(pos);
                        save();
                    }
                });
                level.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                        save();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                comment.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    public void afterTextChanged(Editable s) {
                        save();
                    }
                });
            }

            void save() {
                if (!binding && checked.contains(pos))
                    saveFeedback(pos, comment.getText().toString(), level.getSelectedItemPosition());
            }
        }

        private class Adapter extends RecyclerView.Adapter<Holder> {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_product, parent, false));
            }

            @Override
            public void onBindViewHolder(Holder h, int position) {
                h.binding = true;
                h.pos = position;
                Product product = products.get(position);
                CallProduct recorded = CallProductDAL.getCallProduct(call.CallID, product.ProductID);
                h.title.setText(product.ProductName);
                ArrayList<String> names = new ArrayList<>();
                names.add("");
                int selected = 0;
                for (LoyaltyLevel level : levels) {
                    names.add(level.LoyaltyLevelName);
                    if (recorded != null && level.LoyaltyLevelID.equals(recorded.FKLoyaltyLevelID))
                        selected = names.size() - 1;
                }
                h.level.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names));
                h.level.setSelection(selected, false);
                h.comment.setText(recorded == null || recorded.Feedback == null ? "" : recorded.Feedback);
                h.check.setChecked(checked.contains(position));
                h.binding = false;
            }

            @Override
            public int getItemCount() {
                return products.size();
            }
        }
    }
}
