package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.text.TextUtils;

import com.caltabex.pharmatool.DAL.Objects.CallProduct;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CallProduct;
import com.caltabex.pharmatool.db.DBAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Queries over the products detailed in calls: the products of a call with their presentations
 * and competition, and a customer's prescription history (finished, not cancelled calls).
 */
public class CallProductDAL {

    /** Location choice that means every clinic. */
    private static final String ALL_LOCATIONS = "-1";

    private static final String HISTORY_SELECT = "SELECT CallProduct.*, Call.CallDate, Product.ProductName,"
            + " LoyaltyLevel.LoyaltyLevelName, LoyaltyLevel.LoyaltyWeight, Doctor.DoctorName,"
            + " COALESCE(Organization.OrganizationName, DoctorClinic.Address) AS Location,"
            + " CAST(Call.FK_DoctorClinic AS TEXT) AS ClinicID, Employee.EmployeeName";

    private static final String HISTORY_FROM = " FROM CallProduct"
            + " INNER JOIN Call ON CallProduct.FK_CallID = Call.CallID"
            + " LEFT JOIN Product ON CallProduct.FK_ProductID = Product.ProductID"
            + " LEFT JOIN LoyaltyLevel ON CallProduct.FK_LoyaltyLevelID = LoyaltyLevel.LoyaltyLevelID"
            + " LEFT JOIN Doctor ON Call.FK_DoctorID = Doctor.DoctorID"
            + " LEFT JOIN DoctorClinic ON Call.FK_DoctorClinic = DoctorClinic.DoctorClinicID"
            + " LEFT JOIN Organization ON Call.FK_OrganizationID = Organization.OrganizationID"
            + " LEFT JOIN Employee ON Call.FK_EmployeeID = Employee.EmployeeID"
            + " WHERE Call.EndTime IS NOT NULL AND Call.FK_CancelCallReasonID IS NULL";

    private static SmartList<VW_CallProduct> query(String sql, List<String> args) {
        try {
            Cursor c = DBAdapter.getDatabase().rawQuery(sql, args.toArray(new String[0]));
            return EntObject.cursorToList(c, VW_CallProduct.class);
        } finally {
            DBAdapter.getInstance().close();
        }
    }

    /** " AND column IN (?,?)" for the ids, adding them to the arguments; nothing for no ids. */
    private static String inClause(String column, List<Integer> ids, List<String> args) {
        if (ids == null || ids.isEmpty())
            return "";
        ArrayList<String> marks = new ArrayList<>();
        for (Integer id : ids) {
            marks.add("?");
            args.add(String.valueOf(id));
        }
        return " AND " + column + " IN (" + TextUtils.join(",", marks) + ")";
    }

    private static String locationClause(String location, List<String> args) {
        if (location == null || ALL_LOCATIONS.equals(location))
            return "";
        args.add(location);
        return " AND Call.FK_DoctorClinic = ?";
    }

    public static ArrayList<CallProduct> getCallProductsByCallID(String callID) {
        return new CallProduct().loadByQuery("FK_CallID = ?", new Object[]{callID});
    }

    /** The call's row for the product, or null when the product was not detailed in the call. */
    public static CallProduct getCallProduct(String callID, Integer productID) {
        return (CallProduct) new CallProduct().loadByQuery("FK_CallID = ? AND FK_ProductID = ?",
                new Object[]{callID, productID}).first();
    }

    /** The call's row for the product, or a new one (not yet saved) detailing it now. */
    public static CallProduct getOrNewCallProduct(String callID, Integer productID) {
        CallProduct callProduct = getCallProduct(callID, productID);
        if (callProduct == null) {
            callProduct = new CallProduct();
            callProduct.CallProductID = UUID.randomUUID().toString();
            callProduct.FKCallID = callID;
            callProduct.FKProductID = productID;
            callProduct.DetailingDate = new Date();
        }
        return callProduct;
    }

    /**
     * The products detailed in the call, each carrying its own id as FK_CallProductID so the
     * competition of the product can be looked up from it; the call id is added to args.
     */
    public static SmartList<VW_CallProduct> getAllCallProductsAndPresentationsAndCompetionProductsByCallID(
            ArrayList<Object> args, String callID) {
        args.add(callID);
        ArrayList<String> sqlArgs = new ArrayList<>();
        for (Object arg : args)
            sqlArgs.add(String.valueOf(arg));
        return query("SELECT CallProduct.*, CallProduct.CallProductID AS FK_CallProductID, Product.ProductName"
                + " FROM CallProduct LEFT JOIN Product ON CallProduct.FK_ProductID = Product.ProductID"
                + " WHERE CallProduct.FK_CallID = ? ORDER BY Product.ProductName", sqlArgs);
    }

    /** The presentations shown for the call product, with their slides' total duration. */
    public static SmartList<VW_CallProduct> getAllCallProductsPresentationsByCallProductID(String callProductID) {
        ArrayList<String> args = new ArrayList<>();
        args.add(callProductID);
        return query("SELECT CallProductPresentation.*, ProductPresentation.PresentationFileName,"
                + " (SELECT SUM(Duration) FROM CallCLMSlide WHERE CallCLMSlide.FK_CallProductPresentationId"
                + " = CallProductPresentation.CallProductPresentationId) AS TotalDuration"
                + " FROM CallProductPresentation LEFT JOIN ProductPresentation"
                + " ON CallProductPresentation.FK_ProductPresentationID = ProductPresentation.ProductPresentationID"
                + " WHERE CallProductPresentation.FK_CallProductID = ? ORDER BY CallProductPresentation.ViewTime", args);
    }

    /** The competitor products discussed with the call product, with company and loyalty level. */
    public static SmartList<VW_CallProduct> getAllCallProductsCompetetionByCallProductID(String callProductID) {
        ArrayList<String> args = new ArrayList<>();
        args.add(callProductID);
        return query("SELECT CallCompetitionProduct.*, CompetitionProduct.CompetitionProductId,"
                + " CompetitionProduct.CompetitionProductName, CompetitionCompany.CompanyName,"
                + " LoyaltyLevel.LoyaltyLevelName AS CompetitionProductLoyalty"
                + " FROM CallCompetitionProduct"
                + " LEFT JOIN CompetitionProduct"
                + " ON CallCompetitionProduct.FK_CompetitionProductId = CompetitionProduct.CompetitionProductId"
                + " LEFT JOIN CompetitionCompany ON CompetitionProduct.FK_CompanyId = CompetitionCompany.CompanyId"
                + " LEFT JOIN LoyaltyLevel ON CallCompetitionProduct.FK_LoyaltyLevelId = LoyaltyLevel.LoyaltyLevelID"
                + " WHERE CallCompetitionProduct.FK_CallProductID = ?", args);
    }

    public static SmartList<VW_CallProduct> getAllCallProductsByDoctorID(String doctorID) {
        return getAllCallProductsByDoctorID(null, doctorID, ALL_LOCATIONS);
    }

    /** The doctor's detailed products, newest call first, for the products and clinic chosen. */
    public static SmartList<VW_CallProduct> getAllCallProductsByDoctorID(List<Integer> productIDs, String doctorID,
                                                                         String location) {
        ArrayList<String> args = new ArrayList<>();
        args.add(doctorID);
        String where = " AND Call.FK_DoctorID = ?" + inClause("CallProduct.FK_ProductID", productIDs, args)
                + locationClause(location, args);
        return query(HISTORY_SELECT + HISTORY_FROM + where + " ORDER BY Call.CallDate DESC", args);
    }

    public static SmartList<VW_CallProduct> getAllCallProductsByOrganizationID(Integer doctorID, Integer organizationID) {
        return getAllCallProductsByOrganizationID(doctorID, null, organizationID, ALL_LOCATIONS);
    }

    /**
     * The organization's detailed products, newest call first; a doctor id narrows them to calls
     * on that doctor.
     */
    public static SmartList<VW_CallProduct> getAllCallProductsByOrganizationID(Integer doctorID, List<Integer> productIDs,
                                                                               Integer organizationID, String location) {
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(organizationID));
        String where = " AND Call.FK_OrganizationID = ?";
        if (doctorID != null) {
            where += " AND Call.FK_DoctorID = ?";
            args.add(String.valueOf(doctorID));
        }
        where += inClause("CallProduct.FK_ProductID", productIDs, args) + locationClause(location, args);
        return query(HISTORY_SELECT + HISTORY_FROM + where + " ORDER BY Call.CallDate DESC", args);
    }

    private static final String CHART_SELECT = "SELECT CallProduct.FK_ProductID, Product.ProductName,"
            + " date(Call.CallDate, 'localTime') AS CallDateGrouped, AVG(LoyaltyLevel.LoyaltyWeight) AS AvgLoyaltyWeght";
    private static final String CHART_GROUP = " GROUP BY CallProduct.FK_ProductID, CallDateGrouped"
            + " ORDER BY CallDateGrouped";

    /** The doctor's average loyalty weight per product and call day, oldest day first. */
    public static ArrayList<VW_CallProduct> getAllCallProductsByDoctorIDChart(List<Integer> productIDs, String doctorID,
                                                                           String location) {
        ArrayList<String> args = new ArrayList<>();
        args.add(doctorID);
        String where = " AND Call.FK_DoctorID = ?" + inClause("CallProduct.FK_ProductID", productIDs, args)
                + locationClause(location, args);
        return query(CHART_SELECT + HISTORY_FROM + where + CHART_GROUP, args);
    }

    /** The organization's average loyalty weight per product and call day, oldest day first. */
    public static ArrayList<VW_CallProduct> getAllCallProductsByOrganizationIDChart(Integer doctorID,
                                                                                 List<Integer> productIDs,
                                                                                 Integer organizationID,
                                                                                 String location) {
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(organizationID));
        String where = " AND Call.FK_OrganizationID = ?";
        if (doctorID != null) {
            where += " AND Call.FK_DoctorID = ?";
            args.add(String.valueOf(doctorID));
        }
        where += inClause("CallProduct.FK_ProductID", productIDs, args) + locationClause(location, args);
        return query(CHART_SELECT + HISTORY_FROM + where + CHART_GROUP, args);
    }

    /** The clinics where the doctor was visited, one row each with ClinicID and Location. */
    public static ArrayList<VW_CallProduct> getAllLocationsSpinner(String doctorID) {
        ArrayList<String> args = new ArrayList<>();
        args.add(doctorID);
        return query("SELECT DISTINCT CAST(Call.FK_DoctorClinic AS TEXT) AS ClinicID, DoctorClinic.Address AS Location"
                + " FROM Call INNER JOIN DoctorClinic ON Call.FK_DoctorClinic = DoctorClinic.DoctorClinicID"
                + " WHERE Call.FK_DoctorID = ? AND Call.EndTime IS NOT NULL AND Call.FK_CancelCallReasonID IS NULL"
                + " ORDER BY DoctorClinic.Address", args);
    }
}
