/*
 * Shows a doctor's clinics as expandable list rows, one per DoctorClinic, with a fast-scroll index
 * built from the first character of each address. getView builds each row: it tags the row with
 * its clinic, starts a background download of a static map image, fills six info lists and a
 * working-hours list through EntInfoAdapter, and wires the expand toggles and the map popup.
 * Recycled rows are reset on each bind, and the download's result is applied only if the row still
 * carries the same clinic tag. getSections must run before getPositionForSection, because it fills
 * the section array that the lookup reads.
 */
package com.caltabex.pharmatool.customerdetails.adapters;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.Adapters.EntInfoAdapter;
import com.caltabex.pharmatool.DAL.ClassificationDAL;
import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.DAL.GeographicalAreaDAL;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.WorkingHourInfo;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.ClinicMapPopupFragment;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Pattern;

public class ClinicAdapter extends ArrayAdapter<DoctorClinic> implements SectionIndexer {

    /**
     * IDs of the clinics that the data layer reports as available for the first clinic's doctor
     * and the given current doctor. This set is filled once, in the constructor.
     */
    private final HashSet<Integer> availableIds = new HashSet<>();
    private final Context context;
    /**
     * The same list that is passed to the superclass. getView reads from this list directly, and
     * getSections scans it.
     */
    private final List<DoctorClinic> objects;
    /**
     * Ends with "markers=" so that the encoded marker text can be appended straight after it.
     */
    private static final String STATIC_MAP_API_ENDPOINT =
            "http://maps.google.com/maps/api/staticmap?" +
                    "zoom=15&size=500x500&sensor=false&markers=";
    /**
     * Filled by getSections and indexed by getPositionForSection. It is null until getSections has
     * run.
     */
    private Character[] sectionsArrs;

    public ClinicAdapter(Context context, List<DoctorClinic> objects, Integer currentDoctorId) {
        super(context, R.layout.clinic_row, objects);
        this.context = context;
        this.objects = objects;
        // With an empty list there is no clinic to take a doctor ID from, so availableIds stays
        // empty.
        if (objects.size() > 0) {
            // The doctor ID comes from the first clinic only.
            for (DoctorClinic clinic : DoctorClinicDAL.getDoctorClinicsAvailableByDoctorID(objects.get(0).FKDoctorID.toString(), currentDoctorId)) {
                availableIds.add(clinic.DoctorClinicID);
            }
        }
    }

    /**
     * Builds a one-shot task that downloads the map image off the UI thread and then places it in
     * the row on the UI thread. A new task is needed for every bind because an AsyncTask can run
     * only once.
     */
    private AsyncTask<Void, Void, Bitmap> constructImageLoadTask(final View row, final DoctorClinic clinic) {
        return new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                URL st = null;
                try {
                    // If the URL is malformed, the failure is reported and no image is produced,
                    // so the row keeps its progress icon.
                    st = new URL(constructImageURL(clinic));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return null;
                }
                Bitmap imageBitmap = null;

                try {
                    HttpURLConnection conn = null;
                    conn = (HttpURLConnection) st.openConnection();
                    try {
                        // Any failure while reading or decoding the image leaves imageBitmap null.
                        // onPostExecute then skips the update.
                        InputStream is = conn.getInputStream();
                        imageBitmap = BitmapFactory.decodeStream(is);
                        is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return imageBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap imgBitmap) {
                // Compares by reference with the clinic the row was bound to when the task
                // started. If the row has been recycled for another clinic, the late bitmap is
                // dropped instead of showing the wrong map.
                if (imgBitmap != null && row.getTag() == clinic) {
                    ((ImageView) row.findViewById(R.id.ivMap)).setImageBitmap(imgBitmap);
                    row.findViewById(R.id.progressIcon).setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Builds the URL from the endpoint, the URL-encoded marker, and the key parameter. For
     * example, coordinates 31.5 and 35.2 give the marker "color:red|31.5,35.2", which is appended
     * as "color%3Ared%7C31.5%2C35.2". Returns null if UTF-8 encoding is unavailable.
     */
    private String constructImageURL(DoctorClinic clinic) {
        try {
            String urlApi = STATIC_MAP_API_ENDPOINT.concat(
                    URLEncoder.encode(MessageFormat.format("color:red|{0},{1}", clinic.Latitude,
                            clinic.Longitude), "UTF-8"));
            // Logged before the API key is appended
            Log.i("urlApi", urlApi);
            urlApi += "&key=YOUR_API_KEY";
            return urlApi;
        } catch (UnsupportedEncodingException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * Returns the default geofence radius as text. Because of string concatenation, a null radius
     * becomes the text "null".
     */
    private String getPhysicalCategory(DoctorClinic clinic) {
        return "" + clinic.DefaultGeoFenceRadius;
    }

    /**
     * Returns the first position whose address starts with the section's character, or, for '#',
     * whose address is null, empty or starts with a digit; 0 when nothing matches. Relies on getSections
     * having filled sectionsArrs first.
     */
    @Override
    public int getPositionForSection(int sectionValue) {
        for (int i = 0; i < this.getCount(); i++) {
            DoctorClinic d = this.getItem(i);
            if (d != null) {
                if (d.Address == null || d.Address.isEmpty()) {
                    if (sectionsArrs[sectionValue] == '#') {
                        return i;
                    }
                    continue;
                }
                if (d.Address.charAt(0) == sectionsArrs[sectionValue] ||
                        (
                                Character.isDigit(d.Address.charAt(0))
                                        && sectionsArrs[sectionValue] == '#'
                        )
                        ) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Add the objects to the correct sections
     */
    @Override
    public Object[] getSections() {
        // A LinkedHashSet drops duplicate characters and keeps the order of first appearance.
        // Sections therefore follow the list order, not alphabetical order.
        LinkedHashSet<Character> sectionsLinkedSet = new LinkedHashSet<>();
        for (DoctorClinic row : this.objects) {
            char lastName;
            if (row.Address == null || row.Address.isEmpty()) {
                lastName = '#';
            } else {
                lastName = row.Address.charAt(0);
                if (Character.isDigit(lastName))
                    lastName = '#';
            }
            sectionsLinkedSet.add(lastName);
        }
        //setting Array of sections
        sectionsArrs = new Character[sectionsLinkedSet.size()];
        sectionsLinkedSet.toArray(sectionsArrs);
        // When '#' is present, the array is rotated one step right: its last element moves to
        // index 0 and the others shift up by one. For example, [B, A, #] becomes [#, B, A].
        if (sectionsLinkedSet.contains('#')) {
            // Arrays.asList is backed by sectionsArrs, so the rotation already changes the array
            // in place. The copy back writes the same order.
            List<Character> charList = Arrays.asList(sectionsArrs);
            Collections.rotate(charList, 1);
            charList.toArray(sectionsArrs);
        }
        return sectionsArrs;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final DoctorClinic d = objects.get(position);
        View rowView;
        // A recycled row has its old map image cleared first, so the previous clinic's map is not
        // shown while the new one loads.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.clinic_row, parent, false);
        } else {
            rowView = convertView;
            ((ImageView) rowView.findViewById(R.id.ivMap)).setImageDrawable(null);
        }
        // The tag must be set before loadMap. The download task compares against this tag when it
        // finishes.
        rowView.setTag(d);
        loadMap(rowView, d);

        // Set Expand and Collapse for more details
        final ImageButton more = (ImageButton) rowView.findViewById(R.id.moreDetails_accounts);
        final RelativeLayout moreLayout = rowView.findViewById(R.id.moreDetails_accountsContainner);
        final LinearLayout dataDetails = (LinearLayout) rowView.findViewById(R.id.accountDetailsLayout);
        // This handler and the one on moreLayout toggle the same details panel and keep the button
        // icon in step with it. The icon shows "collapse" while the panel is open.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataDetails.getVisibility() == View.VISIBLE) {
                    more.setImageResource(R.drawable.expand);
                    dataDetails.setVisibility(View.GONE);
                } else {
                    more.setImageResource(R.drawable.collapse);
                    dataDetails.setVisibility(View.VISIBLE);
                }
            }
        });
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataDetails.getVisibility() == View.VISIBLE) {
                    more.setImageResource(R.drawable.expand);
                    dataDetails.setVisibility(View.GONE);
                } else {
                    more.setImageResource(R.drawable.collapse);
                    dataDetails.setVisibility(View.VISIBLE);
                }
            }

        });

        // Only the value 1 sets "yes"; any other value clears it, so a recycled row does not keep
        // another clinic's answer.
        TextView tv = (TextView) rowView.findViewById(R.id.appointementOnlyText);
        if (d.AppointmentOnly != null && d.AppointmentOnly.equals(1)) {
            tv.setText(R.string.yes);
        } else {
            tv.setText("");
        }

        String addressWithStar = StringUtil.nullToString(d.Address);
        Log.i("primary", "" + d.PrimaryClinic);

        // A null PrimaryClinic is treated as not primary.
        if (d.PrimaryClinic != null && d.PrimaryClinic.equals(1)) {
            addressWithStar = "[*] " + addressWithStar;
        }

        // Looked up for every row, including rows whose FK_ClinicGroupID is null.
        String clinicGroupNameWithStar = DoctorClinicDAL.getClinicGroupName(d.FK_ClinicGroupID);

        if (d.PrimaryClinic != null && d.PrimaryClinic.equals(1) && clinicGroupNameWithStar != null) {
            clinicGroupNameWithStar = "[*] " + clinicGroupNameWithStar;
        }

        // The header is the group name when the clinic has a group ID and a name was found;
        // otherwise it is the address. For example, a primary clinic in a named group shows "[*] "
        // followed by the group name, while a primary clinic without a group shows "[*] " followed
        // by its address.
        String header = addressWithStar;
        if (d.FK_ClinicGroupID != null && clinicGroupNameWithStar != null) {
            header = clinicGroupNameWithStar;
        }
        ControlUtil.setControlValue(rowView.findViewById(R.id.tvClinicCardLabel), header, false);
        initInfoListView(rowView, d);
        initWorkingHoursView(rowView, d);
        initMapClickListener(rowView, d);
        // Falls back to the text placeholder only when both coordinates are null; otherwise the
        // map views are shown again for recycled rows.
        if (d.getLatitude() == null && d.getLongitude() == null) {
            rowView.findViewById(R.id.progressIcon).setVisibility(View.GONE);
            rowView.findViewById(R.id.ivMapText).setVisibility(View.VISIBLE);
            ImageView ivMap = rowView.findViewById(R.id.ivMap);
            ivMap.setVisibility(View.GONE);
        } else {
            rowView.findViewById(R.id.progressIcon).setVisibility(View.VISIBLE);
            rowView.findViewById(R.id.ivMapText).setVisibility(View.GONE);
            rowView.findViewById(R.id.ivMap).setVisibility(View.VISIBLE);
        }
        return rowView;
    }

    /**
     * Builds six label-to-value lists from the clinic's fields, keyed by string resource IDs, and
     * gives each list view its own EntInfoAdapter. LinkedHashMap keeps the entries in the order
     * they are put, so that is the order in which the rows appear. Null field values are still
     * added as entries.
     */
    private void initInfoListView(final View rowView, final DoctorClinic row) {
        // Client Info ListView
        ListView clientInfo = rowView.findViewById(R.id.lvClinicInfo);
        // Business Info ListView
        ListView businessInfo = rowView.findViewById(R.id.lvClinicInfo23);
        // Contact Preson 1 ListView
        ListView contactPerson1 = rowView.findViewById(R.id.lvClinicInfoPart1);
        // Physical size category ListView
        ListView contactPerson2 = rowView.findViewById(R.id.lvClinicInfoPart2);
        ListView contactPerson3 = rowView.findViewById(R.id.lvClinicInfoPart3);
        // Contact Person 2 ListView
        ListView contactPerson4 = rowView.findViewById(R.id.contactPerson2);

        Map<Integer, Object> clientMap = new LinkedHashMap<>();
        Map<Integer, Object> businessMap = new LinkedHashMap<>();
        Map<Integer, Object> mainContactMap = new LinkedHashMap<>();
        Map<Integer, Object> financialAccountMap = new LinkedHashMap<>();
        Map<Integer, Object> medicalRepMap = new LinkedHashMap<>();
        Map<Integer, Object> secondaryContactMap = new LinkedHashMap<>();

        //Client information)
        clientMap.put(R.string.Classification, ClassificationDAL.getClassificationName(row.FK_ClassificationId));
        clientMap.put(R.string.geographicalArea, GeographicalAreaDAL.getGeoAreaName(row.FKGeographicalAreaID));
        clientMap.put(R.string.Address, row.Address);
        clientMap.put(R.string.City, row.City);
        clientMap.put(R.string.PostalCode, row.PostalCode);

        //Business information
        businessMap.put(R.string.Telephone1, row.Telephone1);
        businessMap.put(R.string.Telephone2, row.Telephone2);
        businessMap.put(R.string.fax, row.Fax);
        businessMap.put(R.string.email, row.Email);
        businessMap.put(R.string.webAddress, row.WebAddress);
        businessMap.put(R.string.facebook, row.Facebook);
        businessMap.put(R.string.twitter, row.Twitter);
        businessMap.put(R.string.linkedin, row.LinkedIn);

        //Main contact person
        mainContactMap.put(R.string.name1, row.ContactPerson1Name);
        mainContactMap.put(R.string.Title, row.ContactPerson1Title);
        mainContactMap.put(R.string.mobile, row.ContactPerson1Mobile);
        mainContactMap.put(R.string.contactPersonEmail, row.ContactPerson1Email);

        financialAccountMap.put(R.string.name1, row.ContactPerson2Name);
        financialAccountMap.put(R.string.Title, row.ContactPerson2Title);
        financialAccountMap.put(R.string.mobile, row.ContactPerson2Mobile);
        financialAccountMap.put(R.string.contactPersonEmail, row.ContactPerson2Email);
        financialAccountMap.put(R.string.notes, row.Notes);

        // Holds only the text of the default geofence radius, from getPhysicalCategory.
        medicalRepMap.put(R.string.PhysicalSizeCategory, getPhysicalCategory(row));

        secondaryContactMap.put(R.string.EstablishmentDate, row.EstablishmentDate);
        secondaryContactMap.put(R.string.PracticeLicenseNumber, row.PracticeLicenseNumber);
        secondaryContactMap.put(R.string.PracticeLicenseIssueDate, row.PracticeLicenseIssueDate);
        secondaryContactMap.put(R.string.PracticeLicenseExpiryDate, row.PracticeLicenseExpiryDate);
        secondaryContactMap.put(R.string.Accreditation, row.Accreditation);
        secondaryContactMap.put(R.string.AccreditationAgency, row.AccreditationAgency);
        secondaryContactMap.put(R.string.AccreditationIssueDate, row.AccreditationIssueDate);
        secondaryContactMap.put(R.string.AccreditationExpiryDate, row.AccreditationExpiryDate);


        // The entries are copied into lists because EntInfoAdapter takes a List of entries rather
        // than a map.
        List<Entry<Integer, Object>> clientList = new ArrayList<Entry<Integer, Object>>();
        List<Entry<Integer, Object>> businessList = new ArrayList<Entry<Integer, Object>>();
        List<Entry<Integer, Object>> mainContactList = new ArrayList<Entry<Integer, Object>>();
        List<Entry<Integer, Object>> financialAccountList = new ArrayList<Entry<Integer, Object>>();
        List<Entry<Integer, Object>> medicalRepList = new ArrayList<Entry<Integer, Object>>();
        List<Entry<Integer, Object>> secondaryContactList = new ArrayList<Entry<Integer, Object>>();

        clientList.addAll(clientMap.entrySet());
        businessList.addAll(businessMap.entrySet());
        mainContactList.addAll(mainContactMap.entrySet());
        financialAccountList.addAll(financialAccountMap.entrySet());
        medicalRepList.addAll(medicalRepMap.entrySet());
        secondaryContactList.addAll(secondaryContactMap.entrySet());

        contactPerson4.setAdapter(new EntInfoAdapter(context, 0, financialAccountList));
        contactPerson3.setAdapter(new EntInfoAdapter(context, 0, secondaryContactList));
        contactPerson2.setAdapter(new EntInfoAdapter(context, 0, medicalRepList));
        contactPerson1.setAdapter(new EntInfoAdapter(context, 0, mainContactList));
        clientInfo.setAdapter(new EntInfoAdapter(context, 0, clientList));
        businessInfo.setAdapter(new EntInfoAdapter(context, 0, businessList));
    }

    private void initMapClickListener(final View rowView, final DoctorClinic row) {

        rowView.findViewById(R.id.ivMap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the adapter was built with an Activity as its context; any other Context
                // fails this cast when the map is tapped.
                FragmentManager fm = ((Activity) context).getFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                // The tag check stops a second tap from opening a second popup while one is
                // already showing. Returning here leaves the begun transaction uncommitted.
                if (fm.findFragmentByTag(ClinicMapPopupFragment.class.getSimpleName()) != null) {
                    //if the fragment exists, do nothing
                    return;
                }
                fragmentTransaction.addToBackStack(null);
                // Passes the clinic's raw address and coordinates to the popup.
                ClinicMapPopupFragment clinicMapPopupFragment = new ClinicMapPopupFragment(row.Address, row.Latitude, row.Longitude);
                clinicMapPopupFragment.show(fragmentTransaction, ClinicMapPopupFragment.class.getSimpleName());
            }
        });
    }

    private void initWorkingHoursView(View rowView, final DoctorClinic row) {
        ListView lvWorkingHours = rowView.findViewById(R.id.gvWorkingHours);
        List<WorkingHourInfo> workingHourInfoList = new ArrayList<>();

        Map<Integer, Object> workingHoursMap = new LinkedHashMap<>();
        // The day labels run from Sunday to Saturday, matching the index i passed to
        // WorkingHourInfo. So index 0 is shown as Sunday.
        Integer[] daysOfWeek = new Integer[]{
                R.string.Sunday, R.string.Monday, R.string.Tuesday,
                R.string.Wednesday, R.string.Thursday, R.string.Friday, R.string.Saturday
        };
        for (int i = 0; i < 7; i++) {
            WorkingHourInfo workingHours = new WorkingHourInfo(i, row);
            workingHourInfoList.add(workingHours);

            // Each day label is a distinct key, so the map holds exactly seven rows in week order.
            // Each value is the text from WorkingHourInfo.toString.
            workingHoursMap.put(daysOfWeek[i], workingHours.toString());
        }

        List<Entry<Integer, Object>> workingHoursList = new ArrayList<Entry<Integer, Object>>();
        workingHoursList.addAll(workingHoursMap.entrySet());

        lvWorkingHours.setAdapter(new EntInfoAdapter(context, 0, workingHoursList));
    }


    /**
     * Starts the map download only when both coordinates match an optional minus sign, digits, a
     * dot, then digits; values without a dot fail the pattern and get no image.
     */
    private void loadMap(View rowView, DoctorClinic d) {
        if (d.Latitude != null && d.Longitude != null) {
            // Both groups of digits may be empty, so "." and "-.5" also match. For example, "31.5"
            // matches but "31" does not.
            boolean isLatitudeValid =
                    Pattern.matches("-?([0-9]*)\\.([0-9]*)", d.Latitude.toString());

            boolean isLongitudeValid =
                    Pattern.matches("-?([0-9]*)\\.([0-9]*)", d.Longitude.toString());

            if (isLatitudeValid && isLongitudeValid) {
                // Each bind of a row starts a fresh download. A task left over from an earlier
                // bind still runs, but the tag check in onPostExecute stops it from changing the
                // row.
                AsyncTask<Void, Void, Bitmap> imageLoadTask = constructImageLoadTask(rowView, d);
                // Execute the task
                imageLoadTask.execute();
            }
        }
    }

    @Override
    public int getSectionForPosition(int arg0) {
        // Returns 0 for every position, so any position maps to the first section.
        return 0;
    }


}
