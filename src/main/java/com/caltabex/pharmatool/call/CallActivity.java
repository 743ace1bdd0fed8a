/*
 * Runs one visit screen. It builds one Call for a doctor visit, or one Call per attending doctor
 * at an organization. It stacks the visit's pages as hidden fragments in a shared
 * FragmentTransaction and moves between them with Back, Next and the left menu tabs. The
 * organization type's enabled operations and the application feature flags decide which pages
 * exist; a page that is left out clears its visibility flag on the left menu instead. calls,
 * listCheckProduct and the doctor spinner are index-aligned, so spinner position i selects
 * calls[i] and its set of checked products. Done and Cancel both run concludeCall, which saves
 * every page in a fixed order, checks record counts, stamps the calls and starts the sync back.
 */
package com.caltabex.pharmatool.call;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.ApplicationControl.ApplicationFeaturesControlUnit;
import com.caltabex.pharmatool.DAL.CallDAL;
import com.caltabex.pharmatool.DAL.CallProductDAL;
import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.DAL.DoctorDAL;
import com.caltabex.pharmatool.DAL.EmployeeDAL;
import com.caltabex.pharmatool.DAL.EventDAL;
import com.caltabex.pharmatool.DAL.Objects.ApplicationFeature;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.OrganizationTypeOperation;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.SystemUser;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.OrganizationTypeDAL;
import com.caltabex.pharmatool.DAL.OrganizationTypeOperationDAL;
import com.caltabex.pharmatool.DAL.ProductDAL;
import com.caltabex.pharmatool.DAL.SurveyDAL;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.DAL.UserLocationDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SimpleSyncingActivity;
import com.caltabex.pharmatool.SyncFramework.SyncTask;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.call.details.CallDetailsActivity;
import com.caltabex.pharmatool.call.fragments.AddProductBottomSheetDialog;
import com.caltabex.pharmatool.call.fragments.CallActivityFragment;
import com.caltabex.pharmatool.call.fragments.CallEventsFragment;
import com.caltabex.pharmatool.call.fragments.CustomerCommentFragment;
import com.caltabex.pharmatool.call.fragments.CustomerObjectiveFragment;
import com.caltabex.pharmatool.call.fragments.CustomerRequestFragment;
import com.caltabex.pharmatool.call.fragments.InvoiceListCallFragment;
import com.caltabex.pharmatool.call.fragments.LeftCallMenuFragment;
import com.caltabex.pharmatool.call.fragments.OrdersListCallFragment;
import com.caltabex.pharmatool.call.fragments.SamplesFragment;
import com.caltabex.pharmatool.call.fragments.SingleOrdersListCallFragment;
import com.caltabex.pharmatool.call.fragments.StockRecordingFragment;
import com.caltabex.pharmatool.call.fragments.SurveyFragment;
import com.caltabex.pharmatool.call.fragments.SurveyOnAccountFragment;
import com.caltabex.pharmatool.call.fragments.productFragment;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.dialogActivities.ChooseCallCancelReason;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;
import com.caltabex.pharmatool.fragments.CallDetailsFragment;
import com.caltabex.pharmatool.fragments.CallProductsMenuFragment;
import com.caltabex.pharmatool.fragments.CallSignatureFragment;
import com.caltabex.pharmatool.fragments.SideDoctorDetailsFragment;
import com.caltabex.pharmatool.fragments.SideOrganizationDetailsFragment;
import com.caltabex.pharmatool.products.fragments.newProductFragment;
import com.caltabex.pharmatool.util.BooleanAndString;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.DistanceUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.KeyboardUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public class CallActivity extends SimpleSyncingActivity implements newProductFragment.onChangePagePerProduct {
    /**
     * Static, so it is shared by every instance. onStart sets it to true. concludeCall clears it
     * once the calls are stamped, and the cancellation result clears it before concluding.
     */
    public static boolean isActive;
    /**
     * Rebuilt on each saveProducts from productFragment.getCheckedProducts(). Keys are call
     * positions 0..calls.size()-1, and each value holds the checked product ids for that call.
     */
    public HashMap<Integer, List<Integer>> allCheckedProductsForAllDoctors;
    private CallProductsMenuFragment callProductsMenuFragment;
    private Menu currentMenu;
    private Intent intent;
    protected boolean isOrganization;
    /**
     * The Operation code of the last entry in the organization type's operation list. It is set
     * only for organization visits, and it is set whether or not that operation's page was
     * actually added.
     */
    public Integer lastFragmentOperation;
    protected LeftCallMenuFragment leftListFragment;
    private LocationRequest mLocationRequest;
    /**
     * Receives fused location updates registered in startLocationUpdates, and onDestroy removes
     * it. Each result's last location ends up in MyApplication.userCurrentLocation, both through
     * onLocationChanged and by the direct assignment.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            CallActivity.this.onLocationChanged(locationResult.getLastLocation());

            MyApplication.userCurrentLocation = locationResult.getLastLocation();
        }
    };
    private productFragment newProductFragment;
    private LinearLayout productsMenuLayout;
    private Animation slideLeftAnimation;
    private Animation slideRightAnimation;
    /**
     * Desired update interval in milliseconds (10 s) for the LocationRequest built in
     * startLocationUpdates.
     */
    private long UPDATE_INTERVAL = (long) 10000;
    /**
     * Fastest accepted update interval in milliseconds (2 s). Updates may arrive this often when
     * other clients request location.
     */
    private long FASTEST_INTERVAL = (long) 2000;
    /**
     * Every page lookup in this class goes through this manager. Tags are the fragment class
     * names, so a class name is enough to find its page again.
     */
    private final FragmentManager fragmentManager = getFragmentManager();
    /**
     * Sorted in initCallDoctorList before any call is created. createCalls then builds calls in
     * this order, which keeps doctor i and calls[i] aligned.
     */
    public ArrayList<Doctor> callDoctors = new ArrayList();
    public ArrayList<Call> calls = new ArrayList();
    public boolean objectiveTaken = false;
    public boolean presentationOpened = false;
    private ArrayList<Product> products = new ArrayList();
    private boolean productPageShown = false;
    /**
     * Ordered tags of the main pages. A page's index in this list is the position used by
     * currentPosition, the tabs, and Back and Next. Page 0 is always the CallDetailsFragment.
     */
    private ArrayList<String> allFragments = new ArrayList();
    /**
     * Index into calls and listCheckProduct for the doctor selected in the action bar spinner.
     * getCurrentCall clamps negative values to 0.
     */
    private int currentDoctorsSpinnerPosition = 0;
    /**
     * Captured from Globals.language when the activity object is built. onResume writes it back so
     * that the visit keeps the language it started with.
     */
    private int appLanguage = Globals.language;
    /**
     * One set of checked product ids per call, in call order. It is filled either by
     * addProductsSubMenuFragment (new visit) or by createCalls(ArrayList) (pre-call), never by
     * both.
     */
    List<HashSet<Integer>> listCheckProduct = new ArrayList();
    private boolean isScreenCreated = false;
    /**
     * The order inside the if matters. The outgoing doctor's marked set is stored under the old
     * position before that position changes, and only then is the new doctor's set loaded.
     * Reversing these steps would write one doctor's checks into another doctor's slot.
     */
    private final ActionBar.OnNavigationListener navigationListener = new ActionBar.OnNavigationListener() {
        public boolean onNavigationItemSelected(int itemPosition, long itemId) {
            if (itemPosition != CallActivity.this.currentDoctorsSpinnerPosition) {
                CallActivity.this.notifyAllFragmentsDoctorChange(itemPosition);
                CallActivity.this.listCheckProduct.set(CallActivity.this.currentDoctorsSpinnerPosition, CallActivity.this.callProductsMenuFragment.getMarkedHashSet());
                CallActivity.this.currentDoctorsSpinnerPosition = itemPosition;
                CallActivity.this.callProductsMenuFragment.setMarkedHashSet(CallActivity.this.listCheckProduct.get(CallActivity.this.currentDoctorsSpinnerPosition));
                CallActivity.this.callProductsMenuFragment.setCall(CallActivity.this.getCurrentCall());
                if (CallActivity.this.getActivity() instanceof CallDetailsActivity) {
                    CallActivity.this.setActionBarTitle(itemPosition);
                } else {
                    CallActivity.this.setActionBarTitle();
                }
            }
            return true;
        }
    };
    private int currentPosition = 0;
    /**
     * A single pending transaction shared by all the add, show and hide helpers. setFragments
     * commits the first one. Every later navigation begins a new one, because a
     * FragmentTransaction can be committed only once.
     */
    private FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();

    /**
     * Adds the page only when some call has future events and the Event feature is on; otherwise
     * the events tab is hidden.
     */
    protected void addEventsFragment() {
        if (callHasEvents() && ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Event)) {
            addMainFragment(new CallEventsFragment());
            return;
        }
        this.leftListFragment.eventsVisible = false;
    }

    /**
     * When the first call belongs to an organization, the menu receives that organization type's
     * enabled operations under "OperationKey". Unlike the main pages, it is added without being
     * hidden. It has to exist before addMainFragments runs, because the add methods write its
     * visibility flags.
     */
    private void addListFragment() {
        this.leftListFragment = new LeftCallMenuFragment();
        if (this.calls.size() > 0 && ((Call) this.calls.get(0)).FKOrganizationID != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("OperationKey", (Serializable) OrganizationTypeOperationDAL.isOperationEnableByType(OrganizationDAL.getOrganizationByOrganizationID(((Call) this.calls.get(0)).FKOrganizationID).FKOrganizationTypeID));
            this.leftListFragment.setArguments(bundle);
        }
        this.fragmentTransaction.add((int) R.id.leftStatusMenu, this.leftListFragment, LeftCallMenuFragment.class.getName());
    }

    /**
     * Adds the page hidden into the main body container, tagged with its class name, and appends
     * the tag to allFragments. Call order therefore becomes page order. For example, the details,
     * product and signature pages added in that order get indexes 0, 1 and 2.
     */
    protected void addMainFragment(Fragment fragment) {
        String key = fragment.getClass().getName();
        if (fragment != null) {
            this.fragmentTransaction.add((int) R.id.mainBodyRelativeLayout, fragment, key);
        }
        if (fragment != null) {
            this.fragmentTransaction.hide(fragment);
        }
        this.allFragments.add(key);
    }

    /**
     * Page 0 is always the visit details. A doctor visit gets a fixed sequence and hides the
     * invoice, order and stock tabs. An organization visit follows its type's operation list in
     * order. Example: operations [ProductDetailing, Signature] with both features on give
     * allFragments = [CallDetailsFragment, productFragment, CallSignatureFragment], and
     * lastFragmentOperation = the Signature code.
     */
    private void addMainFragments() {
        addMainFragment(new CallDetailsFragment());
        if (((Call) this.calls.get(0)).FKOrganizationID == null) {
            this.leftListFragment.newInvoiceVisible = false;
            this.leftListFragment.newInvoiceVisible = false;
            this.leftListFragment.newOrderVisible = false;
            this.leftListFragment.isStockRecordingVisible = false;
            addNewProductUiFragment();
            addSampleFragments();
            addSurveyFragment();
            addSurveyOnAccountFragment();
            addEventsFragment();
            addSignatureFragment();
            addCustomerFiledFragment();
        } else {
            List<OrganizationTypeOperation> operations = OrganizationTypeOperationDAL.isOperationEnableByType(OrganizationDAL.getOrganizationByOrganizationID(((Call) this.calls.get(0)).FKOrganizationID).FKOrganizationTypeID);
            // Each operation is compared against every menu code in turn. An operation can add at
            // most the pages of its own code, and the Surveys code adds two pages.
            for (int i = 0; i < operations.size(); i++) {
                OrganizationTypeOperation operation = operations.get(i);
                if (i + 1 == operations.size()) {
                    this.lastFragmentOperation = operation.Operation;
                }
                if (operation.Operation.intValue() == CallLeftMenuEnum.ProductDetailing.code) {
                    addNewProductUiFragment();
                }
                if (operation.Operation.intValue() == CallLeftMenuEnum.Giveaways.code) {
                    addSampleFragments();
                }
                if (operation.Operation.intValue() == CallLeftMenuEnum.Surveys.code) {
                    addSurveyFragment();
                    addSurveyOnAccountFragment();
                }
                if (operation.Operation.intValue() == CallLeftMenuEnum.Events.code) {
                    addEventsFragment();
                }
                if (operation.Operation.intValue() == CallLeftMenuEnum.Signature.code) {
                    addSignatureFragment();
                }
                if (operation.Operation.intValue() == CallLeftMenuEnum.Invoice.code) {
                    addInvoiceFragments();
                }
                if (operation.Operation.intValue() == CallLeftMenuEnum.Order.code) {
                    addOrderFragments();
                }
                if (operation.Operation.intValue() == CallLeftMenuEnum.Request.code) {
                    addCustomerReqFragment();
                }
                if (operation.Operation.intValue() == CallLeftMenuEnum.Objectives.code) {
                    addCustomerObjeciveFragment();
                }
                if (operation.Operation.intValue() == CallLeftMenuEnum.Comments.code) {
                    addCustomerCommentFragment();
                }
                if (operation.Operation.intValue() == CallLeftMenuEnum.StockRecording.code) {
                    addCustomerStockRecordingFragment();
                }
            }
        }
    }

    /**
     * Needs both the BasicSales feature and the AllowStockRecording flag of the Organization
     * passed in the intent, which getOrganization reads.
     */
    protected void addCustomerStockRecordingFragment() {
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.BasicSales) && getOrganization().AllowStockRecording) {
            addMainFragment(new StockRecordingFragment());
            return;
        }
        this.leftListFragment.isStockRecordingVisible = false;
    }

    protected void addInvoiceFragments() {
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.BasicSales)) {
            addMainFragment(new InvoiceListCallFragment());
            return;
        }
        this.leftListFragment.newInvoiceVisible = false;
    }

    protected void addOrderFragments() {
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.BasicSales)) {
            addMainFragment(new OrdersListCallFragment());
            return;
        }
        this.leftListFragment.newOrderVisible = false;
    }

    /**
     * Adds no page in either case. With BasicSales off, it only clears the return tab's visibility
     * flag.
     */
    protected void addReturnFragments() {
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.BasicSales)) {
            return;
        }
        this.leftListFragment.isReturnVisible = false;
    }

    /**
     * The fragment receives a fixed FK_EntityID argument before it is added. The customer request
     * and objective pages follow the same pattern, each with its own value.
     */
    protected void addCustomerCommentFragment() {
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerComment)) {
            CustomerCommentFragment customerCommentFragment = new CustomerCommentFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("FK_EntityID", 9);
            customerCommentFragment.setArguments(bundle1);
            addMainFragment(customerCommentFragment);
            return;
        }
        this.leftListFragment.isCustomerCommentVisible = false;
    }

    protected void addCustomerObjeciveFragment() {
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerObjective)) {
            CustomerObjectiveFragment customerObjectiveFragment = new CustomerObjectiveFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("FK_EntityID", 10);
            customerObjectiveFragment.setArguments(bundle1);
            addMainFragment(customerObjectiveFragment);
            return;
        }
        this.leftListFragment.isCustomerObjectVisible = false;
    }

    protected void addCustomerReqFragment() {
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerRequest)) {
            CustomerRequestFragment customerRequestFragment = new CustomerRequestFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("FK_EntityID", 8);
            customerRequestFragment.setArguments(bundle1);
            addMainFragment(customerRequestFragment);
            return;
        }
        this.leftListFragment.isCustomerRequestVisible = false;
    }

    /**
     * Doctor visits get all three customer pages, in the order request, comment, objective, and
     * each one is still gated by its own feature.
     */
    private void addCustomerFiledFragment() {
        addCustomerReqFragment();
        addCustomerCommentFragment();
        addCustomerObjeciveFragment();
    }

    protected void addNewProductUiFragment() {
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.ProductDetailing)) {
            addMainFragment(new productFragment());
        } else {
            this.leftListFragment.productsVisible = false;
        }
    }

    /**
     * For a new visit, one empty checked set is added per call. For a pre-call,
     * createCalls(ArrayList) has already filled one set per call from ProductCheckListNum, so this
     * method skips adding more to keep the list aligned with calls. The product list comes from
     * getCurrentCall, which is calls[0] at this point.
     */
    private void addProductsSubMenuFragment() {
        Intent intent = getIntent();
        int i = 0;
        boolean isPreCall = intent.getBooleanExtra("isPreCall", false);
        if (!isPreCall) {
            while (i < this.calls.size()) {
                this.listCheckProduct.add(new HashSet());
                i++;
            }
        }
        this.products = getProducts();
        this.callProductsMenuFragment = new CallProductsMenuFragment(this.products, getCurrentCall());
        this.fragmentTransaction.add((int) R.id.productListMenu, this.callProductsMenuFragment, CallProductsMenuFragment.class.getName());
    }

    protected void addSampleFragments() {
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Giveaway)) {
            addMainFragment(new SamplesFragment());
            return;
        }
        this.leftListFragment.samplesVisible = false;
    }

    /**
     * Side panels go into the left menu container and start hidden. They are not added to
     * allFragments, so Back, Next and the tabs never reach them.
     */
    protected void addSideMenuFragment(Fragment fragment) {
        String key = fragment.getClass().getName();
        if (fragment != null) {
            this.fragmentTransaction.add((int) R.id.leftStatusMenu, fragment, key);
            this.fragmentTransaction.hide(fragment);
        }
    }

    /**
     * Both the global AllowSignature setting and the AllowSignature feature must be on.
     */
    protected void addSignatureFragment() {
        if (MyApplication.setting.AllowSignature && ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.AllowSignature)) {
            addMainFragment(new CallSignatureFragment());
            return;
        }
        this.leftListFragment.signatureVisible = false;
    }

    protected void addSurveyFragment() {
        if (callHasSurveys() && ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Survey)) {
            addMainFragment(new SurveyFragment());
            return;
        }
        this.leftListFragment.surveysVisible = false;
    }

    /**
     * The fragment is built with "type" set to true before the check, and it is added only when
     * some call has a pending survey on account and the Survey feature is on.
     */
    protected void addSurveyOnAccountFragment() {
        SurveyOnAccountFragment surveyOnAccountFragment = new SurveyOnAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", true);
        surveyOnAccountFragment.setArguments(bundle);

        if (callHasSurveysOnAccount() && ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Survey)) {
            addMainFragment(surveyOnAccountFragment);
            return;
        }
        this.leftListFragment.surveysForAccountVisible = false;
    }

    /**
     * Returns true as soon as any call has at least one future event. With no calls it returns
     * false.
     */
    protected boolean callHasEvents() {
        for (Call call : this.calls) {
            if (EventDAL.getFutureCallEvents(call).size() > 0) {
                return true;
            }
        }
        return false;
    }

    private boolean callHasPreviousCall() {
        for (Call call : this.calls) {
            if (CallDAL.getLastCall(call) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the previous call of the first entry in calls only, because the loop returns on its
     * first pass. With no calls it returns null.
     */
    private Call getLastCall() {
        for (Call call : this.calls) {
            return CallDAL.getLastCall(call);
        }
        return null;
    }

    protected boolean callHasSurveys() {
        for (Call call : this.calls) {
            if (SurveyDAL.getNextSurvey(call) != null) {
                return true;
            }
        }
        return false;
    }

    protected boolean callHasSurveysOnAccount() {
        for (Call call : this.calls) {
            if (SurveyDAL.getNextSurveyOnAccount(call) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares whole seconds since the current call's StartTime with the organization type's
     * MinVisitDuration. Example: a call started 90.8 s ago gives 90800/1000 = 90, so a minimum of
     * 120 returns the message ending "120 seconds". An empty string means Done may proceed, which
     * is always the case for doctor visits and when no minimum is set.
     */
    private String checkMinDuration() {
        if (getCurrentCall().FKOrganizationID != null) {
            Organization org = OrganizationDAL.getOrganizationByOrganizationID(getCurrentCall().FKOrganizationID);
            Integer minDuration = OrganizationTypeDAL.getOrganizationTypeByID(org.FKOrganizationTypeID).MinVisitDuration;
            if (minDuration != null && ((DateUtil.getCurrentDate().getTime() - getCurrentCall().StartTime.getTime()) / 1000) < minDuration.longValue()) {
                return getResources().getString(R.string.MinDuration) + " " + minDuration + " seconds";
            }
        }
        return "";
    }

    /**
     * Returns null on success, or the message of the first failing step. In the chain, each save
     * runs before the "|| deleteCall" test, so a cancellation still saves every page but ignores
     * their failures. A failing step stops the chain with its message, and later pages stay
     * unsaved.
     */
    private String concludeCall(int callStatus, Integer resaonId, boolean deleteCall) {
        if (saveProducts() || deleteCall) {
            // These deletes cover every CallProduct row with a null FK_LoyaltyLevelID, not only
            // this visit's rows. The child rows go first because these two statements find their
            // targets through CallProduct.
            DBAdapter.getDatabase().execSQL("delete from CallProductPresentation where FK_CallProductID in ( select CallProductID from CallProduct where FK_LoyaltyLevelID IS NULL )");
            DBAdapter.getDatabase().execSQL("delete from CallCompetitionProduct where FK_CallProductID in ( select CallProductID from CallProduct where FK_LoyaltyLevelID IS NULL )");
            // The slide rows are matched against presentations that remain after the delete above,
            // so this statement must follow it.
            DBAdapter.getDatabase().execSQL("delete from CallCLMSlide where FK_CallProductPresentationID NOT IN (select CallProductPresentationID from CallProductPresentation )");
            DBAdapter.getDatabase().execSQL("delete from CallProduct where FK_LoyaltyLevelID IS NULL");
            if (surveysFulfilled(deleteCall) || deleteCall) {
                if (surveysOnAccountFulfilled(deleteCall) || deleteCall) {
                    if (saveEvents() || deleteCall) {
                        if (saveSamples() || deleteCall) {
                            if (saveSurveys(deleteCall) || deleteCall) {
                                if (saveSurveysOnAccount(deleteCall) || deleteCall) {
                                    if (saveCustomerComments(deleteCall) || deleteCall) {
                                        if (saveCustomerReq(deleteCall) || deleteCall) {
                                            if (saveCustomerObj(deleteCall) || deleteCall) {
                                                saveSignatures();
                                                CallDetailsFragment details = (CallDetailsFragment) this.fragmentManager.findFragmentByTag(CallDetailsFragment.class.getName());
                                                if (details != null) details.saveCoaches();
                                                // Doctor visits and cancellations skip the count
                                                // checks. They stamp the calls and return RESULT_OK,
                                                // which is -1.
                                                if (deleteCall || ((Call) this.calls.get(0)).FKOrganizationID == null) {
                                                    markCalls(callStatus, resaonId);
                                                    setResult(-1);
                                                    isActive = false;
                                                    return null;
                                                }
                                                // Counts are checked only after every page has
                                                // saved. A failing count returns its message with
                                                // the page data already stored, but the calls are
                                                // not stamped.
                                                BooleanAndString result = checkNumberRecordsProduct();
                                                if (!result.res_boolean) {
                                                    return result.res_string;
                                                }
                                                result = checkNumberRecordsSample();
                                                if (!result.res_boolean) {
                                                    return result.res_string;
                                                }
                                                result = checkNumberRecordsObjective();
                                                if (!result.res_boolean) {
                                                    return result.res_string;
                                                }
                                                result = checkNumberRecordsRequest();
                                                if (!result.res_boolean) {
                                                    return result.res_string;
                                                }
                                                result = checkNumberRecordsComment();
                                                if (!result.res_boolean) {
                                                    return result.res_string;
                                                }
                                                markCalls(callStatus, resaonId);
                                                setResult(-1);
                                                isActive = false;
                                                return null;
                                            }
                                            return getString(R.string.error_in_saving_customer_obj);
                                        }
                                        return getString(R.string.error_in_saving_customer_req);
                                    }
                                    return getString(R.string.error_in_saving_customer_comments);
                                }
                                return getString(R.string.call_error_in_saving_surveys);
                            }
                            return getString(R.string.call_error_in_saving_surveys);
                        }
                        return getString(R.string.call_error_in_saving_samples);
                    }
                    return getString(R.string.error_in_saving_events);
                }
                return getString(R.string.surveyError);
            }
            return getString(R.string.surveyError);
        }
        return getString(R.string.error_in_saving_products);
    }

    /**
     * Passes when signatures are off or the signature page was never added; otherwise the page
     * decides.
     */
    private boolean checkNumberRecordsSignatures() {
        if (MyApplication.setting.AllowSignature) {
            CallSignatureFragment callSignatureFragment = (CallSignatureFragment) this.fragmentManager.findFragmentByTag(CallSignatureFragment.class.getName());
            if (callSignatureFragment == null) {
                return true;
            }
            if (callSignatureFragment.validRecordsNumber()) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Passes when the events page was never added; otherwise the page's own record count check
     * decides.
     */
    private boolean checkNumberRecordsEvent() {
        CallEventsFragment callEventsFragment = (CallEventsFragment) this.fragmentManager.findFragmentByTag(CallEventsFragment.class.getName());
        if (callEventsFragment == null) {
            return true;
        }
        if (callEventsFragment.validRecordsNumber()) {
            return true;
        }
        return false;
    }

    /**
     * A missing page passes with a fresh result forced to true. Otherwise the page's own verdict
     * and message are returned as they are.
     */
    private BooleanAndString checkNumberRecordsRequest() {
        CustomerRequestFragment customerRequestFragment = (CustomerRequestFragment) this.fragmentManager.findFragmentByTag(CustomerRequestFragment.class.getName());
        if (customerRequestFragment != null) {
            BooleanAndString condition = new BooleanAndString();
            condition = customerRequestFragment.validRecordsNumber();
            condition.res_boolean |= customerRequestFragment == null;
            return condition;
        }
        BooleanAndString condition_ = new BooleanAndString();
        condition_.res_boolean = true;
        return condition_;

    }

    /**
     * When the page is absent, the fresh result's flag is forced to true and its message is left
     * unset.
     */
    private BooleanAndString checkNumberRecordsObjective() {
        BooleanAndString condition = new BooleanAndString();
        CustomerObjectiveFragment customerObjectiveFragment = (CustomerObjectiveFragment) this.fragmentManager.findFragmentByTag(CustomerObjectiveFragment.class.getName());
        condition = customerObjectiveFragment != null ? customerObjectiveFragment.validRecordsNumber() : condition;
        condition.res_boolean |= customerObjectiveFragment == null;
        return condition;

    }

    private BooleanAndString checkNumberRecordsComment() {
        BooleanAndString condition = new BooleanAndString();
        CustomerCommentFragment customerCommentFragment = (CustomerCommentFragment) this.fragmentManager.findFragmentByTag(CustomerCommentFragment.class.getName());
        condition = customerCommentFragment != null ? customerCommentFragment.validRecordsNumber() : condition;
        condition.res_boolean |= customerCommentFragment == null;
        return condition;
    }

    /**
     * Applies only with ProductDetailing on and the organization type enabling it. For each call
     * it compares recorded CallProduct rows with the products available for the call. Examples:
     * Max 4 with 5 recorded fails with "smaller than 4". Min 3 with 5 available and 1 recorded
     * fails with "bigger than 3". Min 3 with 0 available and 0 recorded passes.
     */
    private BooleanAndString checkNumberRecordsProduct() {
        BooleanAndString condition = new BooleanAndString();
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.ProductDetailing)) {
            if (!(getCurrentCall().FKOrganizationID == null || OrganizationTypeOperationDAL.isOperationEnable(OrganizationDAL.getOrganizationByOrganizationID(getCurrentCall().FKOrganizationID).FKOrganizationTypeID, CallLeftMenuEnum.ProductDetailing))) {
                condition.res_boolean = true;
                return condition;
            }
            OrganizationTypeOperation organizationTypeOperation = OrganizationTypeOperationDAL.getOrganizationTypeOperationByID(OrganizationDAL.getOrganizationByOrganizationID(((Call) this.calls.get(0)).FKOrganizationID).FKOrganizationTypeID, CallLeftMenuEnum.ProductDetailing);
            for (Call call : this.calls) {
                ArrayList<Product> products = ProductDAL.getProductsForCall(CallDAL.getCallByID(call.CallID));
                ArrayList callProducts = CallProductDAL.getCallProductsByCallID(call.CallID);
                // The maximum check comes first, so a call over both limits reports the maximum.
                if (organizationTypeOperation.MaxRecords != null && callProducts.size() > organizationTypeOperation.MaxRecords.intValue()) {
                    condition.res_boolean = false;
                    condition.res_string = "Number of products should be smaller than " + organizationTypeOperation.MaxRecords;
                    return condition;
                } else if (organizationTypeOperation.MinRecords == null || products.size() >= organizationTypeOperation.MinRecords.intValue() || products.size() == callProducts.size()) {
                    if (organizationTypeOperation.MinRecords != null && callProducts.size() < organizationTypeOperation.MinRecords.intValue() && products.size() != 0) {
                        condition.res_boolean = false;
                        condition.res_string = "Number of products should be bigger than " + organizationTypeOperation.MinRecords;
                        return condition;
                    }
                } else {
                    condition.res_boolean = false;
                    condition.res_string = "Number of products should be bigger than " + organizationTypeOperation.MinRecords;
                    return condition;
                }
            }
        }
        condition.res_boolean = true;
        return condition;
    }

    /**
     * Passes when the samples tab is hidden, the page is absent, or the page's own count check
     * succeeds.
     */
    private BooleanAndString checkNumberRecordsSample() {
        BooleanAndString condition = new BooleanAndString();
        SamplesFragment samplesFragment = (SamplesFragment) this.fragmentManager.findFragmentByTag(SamplesFragment.class.getName());

        condition = samplesFragment != null ? samplesFragment.validRecordsNumber() : condition;
        condition.res_boolean = !this.leftListFragment.samplesVisible || samplesFragment == null || condition.res_boolean;

        return condition;
    }

    /**
     * Returns true when there is no product page. Any exception, including a missing entry for
     * call 0 in the checked map, returns false. concludeCall then reports the products error,
     * which the Done handler does not show.
     */
    private boolean saveProducts() {
        try {
            this.allCheckedProductsForAllDoctors = new HashMap();
            this.newProductFragment = (productFragment) this.fragmentManager.findFragmentByTag(productFragment.class.getName());
            if (this.newProductFragment == null) {
                return true;
            }
            this.allCheckedProductsForAllDoctors = this.newProductFragment.getCheckedProducts();
            Log.i("ChecheedProductsSize", "" + this.allCheckedProductsForAllDoctors.get(Integer.valueOf(0)).size());
            List<Product> callProducts = ProductDAL.getProductsForCall(CallDAL.getCallByID(((Call) this.calls.get(0)).CallID));
            // Each call is made current for every page before its feedback is validated. After the
            // loop, the spinner and the pages are left on the last call.
            for (int i = 0; i < this.calls.size(); i++) {
                notifyAllFragmentsDoctorChange(i);

                int productNumber = CallBusiness.validateProductFeedbackSaving(((Call) this.calls.get(i)).CallID, new HashSet(this.allCheckedProductsForAllDoctors.get(Integer.valueOf(i))));
                // A result other than -1 indexes the product list of the first call, and that
                // product's name goes into the toast.
                if (productNumber != -1) {
                    showToast(((Product) callProducts.get(productNumber)).ProductName + " is missing feedback");
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A doctor visit gets one call with the "ClinicId" extra, or -1 when it is absent. An
     * organization with zero or one doctor gets one call, with a null doctor id when there is
     * none. Otherwise there is one call per doctor. The location is stored against calls[0] only.
     */
    protected void createCalls() {
        Call tepmplate = (Call) this.intent.getSerializableExtra("Call");
        Call call;
        if (this.isOrganization) {
            Organization organization = getOrganization();
            if (this.callDoctors.size() <= 1) {
                call = CallBusiness.createSingleCall(tepmplate, organization.OrganizationID, this.callDoctors.size() == 1 ? ((DoctorOrganization) this.callDoctors.get(0)).FKDoctorID : null, null);
                this.calls.add(call);
            } else {
                for (int i = 0; i < this.callDoctors.size(); i++) {
                    call = CallBusiness.createSingleCall(tepmplate, organization.OrganizationID, ((DoctorOrganization) this.callDoctors.get(i)).FKDoctorID, null);
                    // The first call's CallID, parsed as a UUID, becomes the group id. It is saved
                    // again and written onto the template before the remaining calls are created
                    // from that template.
                    if (i == 0) {
                        call.GroupCallID = UUID.fromString(call.CallID);
                        tepmplate.GroupCallID = call.GroupCallID;
                        call.save();
                    }
                    this.calls.add(call);
                }
            }
        } else {
            Doctor doctor = getDoctor();
            call = CallBusiness.createSingleCall(tepmplate, null, doctor.DoctorID, Integer.valueOf(getIntent().getIntExtra("ClinicId", -1)));
            this.calls.add(call);
        }
        CallDAL.saveCallLocation(this, (Call) this.calls.get(0));
    }

    /**
     * True for an organization visit whose doctor list is null or empty.
     */
    public boolean customerIsOrgWithoutDoctors() {
        return this.isOrganization && (this.callDoctors == null || this.callDoctors.size() <= 0);
    }

    /**
     * Starts a new transaction because the previous one was committed. It leaves any product page,
     * shows the product popup only on the product page, swaps the current page for the target, and
     * records the position before committing. Menu group 0 stays disabled until the commit has
     * been executed.
     */
    private void flipToFragment(int pos, boolean smoothScroll) {
        this.fragmentTransaction = this.fragmentManager.beginTransaction();
        hideProductsLayout();
        this.productPageShown = false;
        this.productsMenuLayout.setVisibility(hasProductsPopupMenu(pos) ? View.VISIBLE : View.GONE);
        showNormalPageFragment(pos);
        this.currentPosition = pos;
        this.fragmentTransaction.commit();
        if (this.currentMenu != null) {
            this.currentMenu.setGroupEnabled(0, false);
        }
        // Back and Next pass true, so the tab highlight follows and the commit runs immediately. A
        // tab click passes false and runs none of this.
        if (smoothScroll) {
            highlightTab(pos);
            getFragmentManager().executePendingTransactions();
        }
        if (this.currentMenu != null) {
            this.currentMenu.setGroupEnabled(0, true);
        }
    }

    /**
     * Organization visits pick calls[max(position, 0)], so a position of -1 reads calls[0]. Doctor
     * visits always use calls[0].
     */
    public Call getCurrentCall() {
        if (this.isOrganization) {
            int pos = Math.max(this.currentDoctorsSpinnerPosition, 0);
            return (Call) this.calls.get(pos >= 0 ? pos : 0);
        }
        return (Call) this.calls.get(0);
    }

    public int getCurrentCallPosition() {
        return this.isOrganization ? Math.max(this.currentDoctorsSpinnerPosition, 0) : 0;
    }

    /**
     * Read from the "Doctor" intent extra every time. setActionBarTitle is the only caller that
     * checks it for null.
     */
    public Doctor getDoctor() {
        return (Doctor) getIntent().getSerializableExtra("Doctor");
    }

    private Fragment getFragment(String tag) {
        return this.fragmentManager.findFragmentByTag(tag);
    }

    /**
     * Reads this.intent, which onCreate assigns. Calls made before that assignment fail.
     */
    private Organization getOrganization() {
        return (Organization) this.intent.getSerializableExtra("Organization");
    }

    protected ArrayList<Product> getProducts() {
        return ProductDAL.getProductsForCall(getCurrentCall());
    }

    private Fragment getVisibleFragment() {
        return getFragmentManager().findFragmentById(R.id.mainBodyRelativeLayout);
    }

    /**
     * Both sync outcomes finish the activity, and a failure also shows a toast first.
     */
    public void handleSyncFailure(SyncTask.TaskType failedTaskType) {
        Toast.makeText(this, R.string.syncingBackErrorMessage, Toast.LENGTH_LONG).show();
        finish();
    }

    public void handleSyncSuccess(SyncTask.TaskType successfullTaskType) {
        super.handleSyncSuccess(successfullTaskType);
        finish();
    }

    /**
     * indexOf returns -1 when there is no product page. Page positions are never negative, so the
     * result is then false.
     */
    protected boolean hasProductsPopupMenu(int pos) {
        return pos == this.allFragments.indexOf(productFragment.class.getName()) && this.leftListFragment.productsVisible;
    }

    /**
     * Only queues the hide in the pending transaction, and the caller commits it. A page whose tag
     * no longer resolves is skipped.
     */
    private void hideCurrentFragment() {
        if (this.fragmentManager.findFragmentByTag((String) this.allFragments.get(this.currentPosition)) != null) {
            this.fragmentTransaction.hide(this.fragmentManager.findFragmentByTag((String) this.allFragments.get(this.currentPosition)));
        }
    }

    /**
     * The values 8 and 0 are View.GONE and View.VISIBLE: the product container is hidden and the
     * main page body is shown.
     */
    private void hideProductsLayout() {
        findViewById(R.id.productsRelativeLayout).setVisibility(8);
        findViewById(R.id.mainBodyRelativeLayout).setVisibility(0);
    }

    private void highlightTab(int pos) {
        this.leftListFragment.setSelectedTab(pos);
    }

    /**
     * A missing extra becomes an empty SmartList, so callers never see null. Sorting requires the
     * elements to be Comparable and fixes the spinner and call order.
     */
    protected void initCallDoctorList() {
        this.callDoctors = (ArrayList) this.intent.getSerializableExtra("CallDoctors");
        if (this.callDoctors == null) {
            this.callDoctors = new SmartList();
        }
        Collections.sort(this.callDoctors);
    }

    /**
     * Switches the action bar to list navigation only when there is at least one doctor. It
     * selects the stored position, which matters after a restore. Without an action bar it does
     * nothing.
     */
    private void initCallDoctorsSpinner() {
        ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return;
        }
        Context themedContext = actionBar.getThemedContext();
        ArrayAdapter<String> list = new ArrayAdapter(themedContext, R.layout.simple_custom_spinner_item, DoctorDAL.getDoctorsNames(this.callDoctors));

        if (this.callDoctors.size() > 0) {
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
            actionBar.setListNavigationCallbacks(list, this.navigationListener);
            actionBar.setSelectedNavigationItem(this.currentDoctorsSpinnerPosition);
        }
    }

    /**
     * The order matters. The doctor list must exist before createCalls reads it, and the calls
     * must exist before the title and the pages read them. Any exception is recorded and leaves
     * the screen partly built.
     */
    private void initUI() {
        try {
            initCallDoctorList();
            initCallDoctorsSpinner();

            if (getIntent().hasExtra("isPreCall") && getIntent().getBooleanExtra("isPreCall", false)) {
                createCalls((ArrayList) getIntent().getSerializableExtra("Calls"));
            } else {
                createCalls();
            }
            setActionBarTitle();
            setFragments();


        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Examples: a clinic call whose clinic group is named G, for doctor D from the intent, gives
     * "Visit [D] @ [G]". With no group name it uses the clinic address. An organization call for
     * doctor D at O gives "Visit [D] @ [O]", and without a doctor "Visit [O]". A call with neither
     * stays "Visit ".
     */
    public void setActionBarTitle() {
        Call singleCall = getCurrentCall();
        String drName = getDoctor() != null ? "[" + getDoctor().DoctorName + "]" : "";

        String title = "Visit ";


        if (singleCall.FKDoctorClinic != null) {

            String clinicName = DoctorClinicDAL.getClinicGroupName(
                    DoctorClinicDAL.getDoctorClinicByID(singleCall.FKDoctorClinic).FK_ClinicGroupID);


            if (clinicName == null) {
                title += drName + " @ [" + DoctorClinicDAL.getDoctorClinicByID(singleCall.FKDoctorClinic).Address + "]";
            } else {
                title += drName + " @ [" + clinicName + "]";
            }
        } else if (singleCall.FKOrganizationID != null) {

            if (singleCall.FKDoctorID != null) {
                String doctorName = "[" + DoctorDAL.getDoctorByID("" + singleCall.FKDoctorID).DoctorName + "]";
                title += doctorName + " @ [" + OrganizationDAL.getOrganizationByOrganizationID(singleCall.FKOrganizationID).OrganizationName + "]";
            } else {
                title += "[" + OrganizationDAL.getOrganizationByOrganizationID(singleCall.FKOrganizationID).OrganizationName + "]";
            }


        }

        setTitle(title);


    }

    /**
     * Pre-call path: the calls come from the intent. Each call's ProductCheckListNum string
     * becomes its checked set, at the same index.
     */
    private void createCalls(ArrayList<Call> calls) {
        this.calls.addAll(calls);
        for (int i = 0; i < calls.size(); i++) {
            this.listCheckProduct.add(new HashSet<>(CallBusiness.convertStringToListInt(((Call) calls.get(i)).ProductCheckListNum)));
        }
    }

    /**
     * Every call gets the same kind of stamp: end time, modifier, modification date and status. A
     * cancellation also drops its plan links. A Pending status becomes Approved when the setting
     * does not require approval. Done passes a null reason id. ROW_STATE is set to the INSERTED
     * value after each save.
     */
    private void markCalls(int callStatus, Integer resaonId) {
        for (Call call : this.calls) {
            call.EndTime = new Date();
            call.FKModifiedByID = SystemUserDAL.getSystemUserByEmployeeId(call.FKEmployeeID).UserID;
            call.DateModified = call.EndTime;
            call.Status = Integer.valueOf(callStatus);
            if (call.Status.intValue() == PharmaConstants.CallStatus.Cancelled.code) {
                call.IsPlanned = false;
                call.FK_CallPlanID = null;
                call.FK_CoachPlanID = null;
            }
            if (call.Status.intValue() == PharmaConstants.CallStatus.Pending.code && !MyApplication.setting.CallRequireApproval) {
                call.Status = Integer.valueOf(PharmaConstants.CallStatus.Approved.code);
            }
            call.FKCancelCallReasonID = resaonId;
            call.save();
            CallDAL.UpdateCall(call, "ROW_STATE", String.valueOf(MyApplication.ROW_STATE.INSERTED.convert()));
        }
    }

    /**
     * Moves the spinner, then gives the left menu the previous call for that position's call, then
     * passes the index to every page that is a CallActivityFragment. The first two steps only
     * print their exceptions, so the pages are still notified.
     */
    private void notifyAllFragmentsDoctorChange(int currentDoctorsSpinnerPosition) {
        try {
            getActionBar().setSelectedNavigationItem(currentDoctorsSpinnerPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.leftListFragment.notifyDoctorChanged(CallDAL.getLastCall((Call) this.calls.get(currentDoctorsSpinnerPosition)));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        for (String tag : this.allFragments) {
            Fragment fragment = getFragment(tag);
            if (fragment instanceof CallActivityFragment) {
                ((CallActivityFragment) fragment).notifyDoctorChanged(currentDoctorsSpinnerPosition);
            }
        }
    }

    /**
     * The cancel reason screen is started with request code 0. Any request other than the two
     * handled below that returns RESULT_OK (-1) is therefore taken as a cancellation.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SingleOrdersListCallFragment.newInvoice.intValue()) {
            // Orders and invoices both return under this code; each list the visit shows is refreshed.
            OrdersListCallFragment orders = (OrdersListCallFragment) this.fragmentManager.findFragmentByTag(OrdersListCallFragment.class.getName());
            if (orders != null)
                orders.refreshList();
            InvoiceListCallFragment invoices = (InvoiceListCallFragment) this.fragmentManager.findFragmentByTag(InvoiceListCallFragment.class.getName());
            if (invoices != null)
                invoices.refreshList();
        } else if (requestCode == AddProductBottomSheetDialog.addProductQuantity.intValue()) {
            ((StockRecordingFragment) this.fragmentManager.findFragmentByTag(StockRecordingFragment.class.getName())).onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == -1) {
            // The chosen reason id is read from the "ReasonId" extra. The calls are then concluded
            // as Cancelled with the delete flag set, so page failures are ignored, and the sync
            // back starts.
            Integer reasonId = data.getExtras().getInt("ReasonId");
            isActive = false;
            concludeCall(PharmaConstants.CallStatus.Cancelled.code, reasonId, true);
            CallBusiness.syncBackCall(this);
        }
    }

    /**
     * The layout must be set before setAnimations, because that method looks up the product menu
     * view.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyApplication.adjustLanguage(this);
        setContentView(R.layout.empty_activity);
        setAnimations();
        this.isScreenCreated = true;
        try {
            // Fills the global employee id from the stored current user when it is still empty.
            if (Globals.currentEmployeeId.equals("")) {
                SystemUser currentUser = EmployeeDAL.getCurrentUserID();
                if (currentUser != null) {
                    Globals.currentEmployeeId = String.valueOf(currentUser.FKEmployeeID);
                }
            }
            this.intent = getIntent();

            // A fresh start builds everything. A restore reads the same keys that
            // onSaveInstanceState writes, and reattaches the menu fragments that the framework
            // recreated instead of adding new ones.
            if (savedInstanceState == null) {
                preInit();
                initUI();
            } else {
                this.callDoctors = (ArrayList) savedInstanceState.getSerializable("callDoctors");
                this.calls = (ArrayList) savedInstanceState.getSerializable("calls");
                this.objectiveTaken = savedInstanceState.getBoolean("objectiveTaken");
                this.presentationOpened = savedInstanceState.getBoolean("presentationOpened");
                this.isOrganization = savedInstanceState.getBoolean("isOrganization");
                this.allFragments = (ArrayList) savedInstanceState.getSerializable("allFragments");
                this.currentDoctorsSpinnerPosition = savedInstanceState.getInt("currentDoctorsSpinnerPosition");
                this.currentPosition = savedInstanceState.getInt("currentPosition");
                this.leftListFragment = (LeftCallMenuFragment) this.fragmentManager.findFragmentByTag(LeftCallMenuFragment.class.getName());
                this.callProductsMenuFragment = (CallProductsMenuFragment) this.fragmentManager.findFragmentByTag(CallProductsMenuFragment.class.getName());
                this.products = (ArrayList) savedInstanceState.getSerializable("products");
                // The left menu's tab flags are restored onto the recreated menu fragment, since
                // setFragments does not run again on a restore.
                this.leftListFragment.eventsVisible = savedInstanceState.getBoolean("eventsVisible");
                this.leftListFragment.lastCallPagesVisible = savedInstanceState.getBoolean("lastCallPagesVisible");
                this.leftListFragment.productsVisible = savedInstanceState.getBoolean("productsVisible");
                this.leftListFragment.samplesVisible = savedInstanceState.getBoolean("samplesVisible");
                this.leftListFragment.signatureVisible = savedInstanceState.getBoolean("signatureVisible");
                this.leftListFragment.surveysVisible = savedInstanceState.getBoolean("surveysVisible");
                this.leftListFragment.surveysForAccountVisible = savedInstanceState.getBoolean("surveysForAccountVisible");
                this.listCheckProduct = (List) savedInstanceState.getSerializable("listCheckProduct");
                initCallDoctorsSpinner();

            }

            // The location check runs only when DistanceUtil has no current location.
            if(DistanceUtil.getCurrentLocation() == null) {
                checkLocationAccuracy();
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }


    /**
     * Makes at most three passes. Each pass where the stored fix is missing or its accuracy is 25
     * m or worse calls startLocationUpdates again. A fix better than 25 m ends the loop.
     */
    void checkLocationAccuracy() {
        int counter = 0;
        while (counter < 3) {

            if (MyApplication.userCurrentLocation == null || MyApplication.userCurrentLocation.getAccuracy() >= 25) {

                startLocationUpdates();

                counter++;
            } else {
                return;
            }

        }
    }

    /**
     * Back is active past page 0, and Next is active before the last page. Example: with 4 pages
     * at position 3, Next is greyed and disabled. The menu is kept so that flipToFragment can
     * disable and re-enable group 0.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.customer, menu);

        // the menu's visit items start hidden (its other screens don't use them): each visit shows its customer's
        menu.findItem(R.id.itemSetClinicLocation).setVisible(!this.isOrganization);
        menu.findItem(R.id.itemDoctorDetails).setVisible(!this.isOrganization);
        menu.findItem(R.id.itemSetOrganizationLocation).setVisible(this.isOrganization);
        menu.findItem(R.id.itemOrganizationDetails).setVisible(this.isOrganization);

        menu.findItem(R.id.itemBack).setVisible(true);

        menu.findItem(R.id.itemNext).setVisible(true);
        if (this.currentPosition > 0) {
            activeItem(menu.findItem(R.id.itemBack));
        } else {
            inActiveItem(menu.findItem(R.id.itemBack));
        }

        if (this.currentPosition < this.allFragments.size() - 1) {
            activeItem(menu.findItem(R.id.itemNext));
        } else {
            inActiveItem(menu.findItem(R.id.itemNext));
        }


        menu.findItem(R.id.itemVisitDetails).setVisible(false);
        menu.findItem(R.id.itemExpenses).setVisible(false);
        menu.findItem(R.id.itemMessages).setVisible(false);
        menu.findItem(R.id.itemMovementLog).setVisible(false);
        menu.findItem(R.id.itemDone).setVisible(true);
        menu.findItem(R.id.itemDashboard).setVisible(false);
        menu.findItem(R.id.itemLogOut).setVisible(false);
        menu.findItem(R.id.itemCancel).setVisible(true);
        this.currentMenu = menu;


        return true;
    }

    /**
     * On Lollipop and later the title turns grey and the arrows switch to their inactive icons.
     * Older versions get a blank title and an empty icon. In every case the item is disabled.
     */
    private void inActiveItem(MenuItem item) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SpannableString s = new SpannableString(item.getTitle().toString());
            s.setSpan(new ForegroundColorSpan(Color.GRAY), 0, s.length(), 0);
            item.setTitle(s);
            if (item.getItemId() == R.id.itemBack) {
                item.setIcon(ContextCompat.getDrawable(this, R.drawable.inactive_previous_arrow));
            } else if (item.getItemId() == R.id.itemNext) {
                item.setIcon(ContextCompat.getDrawable(this, R.drawable.inactive_next_arrow));
            }
        } else {
            item.setTitle("\t   ");
            item.setIcon(getResources().getDrawable(R.drawable.empty_icon));
        }
        item.setEnabled(false);
    }

    /**
     * The mirror of inActiveItem. Older versions need the title text set back, because the
     * inactive state blanked it.
     */
    private void activeItem(MenuItem item) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SpannableString s = new SpannableString(item.getTitle().toString());
            s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, s.length(), 0);
            item.setTitle(s);
            if (item.getItemId() == R.id.itemBack) {
                item.setIcon(ContextCompat.getDrawable(this, R.drawable.previous_arrow));
            } else if (item.getItemId() == R.id.itemNext) {
                item.setIcon(ContextCompat.getDrawable(this, R.drawable.next_arrow));
            }
        } else if (item.getItemId() == R.id.itemBack) {
            item.setTitle("Back");
            item.setIcon(getResources().getDrawable(R.drawable.previous_arrow));
        } else if (item.getItemId() == R.id.itemNext) {
            item.setTitle("Next");
            item.setIcon(getResources().getDrawable(R.drawable.next_arrow));
        }
        item.setEnabled(true);
    }

    /**
     * The keyboard is hidden and focus moves to the left menu before any action runs.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        KeyboardUtil.hideKeyboard2(this);
        findViewById(R.id.leftStatusMenu).requestFocus();
        String err;
        switch (id) {
            case R.id.itemBack:
                showPrevFragment();
                return true;
            case R.id.itemCancel:
                showCancellationDialog();
                return true;
            case R.id.itemDoctorDetails:
                showDoctorDetails();
                return true;
            case R.id.itemDone:
                // The minimum duration is checked before anything is saved. While it blocks Done,
                // no page data is written.
                err = checkMinDuration();
                if (!err.isEmpty()) {
                    Toast.makeText(this, err, Toast.LENGTH_LONG).show();
                    return true;
                }
                err = concludeCall(PharmaConstants.CallStatus.Pending.code, null, false);
                if (err == null) {
                    CallBusiness.syncBackCall(this);
                } else if (!err.equals(getString(R.string.error_in_saving_products))) {
                    Toast.makeText(this, err, Toast.LENGTH_LONG).show();
                }
                return true;
            case R.id.itemLogOut:
                Toast.makeText(getBaseContext(), getString(R.string.cannot_logout_during_calls), Toast.LENGTH_LONG).show();
                return true;
            case R.id.itemNext:
                showNextFragment();
                return true;
            case R.id.itemOrganizationDetails:
                showOrganizationDetails();
                return true;
            case R.id.itemSetClinicLocation:
                setClinicLocation();
                return true;
            case R.id.itemSetOrganizationLocation:
                setOrganizationLocation();
                return true;
            case R.id.itemVisitDetails:
                showVisitDetails();
                return true;
            default:
                return false;
        }
    }


    /**
     * The keys must match the restore branch of onCreate. The menu flags are read from the left
     * menu fragment, which must exist by this point.
     */
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable("callDoctors", this.callDoctors);
        outState.putSerializable("calls", this.calls);
        outState.putBoolean("objectiveTaken", this.objectiveTaken);
        outState.putBoolean("presentationOpened", this.presentationOpened);
        outState.putBoolean("isOrganization", this.isOrganization);
        outState.putSerializable("allFragments", this.allFragments);
        outState.putInt("currentDoctorsSpinnerPosition", this.currentDoctorsSpinnerPosition);
        outState.putInt("currentPosition", this.currentPosition);
        outState.putSerializable("products", this.products);
        outState.putSerializable("listCheckProduct", (Serializable) this.listCheckProduct);

        outState.putBoolean("eventsVisible", this.leftListFragment.eventsVisible);
        outState.putBoolean("lastCallPagesVisible", this.leftListFragment.lastCallPagesVisible);
        outState.putBoolean("productsVisible", this.leftListFragment.productsVisible);
        outState.putBoolean("samplesVisible", this.leftListFragment.samplesVisible);
        outState.putBoolean("signatureVisible", this.leftListFragment.signatureVisible);
        outState.putBoolean("surveysVisible", this.leftListFragment.surveysVisible);
        outState.putBoolean("surveysForAccountVisible", this.leftListFragment.surveysForAccountVisible);

    }

    protected void onStart() {
        super.onStart();
        setIsActiveFlag();
    }

    protected void onPause() {
        super.onPause();
    }

    /**
     * Removes the callback that startLocationUpdates registered, so no updates arrive after the
     * screen is gone.
     */
    protected void onDestroy() {
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(this.locationCallback);
        super.onDestroy();
    }

    /**
     * isScreenCreated is set only in onCreate. When no user location row exists yet for calls[0],
     * the location is saved for it.
     */
    protected void onResume() {
        Globals.language = this.appLanguage;
        if (this.isScreenCreated) {
            if (locationNotSaved()) {
                CallDAL.saveCallLocation(this, (Call) this.calls.get(0));
            }
        }
        super.onResume();
    }

    private boolean locationNotSaved() {
        return UserLocationDAL.getUserLocationByCallId(((Call) this.calls.get(0)).CallID) == null;

    }

    public boolean onTouchEvent(MotionEvent event) {
        KeyboardUtil.hideKeyboard2(this);
        return super.onTouchEvent(event);
    }

    /**
     * The "isOrganization" extra must be present. A value of "1" in any case marks an organization
     * visit. When the extra is absent the call throws, and onCreate's catch records it, so initUI
     * is skipped.
     */
    protected void preInit() {
        this.isOrganization = this.intent.getStringExtra("isOrganization").equalsIgnoreCase("1");
    }

    /**
     * Reaches the framework's back handling, which this class's own onBackPressed leaves out.
     */
    protected void processNormalBack() {
        super.onBackPressed();
    }

    /**
     * pos is the product's row in the side list. Its page shows in place of the products page,
     * which stays the current page for Next, Back and the tabs.
     */
    public void productsTabClicked(int pos) {
        // The menu's product offset is added here, and showProduct subtracts it again. Example:
        // offset 1 and row 2 give showProduct(3), which reads products.get(2).
        this.fragmentTransaction = this.fragmentManager.beginTransaction();
        showProduct(this.leftListFragment.getProductFragmentPosition() + pos);
        this.fragmentTransaction.commit();
    }

    /**
     * A missing page counts as saved. Otherwise the page saves, with the forcefully flag passed
     * through. The request and objective savers below follow the same pattern.
     */
    private boolean saveCustomerComments(Boolean forcefully) {
        CustomerCommentFragment customerCommentFragment = (CustomerCommentFragment) this.fragmentManager.findFragmentByTag(CustomerCommentFragment.class.getName());

        if (customerCommentFragment == null) {
            return true;
        }
        if (customerCommentFragment.saveData(forcefully)) {
            return true;
        }
        return false;

    }

    private boolean saveCustomerObj(Boolean forcefully) {
        CustomerObjectiveFragment customerObjectiveFragment = (CustomerObjectiveFragment) this.fragmentManager.findFragmentByTag(CustomerObjectiveFragment.class.getName());

        if (customerObjectiveFragment == null) {
            return true;
        }
        if (customerObjectiveFragment.saveData(forcefully)) {
            return true;
        }
        return false;

    }

    private boolean saveCustomerReq(Boolean forcefully) {
        CustomerRequestFragment customerRequestFragment = (CustomerRequestFragment) this.fragmentManager.findFragmentByTag(CustomerRequestFragment.class.getName());

        if (customerRequestFragment == null) {
            return true;
        }
        if (customerRequestFragment.saveData(forcefully)) {
            return true;
        }
        return false;

    }

    /**
     * A missing events page counts as saved.
     */
    private boolean saveEvents() {
        CallEventsFragment callEventsFragment = (CallEventsFragment) this.fragmentManager.findFragmentByTag(CallEventsFragment.class.getName());
        if (callEventsFragment == null) {
            return true;
        }
        if (callEventsFragment.saveEvents()) {
            return true;
        }
        return false;
    }

    /**
     * A hidden samples tab or a missing page counts as saved, and the page's save runs only
     * otherwise.
     */
    private boolean saveSamples() {
        SamplesFragment samplesFragment = (SamplesFragment) this.fragmentManager.findFragmentByTag(SamplesFragment.class.getName());
        return !this.leftListFragment.samplesVisible || samplesFragment == null || samplesFragment.saveSamples();
    }

    /**
     * Returns nothing, so a failed signature save does not stop concludeCall.
     */
    private void saveSignatures() {
        if (MyApplication.setting.AllowSignature) {
            CallSignatureFragment callSignatureFragment = (CallSignatureFragment) this.fragmentManager.findFragmentByTag(CallSignatureFragment.class.getName());
            if (callSignatureFragment == null) {
                return;
            }
            callSignatureFragment.saveSignatures();
        }
    }

    private boolean saveSurveys(boolean forcefully) {
        SurveyFragment surveyFragment = (SurveyFragment) this.fragmentManager.findFragmentByTag(SurveyFragment.class.getName());
        if (surveyFragment == null) {
            return true;
        }
        if (surveyFragment.saveSurveys(forcefully)) {
            return true;
        }
        return false;
    }

    private boolean saveSurveysOnAccount(boolean forcefully) {
        SurveyOnAccountFragment surveyOnAccountFragment = (SurveyOnAccountFragment) this.fragmentManager.findFragmentByTag(SurveyOnAccountFragment.class.getName());
        if (surveyOnAccountFragment == null) {
            return true;
        }
        if (surveyOnAccountFragment.saveSurveys(forcefully)) {
            return true;
        }
        return false;
    }

    /**
     * slideLeft hides the product menu when it ends, and slideRight shows it as it starts. Because
     * of this, toggleProductsPopupMenu only needs to pick the animation.
     */
    private void setAnimations() {
        this.slideLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        this.slideRightAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_right);
        this.productsMenuLayout = (LinearLayout) findViewById(R.id.productListMenu);
        this.slideLeftAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                CallActivity.this.productsMenuLayout.setVisibility(8);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        this.slideRightAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                CallActivity.this.productsMenuLayout.setVisibility(0);
            }

            public void onAnimationEnd(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * With GPS off, it shows the alert. With no current fix, it shows a toast. Otherwise it writes
     * the fix to the current call's clinic. The menu shows this item only for doctor visits.
     */
    private void setClinicLocation() {

        if (DistanceUtil.gpsNotEnabled())
            DistanceUtil.buildAlertMessageNoGps(this);

        else {

            Location currentLocation = DistanceUtil.getCurrentLocation();
            if (currentLocation == null)
                Toast.makeText(this, "Location is not detected", Toast.LENGTH_SHORT).show();
            else {
                DoctorClinicDAL.updateDoctorClinicLocation(getCurrentCall().FKDoctorClinic.toString(), currentLocation.getLatitude(), currentLocation.getLongitude());
                Toast.makeText(this, "Location Set", Toast.LENGTH_SHORT).show();

            }
        }

    }

    /**
     * Everything goes into the one transaction that initUI's path commits here. The left menu
     * comes first because the page methods set its flags. The side panels receive the main body
     * container id.
     */
    private void setFragments() {
        addListFragment();
        addMainFragments();
        addProductsSubMenuFragment();
        Integer id = Integer.valueOf(R.id.mainBodyRelativeLayout);
        addSideMenuFragment(new SideDoctorDetailsFragment(id));
        addSideMenuFragment(new SideOrganizationDetailsFragment(id));
        this.fragmentTransaction.commit();
    }

    protected void setIsActiveFlag() {
        isActive = true;
    }

    private void setOrganizationLocation() {
        if (DistanceUtil.gpsNotEnabled())
            DistanceUtil.buildAlertMessageNoGps(this);

        else {
            Location currentLocation = DistanceUtil.getCurrentLocation();
            if (currentLocation == null)
                Toast.makeText(this, "Location is not detected", Toast.LENGTH_SHORT).show();
            else {
                OrganizationDAL.updateOrganizationLocation(getCurrentCall().FKOrganizationID.toString(), currentLocation.getLatitude(), currentLocation.getLongitude());
                Toast.makeText(this, "Location Set", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * OK opens the cancel reason screen with request code 0, and onActivityResult's final branch
     * handles its result.
     */
    private void showCancellationDialog() {
        new AlertDialog.Builder(this).setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int button) {
                CallActivity.this.startActivityForResult(new Intent(CallActivity.this, ChooseCallCancelReason.class), 0);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int button) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }).setMessage(R.string.ok_to_cancel_the_call_).setTitle(R.string.Warnning).show();
    }

    /**
     * Hides the left menu, the organization panel and the current page, and shows the doctor
     * panel. showVisitDetails reverses these steps.
     */
    private void showDoctorDetails() {
        this.fragmentTransaction = this.fragmentManager.beginTransaction();
        if (this.productPageShown) {
            hideProductsLayout();
        }
        if (this.fragmentManager.findFragmentByTag(LeftCallMenuFragment.class.getName()) != null) {
            this.fragmentTransaction.hide(this.fragmentManager.findFragmentByTag(LeftCallMenuFragment.class.getName()));
        }
        if (this.fragmentManager.findFragmentByTag(SideOrganizationDetailsFragment.class.getName()) != null) {
            this.fragmentTransaction.hide(this.fragmentManager.findFragmentByTag(SideOrganizationDetailsFragment.class.getName()));
        }
        if (this.fragmentManager.findFragmentByTag(SideDoctorDetailsFragment.class.getName()) != null) {
            this.fragmentTransaction.show(this.fragmentManager.findFragmentByTag(SideDoctorDetailsFragment.class.getName()));
        }
        hideCurrentFragment();
        this.fragmentTransaction.commit();
    }

    /**
     * An out-of-range position, a null list or a tag that no longer resolves is ignored.
     */
    private void showFragment(int pos) {
        if (this.allFragments != null && pos < this.allFragments.size() && getFragment((String) this.allFragments.get(pos)) != null) {
            this.fragmentTransaction.show(getFragment((String) this.allFragments.get(pos)));
        }

    }

    /**
     * Wraps with modulo. Example: 5 pages at position 4 gives (4+1)%5 = 0. An empty page list
     * would make this an int division by zero, which throws.
     */
    private void showNextFragment() {
        flipToFragment((this.currentPosition + 1) % this.allFragments.size(), true);
    }

    private void showNormalPageFragment(int pos) {
        hideCurrentFragment();
        showFragment(pos);
    }

    /**
     * Mirrors showDoctorDetails, with the organization panel shown instead.
     */
    private void showOrganizationDetails() {
        this.fragmentTransaction = this.fragmentManager.beginTransaction();
        if (this.productPageShown) {
            hideProductsLayout();
        }
        if (this.fragmentManager.findFragmentByTag(LeftCallMenuFragment.class.getName()) != null) {
            this.fragmentTransaction.hide(this.fragmentManager.findFragmentByTag(LeftCallMenuFragment.class.getName()));
        }
        if (this.fragmentManager.findFragmentByTag(SideDoctorDetailsFragment.class.getName()) != null) {
            this.fragmentTransaction.hide(this.fragmentManager.findFragmentByTag(SideDoctorDetailsFragment.class.getName()));
        }
        if (this.fragmentManager.findFragmentByTag(SideOrganizationDetailsFragment.class.getName()) != null) {
            this.fragmentTransaction.show(this.fragmentManager.findFragmentByTag(SideOrganizationDetailsFragment.class.getName()));
        }
        hideCurrentFragment();
        this.fragmentTransaction.commit();
    }

    /**
     * Moves one page back with the same tab highlight and immediate commit that Next uses.
     */
    private void showPrevFragment() {
        // There is no wrap here, so Back does nothing on page 0.
        if (this.currentPosition > 0) {
            flipToFragment(this.currentPosition - 1, true);
        }
    }

    /**
     * Fully qualified because the field named newProductFragment would otherwise shadow the class
     * of the same name in this expression. The product container's content is replaced, and
     * currentPosition stays on the products page.
     */
    private void showProduct(int pos) {
        this.productsMenuLayout.setVisibility(8);
        showProductsLayout();
        hideCurrentFragment();
        Product product = (Product) this.products.get(pos - this.leftListFragment.getProductFragmentPosition());
        this.fragmentTransaction.replace(R.id.productsRelativeLayout, com.caltabex.pharmatool.products.fragments.newProductFragment.newInstance(product, getCurrentCall()));
        this.productPageShown = true;
    }

    /**
     * Highlights the row in the products menu first, then opens that product's page through the
     * same path as a product tab click.
     */
    public void highlightProduct(int pos, boolean userClicked) {
        this.callProductsMenuFragment.highlight(pos, userClicked);
        productsTabClicked(pos);
    }

    private void showProductsLayout() {
        findViewById(R.id.productsRelativeLayout).setVisibility(0);
        findViewById(R.id.mainBodyRelativeLayout).setVisibility(8);
    }

    /**
     * Returns from a side panel. It re-shows the product container when a product page was open,
     * hides whatever fills the main body, shows the left menu, hides both side panels and shows
     * the current page again.
     */
    private void showVisitDetails() {
        this.fragmentTransaction = this.fragmentManager.beginTransaction();
        if (this.productPageShown) {
            showProductsLayout();
        }
        if (getVisibleFragment() != null) {
            this.fragmentTransaction.hide(getVisibleFragment());
        }
        if (this.fragmentManager.findFragmentByTag(LeftCallMenuFragment.class.getName()) != null) {
            this.fragmentTransaction.show(this.fragmentManager.findFragmentByTag(LeftCallMenuFragment.class.getName()));
        }
        if (this.fragmentManager.findFragmentByTag(SideOrganizationDetailsFragment.class.getName()) != null) {
            this.fragmentTransaction.hide(this.fragmentManager.findFragmentByTag(SideOrganizationDetailsFragment.class.getName()));
        }
        if (this.fragmentManager.findFragmentByTag(SideDoctorDetailsFragment.class.getName()) != null) {
            this.fragmentTransaction.hide(this.fragmentManager.findFragmentByTag(SideDoctorDetailsFragment.class.getName()));
        }
        if (this.fragmentManager.findFragmentByTag((String) this.allFragments.get(this.currentPosition)) != null) {
            this.fragmentTransaction.show(this.fragmentManager.findFragmentByTag((String) this.allFragments.get(this.currentPosition)));
        }
        this.fragmentTransaction.commit();
    }

    /**
     * Cancellations, a hidden surveys tab and a missing page all pass. Otherwise it returns the
     * page's answer check and shows the survey error toast when that check fails.
     */
    private boolean surveysFulfilled(boolean deleteCall) {
        if (deleteCall || !this.leftListFragment.surveysVisible) {
            return true;
        }
        SurveyFragment surveyFragment = (SurveyFragment) this.fragmentManager.findFragmentByTag(SurveyFragment.class.getName());
        if (surveyFragment == null) {
            return true;
        }
        boolean surveyFullFilled = surveyFragment.areQuestionsAnsweresValid(deleteCall);
        if (surveyFullFilled || deleteCall) {
            return surveyFullFilled;
        }
        Toast.makeText(this, R.string.surveyError, Toast.LENGTH_LONG).show();
        return surveyFullFilled;
    }

    /**
     * The same rules as surveysFulfilled, applied to the survey on account page and its tab flag.
     */
    private boolean surveysOnAccountFulfilled(boolean deleteCall) {
        if (deleteCall || !this.leftListFragment.surveysForAccountVisible) {
            return true;
        }
        SurveyOnAccountFragment surveyOnAccountFragment = (SurveyOnAccountFragment) this.fragmentManager.findFragmentByTag(SurveyOnAccountFragment.class.getName());
        if (surveyOnAccountFragment == null) {
            return true;
        }
        boolean surveyFullFilled = surveyOnAccountFragment.areQuestionsAnsweresValid(deleteCall);
        if (surveyFullFilled || deleteCall) {
            return surveyFullFilled;
        }
        Toast.makeText(this, R.string.surveyError, Toast.LENGTH_LONG).show();
        return surveyFullFilled;
    }

    public void tabClicked(int position) {
        // The products take one page (productFragment), so each tab is the page at its position.
        flipToFragment(position, false);
    }


    /**
     * A visible menu slides left and is hidden at the end of the animation; a hidden menu slides
     * right and is shown at its start.
     */
    private void toggleProductsPopupMenu() {

        if (this.productsMenuLayout.getVisibility() == 0) {
            this.productsMenuLayout.startAnimation(this.slideLeftAnimation);
        } else {
            this.productsMenuLayout.startAnimation(this.slideRightAnimation);
        }
    }

    /**
     * Builds a high-accuracy request from the interval fields. The settings check is started but
     * its result is not awaited. Without fine or coarse permission it returns without requesting
     * anything. Updates arrive on the calling thread's looper.
     */
    public void startLocationUpdates() {

        this.mLocationRequest = new LocationRequest();

        this.mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        this.mLocationRequest.setInterval(UPDATE_INTERVAL);
        this.mLocationRequest.setFastestInterval(FASTEST_INTERVAL);


        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(this.mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        settingsClient.checkLocationSettings(locationSettingsRequest);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(this.mLocationRequest, this.locationCallback, Looper.myLooper());

        // When no location is stored yet, it also asks for the last known fix.
        if (MyApplication.userCurrentLocation == null) {

            getLastLocation();
        }
    }

    /**
     * Only stores the fix. The update callback and getLastLocation both call this method.
     */
    public void onLocationChanged(Location location) {

        MyApplication.userCurrentLocation = location;
    }

    /**
     * Returns the stored fix at once, which may still be null. The success listener stores a later
     * non-null fix. Without permission it returns null and asks for nothing.
     */
    public Location getLastLocation() {


        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }


        mFusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {

                    MyApplication.userCurrentLocation = location;
                    onLocationChanged(location);
                }
            }

        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });


        return MyApplication.userCurrentLocation;

    }

    /**
     * Shows a long toast on the activity returned by getActivity(). saveProducts uses it to name
     * the product that is missing feedback.
     */
    public void showToast(String str) {
        Toast.makeText(getActivity(), str, Toast.LENGTH_LONG).show();
    }


    /**
     * Any page change inside a product page hides the product popup menu.
     */
    @Override
    public void onPageChangedPerProduct() {

        this.productsMenuLayout.setVisibility(View.GONE);

    }

    /**
     * With no calls it returns false. Otherwise it is true when the first call is a draft, or when
     * this instance is not a CallDetailsActivity.
     */
    protected boolean callIsDraft() {
        if (calls.size() == 0)
            return false;

        return this.calls.get(0).IsDraft() || !(getActivity() instanceof CallDetailsActivity);
    }

    /**
     * Does nothing here, yet the spinner listener calls it instead of the no-argument version when
     * the activity is a CallDetailsActivity.
     */
    public void setActionBarTitle(int itemPosition) {
    }

    private void closeMenu() {
    }

    /**
     * Leaves the back key with no effect. The visit ends through Done or Cancel, whose sync result
     * finishes the activity.
     */
    public void onBackPressed() {
    }
}
