/*
 * ForwardSyncer variant for large responses. It reads the stream with CustomFileDeserializer
 * instead of building it in memory, and it pages through syncForwardPaged. The base class calls
 * parse and parseAndSave; here they only report errors and whether the page had records.
 */
package com.caltabex.pharmatool.SyncFramework;

import com.caltabex.pharmatool.db.CustomFileDeserializer;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.db.JSONResponse;
import com.caltabex.pharmatool.util.StringUtil;
import com.caltabex.pharmatool.util.network.WebServiceUtil;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

class ForwardHeavySyncer extends ForwardSyncer {

    public ForwardHeavySyncer(SyncTask syncTask) {
        super(syncTask);
    }

    @Override
    JSONResponse parse(InputStream is, String tableName) {
        JSONResponse jsonResult = null;

        if (is == null) {
            return null;
        }

        CustomFileDeserializer file = new CustomFileDeserializer();
        try {
            jsonResult = file.read(is, tableName);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            WebServiceUtil.resultString += "\n Error Parsing Result";
        }
        return jsonResult;
    }

    @Override
    protected boolean parseAndSave(String table, DBAdapter dbAdapter, InputStream is, int offset) {
        JSONResponse jsonResults = parse(is, table);
        if (jsonResults == null || !StringUtil.IsNullOrEmpty(jsonResults.Error_MSG)) {
            appendTableForwardError(table, jsonResults);
            return false;
        }
        return jsonResults.hasRecords;
    }

    @Override
    protected boolean syncForwardPagedWrapper(String table, JSONObject jObj) {
        return syncForwardPaged(table, jObj);
    }
}
