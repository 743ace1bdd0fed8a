/*
 * Describes the tabs of a doctor's details screen, each with a numeric code, a title string, an
 * icon and the fragment class for that tab. getEnumByCode scans values() in declaration order and
 * falls back to About when nothing matches. convert returns 0 for every constant, not the code.
 */
package com.caltabex.pharmatool.enums;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorAboutFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorClinicsFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorCustomerComments;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorCustomerObjectives;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorCustomerRequests;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsCallFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsEventsFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsGiveawaysFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsPrescriptionFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsSurveyFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorSalesAndCostsFragment;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.SalesTargetOrganizationsFragment;
import com.caltabex.pharmatool.util.EnumUtil;

import java.io.Serializable;

public enum DoctorDetailsEnum implements EnumUtil.EnumConverter, Serializable {
    About(1, R.string.aboutString, R.drawable.info, DoctorAboutFragment.class),
    Account(2, R.string.accounts, R.drawable.accounts_black, DoctorClinicsFragment.class),
    Visits(3, R.string.Calls, R.drawable.visits_doctor_black, DoctorDetailsCallFragment.class),
    prescription(4, R.string.Prescription, R.drawable.prescription_black, DoctorDetailsPrescriptionFragment.class),
    GiveAway(5, R.string.Giveaways, R.drawable.giveways_black, DoctorDetailsGiveawaysFragment.class),
    /**
     * Event shares code 5 with GiveAway. Because the lookup returns the first match in declaration
     * order, getEnumByCode(5) gives GiveAway, and Event is not returned for any code.
     */
    Event(5, R.string.events, R.drawable.events_black, DoctorDetailsEventsFragment.class),
    Surveys(6, R.string.Surveys, R.drawable.surveys_black, DoctorDetailsSurveyFragment.class),
    Request(7, R.string.CustomerReq, R.drawable.customer_req, DoctorCustomerRequests.class),
    Comments(8, R.string.CustomerComm, R.drawable.comments_black,DoctorCustomerComments.class),
    Objectives(9, R.string.CustomerObje, R.drawable.objective_black, DoctorCustomerObjectives.class),
    MarketShare(10,R.string.SalesTargetOrganization, R.drawable.objective_black, SalesTargetOrganizationsFragment.class),
    SalesAndCost(11,R.string.SalesAndCosting,R.drawable.objective_black, DoctorSalesAndCostsFragment.class);
    public final int code;
    /**
     * Holds a Class object rather than an instance; Class<?> accepts any class, so the type is not
     * checked here.
     */
    public final Class<?> fragment;
    public final int str;
    public final int icon;

    /**
     * The argument order is code, string, icon, fragment, which differs from the order of the
     * field declarations above.
     */
    private DoctorDetailsEnum(int code, int str, int icon, Class<?> fragment) {
        this.code = code;
        this.fragment = fragment;
        this.str = str;
        this.icon = icon;
    }


    public static DoctorDetailsEnum getEnumByCode(int code) {
        for (DoctorDetailsEnum e : values()) {
            if (e.code == code)
                return e;
        }

        // Unmatched codes, such as 0 or 12, fall back to the About tab.
        return About;
    }

    @Override
    public int convert() {

        // Returns 0 for every constant, so EnumUtil does not see the tab codes through this
        // method.
        return 0;
    }
}
