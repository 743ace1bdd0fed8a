/*
 * Reads the objectives recorded for a call by its CallID. A null call gives an empty list, and the
 * count helper returns that list's size, or 0 when the query yields null.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallObjective;

import java.util.ArrayList;

public class CallObjectiveDAL {

    public static ArrayList<CallObjective> getCallObjectives(Call call) {
        if (call == null) {
            return new ArrayList<>();
        }

        CallObjective callObjective = new CallObjective();

        return callObjective.loadByQuery("FK_CallID = ?", new Object[]{call.CallID});
    }

    public static int getCallObjectiveCount(Call call) {
        ArrayList<CallObjective> availableObjectives = getCallObjectives(call);

        return availableObjectives != null ? availableObjectives.size() : 0;
    }

}
