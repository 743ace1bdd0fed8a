/*
 * Describes the tabs of an organization's details screen, each with a numeric code, a title
 * string, an icon and the fragment class for that tab. getEnumByCode scans values() in declaration
 * order and falls back to Info when no code matches. convert returns 0 for every constant, not the
 * tab code.
 */
package com.caltabex.pharmatool.enums;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.OrganizationDetailsCallFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizatioCustomerComments;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizatioCustomerObjectives;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizatioCustomerRequests;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationBranchFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationDetailsSurveyFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationGiveAwaysFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationInvoices;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationNoteFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationOrders;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationPrescriptionLevelFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationSalesAndCostsFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationSalesTargetOrganizationsFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationTeamSalesSettings;
import com.caltabex.pharmatool.fragments.OrganizationAboutFragment;
import com.caltabex.pharmatool.fragments.OrganizationStockRecordingFragment;
import com.caltabex.pharmatool.util.EnumUtil;

import java.io.Serializable;

public enum OrganizationDetailsEnum implements EnumUtil.EnumConverter, Serializable {
    /**
     * Info has the lowest code, 1, and is also the fallback in getEnumByCode.
     */
    Info(1, R.string.aboutString, R.drawable.info, OrganizationAboutFragment.class),
    Doctor(2,R.string.doctors, R.drawable.doctors_black, OrganizationBranchFragment.class),
    /**
     * This tab's fragment comes from the doctor fragments package, while most other tabs use
     * organization fragments.
     */
    Visits(3,R.string.Calls, R.drawable.visit_org, OrganizationDetailsCallFragment.class),
    prescription(4, R.string.Prescription, R.drawable.prescription_black, OrganizationPrescriptionLevelFragment.class),
    GiveAway(5, R.string.Giveaways, R.drawable.giveways_black, OrganizationGiveAwaysFragment.class),
    Surveys(6, R.string.Surveys, R.drawable.surveys_black, OrganizationDetailsSurveyFragment.class),
    Request(7, R.string.CustomerReq, R.drawable.customer_req, OrganizatioCustomerRequests.class),
    Comments(8, R.string.CustomerComm, R.drawable.comments_black,OrganizatioCustomerComments.class),
    Objectives(9, R.string.CustomerObje, R.drawable.objective_black, OrganizatioCustomerObjectives.class),
    TeamSalesSetting(10,R.string.TeamSalesSettings, R.drawable.objective_black, OrganizationTeamSalesSettings.class),
    /**
     * Codes 1 to 16 are each used once, so every tab can be reached through getEnumByCode.
     */
    Order(11,R.string.Order, R.drawable.objective_black, OrganizationOrders.class),
    Invoice(12,R.string.Invoice, R.drawable.giveways_black, OrganizationInvoices.class),
    StockRecording(13,R.string.StockRecording, R.drawable.objective_black, OrganizationStockRecordingFragment.class),
    MarketShare(14,R.string.SalesTargetOrganization, R.drawable.objective_black, OrganizationSalesTargetOrganizationsFragment.class),
    SalesAndCost(15,R.string.SalesAndCosting, R.drawable.objective_black, OrganizationSalesAndCostsFragment.class),
    /**
     * With Notes at 16, any code outside 1 to 16, such as 0 or 17, falls back to Info.
     */
    Notes(16, R.string.Notes, R.drawable.comments_black, OrganizationNoteFragment.class);


    /**
     * This is the value getEnumByCode compares against. Unlike in CallLeftMenuEnum, it is not what
     * convert returns.
     */
    public final int code;
    /**
     * Holds the class of the tab's fragment, not an instance; Class<?> lets any class be passed.
     */
    public final Class<?> fragment;
    public final int str;
    public final int icon;
    /**
     * The argument order is code, string, icon, fragment, which differs from the order of the
     * field declarations above.
     */
    private OrganizationDetailsEnum(int code, int str, int icon, Class<?> fragment) {
        this.code = code;
        this.fragment=fragment;
        this.str=str;
        this.icon = icon;
    }


    /**
     * This is a linear scan over the sixteen constants; since the codes are distinct, the first
     * match is the only match.
     */
    public static OrganizationDetailsEnum getEnumByCode(int code) {
        for (OrganizationDetailsEnum e : values()) {
            if (e.code == code)
                return e;
        }

        // Returning Info rather than null means callers always get a tab, even for codes no
        // constant uses.
        return Info;
    }

    @Override
    public int convert() {

        // Every constant converts to 0, so code is the only per-tab number this enum exposes.
        return 0;
    }
}
