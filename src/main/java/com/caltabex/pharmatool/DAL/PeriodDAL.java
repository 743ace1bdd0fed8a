/*
 * Works with reporting periods from the Period table: the one containing today or a given date,
 * the ones overlapping a date range, day counts, and a joined display name. Comparisons use SQLite
 * date() on local-time values, so they match whole calendar days.
 */
package com.caltabex.pharmatool.DAL;

import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.Period;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class PeriodDAL {
    /**
     * Today's local date must fall between FromDate and ToDate inclusive. If several periods
     * match, the first loaded row wins.
     */
    public static Period getCurrentPeriod(){
        return (Period) new Period().loadByQuery("date('now','localTime') BETWEEN date(FromDate,'localTime') AND date(ToDate,'localTime')").first();
    }

    /**
     * Returns whole days since the current period started, truncated, so a start 3 days and 5
     * hours ago gives 3. Returns 0 when no period contains today.
     */
    public static long getDurationInDays() {
        Period p = getCurrentPeriod();
        if(p==null){
            return 0;
        }
        long diff = new Date().getTime() - p.FromDate.getTime();
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

    }

    /**
     * Counts both end days: FromDate on the 1st and ToDate on the 30th at the same time of day
     * differ by 29 days, giving 30. The result is 0 whenever no current period exists.
     */
    public static double getNoOfPeriodDays(Period p) {
        if(getCurrentPeriod()==null){
            return 0;
        }else{
            long diff = p.ToDate.getTime() - p.FromDate.getTime();
            return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)+1;
        }

    }

    public static Period getPeriodFromDate(Date date){
        String query="date('" + DateUtil.formatDBDate(date) + "') BETWEEN date(FromDate,'localTime') AND date(ToDate,'localTime')";
        return (Period) new Period().loadByQuery(query).first();
    }

    /**
     * Returns the index in the list whose PeriodID equals the current period's, or 0 when there is
     * no match.
     */
    public static int getCurrentPeriodPos(ArrayList<Period> periods){
        Period currentPeriod =getCurrentPeriod();
        for (int i =0;i <periods.size();i++){
            if (currentPeriod.PeriodID.equals(periods.get(i).PeriodID)){
                return i;
            }
        }
        return 0;
    }

    public static Period getPeriodByID(Integer periodID) {
        return (Period) new Period().loadByPrimaryKey2(periodID);
    }

    /**
     * A period overlaps when either end of the range lies inside it or either end of the period
     * lies inside the range. For example, the range Mar 10 to Apr 5 matches both a March period
     * and an April period. Null bounds return null rather than an empty list.
     */
    public static ArrayList<Period> getPeriodsInDateRange(Date fromDate,Date toDate){
        if(fromDate==null || toDate==null){
            return null;
        }
        String fromDateStr = DateUtil.formatDBDate(fromDate);
        String toDateStr = DateUtil.formatDBDate(toDate);

        String query = String.format("( Date('%s') BETWEEN Date(FromDate,'localTime') and Date(ToDate,'localTime'))\n" +
                        "or\n(Date('%s') BETWEEN Date(FromDate,'localTime') and Date(ToDate,'localTime')) or\n" +
                        "( Date(FromDate,'localTime') BETWEEN Date('%s') and Date('%s')) or\n" +
                        "( Date(ToDate,'localTime') BETWEEN Date('%s') and Date('%s'))",
                fromDateStr, toDateStr, fromDateStr, toDateStr, fromDateStr, toDateStr);

        Log.i("perquer",query);

        return  new Period().loadByQuery(query);
    }

    /**
     * Names are joined with "/" and the trailing slash is removed, giving for example
     * "March/April". With no overlapping period, the localized noPeriod text is returned.
     */
    public static String getPeriodsNamesInDateRangeAsString(Date fromDate,Date toDate){
        Log.i("asdasd",fromDate+"sdsd   "+toDate);
        ArrayList<Period> periods = getPeriodsInDateRange(fromDate,toDate);
        Log.i("perrr",""+(periods == null ? 0 : periods.size()));
        StringBuilder sb = new StringBuilder("");
        if(periods!=null && periods.size()!=0){
            for (Period p:periods ) {
                sb.append(p.PeriodName);
                sb.append("/");
            }
            int pos=sb.lastIndexOf("/");
            if(pos>0 && pos<sb.length()){
                sb.deleteCharAt(pos);
            }
        }else{
            sb= new StringBuilder(MyApplication.getStringRes(R.string.noPeriod));
        }

        return sb.toString();
    }
}
