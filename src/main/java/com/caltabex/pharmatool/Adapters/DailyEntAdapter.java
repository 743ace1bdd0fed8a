/*
 * Shows daily call rows in list_item_1_col with a fixed column order, on top of DynamicEntAdapter.
 * Sort requests are ignored. For any row whose hideFields flag is set, only the DoctorName column
 * and the two columns after it return values; every other column yields null.
 */
package com.caltabex.pharmatool.Adapters;

import android.app.Activity;

import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_Daily;
import com.caltabex.pharmatool.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DailyEntAdapter extends DynamicEntAdapter<VW_Daily>
{
    /**
     * The order here sets each column's index; index-based logic in this adapter, such as the kept
     * window around DoctorName, depends on it.
     */
    private static final String[] fields =
    {
        "customerICon",
        "CallDate",
        "StartTimeFormatted",
        "durationUI",
        "OrganizationName",
        "DoctorName",
        "SpecialityName",
        "CallIsPlanned",
        "CallType",
        "SpotEmployeeName",
        "CallStatus",
        "ProductNames"
    };

    private int doctorIndex = 0;

    /**
     * Returns a new array with the field names in the order above, whatever cnt and beginHidden
     * are.
     */
    private static String[] getFields(int cnt, boolean beginHidden)
    {
        List<String> res = new ArrayList<>();
        Collections.addAll(res, fields);
        return res.toArray(new String[res.size()]);
    }

    public DailyEntAdapter(SmartList<VW_Daily> liveList, Activity activity, int cnt, boolean beginHidden)
    {
        super(liveList, R.layout.list_item_1_col, getFields(cnt, beginHidden), activity);
        // If from has no "DoctorName", indexOf returns -1 and the kept window becomes indices -1
        // to 1.
        doctorIndex = Arrays.asList(from).indexOf("DoctorName");
    }

    @Override
    public void sort(int i)
    {

    }

    @Override
    protected Object getActualValue(EntObject item, int index)
    {
        Object res = super.getActualValue(item, index);
        VW_Daily vwDaily = (VW_Daily) item;
        if (vwDaily.hideFields)
        {
            // With DoctorName at index 5, indices 5, 6 and 7 (DoctorName, SpecialityName,
            // CallIsPlanned) keep their values, while indices 0 to 4 and 8 to 11 give null.
            if (index >= doctorIndex && index <= doctorIndex + 2)
            {
                return res;
            }
            else
            {
                return null;
            }
        }
        return res;
    }
}
