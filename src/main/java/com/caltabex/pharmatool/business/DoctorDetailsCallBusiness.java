/*
 * Read-only queries against the local database that feed a doctor's or an organization's detail
 * screens: giveaways given, sample stock, calls, notes, events and survey answers. Raw SQL results
 * are turned into view objects through EntObject.cursorToList, while the other results come from
 * the objects' loadByQuery. Methods that open the database through DBAdapter close it once their
 * list has been built, so every cursor must be read fully before that close.
 */
package com.caltabex.pharmatool.business;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.ApplicationFeatureDAL;
import com.caltabex.pharmatool.DAL.DoctorOrganizationDAL;
import com.caltabex.pharmatool.DAL.Objects.ApplicationFeature;
import com.caltabex.pharmatool.DAL.Objects.DoctorNote;
import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockWithLot;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_DoctorCall;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_DoctorEvent;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_GiveawayItem;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_SurveyAnswers;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.objects.StockItem;

import java.util.ArrayList;
import java.util.Comparator;

public class DoctorDetailsCallBusiness{


    /**
     * Values for the giveawayType argument; any other value applies no type filter, so both
     * promotional items and samples are returned.
     */
    public static final int PROMOTIONALITEMS = 1;
    public static final int SAMPLES = 2;



    /**
     * Lists every item of the doctor's sample transactions with date, lot, product, and the
     * employee and place of the call. Left joins keep items whose call, lot or place is missing,
     * with those columns null. Rows come newest first, then by promotion, product and expiry.
     */
    public static ArrayList<VW_GiveawayItem> getAllGiveawaysForChartByDoctorID(String doctorID, int giveawayType){
        String query = "SELECT TransactionDate, Quantity, LotNumber, DosageFormName," +
                "ExpiryDate, PromotionName, FK_CallID," +
                "DirectionType, DoctorClinic.Address, Organization.OrganizationName, EmployeeName " +
                "FROM SampleTransactionItem ";
        query += " left JOIN   SampleTransaction ON SampleTransactionItem.FK_SampleTransactionID = SampleTransaction.SampleTransactionID";
        query += " LEFT JOIN DosageForm ON DosageForm.DosageFormId = SampleTransactionItem.FK_DosageFormID";
        query += " LEFT JOIN PromotionalMaterial ON PromotionalMaterial.PromotionalMaterialID = SampleTransactionItem.FK_PromotionalMaterialID" ;
        query += " left JOIN Call ON SampleTransaction.FK_CallID = Call.CallID" ;
        query += " left JOIN Employee ON Call.FK_EmployeeID = Employee.EmployeeID";
        query += " LEFT JOIN DoctorClinic ON Call.FK_DoctorClinic = DoctorClinic.DoctorClinicID" ;
        query += " LEFT JOIN Organization ON Call.FK_OrganizationID = Organization.OrganizationID";
        query += " LEFT JOIN dosageformlot ON fk_dosageformlotnumberid = dosageformlotid" ;
        query += " WHERE SampleTransaction.FK_DoctorID = ?  ";
        if (giveawayType == PROMOTIONALITEMS){
            query += " AND SampleTransactionItem.FK_PromotionalMaterialID is not null";
        }
        if (giveawayType == SAMPLES){
            query += " AND SampleTransactionItem.FK_DosageFormId is not null";
        }
        query += " ORDER BY TransactionDate DESC , PromotionName asc , DosageFormName asc , ExpiryDate asc ";


        // an unbound parameter compares as NULL, so a null id yields no rows
        Cursor c = DBAdapter.getInstance().getReadableDatabase().rawQuery(query,
                doctorID == null ? null : new String[]{doctorID});
        // The list is built from the cursor here, before the database is closed below.
        SmartList<VW_GiveawayItem> allGiveaways = EntObject.cursorToList(c,VW_GiveawayItem.class);
        Log.i("sadasdasd",query);
        DBAdapter.getInstance().close();
        return allGiveaways;
    }

    /**
     * Lists the items given during calls at the organization whose Status is 0 or 1, optionally
     * narrowed to one doctor. The inner join means transactions without items yield no rows.
     */
    public static ArrayList<VW_GiveawayItem> getAllGiveawaysForChartByOrganizationID(String organizationID, int giveawayType,Integer FK_DoctorID ){
        String query = "SELECT TransactionDate, Quantity, LotNumber,ExpiryDate, DosageFormName," +
                " PromotionName,SampleTransaction.FK_DoctorID, FK_CallID," +
                "DirectionType,  Organization.OrganizationName, EmployeeName ";
        query += " FROM SampleTransaction ";
        query += " INNER JOIN SampleTransactionItem ON SampleTransactionItem.FK_SampleTransactionID = SampleTransaction.SampleTransactionID";
        query += " LEFT JOIN DosageForm ON DosageForm.DosageFormId = SampleTransactionItem.FK_DosageFormID";
        query += " LEFT JOIN PromotionalMaterial ON PromotionalMaterial.PromotionalMaterialID = SampleTransactionItem.FK_PromotionalMaterialID" ;
        query += " left JOIN Call ON SampleTransaction.FK_CallID = Call.CallID" ;
        query += " left JOIN Employee ON Call.FK_EmployeeID = Employee.EmployeeID";
        query += " LEFT JOIN Organization ON Call.FK_OrganizationID = Organization.OrganizationID";
        query += " LEFT JOIN dosageformlot ON fk_dosageformlotnumberid = dosageformlotid" ;
        query += " WHERE Call.FK_OrganizationID = ? And Call.Status in (0,1) ";
        if (giveawayType == PROMOTIONALITEMS){
            query += " AND SampleTransactionItem.FK_PromotionalMaterialID is not null";
        }
        if (FK_DoctorID != null)
            query += " AND SampleTransaction.FK_DoctorID =  "+ FK_DoctorID;
        if (giveawayType == SAMPLES){
            query += " AND SampleTransactionItem.FK_DosageFormId is not null";
        }
        query += " ORDER BY TransactionDate DESC , PromotionName asc , DosageFormName asc , ExpiryDate asc ";
        Log.i("orgGiveaways", query);
        Cursor c = DBAdapter.getInstance().getReadableDatabase().rawQuery(query,
                organizationID == null ? null : new String[]{organizationID});
        SmartList<VW_GiveawayItem> allGiveaways = EntObject.cursorToList(c,VW_GiveawayItem.class);
        DBAdapter.getInstance().close();
        return allGiveaways;
    }

    /**
     * Stock the rep can give as samples: active products with positive quantity whose lot has no
     * expiry date or is at least LotExpiryLock days from expiring. With LotExpiryLock 30, a lot
     * expiring in 20 days is left out, since julianday differences are measured in days.
     */
    public static ArrayList<StockItem> getAllStockForSamples(){
        ArrayList<StockItem> items = new ArrayList<>();

        VW_CurrentRepStockWithLot stockItem = new VW_CurrentRepStockWithLot();
        String conditions = "ProductActive = 1 AND Quantity > 0 "
                + "And (expirydate is null or julianday(expirydate) - julianday() >=" + MyApplication.setting.LotExpiryLock + ")";
        ArrayList<VW_CurrentRepStockWithLot> all = stockItem.loadByQuery(conditions);
        for (VW_CurrentRepStockWithLot stock : all) {

            StockItem item = new StockItem(stock);

            items.add(item);
        }

        return items;

    }
    /**
     * Uses the same stock condition as getAllStockForSamples but only counts rows, returning true
     * when none match.
     */
    public static boolean NoStockForSamples(){

        ApplicationFeatureDAL.isActive(ApplicationFeature.FeatureType.LOTNumberActivation);
        boolean NoStock;
        long count = DatabaseUtils.queryNumEntries(DBAdapter.getDatabase(), "VW_CurrentRepStockWithLot",
                "ProductActive = 1 AND Quantity > 0 and (expirydate is null or julianday(expirydate) - julianday() >=" + MyApplication.setting.LotExpiryLock + ")");
        if(count<= 0){
            NoStock=true;
        }else{
            NoStock=false;
        }
        DBAdapter.getInstance().close();
        return NoStock;


    }

    /**
     * Calls made to the doctor at that clinic outside any organization. A null result becomes an
     * empty list.
     */
    public static SmartList<VW_DoctorCall> getDoctorDetailsCallData(String doctorID, String clinicID){
        String condition = " FK_DoctorID = ? AND FK_DoctorClinic = ? " + " AND FK_OrganizationID IS NULL ";

        SmartList<VW_DoctorCall> allCalls
                = (SmartList<VW_DoctorCall>) new VW_DoctorCall().loadByQuery(condition, new Object[]{doctorID,clinicID},"Date(CallDate) desc ");
        if (allCalls == null){
            return new SmartList<>();
        }
        // The SQL orders only by calendar day; this sort orders by the full CallDate, newest
        // first. If a comparison throws, for example on a null CallDate, it is recorded and the
        // pair is treated as equal.
        allCalls.sort(new Comparator<VW_DoctorCall>() {
            @Override
            public int compare(VW_DoctorCall o1, VW_DoctorCall o2) {
                try {
                    return o2.CallDate.compareTo(o1.CallDate);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return 0;
                }
            }
        });
        return  allCalls;
    }

    /**
     * The doctor's notes, newest first by DateAdded, leaving out rows whose ROW_STATE is 3.
     */
    public static ArrayList<DoctorNote> getDoctorDetailsCommentData(Integer id){

        String condition = "FK_DoctorID = ? AND ROW_STATE <> 3";
        ArrayList<DoctorNote> allDoctorNotes = new DoctorNote().loadByQuery(condition, new Object[]{id},"DateAdded Desc");
        return allDoctorNotes;
    }


    /**
     * Events the doctor was invited to, with the invitation details and the name of the inviting
     * employee, matched by the employee's UserId. Unlike the other methods, a null doctorID
     * returns null, not an empty list.
     */
    public static SmartList<VW_DoctorEvent> getDoctorDetailsEventsData(String doctorID){

        if (doctorID == null)
            return null;
        String query = "Select Event.EventName , Event.StartDate , Employee.EmployeeName " +
                " , EventAttendee.InvitationDate , EventAttendee.InvitationResponse , EventAttendee.InvitationComment " +
                " ,EventAttendee.RegistrationDate" +
                "  From Event  " +
                "inner join EventAttendee On Event.EventId = EventAttendee.FK_EventId " +
                "left join Employee on EventAttendee.FK_InvitedByID = Employee.UserId " ;
        query+=" Where FK_doctorId = ?";
        query += " ORDER BY 'Event Date'";

        Cursor c = DBAdapter.getDatabase().rawQuery(query,new String[]{doctorID});
        SmartList<VW_DoctorEvent> allDoctorEvents = EntObject.cursorToList(c,VW_DoctorEvent.class);
        DBAdapter.getInstance().close();


        return  allDoctorEvents;
    }

    /**
     * All survey answers recorded for the doctor.
     */
    public static SmartList<VW_SurveyAnswers> getDoctorDetailsSurveyData(Integer id){

        String condition ="FK_DoctorID = ?";
        SmartList<VW_SurveyAnswers> allSurveyAnswers
                = (SmartList<VW_SurveyAnswers>) new VW_SurveyAnswers().loadByQuery(condition, new Object[]{id},"'CallDate' Desc");
        return  allSurveyAnswers;
    }

    /**
     * Survey answers for the organization, queried only when at least one DoctorOrganization row
     * links a doctor to it; otherwise an empty list is returned.
     */
    public static SmartList<VW_SurveyAnswers> getOrganizationDetailsSurveyData(Integer id){
        ArrayList<DoctorOrganization> byOrganizationID = DoctorOrganizationDAL.getByOrganizationID(id);
        if (byOrganizationID!= null && byOrganizationID.size() > 0)
            return  (SmartList<VW_SurveyAnswers>) new VW_SurveyAnswers().loadByQuery("FK_OrganizationID = " + id,null,"'CallDate' Desc");
        else
            return new SmartList<>();
        }
}
