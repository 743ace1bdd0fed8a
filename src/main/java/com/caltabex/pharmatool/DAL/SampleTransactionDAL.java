/*
 * Manages the sample transaction tied to a call. Every lookup filters by call id. The Call-based
 * getter creates, fills and saves a new employee-to-doctor transaction when none exists, so a
 * later lookup for the same call returns the saved row instead of creating another.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.SampleTransaction;
import com.caltabex.pharmatool.util.Globals;

import java.util.Date;
import java.util.UUID;

public class SampleTransactionDAL  {

    /**
     * Direction code stored on every transaction created here.
     */
    private static final int EMPLOYEE_TO_DOCTOR = 0;
    public static  SampleTransaction getSampleTransactionByCallId(Call call){

        SampleTransaction existing = (SampleTransaction) new SampleTransaction().loadByQuery("FK_CallID = ?",new String[]{call.CallID}).first();
        if(existing != null){
            return existing;
        }
        SampleTransaction sampleTransaction = new SampleTransaction();
        sampleTransaction.SampleTransactionID = UUID.randomUUID().toString();
        sampleTransaction.TransactionDate = new Date();
        // Globals.currentEmployeeId must hold a numeric id at this point; Integer.parseInt throws
        // NumberFormatException otherwise.
        sampleTransaction.FKEmployeeID = Integer.parseInt(Globals.currentEmployeeId);
        sampleTransaction.FKCallID = call.CallID;
        sampleTransaction.FKDoctorID = call.FKDoctorID;
        sampleTransaction.DirectionType = EMPLOYEE_TO_DOCTOR;
        sampleTransaction.save();
        return sampleTransaction;
    }

    public static boolean haveSampleTransactionByCallId(Call call){
        SampleTransaction existing = (SampleTransaction) new SampleTransaction().loadByQuery("FK_CallID = ?",new String[]{call.CallID}).first();
        return existing != null;
    }

    /**
     * Lookup only: unlike the Call overload, it never creates or saves a transaction.
     */
    public static  SampleTransaction getSampleTransactionByCallId(String callId){

        SampleTransaction existing = (SampleTransaction) new SampleTransaction().loadByQuery("FK_CallID = ?",new String[]{callId}).first();
        return existing;
    }
}
