/*
 * Loads doctors' responses to an invitation made in a call, and maps invitation answers to their
 * stored codes.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.DoctorEventResponse;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.util.EnumUtil;

public class DoctorEventResponseDAL {

    /**
     * Matches rows whose FK_InvitedInCallId equals the call's CallID.
     */
    public static SmartList<DoctorEventResponse> getByInvitedCall(Call call) {
    	return  new DoctorEventResponse().loadByQuery("FK_InvitedInCallId"+" = ?", new String[] {call.CallID});
    }

    public enum InvitationResponse implements EnumUtil.EnumConverter {
        /**
         * Codes differ from declaration order: Rejected is declared last but converts to 0.
         */
        Accepted(1), NotSure(2), Rejected(0);

        final int code;

        InvitationResponse(int code) {
            this.code = code;
        }

        @Override
        public int convert() {
            return code;
        }
    }

}
