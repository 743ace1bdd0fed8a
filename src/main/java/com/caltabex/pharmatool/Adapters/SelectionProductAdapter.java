/*
 * Shows one selectable row per product with the cost and sales sums that ROIBusiness returns for
 * the doctor, organization and date ranges set through the setters. onBindViewHolder casts each
 * item to Product, fetches and sums its cost and sales records, and wraps the results in a
 * SalesAndCost that the two icon listeners receive. It then restores the check box from the
 * select-all flag and from checkedPositions, a caller-supplied map keyed by adapter position.
 * Filters and listeners are read at bind or click time, so they apply only to rows bound after
 * they are set.
 */
package com.caltabex.pharmatool.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.pharmatool.DAL.Objects.BI_CostingAggregated;
import com.caltabex.pharmatool.DAL.Objects.BI_Sales;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.SalesAndCost;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.ROIBusiness;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SelectionProductAdapter extends ListAdapter<Object, SelectionProductAdapter.ViewHolder> {
    /**
     * Cost and sales each have their own date range, and each pair is passed unchanged to
     * ROIBusiness on every bind.
     */
    private Date costFromDate, costToDate, salesFromDate, salesToDate;
    private Integer doctorId, organizationId;
    /**
     * Maps an adapter position to the last checked state that a tap or select-all gave it, so an
     * entry follows a row's place in the list and not its product.
     */
    private Map<Integer, Boolean> checkedPositions;
    /**
     * While true, every row that binds is checked and recorded as checked in checkedPositions.
     */
    private boolean isAutoSelectAll;
    private OnClickSalesIconListener onClickSalesIconListener;
    private OnClickCostIconListener onClickCostIconListener;

    public SelectionProductAdapter() {
        super(diffCallback);
    }

    /**
     * Because no pair of items ever matches, DiffUtil keeps no row between two lists and removes
     * and re-inserts every row instead of updating rows in place.
     */
    private static final DiffUtil.ItemCallback<Object> diffCallback = new DiffUtil.ItemCallback<Object>() {

        @Override
        public boolean areItemsTheSame(Object oldItem, @NonNull Object newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, @NonNull Object newItem) {
            return false;
        }
    };

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_selection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list is typed Object, but any item that is not a Product throws ClassCastException
        // here.
        Product product = (Product) getItem(position);
        holder.itemProductSelectionCheckbox.setText(product.ProductName);

        // Both lookups run on every bind, so scrolling re-queries the rows that come into view.
        SmartList<BI_CostingAggregated> costingAggregatedSmartList = getCostForProduct(product.ProductID);
        Double costSum = getCostSum(costingAggregatedSmartList);
        // A zero sum shows as "0" and any other as two decimals, e.g. 1234.5 becomes "1234.50";
        // String.format uses the default locale, so the separator may be a comma.
        holder.itemProductSelectionCost.setText(costSum == 0.0 ? "0" : String.format("%.2f", costSum));

        SmartList<BI_Sales> salesSmartList = getSalesForProduct(product.ProductID);
        Double salesSum = getSalesSum(salesSmartList);
        holder.itemProductSelectionSales.setText(salesSum == 0.0 ? "0" : String.format("%.2f", salesSum));

        // The click lambdas capture this object, so a tap reports the product and sums of the bind
        // that set the listener.
        SalesAndCost salesAndCost = new SalesAndCost();
        salesAndCost.ProductID = product.ProductID;
        salesAndCost.ProductName = product.ProductName;
        salesAndCost.TotalSales = salesSum;
        salesAndCost.TotalCost = costSum;

        // Each icon is shown only when its sum is non-zero, so a recycled row keeps no icon left
        // over from an earlier product.
        initCostIcon(holder, costSum, salesAndCost);
        initSalesIcon(holder, salesSum, salesAndCost);

        // The box is first set from the select-all flag, then checked if its position is recorded
        // as checked.
        initSelectAllOption(holder);
        initCheckBoxValue(holder, position);
        // The listener is attached after the checked state is set.
        onCheckBoxListener(holder, position);
    }

    /**
     * The listener is replaced only when the icon is shown; a GONE icon keeps its old listener but
     * gets no clicks.
     */
    private void initSalesIcon(@NonNull ViewHolder holder, double salesSum, SalesAndCost salesAndCost) {
        if (salesSum != 0.0) {
            holder.itemProductSelectionSalesIcon.setVisibility(View.VISIBLE);
            holder.itemProductSelectionSalesIcon.setOnClickListener(view -> {
                onClickSalesIconListener.onClickSalesIcon(salesAndCost);
            });
        } else {
            holder.itemProductSelectionSalesIcon.setVisibility(View.GONE);
        }
    }

    private void initCostIcon(@NonNull ViewHolder holder, double costSum, SalesAndCost salesAndCost) {
        if (costSum != 0.0) {
            holder.itemProductSelectionCostIcon.setVisibility(View.VISIBLE);
            holder.itemProductSelectionCostIcon.setOnClickListener(view -> {
                onClickCostIconListener.onClickCostIcon(salesAndCost);
            });
        } else {
            holder.itemProductSelectionCostIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Protected so that a subclass can change how the initial checked state is applied.
     */
    protected void initSelectAllOption(@NonNull ViewHolder holder) {
        // The previous listener of a recycled holder is cleared first, so setting the box does not
        // write to the map under that row's old position.
        holder.itemProductSelectionCheckbox.setOnCheckedChangeListener(null);
        holder.itemProductSelectionCheckbox.setChecked(isAutoSelectAll);
    }

    /**
     * Entries written while select-all is on stay in the map after it is turned off. For example,
     * with select-all off and the map {3=true}, row 3 binds checked and row 4 stays unchecked.
     */
    protected void initCheckBoxValue(@NonNull ViewHolder holder, int position) {
        // A row that select-all checks is recorded as checked, as a tap on it would be.
        if (this.checkedPositions != null && isAutoSelectAll) {
            this.checkedPositions.put(position, true);
        }
        if (this.checkedPositions != null && Objects.equals(this.checkedPositions.get(position), true)) {
            holder.itemProductSelectionCheckbox.setChecked(true);
        }
    }

    /**
     * The lambda captures the position of this bind and stores both true and false, so unchecking
     * a row records false instead of removing its entry.
     */
    protected void onCheckBoxListener(@NonNull ViewHolder holder, int position) {
        holder.itemProductSelectionCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            checkedPositions.put(position, b);
        });
    }

    private SmartList<BI_Sales> getSalesForProduct(int productId) {
        return ROIBusiness.salesDetails(doctorId, organizationId, productId, salesFromDate, salesToDate);
    }

    private SmartList<BI_CostingAggregated> getCostForProduct(int productId) {
        return ROIBusiness.costDetails(doctorId, organizationId, productId, costFromDate, costToDate);
    }

    /**
     * Null amounts are skipped and an empty list gives 0. For example, amounts 10.5, null and 4.5
     * sum to 15.0, which shows as "15.00".
     */
    private Double getSalesSum(SmartList<BI_Sales> list) {
        double sum = 0;
        for (BI_Sales bi_sales :
                list) {
            if (bi_sales.Amount != null) {
                sum += bi_sales.Amount;
            }
        }
        return sum;
    }

    /**
     * Only CostPerProduct is added; TotalCost serves only as a filter. For example, records
     * (TotalCost 100, CostPerProduct 20) and (null, 30) sum to 20.
     */
    private Double getCostSum(SmartList<BI_CostingAggregated> list) {
        double sum = 0;
        for (BI_CostingAggregated bi_costingAggregated :
                list) {
            // Records with a null TotalCost or a null CostPerProduct are skipped.
            if (bi_costingAggregated.TotalCost != null && bi_costingAggregated.CostPerProduct != null) {
                sum += bi_costingAggregated.CostPerProduct;
            }
        }
        return sum;
    }

    /**
     * The map is kept by reference, so the caller and the adapter see the same entries. A null
     * argument is replaced by a new empty map.
     */
    public void setCheckedPositions(Map<Integer, Boolean> checkedPositions) {
        if (checkedPositions == null) {
            checkedPositions = new HashMap<>();
        }
        this.checkedPositions = checkedPositions;
    }

    /**
     * Returns the live map, which later taps and binds keep changing.
     */
    public Map<Integer, Boolean> getCheckedPositions() {
        return this.checkedPositions;
    }

    /**
     * Only sets the flag and does not rebind, so rows already shown keep their state until they
     * bind again, unlike selectAll.
     */
    public void setAutoSelectAll(boolean isAutoSelectAll) {
        this.isAutoSelectAll = isAutoSelectAll;
    }

    /**
     * Resubmitting the current list rebinds every row because of the always-false diff callback.
     * Passing false unchecks rows unless their position is recorded as checked.
     */
    public void selectAll(boolean isSelected) {
        this.isAutoSelectAll = isSelected;
        submitList(getCurrentList());
    }

    /**
     * None of these filter setters rebinds rows; they affect the sums of rows bound afterwards.
     */
    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setSalesFromDate(Date salesFromDate) {
        this.salesFromDate = salesFromDate;
    }

    public void setSalesToDate(Date salesToDate) {
        this.salesToDate = salesToDate;
    }

    public void setCostFromDate(Date costFromDate) {
        this.costFromDate = costFromDate;
    }

    public void setCostToDate(Date costToDate) {
        this.costToDate = costToDate;
    }

    public void setOnClickSalesIconListener(OnClickSalesIconListener onClickSalesIconListener) {
        this.onClickSalesIconListener = onClickSalesIconListener;
    }

    public void setOnClickCostIconListener(OnClickCostIconListener onClickCostIconListener) {
        this.onClickCostIconListener = onClickCostIconListener;
    }

    /**
     * Looks up each child view once per inflated row, so binds reuse the references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected final CheckBox itemProductSelectionCheckbox;
        protected final ImageView itemProductSelectionSalesIcon, itemProductSelectionCostIcon;
        protected final TextView itemProductSelectionCost, itemProductSelectionSales;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemProductSelectionCheckbox = itemView.findViewById(R.id.item_product_selection_checkbox);
            itemProductSelectionCost = itemView.findViewById(R.id.item_product_selection_cost);
            itemProductSelectionSales = itemView.findViewById(R.id.item_product_selection_sales);
            itemProductSelectionSalesIcon = itemView.findViewById(R.id.item_product_selection_sales_icon);
            itemProductSelectionCostIcon = itemView.findViewById(R.id.item_product_selection_cost_icon);
        }
    }

    /**
     * Receives the SalesAndCost built when the tapped row was bound.
     */
    public interface OnClickSalesIconListener {
        void onClickSalesIcon(SalesAndCost salesAndCost);
    }

    public interface OnClickCostIconListener {
        void onClickCostIcon(SalesAndCost salesAndCost);
    }
}
