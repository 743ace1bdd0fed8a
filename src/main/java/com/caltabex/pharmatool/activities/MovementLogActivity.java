/*
 * Shows one day's recorded movement on a Google Map. It puts numbered call markers colored by
 * location status, numbered plan markers, a route line with direction arrows and Start/End labels,
 * and a side list of that day's calls. onCreate checks for Play Services and Google Maps, then
 * setFields asks for the map asynchronously; its callback runs initMap, initCallList and
 * refreshMap in that order. refreshMap loads data with prepareData on a background thread, then
 * draws everything on the UI thread in a fixed order. The drawing steps share state that each
 * refresh rebuilds: allUserLocations, calls, callNumberIcon, markerCalls, markerPlanLocations,
 * drawStart/drawEnd and orderOfVisit. getPos(Call) fills customerName/customerAddress, and the
 * customer info window reads them.
 */
package com.caltabex.pharmatool.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.ui.IconGenerator;
import com.caltabex.pharmatool.DAL.CallDAL;
import com.caltabex.pharmatool.DAL.CallPlanDAL;
import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallPlan;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.RoadAPIRequest;
import com.caltabex.pharmatool.DAL.Objects.UserLocation;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_Call;
import com.caltabex.pharmatool.DAL.UserLocationDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SyncFramework.SyncTask;
import com.caltabex.pharmatool.SyncFramework.SyncingActivity;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.util.AppLocaleDatePickerDialog;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.DistanceUtil;
import com.caltabex.pharmatool.util.ListViewUtil;
import com.caltabex.pharmatool.util.MapWrapperLayout;
import com.caltabex.pharmatool.util.OnInfoWindowElemTouchListener;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MovementLogActivity extends AutoKeyboardHideActivity implements SyncingActivity {

    /**
     * Maps a plan marker's id to its CallPlan. setCallPlansOnMap fills it, the info window adapter
     * reads it to recognize plan markers, and refreshMap clears it before each redraw.
     */
    private final HashMap<String, CallPlan> markerPlanLocations = new HashMap<String, CallPlan>();
    private Context context;

    /**
     * Key of each side-list entry, pairing a call's row with its map marker. hasValue is true only
     * when a marker was found, and emptyLocation is true when the call has no usable location. The
     * class overrides neither equals nor hashCode, so every instance is a distinct HashMap key.
     */
    class MarkerValue {
        private Marker marker;
        private boolean hasValue;
        private boolean emptyLocation;

        public MarkerValue(Marker marker, boolean hasValue, boolean emptyLocation) {
            this.marker = marker;
            this.hasValue = hasValue;
            this.emptyLocation = emptyLocation;
        }

        public Marker getMarker() {
            return marker;
        }

        public boolean isHasValue() {
            return hasValue;
        }

        public boolean isEmptyLocation() {
            return emptyLocation;
        }
    }

    private MapWrapperLayout mapWrapperLayout;

    /**
     * CallIDs of the selected day, sorted by start time; a call's 1-based position in this list is
     * the number drawn on its marker.
     */
    private List<String> callNumberIcon;
    private View tvName;
    private View tvTime;
    /**
     * Icons inside the shared info window; setIcon shows or hides them for whichever marker is
     * being displayed.
     */
    private ImageView imState, imPlan, imNotPlan, imSpot, imCoach;

    private OnInfoWindowElemTouchListener infoButtonListener;
    private ViewGroup infoWindow;

    /**
     * At most one customer placeholder marker exists at a time; handleInfoButtonClick removes the
     * old one before adding a new one.
     */
    private Marker customerLocationMarker;

    private Button btCustomerInfo;

    /**
     * Written as a side effect of getPos(Call) and read by the customer info window; the address
     * is only overwritten when the new one is non-null.
     */
    private String customerName;
    private String customerAddress;

    private List<VW_Call> callLists;
    private GoogleMap map;
    private Button mPickDate;
    /**
     * mMonth is 1-based (Calendar month + 1). It is converted back with - 1 wherever a Calendar or
     * the date picker dialog needs it.
     */
    private int mYear, mMonth, mDay;
    /**
     * Built in a field initializer; the listener only reads the map and date fields when a date is
     * set, by which time onCreate has initialized them.
     */
    private final DatePickerDialog.OnDateSetListener mDateSetListener = createDateSelectedListener();

    private ArrayList<UserLocation> allUserLocations;

    private ListView callsListView;

    /**
     * CallID to call row for the selected day, filled by prepareData. The LinkedHashMap keeps the
     * query's StartTime order.
     */
    private LinkedHashMap<String, VW_Call> calls;
    /**
     * Points decoded from every saved road API response for the day; drawPolyLineOffline also
     * reads it for its End label, so it must be set first.
     */
    private List<LatLng> latLngListRoadAPIRequest;
    /**
     * Position of the last arrow drawn, used to keep arrows more than 200 m apart.
     */
    private LatLng previousArrow;

    /**
     * Call marker to call. Rebuilt by setUserLocationsOnMap and used by the info window, the side
     * list, the info button and recenter.
     */
    private HashMap<Marker, VW_Call> markerCalls = new HashMap<Marker, VW_Call>();

    /**
     * Returns true only on SUCCESS; otherwise it shows the library's error dialog as
     * non-cancelable and returns false, and onCreate then finishes the activity.
     */
    private boolean checkGooglePlayServicesAvailability() {
        boolean result = false;
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int error = googleAPI.isGooglePlayServicesAvailable(this);
        if (error != ConnectionResult.SUCCESS) {
            Dialog dialog = googleAPI.getErrorDialog(this, error, 69);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.customer, menu);
        // The shared customer menu is reused; only this activity makes the recenter item visible.
        menu.findItem(R.id.recenterMovement).setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items the base class reports as handled are consumed before the recenter check.
        if (super.onOptionsItemSelected(item))
            return true;
        int id = item.getItemId();
        if (id == R.id.recenterMovement) {
            recenter();
            return true;
        }
        return false;
    }

    private DatePickerDialog.OnDateSetListener createDateSelectedListener() {
        return new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Clears the old day's drawing, stores the picked date with a 1-based month,
                // refreshes the button label and reloads the map for the new date.
                map.clear();
                mYear = year;
                mMonth = monthOfYear + 1;
                mDay = dayOfMonth;
                updateDateBtnDisplay();
                refreshMap();
            }
        };
    }

    /**
     * Draws the already-snapped route saved for the day first. Road API snapping is requested only
     * when more than two locations exist.
     */
    private void drawPolyLine() {
        handleAlreadySnnapedPoint();

        if (allUserLocations.size() > 2) {
            handleRoadApiRequest();
        }
    }

    /**
     * Merges the points of every saved road API response for the date into one list and draws them
     * as a single line. A Start label goes on the first point if none exists yet.
     */
    private void handleAlreadySnnapedPoint() {
        List<RoadAPIRequest> roadAPIRequests = UserLocationDAL.getRoadAPISavedRequest(DateUtil.formatDBDate(mYear, mMonth, mDay));

        latLngListRoadAPIRequest = new ArrayList<>();

        for (int i = 0; i < roadAPIRequests.size(); i++) {
            UserLocationDAL.setLatLongList(roadAPIRequests.get(i).APIRequestResponse, latLngListRoadAPIRequest);
        }

        drawPolyLine(latLngListRoadAPIRequest);

        if (latLngListRoadAPIRequest.size() > 0 && !drawStart) {
            addStartEndMarker(0, latLngListRoadAPIRequest.get(0));
            drawStart = true;
        }
    }

    protected LatLng getLatLong(UserLocation userLocation) {
        return new LatLng(userLocation.Latitude, userLocation.Longitude);
    }

    /**
     * Builds a pipe-separated list of "lat,lng" pairs from locations that are not yet snapped and
     * have both coordinates non-zero. The HashSet drops repeats: a point is appended only when
     * adding it grows the set. For example, A, B, A gives set sizes 1, 2, 2, so the text is
     * "A|B|". The trailing pipe is removed, and a request is sent only if at least one point was
     * collected.
     */
    private void handleRoadApiRequest() {
        HashSet<LatLng> waypointList = new HashSet<LatLng>();
        String waypoints = "";
        for (int i = 0, idenx = 0; i < allUserLocations.size(); i++) {
            UserLocation userLocation = allUserLocations.get(i);
            if (!userLocation.IsSnapped) {
                if (userLocation.Latitude != 0 && userLocation.Longitude != 0) {
                    LatLng latLng = getLatLong(userLocation);
                    waypointList.add(latLng);
                    if (idenx != waypointList.size()) {
                        waypoints += latLng.latitude + "," + latLng.longitude + "|";
                        idenx = waypointList.size();
                    }
                }
            }
        }

        if (waypoints.length() > 0 && waypoints.charAt(waypoints.length() - 1) == '|') {
            waypoints = waypoints.substring(0, waypoints.length() - 1);
            RequestHandler.roadAPIRequest(this, waypoints, "", DateUtil.formatDBDate(mYear, mMonth, mDay));
        }
    }

    /**
     * Ensure at most one Start and one End label per refresh; onPostExecute resets both before
     * drawing.
     */
    private boolean drawStart = false;
    private boolean drawEnd = false;

    /**
     * Start and end indexes are the first and last points whose latitude is non-zero; if none
     * qualify, they stay 0 and size - 1. The labels are added only when not already drawn. The
     * line skips points with a zero latitude or longitude, and the camera then moves to the last
     * list element at zoom 15.
     */
    public void drawPolyLine(List<LatLng> AllSnappedPoints) {

        int endIndex = AllSnappedPoints.size() - 1;
        int startIndex = 0;

        for (int i = 0; i < AllSnappedPoints.size(); i++) {
            if (AllSnappedPoints.get(i).latitude != 0) {
                startIndex = i;
                break;
            }
        }

        for (int i = AllSnappedPoints.size() - 1; i >= 0; i--) {
            if (AllSnappedPoints.get(i).latitude != 0) {
                endIndex = i;
                break;
            }
        }

        if (AllSnappedPoints.size() > 0) {
            if (!drawStart) {
                addStartEndMarker(0, AllSnappedPoints.get(startIndex));
                drawStart = true;
            }

            if (!drawEnd) {
                addStartEndMarker(1, AllSnappedPoints.get(endIndex));
                drawEnd = true;
            }
        }

        PolylineOptions options = new PolylineOptions().width(3).color(Color.BLUE).geodesic(true);
        LatLng latLng = null;
        for (int z = 0; z < AllSnappedPoints.size(); z++) {
            // latLng still holds the previous point here. An arrow is drawn only if no arrow
            // exists yet or the previous point is more than 200 m from the last arrow.
            if (z != 0 && checkDistanceBetweenArrow(latLng)) {
                Double degree = SphericalUtil.computeHeading(latLng, AllSnappedPoints.get(z));
                // A zero heading, as between two equal points, adds no arrow.
                if (degree != 0) {
                    previousArrow = addArrowMarker(latLng, AllSnappedPoints.get(z));
                }
            }

            latLng = AllSnappedPoints.get(z);
            if (latLng.latitude != 0 && latLng.longitude != 0)
                options.add(latLng);
        }

        map.addPolyline(options);
        if (latLng != null)
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
    }

    /**
     * Returns true when either point is null, otherwise true only when the points are more than
     * 200 m apart. For example, a gap of 150 m returns false and 250 m returns true.
     */
    private boolean checkDistanceBetweenArrow(LatLng latLng) {
        boolean result = true;
        if (latLng != null && previousArrow != null) {
            float[] results = new float[2];
            Location.distanceBetween(latLng.latitude, latLng.longitude, previousArrow.latitude, previousArrow.longitude, results);

            if (results[0] > 200.0f) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Places a flat arrow at the starting point, rotated by the heading to the next point (degrees
     * clockwise from north), so it turns with the map. Returns the starting point so the caller
     * can track arrow spacing.
     */
    private LatLng addArrowMarker(LatLng startingPoint, LatLng endingPoint) {

        Double degree = SphericalUtil.computeHeading(startingPoint, endingPoint);

        map.addMarker(new MarkerOptions()
                .position(startingPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.uparrow))
                .rotation(Float.valueOf(String.valueOf(degree)))
                .flat(true));

        return startingPoint;
    }

    /**
     * Organization coordinates win when both are present; otherwise the clinic's coordinates are
     * used. Returns null when neither has both latitude and longitude.
     */
    private LatLng getPos(CallPlan callPlan) {
        if (callPlan == null)
            return null;

        LatLng pos = null;

        // Getting from PlanedOrganization
        if (callPlan.FKOrganizationID != null) {
            Organization org = (Organization) new Organization().loadByPrimaryKey2(callPlan.FKOrganizationID);
            if (org != null) {
                if (org.Latitude != null && org.Longitude != null) {
                    pos = new LatLng(org.Latitude, org.Longitude);
                    return pos;
                }
            }
        }

        // Getting from PlanedClinic
        if (callPlan.FKDoctorClinic != null) {
            DoctorClinic doctorClinic = (DoctorClinic) (new DoctorClinic()).loadByPrimaryKey2(callPlan.FKDoctorClinic);
            if (doctorClinic != null) {
                if (doctorClinic.Latitude != null && doctorClinic.Longitude != null) {
                    pos = new LatLng(doctorClinic.Latitude, doctorClinic.Longitude);
                }
            }
        }

        return pos;
    }

    /**
     * Uses the same organization-then-clinic order as the plan version. It also sets customerName,
     * and customerAddress when the address is non-null, for the customer info window that follows.
     */
    private LatLng getPos(Call call) {
        if (call == null)
            return null;

        LatLng pos = null;

        // Getting from CallOrganization
        if (call.FKOrganizationID != null) {
            Organization cOrg = (Organization) new Organization().loadByPrimaryKey2(call.FKOrganizationID);

            if (cOrg != null) {
                if (cOrg.Latitude != null && cOrg.Longitude != null) {
                    pos = new LatLng(cOrg.Latitude, cOrg.Longitude);

                    customerName = call.getCustName();
                    if (cOrg.Address != null) {
                        customerAddress = cOrg.Address;
                    }
                    return pos;
                }
            }
        }

        // Getting from CallDoctorClinic
        if (call.FKDoctorClinic != null) {
            DoctorClinic dc = (DoctorClinic) (new DoctorClinic()).loadByPrimaryKey2(call.FKDoctorClinic);
            if (dc != null) {
                if (dc.Latitude != null && dc.Longitude != null) {
                    pos = new LatLng(dc.Latitude, dc.Longitude);
                    customerName = call.getCustName();
                    if (dc.Address != null) {
                        customerAddress = dc.Address;
                    }
                }
            }
        }

        return pos;
    }

    /**
     * ShowAllMovement defaults to false when the settings object or the flag is null.
     */
    private ArrayList<UserLocation> getSelectedDateLocations() {
        boolean showAllMovement = false;
        if (MyApplication.setting != null && MyApplication.setting.ShowAllMovement != null) {
            showAllMovement = MyApplication.setting.ShowAllMovement;
        }

        return UserLocationDAL.getUserLocationsWithCall(DateUtil.formatDBDate(mYear, mMonth, mDay), showAllMovement);
    }

    private void initCallList() {
        for (int i = 0; i < this.callsListView.getChildCount(); i++) {
            this.callsListView.removeView(this.callsListView.getChildAt(i));
        }

        // Each click first resets the shared info button text, then switches it to "no location"
        // when the customer has no location. It then opens and pans to the call's marker.
        this.callsListView.setOnItemClickListener((parent, argView, postion, id) -> {

            btCustomerInfo.setText(getString(R.string.navigate_to_location));

            Object object = parent.getItemAtPosition(postion);
            @SuppressWarnings("unchecked")
            Map.Entry<MarkerValue, VW_Call> entry = (Map.Entry<MarkerValue, VW_Call>) object;
            if (entry == null)
                return;

            MarkerValue markerValue = entry.getKey();
            Marker markerName = markerValue.getMarker();
            boolean emptyLocation = markerValue.isEmptyLocation();

            boolean hasValue = markerValue.isHasValue();

            if (!UserLocationDAL.customerHasLocation(entry.getValue()))
                btCustomerInfo.setText(getString(R.string.no_location));

            // hasValue is checked first, so rows created without a marker never dereference the
            // null Marker.
            if (hasValue && markerName.isVisible() && !emptyLocation) {
                markerName.showInfoWindow();
                map.animateCamera(CameraUpdateFactory.newLatLng(markerName.getPosition()));
            } else {
                Toast.makeText(MovementLogActivity.this, R.string.no_valid_location_was_saved_for_this_call, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * @param type     0= StartLocation , 1= EndLocation
     * @param location
     */
    private void addStartEndMarker(int type, LatLng location) {
        // Type 0 gets a "Start" bubble and any other value gets "End"; the anchor comes from the
        // generator so the bubble's tip sits on the point.
        String s = (type == 0) ? "Start" : "End";
        IconGenerator iconFactory = new IconGenerator(this);

        MarkerOptions options = new MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon(s)))
                .anchor(iconFactory.getAnchorU(), iconFactory.getAnchorV());

        map.addMarker(options);
    }

    /**
     * Sets the date fields to today; the month is stored 1-based to match the rest of the class.
     */
    private void initDate() {
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
    }

    // handle pickdate button clicking
    private void initDatePicker() {
        // Labels the button with today's date before initDate runs. The dialog takes the stored
        // month minus one and blocks dates after now.
        mPickDate.setText(DateUtil.formatUIDate(Calendar.getInstance()));
        mPickDate.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            public void onClick(View v) {
                AppLocaleDatePickerDialog dialog = null;
                dialog = new AppLocaleDatePickerDialog(mPickDate.getContext(), mDateSetListener, mYear, mMonth - 1, mDay);
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });
    }

    /**
     * Converts 59 dp to pixels for the wrapper layout and disables map rotation.
     */
    private void initMap() {
        mapWrapperLayout.init(map, getPixelsFromDp(this, 59 + 0));
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.clear();

        // The info window view is inflated once and reused for every visit marker. Its button's
        // touch listener forwards confirmed clicks, with the marker it was given, to
        // handleInfoButtonClick.
        infoWindow = (ViewGroup) getLayoutInflater().inflate(R.layout.mapinfotextview, null);
        tvTime = infoWindow.findViewById(R.id.timeTV);
        tvName = infoWindow.findViewById(R.id.nameTV);
        imState = infoWindow.findViewById(R.id.state_icon);
        imPlan = infoWindow.findViewById(R.id.plan_icon);
        imNotPlan = infoWindow.findViewById(R.id.unplanned_icon);
        imSpot = infoWindow.findViewById(R.id.spot_icon);
        imCoach = infoWindow.findViewById(R.id.coach_icon);

        btCustomerInfo = infoWindow.findViewById(R.id.customerLocation);

        infoButtonListener = new OnInfoWindowElemTouchListener(btCustomerInfo, null, null) {
            @Override
            protected void onClickConfirmed(View v, Marker marker) {
                handleInfoButtonClick(marker);
            }
        };

        btCustomerInfo.setOnTouchListener(infoButtonListener);

        map.setInfoWindowAdapter(createInfoWindowAdapter());

        map.animateCamera(CameraUpdateFactory.zoomTo(15.0f));
    }

    /**
     * Only call markers appear in markerCalls, so plan markers produce no placeholder. getPos also
     * fills customerName/customerAddress, which the placeholder's info window shows. The
     * placeholder is tagged "customerInfo" so the adapter picks the customer layout, and it is
     * hidden when either coordinate is within 1e-9 of zero.
     */
    private void handleInfoButtonClick(Marker marker) {
        if (customerLocationMarker != null) {
            customerLocationMarker.remove();
        }

        VW_Call c = null;

        c = markerCalls.get(marker);
        if (c != null) {
            LatLng pos = getPos(c);

            if (pos == null) {
                btCustomerInfo.setText(getResources().getString(R.string.no_location));
            } else {
                MarkerOptions options = new MarkerOptions()
                        .position(pos)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.placeholder))
                        .visible((Math.abs(pos.latitude) > 1e-9) && (Math.abs(pos.longitude) > 1e-9));

                customerLocationMarker = map.addMarker(options);
                customerLocationMarker.setTag("customerInfo");

                map.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, 15.0f));
                customerLocationMarker.showInfoWindow();
            }
        }
    }

    /**
     * getInfoWindow returns null, so the map keeps its default frame and draws getInfoContents
     * inside it. The tag checks use ==, which matches here because this class sets tags from the
     * same interned string literals.
     */
    private GoogleMap.InfoWindowAdapter createInfoWindowAdapter() {
        return new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoContents(Marker marker) {

                if (marker.getTag() == "customerInfo") {
                    return customerInfoWindow(marker);
                }

                // Markers tagged with neither value, such as Start/End labels and arrows, return
                // null.
                if (marker.getTag() != "VisitLocation") {
                    return null;
                }

                LatLng pos = marker.getPosition();

                try {
                    // VW_Call is assignable to Call, which makes the same lookup serve both. Call
                    // markers are checked before plan markers. If loading throws, the trace is
                    // printed and the shared window is returned with whatever labels it last held.
                    Call call = markerCalls.get(marker);
                    CallPlan callPlan = markerPlanLocations.get(marker.getId());

                    if (call != null) {
                        btCustomerInfo.setVisibility(View.VISIBLE);
                        // A call counts as planned when it is linked to either a call plan or a
                        // coach plan.
                        boolean IsPlanned = call.FK_CallPlanID != null || call.FK_CoachPlanID != null;
                        setInfoWindowLabels(DateUtil.formatUITime(call.StartTime), call.getCustName(), DateUtil.formatUITime(call.EndTime));
                        setIcon(IsPlanned, call.IsSpotCall, call.Status, true);

                    } else if (callPlan != null) {
                        btCustomerInfo.setVisibility(View.GONE);
                        setInfoWindowLabels(DateUtil.formatUITime(callPlan.StartTime), callPlan.getCustName(), DateUtil.formatUITime(callPlan.EndTime));
                        // Plans always show the unplanned icon and the normal call type, with a
                        // status icon taken from the plan icon set; the navigation button is
                        // hidden.
                        setIcon(false, PharmaConstants.MangerCallTypes.Normal.code, callPlan.Status, false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Handing the marker to the button listener and the wrapper layout ties the next
                // button click to this marker.
                infoButtonListener.setMarker(marker);
                mapWrapperLayout.setMarkerWithInfoWindow(marker, infoWindow);
                return infoWindow;
            }

            // Unlike visit markers, this inflates a fresh view each time. The address text is set
            // only when customerAddress is non-null.
            private View customerInfoWindow(Marker marker) {
                ViewGroup view = (ViewGroup) getLayoutInflater().inflate(R.layout.mapinfocustomerlocation, null);

                TextView name = (TextView) view.findViewById(R.id.nameTV);
                name.setText(customerName);

                if (customerAddress != null) {
                    TextView address = (TextView) view.findViewById(R.id.addressTV);
                    address.setText(customerAddress);
                }

                return view;
            }

            private void setInfoWindowLabels(String startTime, String name, String endTime) {
                // With an end time, the label is start time, the R.string.to text, then end time,
                // joined with nothing in between. Without one, it shows the start time alone.
                ControlUtil.setControlValue(
                        tvTime,
                        (endTime != null) ?
                                MessageFormat.format(
                                        "{0}{1}{2}",
                                        startTime,
                                        getString(R.string.to),
                                        endTime)
                                :
                                startTime,
                        false);

                ControlUtil.setControlValue(tvName, name, false);
            }

            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }
        };
    }

    /**
     * Exactly one of the planned and unplanned icons is shown. isSpotCall must be non-null because
     * equals is called on it. The status icon comes from the call set or the plan set, depending
     * on isCall.
     */
    private void setIcon(boolean isPlan, Integer isSpotCall, Integer status, boolean isCall) {
        if (isPlan) {
            imPlan.setVisibility(View.VISIBLE);
            imNotPlan.setVisibility(View.GONE);
        }else{
            imPlan.setVisibility(View.GONE);
            imNotPlan.setVisibility(View.VISIBLE);
        }

        // Spot and coaching codes each show their own icon; any other code hides both.
        if (isSpotCall .equals( PharmaConstants.MangerCallTypes.SpotCall.code)) {
            imSpot.setVisibility(View.VISIBLE);
            imCoach.setVisibility(View.GONE);
        } else if(isSpotCall .equals(PharmaConstants.MangerCallTypes.CoachingCall.code)){
            imCoach.setVisibility(View.VISIBLE);
            imSpot.setVisibility(View.GONE);
        }else {
            imCoach.setVisibility(View.GONE);
            imSpot.setVisibility(View.GONE);
        }

        imState.setVisibility(View.VISIBLE);
        if (isCall) {
            imState.setImageResource(CallBusiness.getIconCall(status));
        } else {
            imState.setImageResource(CallBusiness.getIconPlan(status));
        }
    }

    private boolean isGoogleMapsInstalled() {
        try {
            // NameNotFoundException means the Google Maps package is not installed.
            getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movement_log);

        // Both checks finish the activity before any view or map setup, so later methods can
        // assume the map is available.
        if (!checkGooglePlayServicesAvailability()) {
            Toast.makeText(getApplicationContext(), R.string.NoGooglePlayServices, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        if (!isGoogleMapsInstalled()) {
            Toast.makeText(getApplicationContext(), R.string.NoGoogleMaps, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The map callback started in setFields runs later, after this method returns.
        setFields();
        initDatePicker();
        initDate();

        if (!MyApplication.isTablet) {
            legendLabelSize();
        }
    }

    /**
     * Phones get the small text style on the five map legend labels.
     */
    private void legendLabelSize() {
        // Label of Map LEgend
        int[] resID = new int[]{R.id.redMapLabel, R.id.greenMapLabel, R.id.orangeMapLabel, R.id.blueMapLabel, R.id.customerLocationLabel};
        for (int i = 0; i < resID.length; i++) {
            TextView textView = (TextView) findViewById(resID[i]);
            textView.setTextAppearance(this, android.R.style.TextAppearance_Small);
        }
    }

    /**
     * Runs on a background thread. It loads the day's locations, collects the distinct call IDs as
     * quoted SQL literals, and loads those calls ordered by Call.StartTime into calls. If the load
     * throws, the exception goes to Crashlytics and calls keeps the rows added before the failure.
     */
    private void prepareData() {
        allUserLocations = new ArrayList<UserLocation>();
        allUserLocations = getSelectedDateLocations();

        // Get all callIds of the selected date
        HashSet<String> callIds = new HashSet<String>();
        for ( UserLocation location : allUserLocations ) {
            if (location.FKCallID != null) {
                callIds.add("'" + location.FKCallID + "'");
            }
        }

        /* Get all real visit */
        calls = new LinkedHashMap<String, VW_Call>();
        List<String> customerNames = new ArrayList<String>();

        try {
            for (VW_Call visit : (List<VW_Call>) new VW_Call().loadByQuery(String.format("CallID in (%s) ", TextUtils.join(",", callIds)), null, "Call.StartTime", null, new String[]{"CallID",
                    "StartTime", "EndTime", "FK_DoctorID", "FK_DoctorClinic", "FK_OrganizationID", "LocationStatus",
                    "Coalesce(organizationname, doctorname) CustomerName",
                    "FK_CallPlanID", "IsPlanned", "FK_CoachPlanID", "FK_SpotEmployeeID", "IsSpotCall", "Call.Status"})) {
                customerNames.add(visit.CustomerName);

                calls.put(visit.CallID, visit);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Clears the map and per-day lists on the UI thread and shows a progress dialog, then loads
     * data on the thread pool. The drawing order in onPostExecute matters. callNumberIcon must be
     * filled before markers are numbered, and markerCalls must be filled before getCalls builds
     * the list rows. Clicking the first row at the end opens its marker.
     */
    private void refreshMap() {
        map.clear();
        callNumberIcon.clear();
        markerPlanLocations.clear();
        final ProgressDialog dialog = ProgressDialog.show(this, null, getString(R.string.loading));
        new AsyncTask<Void, Void, List<Map.Entry<Marker, VW_Call>>>() {

            @Override
            protected List<Map.Entry<Marker, VW_Call>> doInBackground(Void... params) {
                prepareData();
                return null;
            }

            @Override
            protected void onPostExecute(List<Map.Entry<Marker, VW_Call>> entries) {
                super.onPostExecute(entries);
                orderOfVisit = 1;
                drawEnd = false;
                drawStart = false;
                setCallNumberIcon();
                setUserLocationsOnMap();
                ArrayAdapter<Map.Entry<MarkerValue, VW_Call>> menuArrayAdapter = new MovementLogAdapter(context, getCalls());
                callsListView.setAdapter(menuArrayAdapter);
                menuArrayAdapter.notifyDataSetChanged();
                drawPolyLine();
                setCallPlansOnMap();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ListViewUtil.clickFirstRow(MovementLogActivity.this.callsListView);
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Loads all calls for the date and sorts a copy by StartTime. A call with a StartTime is
     * placed after one without.
     */
    public void setCallNumberIcon() {
        callLists = CallDAL.getCallsByDate(DateUtil.formatDBDate(mYear, mMonth, mDay));

        List<VW_Call> sortedCalls = new ArrayList<VW_Call>(callLists);
        Collections.sort(sortedCalls, (e1, e2) -> {
            if (e1 != null && e2 != null) {
                if (e1 != null && e2 != null) {
                    if (e1.StartTime != null && e2.StartTime != null) {
                        return e1.StartTime.compareTo(e2.StartTime);
                    } else if (e1.StartTime != null) {
                        return 1;
                    }
                } else if (e1 != null) {
                    return 1;
                }
            } else if (e1 != null) {
                return 1;
            }

            return -1;
        });

        for ( VW_Call call : sortedCalls ) {
            callNumberIcon.add(call.CallID);
        }
    }

    /**
     * A call with no location, or one at 0,0, gets a row with a null marker and emptyLocation set.
     * A call with a location gets one row per marker in markerCalls for the same CallID, so a call
     * without a marker gets no row. Rows are then sorted by StartTime with the same null rule as
     * setCallNumberIcon.
     */
    private List<Map.Entry<MarkerValue, VW_Call>> getCalls() {
        List<Map.Entry<MarkerValue, VW_Call>> entryList;
        HashMap<MarkerValue, VW_Call> mapCalls = new HashMap<MarkerValue, VW_Call>();
        for ( VW_Call call : callLists ) {
            UserLocation userLocation = UserLocationDAL.getUserLocationByCallId(call.CallID);
            if (userLocation == null || (userLocation.Latitude == 0.0 && userLocation.Longitude == 0.0)) {
                mapCalls.put(new MarkerValue(null, false, true), call);
                continue;
            } else {
                List<Map.Entry<Marker, VW_Call>> entries = new ArrayList<>(markerCalls.entrySet());
                for ( Map.Entry<Marker, VW_Call> entry : entries ) {
                    if (entry.getValue().CallID.equals(call.CallID)) {
                        mapCalls.put(new MarkerValue(entry.getKey(), true, false), call);
                    }
                }
            }
        }

        entryList = new ArrayList<Map.Entry<MarkerValue, VW_Call>>(mapCalls.entrySet());
        Collections.sort(entryList, (e1, e2) -> {
            if (e1 != null && e2 != null) {
                if (e1 != null && e2 != null) {
                    if (e1.getValue() != null && e2.getValue() != null) {
                        if (e1.getValue().StartTime != null && e2.getValue().StartTime != null) {
                            return e1.getValue().StartTime.compareTo(e2.getValue().StartTime);
                        } else if (e1.getValue().StartTime != null) {
                            return 1;
                        }
                    } else if (e1.getValue() != null) {
                        return 1;
                    }
                } else if (e1 != null) {
                    return 1;
                }
            } else if (e1 != null) {
                return 1;
            }
            return -1;
        });

        return entryList;
    }

    /**
     * Plans come sorted by start time, and only plans with a position get a blue marker. The
     * number is the count of plans already placed plus one: if plan A has no position and then B
     * and C do, B shows 1 and C shows 2. The "VisitLocation" tag routes them to the visit info
     * window.
     */
    private void setCallPlansOnMap() {
        List<LatLng> list = new ArrayList<LatLng>();
        ArrayList<CallPlan> callPlans = CallPlanDAL.getCallPlansSortedByStartTime(DateUtil.formatDBDate(mYear, mMonth, mDay));

        IconGenerator iconFactory = new IconGenerator(this);
        iconFactory.setStyle(IconGenerator.STYLE_BLUE);

        for (int i = 0; i < callPlans.size(); i++) {
            CallPlan callPlan = callPlans.get(i);

            LatLng pos = getPos(callPlan);

            if (pos != null) {
                MarkerOptions options = new MarkerOptions()
                        .position(pos)
                                .icon(
                                        BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon(String.valueOf(markerPlanLocations.size()+1)))
                                )
                                .anchor(iconFactory.getAnchorU(),iconFactory.getAnchorV())
                    .visible((Math.abs(pos.latitude) > 1e-9) && (Math.abs(pos.longitude) > 1e-9))
                ;

                list.add(pos);
                Marker marker = map.addMarker(options);
                marker.setTag("VisitLocation");

                markerPlanLocations.put(marker.getId(), callPlan);
            }
        }
    }

    /**
     * The local MapFragment named map shadows the field, so the callback assigns this.map before
     * the init steps that use it.
     */
    private void setFields() {
        context = this;
        allUserLocations = new ArrayList<>();
        callNumberIcon = new ArrayList<String>();
        callLists = new ArrayList<VW_Call>();
        mPickDate = findViewById(R.id.pickDate);

        mapWrapperLayout = findViewById(R.id.map_relative_layout);
        callsListView = findViewById(R.id.listViewCalls);

        MapFragment map = ((MapFragment) getFragmentManager().findFragmentById(R.id.mapMovement));
        map.getMapAsync(googleMap -> {
            this.map = googleMap;
            initMap();
            initCallList();
            refreshMap();
        });
    }

    /**
     * Rounds to the nearest pixel: 59 dp at density 1.5 gives 88.5 + 0.5 = 89.
     */
    public static int getPixelsFromDp(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Fallback marker number for a call that is not in callNumberIcon; reset to 1 on each refresh
     * and increased once per call marker.
     */
    private int orderOfVisit = 1;

    /**
     * Skips locations without a call and calls that were not loaded.
     */
    private void setUserLocationOnMap(UserLocation userLocation, int index) {
        if (userLocation.FKCallID == null) {
            return;
        }

        LatLng pos = new LatLng(userLocation.Latitude, userLocation.Longitude);

        VW_Call call = calls.get(userLocation.FKCallID);

        if (call == null) return;

        // The passed index is replaced by the call's 1-based position in callNumberIcon. For
        // example, with [X, Y, Z], a location for Y is labelled "2".
        if (userLocation.FKCallID != null) {
            int i = 1;
            for (String callId : callNumberIcon) {
                if (callId.equals(userLocation.FKCallID)) {
                    index = i;
                }
                i += 1;
            }
        }

        // Out of range is red and anything else green, but a missing reference location overrides
        // either with orange.
        boolean out_offRangeLocation = (call.LocationStatus != null && call.LocationStatus == DistanceUtil.LocationCalcResult.OutOfRange.ordinal());
        IconGenerator iconFactory = new IconGenerator(this);
        iconFactory.setStyle(out_offRangeLocation ? IconGenerator.STYLE_RED : IconGenerator.STYLE_GREEN);
        if (call.LocationStatus != null && call.LocationStatus == DistanceUtil.LocationCalcResult.RefLocationMissing.ordinal()) {
            iconFactory.setStyle(IconGenerator.STYLE_ORANGE);
        }

        // The marker is hidden when either coordinate is within 1e-9 of zero, though it is still
        // recorded in markerCalls.
        MarkerOptions options = new MarkerOptions()
                .position(pos)
                .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon("" + index)))
                .anchor(iconFactory.getAnchorU(), iconFactory.getAnchorV())
                .visible((Math.abs(pos.latitude) > 1e-9) && (Math.abs(pos.longitude) > 1e-9));

        Marker marker = map.addMarker(options);
        marker.setTag("VisitLocation");
        if (marker != null) {
            markerCalls.put(marker, call);
        }

        orderOfVisit += 1;
    }

    /**
     * Starts a fresh markerCalls. addedCalls ensures each call gets one marker, placed at its
     * first location in list order.
     */
    private List<Map.Entry<Marker, VW_Call>> setUserLocationsOnMap() {
        markerCalls = new HashMap<Marker, VW_Call>();

        ArrayList<String> addedCalls = new ArrayList<String>();

        for (int i = 0; i < allUserLocations.size(); i++) {
            if (allUserLocations.get(i).FKCallID != null) {
                VW_Call call = calls.get(allUserLocations.get(i).FKCallID);
                if (call == null)
                    continue;

                if (!addedCalls.contains(call.CallID)) {
                    addedCalls.add(call.CallID);
                    setUserLocationOnMap(allUserLocations.get(i), orderOfVisit);
                }
            }
        }

        // convert map to list
        List<Map.Entry<Marker, VW_Call>> list = new ArrayList<Map.Entry<Marker, VW_Call>>(markerCalls.entrySet());

        // sort list by call start time, ascending
        Collections.sort(list, (e1, e2) -> {
            if (e1 != null && e2 != null) {
                if (e1.getValue() != null && e2.getValue() != null) {
                    if (e1.getValue().StartTime != null && e2.getValue().StartTime != null) {
                        return e1.getValue().StartTime.compareTo(e2.getValue().StartTime);
                    } else if (e1.getValue().StartTime != null) {
                        return 1;
                    }
                } else if (e1.getValue() != null) {
                    return 1;
                }
            } else if (e1 != null) {
                return 1;
            }

            return -1;
        });

        return list;
    }

    private void updateDateBtnDisplay() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, hence mMonth - 1.
        calendar.set(mYear, mMonth - 1, mDay);
        mPickDate.setText(DateUtil.formatUIDate(calendar));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Draws the raw recorded locations as the route, with no snapping. If no End label exists yet,
     * it goes on the last saved snapped point.
     */
    public void drawPolyLineOffline() {
        List<LatLng> AllSnappedPoints = new ArrayList<>();

        for (int i = 0; i < allUserLocations.size(); i++) {
            AllSnappedPoints.add(getLatLong(allUserLocations.get(i)));
        }

        drawPolyLine(AllSnappedPoints);
        if (latLngListRoadAPIRequest.size() > 0 && !drawEnd) {
            addStartEndMarker(1, latLngListRoadAPIRequest.get(latLngListRoadAPIRequest.size() - 1));
            drawEnd = true;
        }
    }

    /**
     * Marks every loaded location as snapped in memory and in the database. The SQL only touches
     * rows still at IsSnapped = 0, keeps ROW_STATE 1 as 1 and sets any other value to 2.
     */
    public void updateUserLocationIsSnapped() {
        for (int i = 0; i < allUserLocations.size(); i++) {
            allUserLocations.get(i).IsSnapped = true;
            DBAdapter.getDatabase()
                    .execSQL("UPDATE UserLocation set  IsSnapped = 1 , ROW_STATE = case when ROW_STATE = 1 then 1 else 2 end where UserLocationId =" + allUserLocations.get(i).UserLocationID
                            + " And IsSnapped = 0");
        }
    }

    /**
     * This activity takes no action on sync results.
     */
    @Override
    public void handleSyncResult() {

    }

    @Override
    public void handleSyncSuccess(SyncTask.TaskType taskType) {

    }

    @Override
    public void handleSyncFailure(SyncTask.TaskType taskType) {

    }

    /**
     * Fits the camera around every call marker with 25 px padding. With no markers,
     * LatLngBounds.Builder.build throws IllegalStateException, which is recorded instead of
     * crashing.
     */
    public void recenter(View view) {

        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            List<Marker> markers = new ArrayList<>(markerCalls.keySet());

            for (Marker marker : markers) {
                builder.include(marker.getPosition());
            }

            LatLngBounds bounds = builder.build();
            int padding = 25; // offset from edges of the map in pixels
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            map.animateCamera(cu);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Menu version of recenter(View), with the same body; it is reached from the recenter menu
     * item.
     */
    public void recenter() {

        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            List<Marker> markers = new ArrayList<>(markerCalls.keySet());

            for (Marker marker : markers) {
                builder.include(marker.getPosition());
            }

            LatLngBounds bounds = builder.build();
            int padding = 25; // offset from edges of the map in pixels
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
            map.animateCamera(cu);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * One row per list entry, showing the row's 1-based position, the customer title and a
     * location-status icon.
     */
    class MovementLogAdapter extends ArrayAdapter<Map.Entry<MarkerValue, VW_Call>> {

        List<Map.Entry<MarkerValue, VW_Call>> objects;

        public MovementLogAdapter(Context context, List<Map.Entry<MarkerValue, VW_Call>> callList) {
            super(context, R.layout.movement_logleft_menu_list_item, callList);
            objects = callList;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;

            Map.Entry<MarkerValue, VW_Call> entry = objects.get(position);

            MarkerValue markerValue = entry.getKey();
            boolean emptyLocation = markerValue.isEmptyLocation();

            // With a clinic, the title becomes "Customer @ ClinicGroup" when a group name exists.
            // A clinic missing from the local table keeps the plain customer name.
            String visit_title = ((VW_Call) entry.getValue()).CustomerName;
            if (((VW_Call) entry.getValue()).FK_DoctorClinic != null) {
                DoctorClinic doctorClinic = DoctorClinicDAL.getDoctorClinicByID(((VW_Call) entry.getValue()).FK_DoctorClinic);

                String clinicGroupName = doctorClinic != null ? DoctorClinicDAL.getClinicGroupName(doctorClinic.FK_ClinicGroupID) : null;

                if (clinicGroupName != null) {
                    visit_title = ((VW_Call) entry.getValue()).CustomerName + " @ " + clinicGroupName;
                } else {
                    visit_title = ((VW_Call) entry.getValue()).CustomerName;
                }
            }

            // A recycled row is reused as is; only a newly inflated row is disabled.
            if (convertView == null) {
                row = getLayoutInflater().inflate(R.layout.movement_logleft_menu_list_item, null);
                row.setEnabled(false);
            }

            if (entry == null)
                visit_title = null;

            ControlUtil.setControlValue(row, R.id.tv_title,
                    visit_title == null ? getString(R.string.unspecified) : visit_title);

            // The number is the row's position in the sorted list, not the number on its map
            // marker.
            ControlUtil.setControlValue(row, R.id.movementNumber, Integer.valueOf(position + 1));

            ImageView customerLocation = (ImageView) row.findViewById(R.id.customerLocation);
            // Icon precedence: a location error or empty location, then out of range, then
            // reference missing, then within range; anything else is blue. A null status matches
            // none of the status comparisons.
            if (entry != null && (Integer.valueOf(DistanceUtil.LocationCalcResult.RepError.ordinal()).equals(((VW_Call) entry.getValue()).LocationStatus) || Integer.valueOf(DistanceUtil.LocationCalcResult.Error.ordinal()).equals(((VW_Call) entry.getValue()).LocationStatus) || emptyLocation)) {
                customerLocation.setImageDrawable(getResources().getDrawable(R.drawable.location_not_detected));
            } else if (entry != null && Integer.valueOf(DistanceUtil.LocationCalcResult.OutOfRange.ordinal()).equals(((VW_Call) entry.getValue()).LocationStatus)) {
                customerLocation.setImageDrawable(getResources().getDrawable(R.drawable.red));
            } else if (entry != null && Integer.valueOf(DistanceUtil.LocationCalcResult.RefLocationMissing.ordinal()).equals(((VW_Call) entry.getValue()).LocationStatus)) {
                customerLocation.setImageDrawable(getResources().getDrawable(R.drawable.orange_pin));
            } else if (entry != null && Integer.valueOf(DistanceUtil.LocationCalcResult.PropertyWithinRange.ordinal()).equals(((VW_Call) entry.getValue()).LocationStatus)) {
                customerLocation.setImageDrawable(getResources().getDrawable(R.drawable.green));
            } else {
                customerLocation.setImageDrawable(getResources().getDrawable(R.drawable.blue));
            }

            return row;
        }

    }
}
