/*
 * Binds customer rows from liveList, where each entity is a period view or its day subtype, and
 * uses the plan layout in plan mode. Every row shows the name (with the clinic group appended when
 * there is one), address, speciality and classification. The middle area depends on the entity:
 * day entities show the call time and planned time; period entities outside plan mode show visit,
 * plan and frequency counts plus the last and next visit dates; plan mode shows plan and frequency
 * counts only. The row icon is a doctor drawable for doctor-clinic rows, otherwise the
 * organization-type image from a map loaded at construction. In plan mode a button, visible only
 * for Draft status, adds the customer to the calendar and then removes the row.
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
import android.widget.TextView;
import android.widget.Toast;

import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeCustomerDay;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeCustomerPeriod;
import com.caltabex.pharmatool.DAL.OrganizationTypeDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.calendar.IAddEventCalendar;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.StringUtil;
import com.caltabex.pharmatool.util.UploadUtil;

import java.util.Date;
import java.util.Map;

public class CustomerListAdapter2<T extends VW_EmployeeCustomerPeriod> extends EntAdapter<T> {

    private final LayoutInflater layoutInflater;

    IAddEventCalendar iAddEventCalendar;
    PharmaConstants.CallPlanStatus status;

    private final Object telLabel;
    private final Object specialtyLabel;
    private final Object classificationLabel;

    /**
     * Maps an organization type ID to the image source passed to UploadUtil.getBitmap. It is
     * loaded once per adapter, so types added later are not picked up until a new adapter is made.
     */
    Map<Integer, String> organizationTypeIcons;
    Context context;

    IRefreshList iRefreshList;

    boolean planMode = false;

    /**
     * This constructor leaves planMode false and iRefreshList and status null, so only the
     * non-plan branches of getView run for it.
     */
    public CustomerListAdapter2(Context context) {
        super(0, null, null, context);
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;

        Resources resources = context.getResources();
        telLabel = resources.getString(R.string.tel);
        this.iAddEventCalendar = iAddEventCalendar;
        specialtyLabel = resources.getString(R.string.speciality);
        classificationLabel = resources.getString(R.string.Classification);
        organizationTypeIcons = OrganizationTypeDAL.getOrganizationTypeURLsMap();
    }

    /**
     * planMode is fixed here for the adapter's lifetime, which keeps recycled rows on the layout
     * chosen when they were inflated.
     */
    public CustomerListAdapter2(Context context, boolean planMode, IRefreshList iRefreshList, IAddEventCalendar iAddEventCalendar, PharmaConstants.CallPlanStatus status) {
        super(0, null, null, context);
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.planMode = planMode;
        this.iRefreshList = iRefreshList;
        this.context = context;

        Resources resources = context.getResources();
        telLabel = resources.getString(R.string.tel);
        this.status = status;
        this.iAddEventCalendar = iAddEventCalendar;
        specialtyLabel = resources.getString(R.string.speciality);
        classificationLabel = resources.getString(R.string.Classification);
        organizationTypeIcons = OrganizationTypeDAL.getOrganizationTypeURLsMap();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports ID 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The entity is read from liveList, the adapter's live data, by position.
        final VW_EmployeeCustomerPeriod entity = this.liveList.get(position);

        // bind components
        if (convertView == null) {
            if (planMode)
                convertView = this.layoutInflater.inflate(R.layout.customer_list_listview_item_plan, null);
            else
                convertView = this.layoutInflater.inflate(R.layout.customer_list_listview_item, null);
        }

        ImageView thumbnailImageView = (ImageView) convertView.findViewById(R.id.customerListViewItemImageView);
        TextView customerNameTextView = (TextView) convertView.findViewById(R.id.customerListItemCustomerNameTextView);
        TextView customerAddressTextView = (TextView) convertView.findViewById(R.id.customerListItemCustomerAddressTextView);
        TextView geoAreaTextView = (TextView) convertView.findViewById(R.id.customerListItemGeoArea);
        TextView comparisonTextView = (TextView) convertView.findViewById(R.id.customerListItemComparison);
        TextView classificationTxt = (TextView) convertView.findViewById(R.id.customerListItemClassification);
        TextView specialityTxt = (TextView) convertView.findViewById(R.id.customerListItemSpeciality);


        // bind values
        customerNameTextView.setText(entity.CustomerName);
        // A null address is shown as empty text so a recycled row does not keep the previous
        // address.
        customerAddressTextView.setText(entity.Address == null ? "" : entity.Address);
        specialityTxt.setText(entity.SpecialityName);

        String classification = StringUtil.nullToString(entity.ClassificationCode);
        // A null or empty classification code shows the text "No classification".
        classificationTxt.setText(classification.equals("") ? "No classification" : classification);

        // Cleared first because the view may be recycled; it is refilled only when the area name
        // is not null.
        geoAreaTextView.setText("");

        if (entity.GeographicalAreaName != null) {
            geoAreaTextView.setText(entity.GeographicalAreaName);
        }

        if (entity.ClinicGroupName != null) {
            // For example, a customer named Name in clinic group Group is shown as "Name @ Group".
            customerNameTextView.setText(entity.CustomerName + " @ " + entity.ClinicGroupName);
        }

        // The day subtype is checked before planMode, so day rows show times instead of counts
        // even when not in plan mode.
        if (entity instanceof VW_EmployeeCustomerDay) {
            TextView customerListItemLastVisitDate  = (TextView) convertView.findViewById(R.id.customerListItemLastVisitDate);
            TextView customerListItemNextVisitDate = (TextView) convertView.findViewById(R.id.customerListItemNextVisitDate);

            customerListItemLastVisitDate.setText("");
            customerListItemNextVisitDate.setText("");

            VW_EmployeeCustomerDay vwDay = (VW_EmployeeCustomerDay) entity;

            Date callDate = vwDay.CallDate;
            Date planDate = vwDay.PlanDate;

            // The call time is written into the next-visit view and the plan time into the
            // last-visit view, each after its resource label.
            if (callDate != null) customerListItemNextVisitDate.setText(MyApplication.getStringRes(R.string.visitTime)+DateUtil.formatUITime(callDate));
            if (planDate != null) customerListItemLastVisitDate.setText(MyApplication.getStringRes(R.string.plannedTime)+DateUtil.formatUITime(planDate));

        } else if (!planMode) {
            TextView customerListItemLastVisitDate  = (TextView) convertView.findViewById(R.id.customerListItemLastVisitDate);
            TextView customerListItemNextVisitDate = (TextView) convertView.findViewById(R.id.customerListItemNextVisitDate);

            customerListItemLastVisitDate.setText("");
            customerListItemNextVisitDate.setText("");

            // %S prints each value's string form in upper case, so numbers are unchanged and a
            // null prints as "NULL". For example, counts 2, 3 and 4 give " ( V / P / F ) : ( 2 / 3
            // / 4 )".
            comparisonTextView.setText(String.format(" ( V / P / F ) : ( %S / %S / %S )",
                    entity.CallCount,
                    entity.PlanCount,
                    entity.Frequency
            ));

            if (entity.LastCallDate != null) {
                customerListItemLastVisitDate.setText(MyApplication.getStringRes(R.string.lastVisit)+" "+DateUtil.formatUIDate(entity.LastCallDate));
            }

            if (entity.NextCallDate != null) {
                customerListItemNextVisitDate.setText(MyApplication.getStringRes(R.string.nextVisit)+" "+DateUtil.formatUIDate(entity.NextCallDate));
            }
        }

        else {
            // For example, plan count 3 and frequency 4 give "( 3 / 4 )".
            comparisonTextView.setText(String.format("( %S / %S )",
                    entity.PlanCount,
                    entity.Frequency
            ));
        }

        // Subclasses adjust the row here after the text is bound and before the icon is set.
        applyNewChanges(position, convertView);
        setRowIcon(thumbnailImageView, entity);

        if (planMode) {
            ImageButton addCallPlan = (ImageButton) convertView.findViewById(R.id.add_call_plan);

            // Plans can only be added while the call plan is a draft; for any other status the
            // button stays in the layout but is hidden.
            if (status == PharmaConstants.CallPlanStatus.Draft) {
                addCallPlan.setVisibility(View.VISIBLE);
            }
            else {
                addCallPlan.setVisibility(View.INVISIBLE);
            }

            addCallPlan.setOnClickListener(v -> {
                // The list count is reduced and the row removed only after a successful add. In
                // this branch iAddEventCalendar must not be null, or the click throws.
                if (iAddEventCalendar.addEvent(entity)) {
                    if (iRefreshList != null)
                        iRefreshList.updateListCount(-1);
                    // The entity's PlanCount is raised before the entity is removed from liveList
                    // by object identity.
                    entity.PlanCount += 1;
                    liveList.remove(entity);
                }
                else {
                    Toast.makeText(context, "No available slots", Toast.LENGTH_LONG).show();
                }
            });
        }

        return convertView;
    }

    /**
     * The old image is cleared first, because a recycled row would otherwise show the previous
     * customer's icon until the new one is set.
     */
    private void setRowIcon(ImageView imThumbenail, VW_EmployeeCustomerPeriod entity) {
        imThumbenail.setImageDrawable(null);

        if (entity.FK_DoctorClinicID != null) {
            imThumbenail.setImageResource(R.drawable.doctor);
        } else {
            loadImageIntoView(entity, imThumbenail);
        }
    }

    private void loadImageIntoView(VW_EmployeeCustomerPeriod entity, ImageView imThumbenail) {
        if (imThumbenail == null) {
            return;
        }

        // A type ID with no entry, or with a null entry, in the map gets the default organization
        // icon.
        if (organizationTypeIcons.get(entity.TypeID) == null) {
            imThumbenail.setImageResource(R.drawable.default_organization);
        } else {
            Bitmap originalBitmap = UploadUtil.getBitmap(organizationTypeIcons.get(entity.TypeID));

            if (originalBitmap != null) {
                // The platform's extractThumbnail scales and centre-crops the image to 40 by 40
                // pixels.
                Bitmap bbBitmap = ThumbnailUtils.extractThumbnail(originalBitmap, 40, 40);
                imThumbenail.setImageBitmap(bbBitmap);
            }
            else {
                imThumbenail.setImageResource(R.drawable.default_organization);
            }
        }
    }

    /**
     * Empty hook; subclasses override it to change a bound row before its icon is set.
     */
    protected void applyNewChanges(int position, View convertView) {

    }
}
