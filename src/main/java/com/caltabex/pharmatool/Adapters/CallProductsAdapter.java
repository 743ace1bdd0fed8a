/*
 * Shows call products as an expandable list in which every product is a group with exactly one
 * child. The group row shows the product name, its loyalty level and any feedback. The child row
 * shows the product's presentations and competing products, queried through CallProductDAL each
 * time it is bound. Each of these goes into its own DynamicEntListView, or a "none" placeholder is
 * shown when the query returns nothing. The list can be swapped through setCallProducts, and
 * getGroup and getChild both read it by group position.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.CallProductDAL;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CallProduct;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public class CallProductsAdapter extends BaseExpandableListAdapter {
    SmartList<VW_CallProduct> callProducts;
    Context context;

    public CallProductsAdapter(SmartList<VW_CallProduct> callProducts, Context context) {
        this.callProducts = callProducts;
        this.context = context;
    }

    public SmartList<VW_CallProduct> getCallProducts() {
        return callProducts;
    }

    /**
     * Swaps the list without notifying, so the caller must call notifyDataSetChanged for the new
     * products to appear.
     */
    public void setCallProducts(SmartList<VW_CallProduct> callProducts) {
        this.callProducts = callProducts;
    }

    @Override
    public int getGroupCount() {
        return this.callProducts.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each product has a single child, which is its detail panel of presentations and
        // competition.
        return 1;
    }

    @Override
    public VW_CallProduct getGroup(int groupPosition) {
        return this.callProducts.get(groupPosition);
    }

    @Override
    public VW_CallProduct getChild(int groupPosition, int childPosition) {
        // The child is the same product as its group, because the one child holds that product's
        // details.
        return this.callProducts.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group, this is always 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {

            LayoutInflater layoutInflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.call_product_parent_view, null);
        }

        TextView productTitle = (TextView) convertView.findViewById(R.id.productTitle);
        productTitle.setText(this.callProducts.get(groupPosition).ProductName);
        // The same variable is reused for the level and feedback TextViews.
        productTitle = (TextView) convertView.findViewById(R.id.prescriptionLevel);
        productTitle.setText(this.callProducts.get(groupPosition).LoyaltyLevelName);

        // Feedback is cleared when absent, so a recycled view does not keep the previous
        // product's feedback text.
        productTitle = (TextView) convertView.findViewById(R.id.Feedback);
        if (this.callProducts.get(groupPosition).Feedback!=null && !this.callProducts.get(groupPosition).Feedback.isEmpty()) {
            productTitle.setText(this.callProducts.get(groupPosition).Feedback);
        } else {
            productTitle.setText("");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.call_product_childview, null);
        }

        DynamicEntListView presentations = (DynamicEntListView) convertView.findViewById(R.id.callproductPresentations);
        DynamicEntListView competition = (DynamicEntListView) convertView.findViewById(R.id.callproductCompettion);

        // Presentations are looked up by CallProductID and competition by FKCallProductID. Both
        // queries run on every bind of the child view.
        SmartList productPresentations = CallProductDAL.getAllCallProductsPresentationsByCallProductID(callProducts.get(groupPosition).CallProductID);
        SmartList productCompetition = CallProductDAL.getAllCallProductsCompetetionByCallProductID(callProducts.get(groupPosition).FKCallProductID);
        LinearLayout presentationsLayout = convertView.findViewById(R.id.presentationsLayout);
        LinearLayout competitionLayout = convertView.findViewById(R.id.competionLayout);
        // With no rows, the container shrinks to wrap its content, the list is hidden and the
        // placeholder is shown, which undoes a fixed height left by a recycled view.
        if (productPresentations.size() == 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) presentationsLayout.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            presentationsLayout.setLayoutParams(layoutParams);
            presentations.setVisibility(View.GONE);
            convertView.findViewById(R.id.noPresentations).setVisibility(View.VISIBLE);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) presentationsLayout.getLayoutParams();
            // The height is fixed at 120 pixels per row, so 3 presentations make the container 360
            // pixels tall.
            layoutParams.height = productPresentations.size() * 120;
            presentations.setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.noPresentations).setVisibility(View.GONE);
            presentationsLayout.setLayoutParams(layoutParams);
            // The member names and the header string ids pair by position: file name with
            // PresentationName, start time with viewTime, and duration with totalDuration.
            DynamicEntAdapter adapter = new DynamicEntAdapter(productPresentations, new String[]{"PresentationFileName", "PresentationStartTime", "TotalDurationUI"}, this.context);
            presentations.setAdapter(adapter, new Integer[]{R.string.PresentationName, R.string.viewTime, R.string.totalDuration});
        }

        if (productCompetition.size() == 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) competitionLayout.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            competitionLayout.setLayoutParams(layoutParams);
            competition.setVisibility(View.GONE);
            convertView.findViewById(R.id.noCompetition).setVisibility(View.VISIBLE);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) competitionLayout.getLayoutParams();
            // Sized the same way as presentations, so 2 competing products give 240 pixels.
            layoutParams.height = productCompetition.size() * 120;
            competition.setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.noCompetition).setVisibility(View.GONE);
            competitionLayout.setLayoutParams(layoutParams);
            // Four columns, each paired by position with the four header strings passed to
            // setAdapter.
            DynamicEntAdapter adapter = new DynamicEntAdapter(productCompetition, new String[]{"CompetitionProductName", "CompanyName", "CompetitionProductLoyalty", "Comment"}, this.context);
            competition.setAdapter(adapter, new Integer[]{R.string.CompetitionProductName, R.string.CompanyName, R.string.PrescriptionLevel, R.string.comment});
        }

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected, since the panel only displays details.
        return false;
    }
}
