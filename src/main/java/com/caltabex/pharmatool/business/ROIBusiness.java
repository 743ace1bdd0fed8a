/*
 * Computes per-product sales and cost totals for a customer or organization over an optional date
 * range, reading the local BI_Sales and BI_CostingAggregated tables. The public methods either sum
 * one column (salesGroupBy, costGroupBy) or turn all matching rows into entity lists
 * (salesDetails, costDetails). Both paths share one private query builder per table, which picks
 * the SELECT list from the aggregate flag and the date clause from which bounds are non-null.
 * getAllProductsROIDataForCustomer ties these together by running both sums for each product the
 * customer shares with the team. The builders return null when both customer and organization are
 * null, and otherwise return an open Cursor.
 */
package com.caltabex.pharmatool.business;

import android.database.Cursor;

import com.caltabex.pharmatool.DAL.Objects.BI_CostingAggregated;
import com.caltabex.pharmatool.DAL.Objects.BI_Sales;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.SalesAndCost;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.ProductDAL;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.db.Query;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ROIBusiness {

    /**
     * Runs two aggregate queries per product, so the query count is twice the product count. A
     * product is kept only if its cost or sales total is positive; for example, cost 0.0 and sales
     * 150.0 keeps it, while 0.0 and 0.0 drops it.
     */
    public static ArrayList<SalesAndCost> getAllProductsROIDataForCustomer(Integer customerID, Integer organizationID, Date fromDate, Date toDate){
        ArrayList<SalesAndCost> productsList = new ArrayList<SalesAndCost>();
        List<Product> products = ProductDAL.getCustomerProductsIntersectedWithTeamProducts(null,organizationID,customerID);
        Double costSum = 0.0;
        Double salesSum = 0.0;
        for(Product p : products){
            SalesAndCost salesAndCost = new SalesAndCost();
            costSum = costGroupBy(customerID,organizationID,p.ProductID,fromDate,toDate,true);
            salesSum = salesGroupBy(customerID,organizationID,p.ProductID,fromDate,toDate,true);
            salesAndCost.TotalCost = costSum;
            salesAndCost.TotalSales = salesSum;
            salesAndCost.ProductID = p.ProductID;
            salesAndCost.ProductName = p.ProductName;
            if(salesAndCost.TotalCost > 0 || salesAndCost.TotalSales > 0)
                productsList.add(salesAndCost);
        }
        return productsList;
    }

    /**
     * Returns the first column of the first row, which in aggregate mode is the summed
     * DistributedAmount; when there is no row, the result stays 0.0.
     */
    public static Double salesGroupBy(Integer customerID, Integer organization, Integer productID, Date fromDate, Date toDate,boolean aggregate){
        Double result = 0.0;
        Cursor data = SalesData(customerID,organization,productID,fromDate,toDate,aggregate);
        if(data.moveToNext()){
            result = data.getDouble(0);
            data.close();
        }
        return result;
    }

    /**
     * Passes aggregate false, so every matching BI_Sales row becomes a BI_Sales entry, newest
     * first when a date bound is given.
     */
    public static SmartList<BI_Sales> salesDetails(Integer customerID, Integer organization, Integer productID, Date fromDate, Date toDate){
        SmartList<BI_Sales> finalList = EntObject.cursorToList(SalesData(customerID,organization,productID,fromDate,toDate,false),BI_Sales.class);
        return finalList;
    }

    /**
     * With at least one of customer or organization set, builds and runs the query; otherwise
     * returns null. Sales rows are inner-joined to DosageForm, so a sale whose FK_DosageFormID has
     * no DosageForm row is not counted.
     */
    private static Cursor SalesData(Integer customerID, Integer organization, Integer productID, Date fromDate, Date toDate, boolean aggregate){
        if(customerID!=null || organization!=null)
        {
            Query query = new Query();
            // The sales filter uses the column FK_Organization, while the costing query uses
            // FK_OrganizationID.
            if (customerID != null)
                query.add("FK_DoctorID",customerID);
            if (organization != null)
                query.add("FK_Organization",organization);
            String columns = "";
            String query1;
            // Aggregate mode selects a single summed column named Amount; detail mode selects
            // every BI_Sales column.
            if(aggregate)
                columns = "Sum(DistributedAmount) as Amount";
            else
                columns = "BI_Sales.*";
            query1 = "select "+ columns +" from BI_Sales join DosageForm on FK_DosageFormID = DosageFormID " +
                    "AND FK_ProductId = "+productID+" AND "+ query.toString() +" " +
                    "AND date(SalesDate,'localtime') between date('" + DateUtil.formatDBDate(fromDate) + "')  AND " +
                    " date('" + DateUtil.formatDBDate(toDate) + "') ";
            // With both bounds, the range is inclusive at each end, and SalesDate is compared as a
            // local calendar date through date(...,'localtime').
            if (fromDate != null && toDate != null) {
                query1 = "select "+ columns +" from BI_Sales join DosageForm on FK_DosageFormID = DosageFormID " +
                        "AND FK_ProductId = "+productID+" AND "+ query.toString() +" " +
                        "AND date(SalesDate,'localtime') between date('" + DateUtil.formatDBDate(fromDate) + "')  AND " +
                        " date('" + DateUtil.formatDBDate(toDate) + "') order by SalesDate desc";
            } else if (fromDate != null && toDate == null) {
                // With only a lower bound, the comparison is strict, so a sale dated on fromDate
                // itself is excluded.
                query1 = "select "+ columns +" from BI_Sales join DosageForm on FK_DosageFormID = DosageFormID " +
                        "AND FK_ProductId = "+productID+" AND "+ query.toString() +" " +
                        "AND date(SalesDate,'localtime') > date('" + DateUtil.formatDBDate(fromDate) + "') " +
                        "order by SalesDate desc";
            } else if (fromDate == null && toDate != null) {
                // An upper bound alone is also strict, so rows dated on toDate itself are
                // excluded.
                query1 = "select "+ columns +" from BI_Sales join DosageForm on FK_DosageFormID = DosageFormID " +
                        "AND FK_ProductId = "+productID+" AND "+ query.toString() +" " +
                        "AND date(SalesDate,'localtime') <  date('" + DateUtil.formatDBDate(toDate) + "') " +
                        "order by SalesDate desc";
            }else if( fromDate == null && toDate ==null){
                // With no bounds, every sale for the product and filter is returned, in no set
                // order.
                query1 = "select "+ columns +" from BI_Sales join DosageForm on FK_DosageFormID = DosageFormID " +
                        "AND FK_ProductId = "+productID+" AND "+ query.toString();
            }
            // The returned cursor is left open for the caller.
            DBAdapter adapter = DBAdapter.getInstance();
            Cursor data = adapter.selectRecordsFromDB(query1,null);
            return data;
        }
        return null;
    }

    /**
     * Same shape as salesGroupBy, but sums CostPerProduct from the costing table.
     */
    public static Double costGroupBy(Integer customerID, Integer organization, Integer productID, Date fromDate, Date toDate,boolean aggregate){
        Double result = 0.0;
        Cursor data = costingData(customerID,organization,productID,fromDate,toDate,aggregate);
        if(data.moveToNext()){
            result = data.getDouble(0);
            data.close();
        }
        return result;
    }

    /**
     * Detail mode of the costing query, giving one BI_CostingAggregated per matching row.
     */
    public static SmartList<BI_CostingAggregated> costDetails(Integer customerID, Integer organization, Integer productID, Date fromDate, Date toDate){
        SmartList<BI_CostingAggregated> finalList = EntObject.cursorToList(costingData(customerID,organization,productID,fromDate,toDate,false),BI_CostingAggregated.class);
        return finalList;
    }

    /**
     * Unlike the sales query, there is no join; the filters go in a WHERE clause, and the
     * organization column is FK_OrganizationID.
     */
    private static Cursor costingData(Integer customerID, Integer organization, Integer productID, Date fromDate, Date toDate,boolean aggregate){
        if(customerID!=null || organization!=null){
        Query query = new Query();
        if(customerID!=null)
            query.add("FK_DoctorID",customerID);
        if(organization!=null)
            query.add("FK_OrganizationID",organization);
        String columns = "";
        String query1;
        if(aggregate)
            columns = "Sum(CostPerProduct) as Amount";
        else
            columns = "BI_CostingAggregated.*";

        // The date branches match the sales ones: an inclusive between with both bounds, a strict
        // > or < with one bound, and neither a date filter nor ordering with no bounds.
        if(fromDate !=null && toDate!=null){
            query1 = "select "+ columns +" from BI_CostingAggregated where "+ query.toString() + " " +
                    "AND FK_ProductId = "+productID+" " +
                    "AND date(DateOfCost,'localtime') between date('" + DateUtil.formatDBDate(fromDate) + "')  AND " +
                    " date('" + DateUtil.formatDBDate(toDate) + "') order by DateOfCost desc";
        }
        else if(fromDate!=null && toDate ==null){
            query1 = "select "+ columns +" from BI_CostingAggregated where "+ query.toString() + " " +
                    "AND FK_ProductId = "+productID+" " +
                    "AND date(DateOfCost,'localtime') > date('" + DateUtil.formatDBDate(fromDate) + "') " +
                    "order by DateOfCost desc";
        }else if(fromDate ==null && toDate!=null){
            query1 = "select "+ columns +" from BI_CostingAggregated where "+ query.toString() + " " +
                    "AND FK_ProductId = "+productID+" " +
                    "AND date(DateOfCost,'localtime') <  date('" + DateUtil.formatDBDate(toDate) + "') " +
                    "order by DateOfCost desc";
        }else{
            query1 = "select "+ columns +" from BI_CostingAggregated where "+ query.toString() + " "+
                    "AND FK_ProductId = "+productID;
        }
        DBAdapter adapter = DBAdapter.getInstance();
        Cursor data = adapter.selectRecordsFromDB(query1,null);

        return data;
    }
        else
            return null;
    }
}
