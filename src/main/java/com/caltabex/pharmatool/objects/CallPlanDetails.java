package com.caltabex.pharmatool.objects;

import android.content.Context;

import com.caltabex.pharmatool.business.PharmaConstants;

/**
 * Figures of one month's call plan, shown by CallPlanDetailsDialog.
 */
public class CallPlanDetails {
    public long AboveCount;
    public long BelowCount;
    public long MatchCount;
    public long CustCount;
    public long ValidCustCount;
    public long CallPlanCount;
    public double AvailableDays;
    public double MissingDays;
    public double Coverage;
    public double MatchFrequency;
    public double MatchingDaysPercentage;
    public String Period;
    /** A CallPlanStatus code. */
    public int Status;
    public String Team;

    public String getStatusString(Context context) {
        return PharmaConstants.CallPlanStatus.fromCode(Status).name();
    }
}
