/*
 * Loads the team-product-speciality view rows for a rep team that are valid in a given period.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.Period;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_TeamProductSpeciality;

import java.util.ArrayList;

class TeamProductSpecialityDAL {



    /**
     * A null FK_ToPeriodID becomes 1 << 31, which is 2147483648 in SQLite's 64-bit integers, so an
     * open range covers every later period: a range from 5 with no end matches period 9. With
     * groupByIndicationID set, rows without a sortorder go last.
     */
    public static ArrayList<VW_TeamProductSpeciality> getTeamProductSpecialityByRepTeamIDAndPeriod(String repTeamID, Period period, Integer groupByIndicationID)
    {
        return new VW_TeamProductSpeciality(groupByIndicationID).loadByQuery(String.format
                        ("FK_RepTeamID = ? AND %s BETWEEN FK_FromPeriodID AND coalesce(FK_ToPeriodID, 1 << 31)", period.PeriodID),
                new Object[]{repTeamID}, groupByIndicationID != null ?
                        "case when sortorder is null then 1 else 0 end, sortorder, productname "
                : "ProductName");
    }
}
