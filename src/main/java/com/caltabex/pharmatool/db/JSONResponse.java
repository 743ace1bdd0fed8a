/*
 * Carries one parse result from CustomDeserializer: entities read, any server error text, and
 * whether file records were written.
 */
package com.caltabex.pharmatool.db;

import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.util.List;

public class JSONResponse {
    public List<EntObject> d;
    public String Error_MSG;
    public boolean hasRecords = false;
    public String toString() {
        String str = "";
        for (EntObject val : d) {
            str += val.toString();
        }
        return str;
    }
}
