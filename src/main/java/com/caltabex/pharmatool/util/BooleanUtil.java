/*
 * Reads a ContentValues field as a Boolean. The result is true only when the field is stored as
 * Boolean TRUE or as a string equal to "1", ignoring case.
 */
package com.caltabex.pharmatool.util;

import android.content.ContentValues;

public class BooleanUtil {

    public static Boolean parse(ContentValues row_values, String field_name) {

        Boolean _t = row_values.getAsBoolean(field_name);

        _t = _t == Boolean.TRUE || StringUtil.nullToString(row_values.getAsString(field_name)).equalsIgnoreCase("1");

        return _t;

    }
}
