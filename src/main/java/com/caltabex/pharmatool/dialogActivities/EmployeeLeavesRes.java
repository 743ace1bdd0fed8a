/*
 * Holds conflict flags from a scheduling check and turns them into one message string resource and
 * two yes/no checks. getErrorMsg picks the message by a fixed priority. isSuccessful and
 * isCoachPlanValid each test their own subset of the flags.
 */
package com.caltabex.pharmatool.dialogActivities;

import com.caltabex.pharmatool.R;

import java.util.Arrays;

class EmployeeLeavesRes {
    public boolean confCalls;
    public boolean confLeaves;
    public boolean confActivities;
    public boolean confPlans;
    public boolean confForSubEmployeeLeaves;
    public boolean confForSubEmployeeActivities;
    public boolean confForSubEmployeeCoachPlans;
    public boolean confForEmployeeCoachPlans;

    /**
     * The first four entries are ordered so that index = (calls ? 1 : 0) + (leaves ? 2 : 0), which
     * getErrorMsg relies on.
     */
    private final Integer msgs[] = {
            R.string.ConflictVisits_Coaches, //0
            R.string.ConflictCalls, //1
            R.string.ConflictEmployeeLeaves, //2
            R.string.ConflictEmployeeLeaves_Calls, //3
            R.string.ConflictCallPlans, //4
            R.string.ConflictCalls_CallPlans, //5
            R.string.ConflictEmployeeLeaves_CallPlans, //6
            R.string.AllConflicts, //7
            R.string.ConflictActivities, //8
            R.string.ConflictSubEmployeeActivities, //9
            R.string.ConflictSubEmployeeLeaves, //10
            R.string.confForEmployeeCoachPlans, //11
            R.string.confForSubEmployeeCoachPlans //12

    };

    /**
     * The first true flag in this order decides the message. Otherwise the calls and leaves bits
     * form the index: both set gives 3 (ConflictEmployeeLeaves_Calls), calls only gives 1, and
     * neither gives 0. confPlans alone therefore also returns index 0.
     */
    public Integer getErrorMsg(){
        if(confActivities) return msgs[8];
        if(confForSubEmployeeLeaves) return msgs[10];
        if(confForSubEmployeeActivities) return msgs[9];
        if(confForEmployeeCoachPlans) return  msgs[11];
        if(confForSubEmployeeCoachPlans) return  msgs[12];
        int selected = (confCalls ? 1 : 0 ) +  ( confLeaves ? 2 : 0 );
        return msgs[selected];
    }
    public boolean isSuccessful(){
        // Ignores confPlans and the three sub-employee flags.
        return !confCalls && !confLeaves && !confActivities && !confForEmployeeCoachPlans;
    }

    public boolean isCoachPlanValid() {
        // Tests every flag except confCalls, so call conflicts alone leave a coach plan valid.
        return !confLeaves &&
                !confActivities && !confForSubEmployeeActivities &&
                !confForSubEmployeeLeaves && !confPlans && !confForEmployeeCoachPlans
                && !confForSubEmployeeCoachPlans;
    }

    @Override
    public String toString() {
        return "EmployeeLeavesRes{" +
                "confCalls=" + confCalls +
                ", confLeaves=" + confLeaves +
                ", confActivities=" + confActivities +
                ", confPlans=" + confPlans +
                ", confForSubEmployeeLeaves=" + confForSubEmployeeLeaves +
                ", confForSubEmployeeActivities=" + confForSubEmployeeActivities +
                ", confForSubEmployeeCoachPlans=" + confForSubEmployeeCoachPlans +
                ", confForEmployeeCoachPlans=" + confForEmployeeCoachPlans +
                ", msgs=" + Arrays.toString(msgs) +
                '}';
    }
}
