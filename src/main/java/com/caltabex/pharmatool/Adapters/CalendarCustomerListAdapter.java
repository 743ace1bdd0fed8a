/*
 * Shows customer targets as rows on a calendar planning screen, each with a button that tries to
 * put that customer into the calendar. getView fills a row from one
 * VW_TargetEmployeeCustomerPeriod in the inherited liveList. It shows the name, address,
 * speciality, classification, area, an optional plan-versus-frequency figure, the working hours
 * for selectedDate and an icon. When IAddEventCalendar.addEvent accepts the row, the adapter tells
 * IRefreshList to lower its count by one, then drops the row and redraws. selectedDate and
 * organizationTypeIcons are set only by the list constructor, and getView reads them for rows with
 * working hours and for rows without a doctor clinic.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_TargetEmployeeCustomerPeriod;
import com.caltabex.pharmatool.DAL.OrganizationTypeDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.business.WorkingHourInfo;
import com.caltabex.pharmatool.calendar.IAddEventCalendar;
import com.caltabex.pharmatool.util.StringUtil;
import com.caltabex.pharmatool.util.UploadUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * Adapter for list of Customers
 */
public class CalendarCustomerListAdapter<T extends VW_TargetEmployeeCustomerPeriod> extends EntAdapter<T> {
    /**
     * Kept for the Toast shown when a row cannot be added.
     */
    Context context;
    private final LayoutInflater layoutInflater;
    IRefreshList iRefreshList;
    /**
     * Localized labels, each read once from resources in the constructor.
     */
    private final Object specialtyLabel;
    private final Object telLabel;
    private final Object classificationLabel;
    /**
     * Maps an organization TypeID to the source handed to UploadUtil.getBitmap for that type's
     * icon.
     */
    Map<Integer, String> organizationTypeIcons;
    /**
     * Controls whether each row shows its "( planned / frequency )" figure, and it stays true
     * under the first constructor.
     */
    private boolean showComparison = true;
    /**
     * Its getDay() (0 for Sunday up to 6) chooses which weekday's working hours a row shows.
     */
    private Date selectedDate;
    PharmaConstants.CallPlanStatus status;

    /**
     * Asked to place a row's customer into the calendar, and it returns true only when the event
     * was added.
     */
    IAddEventCalendar iAddEventCalendar;

    /**
     * Passes layout 0 and null column mappings to EntAdapter because getView inflates and fills
     * its own row layout.
     */
    public CalendarCustomerListAdapter(Context context, IRefreshList iRefreshList, IAddEventCalendar iAddEventCalendar, PharmaConstants.CallPlanStatus status) {
        super(0, null, null, context);
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.iRefreshList = iRefreshList;
        this.context = context;
        Resources res = context.getResources();
        specialtyLabel = res.getString(R.string.speciality);
        telLabel = res.getString(R.string.tel);

        this.status = status;
        this.iAddEventCalendar = iAddEventCalendar;
        classificationLabel = res.getString(R.string.Classification);
    }

    public CalendarCustomerListAdapter(ArrayList<T> objects, Context context, IRefreshList iRefreshList, IAddEventCalendar iAddEventCalendar, PharmaConstants.CallPlanStatus status
            , boolean showComparisson, Date selectedDate) {
        super(objects, 0, null, null, context);
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.iRefreshList = iRefreshList;
        this.context = context;
        Resources res = context.getResources();
        specialtyLabel = res.getString(R.string.speciality);

        telLabel = res.getString(R.string.tel);
        this.status = status;


        this.iAddEventCalendar = iAddEventCalendar;
        classificationLabel = res.getString(R.string.Classification);
        this.showComparison = showComparisson;
        this.selectedDate = selectedDate;
        // Loaded once per adapter so that binding a row does not query organization types again.
        organizationTypeIcons = OrganizationTypeDAL.getOrganizationTypeURLsMap();
    }

    protected void applyNewChanges(int pos, View rowView) {

    }

    /**
     * Every row reports id 0, so ids do not tell rows apart.
     */
    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VW_TargetEmployeeCustomerPeriod rowItem = liveList.get(position);
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.customer_list_listview_item_plan, null);
        }

        ImageView imgView = (ImageView) convertView
                .findViewById(R.id.customerListViewItemImageView);
        TextView customerName = (TextView) convertView
                .findViewById(R.id.customerListItemCustomerNameTextView);
        TextView address = (TextView) convertView
                .findViewById(R.id.customerListItemCustomerAddressTextView);
        TextView geo = (TextView) convertView
                .findViewById(R.id.customerListItemGeoArea);
        TextView comparison = (TextView) convertView
                .findViewById(R.id.customerListItemComparison);
        TextView classification = (TextView) convertView
                .findViewById(R.id.customerListItemClassification);
        TextView speciality = (TextView) convertView
                .findViewById(R.id.customerListItemSpeciality);
        TextView workingHour = convertView.findViewById(R.id.customerWorkingHours);
        LinearLayout workingHourHolder = convertView.findViewById(R.id.customerWorkingHoursContainner);
        customerName.setText(rowItem.CustomerName);
        address.setText(rowItem.Address == null ? "" : rowItem.Address);
        speciality.setText(rowItem.SpecialityName);
        // nullToString turns a missing code into a string that can be compared, and an empty
        // result shows as "No classification".
        String classificationCode = StringUtil.nullToString(rowItem.ClassificationCode);
        if (classificationCode.equals("")) {
            classificationCode = "No classification";
        }
        classification.setText(classificationCode);
        // Cleared first so that a recycled view does not keep the previous row's area when this
        // row has none.
        geo.setText("");
        if (rowItem.GeographicalAreaName != null) {
            geo.setText(rowItem.GeographicalAreaName);
        }
        // Replaces the plain name set above, giving for example "CustomerName @ ClinicGroupName".
        if (rowItem.ClinicGroupName != null) {
            customerName.setText(rowItem.CustomerName + " @ " + rowItem.ClinicGroupName);
        }

        if (rowItem.hasWorkingHours()) {
            workingHourHolder.setVisibility(View.VISIBLE);
            // Loads the DoctorClinic by its key each time the row is bound, and the weekday comes
            // from selectedDate.
            workingHour.setText(new WorkingHourInfo(selectedDate.getDay(), (DoctorClinic) new DoctorClinic().loadByPrimaryKey2(rowItem.FK_DoctorClinicID)).toString());
        } else {
            workingHourHolder.setVisibility(View.GONE);
        }

        if (showComparison) {
            comparison.setVisibility(View.VISIBLE);
            // %S prints each value in upper case, so PlanCount 2 and Frequency 4 give "( 2 / 4 )".
            comparison.setText(String.format("( %S / %S )", rowItem.PlanCount, rowItem.Frequency));
        } else {
            comparison.setVisibility(View.GONE);
        }

        setRowIcon(imgView, rowItem);

        // The listener is set on every bind so that a recycled button acts on the row now shown.
        ImageButton addPlan = convertView.findViewById(R.id.add_call_plan);

        // The count is lowered only when the event was added and the row leaves the list.
        addPlan.setOnClickListener((b) -> {
            if (iAddEventCalendar.addEvent(rowItem)) {
                if (iRefreshList != null) {
                    iRefreshList.updateListCount(-1);
                }
                liveList.remove(rowItem);
                notifyDataSetChanged();
            } else {
                // Shown when addEvent returns false, and the row stays in the list.
                Toast.makeText(context, "No available slots", Toast.LENGTH_LONG).show();
            }
        });
        return convertView;
    }

    /**
     * Rows tied to a doctor clinic always get the doctor drawable, and the other rows get their
     * organization type icon.
     */
    private void setRowIcon(ImageView imgView, VW_TargetEmployeeCustomerPeriod rowItem) {
        if (rowItem.FK_DoctorClinicID != null) {
            imgView.setImageResource(R.drawable.doctor);
        } else {
            loadImageIntoView(rowItem, imgView);
        }
    }

    private void loadImageIntoView(VW_TargetEmployeeCustomerPeriod customerObj, ImageView imageView) {
        if (imageView != null && organizationTypeIcons.get(customerObj.TypeID) != null) {
            Bitmap thumbImage = UploadUtil.getBitmap(organizationTypeIcons.get(customerObj.TypeID));
            // Scales and crops the bitmap to 40 by 40 pixels, and a null bitmap gives back null,
            // which leads to the default icon.
            thumbImage = ThumbnailUtils.extractThumbnail(thumbImage, 40, 40);
            if (thumbImage != null) {
                imageView.setImageBitmap(thumbImage);
            } else {
                imageView.setImageResource(R.drawable.default_organization);
            }
        } else {
            // Used when the type has no icon entry.
            imageView.setImageResource(R.drawable.default_organization);
        }
    }
}
