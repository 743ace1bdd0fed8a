/*
 * Turns a JSON response stream into a JSONResponse whose rows are ContentValues limited to a
 * table's known columns. read looks at the first token to tell apart an empty body, a bare string,
 * an error object and a row array. Only the array reaches readArray, which binds it to a list of
 * maps and hands each map to mapToEnt. mapToEnt builds the ContentValues in one of two ways
 * depending on API level, and drops unknown keys either way. Parse failures are appended to
 * WebServiceUtil.resultString as well as printed.
 */
package com.caltabex.pharmatool.db;

import android.content.ContentValues;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.MappingJsonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.util.DBUtil;
import com.caltabex.pharmatool.util.network.WebServiceUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class CustomDeserializer {
    /**
     * Type token that makes Jackson bind a top-level array of objects to a list of string-keyed
     * maps with untyped values.
     */
    final static private TypeReference<List<HashMap<String, Object>>> ARRAY_TYPE_REF =
            new TypeReference<List<HashMap<String, Object>>>() {
            };
    private final ObjectMapper mapper = new ObjectMapper();

    public CustomDeserializer() {
    }

    /**
     * Returns null if the parser cannot be created or an IOException occurs. It returns an empty
     * result for an empty stream or a top-level string, and a result carrying only Error_MSG for a
     * top-level object. Otherwise it returns a result filled from the array.
     */
    public JSONResponse read(InputStream network_stream, String tablename) {
        JSONResponse res;
        res = new JSONResponse();
        res.d = new ArrayList<>();
        JsonParser parser = null;

        try {
            try {
                parser = new MappingJsonFactory().createParser(network_stream);
            } catch (Exception ex) {

                ex.printStackTrace();
                WebServiceUtil.resultString += "\n Error accessing response file stream from parser";
                return null;
            }


            parser.enable(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS);
            JsonToken token = parser.nextToken();
            if (token == null) {
                WebServiceUtil.resultString += "\n First token is null";
                parser.close();
                return res;
            }

            if (parser.getCurrentToken() == JsonToken.VALUE_STRING) {
                parser.close();
                return res;
            }

            // For an object, the first field's value must be a boolean, which is read and dropped,
            // and the second field's string becomes the message. For example, a first value of
            // false and a second of "x" give "Server Error : x". A non-boolean first value throws,
            // ends in the IOException branch and returns null.
            if (parser.getCurrentToken() == JsonToken.START_OBJECT) {
                parser.nextToken();
                parser.nextToken();
                parser.getBooleanValue();
                parser.nextToken();
                String message = parser.nextTextValue();
                res.Error_MSG = "Server Error : " + message;
                parser.close();
                return res;
            }

            readArray(mapper, res, parser, tablename);
            parser.close();
            return res;

        } catch (FileNotFoundException e) {
            WebServiceUtil.resultString += "\n File Not Found Error";
            e.printStackTrace();
        } catch (IOException e) {
            WebServiceUtil.resultString += "\n Parsing Error";
            e.printStackTrace();
        }

        return null;


    }

    /**
     * The parser is left on the array's opening token, and readValue binds from there. Rows mapped
     * before an OutOfMemoryError stay in res.d.
     */
    void readArray(ObjectMapper mapper, JSONResponse res, JsonParser parser, String tablename) throws IOException {
        try {
            List<HashMap<String, Object>> data = mapper.readValue(parser, ARRAY_TYPE_REF);
            HashSet<String> cols = DBUtil.GetColNames(tablename);
            for (HashMap<String, Object> smallerList : data) {
                mapToEnt(res, smallerList, cols);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    private void mapToEnt(JSONResponse res, Map<String, Object> m, HashSet<String> cols) {
        EntObject ent = new EntObject();
        // A Parcel is taken and filled for every row, though only the branch for API levels below
        // 28 reads it. It is recycled after the row is handled.
        Parcel p = Parcel.obtain();
        p.writeMap(m);
        p.setDataPosition(0);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ent.setEnt(createAndAdjustCV(p, cols));
        } else {
            // on API 28 and later the values are built directly from the map
            ent.setEnt(getContentValuesFromHashMapValues((HashMap<String, Object>) m, cols));
        }

        if (ent.getCV() != null)
            res.d.add(ent);
        p.recycle();
    }

    /**
     * Depends on ContentValues.CREATOR reading back the same layout that Parcel.writeMap produced.
     * Returns null after an OutOfMemoryError, and otherwise the values without the keys that are
     * not in cols.
     */
    private ContentValues createAndAdjustCV(Parcel p, HashSet<String> cols) {
        ContentValues cv;
        ArrayList<String> keys = new ArrayList<>();
        try {
            cv = ContentValues.CREATOR.createFromParcel(p);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }

        // collect the unknown keys first; removing them while iterating the key set would not work
        for (String key : cv.keySet()) {
            if (!cols.contains(key))
                keys.add(key);
        }
        for (String key : keys)
            cv.remove(key);
        return cv;
    }

    /**
     * Copies only entries whose key is in cols; for example, {id=5, name="a", extra=1} with cols
     * {id, name} gives {id=5, name=a}. Values of other types, such as nested maps, lists or a JSON
     * null, are logged and left out, so that column is absent rather than set to NULL.
     */
    private ContentValues getContentValuesFromHashMapValues(HashMap<String, Object> keyValues, HashSet<String> cols) {
        Object value;

        String key;
        ContentValues testValues = new ContentValues();
        for (Map.Entry<String, Object> entry : keyValues.entrySet()) {
            value = entry.getValue();
            key = entry.getKey();

            if (!cols.contains(key))
                continue;

            // numbers, booleans, dates and strings are stored; anything else is only logged
            if (value instanceof Integer) {
                testValues.put(key, (Integer) value);
            } else if (value instanceof Long) {
                testValues.put(key, (Long) value);
            } else if (value instanceof Short) {
                testValues.put(key, (Short) value);
            } else if (value instanceof Float) {
                testValues.put(key, (Float) value);
            } else if (value instanceof Double) {
                testValues.put(key, (Double) value);
            } else if (value instanceof Byte) {
                testValues.put(key, (Byte) value);
            } else if (value instanceof Boolean) {
                testValues.put(key, (Boolean) value);
            } else if (value instanceof Date) {
                testValues.put(key, String.valueOf((Date) value));
                Log.d("ContentValuesDate", String.valueOf(value));
            } else if (value instanceof String) {
                testValues.put(key, (value == null ? "" : (String) value));
            } else {
                Log.d("ContentValues", String.valueOf(value));
            }

        }

        return testValues;
    }
}
