/*
 * Shows a recorded call read-only. preInit takes the Call from the intent extra "Call". The other
 * overrides read selCall, so they need preInit to have run first. The call list is either this one
 * call or every call sharing its GroupCallID, and the doctor list is built the same way. Each
 * section hook adds its fragment only when its feature is enabled and the current call has stored
 * data; otherwise it clears the matching visibility flag on leftListFragment. Invoices and the
 * side menu never appear, and sync results are shown as long toasts.
 */
package com.caltabex.pharmatool.call.details;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.ApplicationControl.ApplicationFeaturesControlUnit;
import com.caltabex.pharmatool.DAL.CallProductDAL;
import com.caltabex.pharmatool.DAL.CustomerCommentDAL;
import com.caltabex.pharmatool.DAL.CustomerObjectiveDAL;
import com.caltabex.pharmatool.DAL.CustomerRequestDAL;
import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.DAL.DoctorDAL;
import com.caltabex.pharmatool.DAL.DoctorEventResponseDAL;
import com.caltabex.pharmatool.DAL.Objects.ApplicationFeature;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.ProductDAL;
import com.caltabex.pharmatool.DAL.SampleTransactionDAL;
import com.caltabex.pharmatool.DAL.SurveyDAL;
import com.caltabex.pharmatool.DAL.SurveyQuestionResponseHistoryDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SyncFramework.SyncTask;
import com.caltabex.pharmatool.business.SalesBusiness;
import com.caltabex.pharmatool.call.CallActivity;
import com.caltabex.pharmatool.call.details.fragments.SingleOrdersListCallDetailsFragment;
import com.caltabex.pharmatool.call.details.fragments.SingleStockRecordingCallDetails;
import com.caltabex.pharmatool.call.fragments.CallEventsFragment;
import com.caltabex.pharmatool.call.fragments.CustomerCommentFragment;
import com.caltabex.pharmatool.call.fragments.CustomerObjectiveFragment;
import com.caltabex.pharmatool.call.fragments.CustomerRequestFragment;
import com.caltabex.pharmatool.call.fragments.SamplesFragment;
import com.caltabex.pharmatool.call.fragments.SurveyFragment;
import com.caltabex.pharmatool.call.fragments.SurveyOnAccountFragment;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.fragments.CallSignatureFragment;
import com.caltabex.pharmatool.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;

public class CallDetailsActivity extends CallActivity {
    /**
     * The call being viewed; it is assigned only in preInit and is the source for the title,
     * products, call list and doctor list.
     */
    private Call selCall;

    @Override
    protected void preInit() {
        // If the "Call" extra is missing, the cast yields null and the next line throws a
        // NullPointerException.
        selCall = (Call) getIntent().getSerializableExtra("Call");
        // A call is treated as an organization call whenever it carries an organization ID, even
        // if it also names a doctor.
        isOrganization = (selCall.FKOrganizationID != null);
    }

    /**
     * The body is empty, so nothing is set here for this view.
     */
    @Override
    protected void setIsActiveFlag() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items added leaves the options menu empty.
        return true;
    }

    @Override
    protected boolean hasProductsPopupMenu(int currentPid) {
        return false;
    }

    @Override
    protected void addOrderFragments() {
        // The orders list appears only when BasicSales is enabled and the current call has at
        // least one order; otherwise its entry is hidden.
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.BasicSales) &&
                SalesBusiness.getOrdersByCallID(getCurrentCall().CallID).size() != 0)
            addMainFragment(new SingleOrdersListCallDetailsFragment());
        else {
            leftListFragment.newOrderVisible = false;
        }
    }

    @Override
    protected void addCustomerStockRecordingFragment() {
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.BasicSales)) {
            // Stock recording needs three things: BasicSales, the organization's
            // AllowStockRecording flag and at least one stock record for the call. Each failing
            // branch clears isStockRecordingVisible.
            if (OrganizationDAL.getOrganizationByOrganizationID(getCurrentCall().FKOrganizationID).AllowStockRecording
                    && SalesBusiness.getStockRecordingByCallID(getCurrentCall().CallID).size() != 0)
                addMainFragment(new SingleStockRecordingCallDetails());
            else
                leftListFragment.isStockRecordingVisible = false;

        } else {
            leftListFragment.isStockRecordingVisible = false;
        }
    }

    @Override
    protected void addInvoiceFragments() {
        // Invoices are never shown in the details view, whatever the features or data.
        leftListFragment.newInvoiceVisible = false;
    }

    @Override
    public Doctor getDoctor() {
        try {
            // String concatenation turns a null FKDoctorID into the text "null". Any exception is
            // sent to Crashlytics and null is returned, so callers must accept a null doctor.
            return DoctorDAL.getDoctorByID("" + selCall.FKDoctorID);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    @Override
    protected void addSideMenuFragment(Fragment fragment) {
        //No side menu, everything in left fragment
    }

    @Override
    public void setActionBarTitle(int position) {
        String title;

        // position indexes callDoctors; when it is not below callDoctors.size() no name is shown.
        String docname = position < callDoctors.size() ? callDoctors.get(position).DoctorName : null;
        // For example, the name Name becomes "[Name]", giving a title like "Visit [Name] @
        // [Group]"; with no name the title reads "Visit  @ [Group]".
        if (docname != null)
            docname = "[" + docname + "]";
        else
            docname = "";

        Call call = selCall;
        if (call.FKDoctorClinic != null) {
            // The clinic group name is preferred. When it is null, the clinic's address is used
            // instead, which looks up the clinic a second time.
            String clinicgroupName = DoctorClinicDAL.getClinicGroupName(DoctorClinicDAL.getDoctorClinicByID(call.FKDoctorClinic).FK_ClinicGroupID);
            if (clinicgroupName == null)
                title = "Visit " + docname + " @ [" + DoctorClinicDAL.getDoctorClinicByID(call.FKDoctorClinic).Address + "]";
            else
                title = "Visit " + docname + " @ [" + clinicgroupName + "]";

        } else if (call.FKOrganizationID != null) {
            if (call.FKDoctorID != null) {
                // This branch indexes callDoctors directly, without the bounds check above, so
                // position must be below callDoctors.size() here.
                docname = "[" + callDoctors.get(position).DoctorName + "]";
                title = "Visit " + docname + " @ [" + OrganizationDAL.getOrganizationByOrganizationID(call.FKOrganizationID).OrganizationName + "]";
            } else {
                title = "Visit [" + OrganizationDAL.getOrganizationByOrganizationID(call.FKOrganizationID).OrganizationName + "]";
            }
        }
        else
            title = "Visit ";

        setTitle(title);
    }

    @Override
    protected void addNewProductUiFragment() {
        // Product detailing appears only when the feature is on and the call has at least one call
        // product.
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.ProductDetailing) && CallProductDAL.getCallProductsByCallID(getCurrentCall().CallID).size() > 0)
           addMainFragment(new CallDetailsProductFragment());
        else
            leftListFragment.productsVisible = false;
    }

    @Override
    protected void addSampleFragments() {
        // Samples are tested by a non-null sample transaction rather than by a count.
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Giveaway) &&
                SampleTransactionDAL.getSampleTransactionByCallId(getCurrentCall().CallID) != null)
            addMainFragment(new SamplesFragment());
        else
            leftListFragment.samplesVisible = false;
    }

    @Override
    protected void addSurveyFragment() {
        // Survey responses are matched on both the call ID and the call's doctor.
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Survey) &&
                SurveyQuestionResponseHistoryDAL.getResponsesByCallIDAndDoctor(getCurrentCall().CallID, getCurrentCall().FKDoctorID).size() != 0)
            addMainFragment(new SurveyFragment());
        else
            leftListFragment.surveysVisible = false;
    }

    @Override
    protected void addSurveyOnAccountFragment() {
        // The fragment and its "type" argument are built before the check, but they are added only
        // when account responses exist.
        SurveyOnAccountFragment nfragment = new SurveyOnAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", true);
        nfragment.setArguments(bundle);
        // The response query runs before the feature test, so it executes even when Survey is
        // disabled.
        if (SurveyQuestionResponseHistoryDAL.getResponsesByCallForAccount(getCurrentCall()).size() > 0 &&
                ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Survey)) {
            addMainFragment(nfragment);
        }
        else
            leftListFragment.surveysForAccountVisible = false;
    }

    @Override
    protected void addSignatureFragment() {
        // All three must hold: the app setting allows signatures, the call has a stored signature
        // URL, and the AllowSignature feature is enabled.
        if (MyApplication.setting.AllowSignature && getCurrentCall().SignatureUrl != null &&
                ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.AllowSignature)) {
            addMainFragment(new CallSignatureFragment());
        } else
            leftListFragment.signatureVisible = false;
    }

    @Override
    protected void addEventsFragment() {
        // Events appear only when the call has at least one invited-event response and the Event
        // feature is on.
        if (DoctorEventResponseDAL.getByInvitedCall(getCurrentCall()).size() > 0 && ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Event)) {
            addMainFragment(new CallEventsFragment());
        } else
            leftListFragment.eventsVisible = false;
    }

    @Override
    protected void addCustomerCommentFragment() {
        // Comments appear only when the feature is on and the call has comments.
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerComment) &&
                CustomerCommentDAL.getCustomerCommentsByCallID(getCurrentCall().CallID).size() != 0) {
            CustomerCommentFragment customerFragment = new CustomerCommentFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("FK_EntityID", 9); // customer comment entity type
            customerFragment.setArguments(bundle);
            addMainFragment(customerFragment);
        } else
            leftListFragment.isCustomerCommentVisible = false;
    }

    @Override
    protected void addCustomerObjeciveFragment() {
        // Objectives follow the same rule as comments, using entity type 10.
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerObjective) &&
                CustomerObjectiveDAL.getCustomerObjectivesByCallID(getCurrentCall().CallID).size() != 0) {
            CustomerObjectiveFragment customerObjectiveFragment = new CustomerObjectiveFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("FK_EntityID", 10); // customer objective entity type
            customerObjectiveFragment.setArguments(bundle1);
            addMainFragment(customerObjectiveFragment);
        } else
            leftListFragment.isCustomerObjectVisible = false;
    }

    @Override
    protected void addCustomerReqFragment() {
        // Requests follow the same rule, using entity type 8.
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerRequest) &&
                CustomerRequestDAL.getCustomerRequestsByCallID(getCurrentCall().CallID).size() != 0) {
            CustomerRequestFragment customerRequestFragment = new CustomerRequestFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("FK_EntityID", 8); // customer request entity type
            customerRequestFragment.setArguments(bundle2);
            addMainFragment(customerRequestFragment);

        } else
            leftListFragment.isCustomerRequestVisible = false;
    }

    @Override
    protected boolean callHasSurveys() {
        // Returns true at the first call in calls that has a survey or a survey assigned at its
        // date. An empty calls list gives false, so createCalls must already have filled calls.
        boolean hasSurvey = false;
        for (Call call : calls) {
            if (SurveyDAL.getSurvey(call) != null || SurveyDAL.getSurveyAssignedAtDate(call) != null) {
                hasSurvey = true;
                break;
            }
        }
        return hasSurvey;
    }

    @Override
    protected void createCalls() {
        String qs;
        // For a group call, all calls with the same GroupCallID are loaded by joining Doctor and
        // ordering by DoctorName; the group ID is passed as a bound parameter.
        if (selCall.GroupCallID != null) {
            String[] params = StringUtil.stringArray(selCall.GroupCallID);
            qs = "select call.* from call " +
                    "join Doctor on DoctorID = FK_DoctorID AND GroupCallID = ? " +
                    "order by DoctorName";
            calls = EntObject.cursorToList(DBAdapter.getDatabase().rawQuery(qs, params), Call.class);

        } else
            calls = new SmartList<>(new Call[]{selCall});
    }

    @Override
    protected ArrayList<Product> getProducts() {
        return ProductDAL.getProductsOfCall(selCall);
    }

    @Override
    protected void initCallDoctorList() {
        // The doctors are those referenced by the group's calls, or by this one call, selected
        // through a subquery on call.
        if (selCall.GroupCallID != null)
            callDoctors = new Doctor().loadByQuery("DoctorId in (select fk_DoctorId from call where groupcallid = ?)", new Object[]{selCall.GroupCallID});
        else
            callDoctors = new Doctor().loadByQuery("DoctorId in (select fk_DoctorId from call where callid = ?)", new Object[]{selCall.CallID});

        // A null result is replaced by an empty list so that the sort and the later size checks in
        // setActionBarTitle do not fail.
        if (callDoctors == null)
            callDoctors = new SmartList<>();

        // This sorts by Doctor's own natural ordering, not the DoctorName order used by the SQL in
        // createCalls.
        Collections.sort(callDoctors);
    }

    @Override
    public void onBackPressed() {
        // Back always goes through processNormalBack, with no extra handling in this view.
        processNormalBack();
    }

    @Override
    public void handleSyncSuccess(SyncTask.TaskType taskType) {
        // Success is reported with a long toast, whatever the task type.
        Toast.makeText(this, R.string.SyncbackSuccessful, Toast.LENGTH_LONG).show();

    }

    @Override
    public void handleSyncFailure(SyncTask.TaskType taskType) {
        // Failure is likewise reported with a long toast, whatever the task type.
        Toast.makeText(this, R.string.syncingBackErrorMessage, Toast.LENGTH_LONG).show();
    }
}
