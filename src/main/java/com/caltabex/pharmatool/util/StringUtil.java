package com.caltabex.pharmatool.util;

import android.content.res.Resources;

import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StringUtil {

    public static String getCopyRight(){
        Resources resources= MyApplication.getAppContext().getResources();
        if(resources!=null)
            return String.format("%s 2002 - "+ Calendar.getInstance().get(Calendar.YEAR) +" %s %s %s"
                ,resources.getString(R.string.copy_right_sign)
                ,resources.getString(R.string.caltabex)
                , resources.getString(R.string.app_name)
                , resources.getString(R.string.VersionBuildNumber).equals("") ? "V.1.0.02" : resources.getString(R.string.VersionBuildNumber));
        else
            return String.format("Powered by Acme Soft | 2002 - %d.",Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * Two nulls count as equal; one null against a value counts as unequal.
     */
    public static boolean areEqual(String first,String second)
    {
        if(first==null && second==null)
            return true;
        else if(first==null)
            return false;
        else if(second==null)
            return false;
        else
            return first.equals(second);
    }
    /**
     * "1" and "true" give true, ignoring case; "0", "false" and any other text give false, and a
     * null s throws NullPointerException.
     */
    public static boolean convToBoolean(String s) {
        if(s.equalsIgnoreCase("1"))
            return true;
        else if(s.equalsIgnoreCase("0"))
            return false;
        else if(s.equalsIgnoreCase("true"))
            return true;
        else if(s.equalsIgnoreCase("false"))
            return false;
        return  false;
    }

    /**
     * True only for the four spellings convToBoolean accepts, so a caller can tell a real false
     * from text that is not a boolean; null throws.
     */
    public static boolean IsBoolean(String s) {
        if(s.equalsIgnoreCase("1"))
            return true;
        else if(s.equalsIgnoreCase("0"))
            return true;
        else if(s.equalsIgnoreCase("true"))
            return true;
        else if(s.equalsIgnoreCase("false"))
            return true;
        return  false;
    }
    /**
     * parseInt rejects null, decimals and values outside the int range, so "2147483648" gives
     * false.
     */
    public static boolean IsInteger(String text){
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    public static boolean IsNullOrEmpty(String value){
        // Text made only of whitespace counts as empty, so "  " gives true.
        return value == null || value.trim().equalsIgnoreCase("");
    }

    /**
     * Never returns null, and it always trims: " a " becomes "a". coalesce keeps the spaces.
     */
    public static String nullToString(String value){
        if(value ==null)
            value="";
        value = value.trim();
        return value;
    }
    public static String[] stringArray(Object...objects) {
        List<String> list = new ArrayList<>();
        // A null varargs array gives an empty array; a null element becomes the text "null"
        // through String.valueOf.
        if (objects == null)
            return new String[0];
        for (Object object : objects) {
            list.add(String.valueOf(object));
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Doubles every single quote so the text can sit inside a SQL string literal, e.g. O'Neil
     * becomes O''Neil; a null comes back as null.
     */
    public static String handelApostropheForQuery (String query){
        if (query == null)
            return query;
        String result = "";
        for (int i = 0; i < query.length(); i++) {
            result +=  query.charAt(i);
            if (query.charAt(i) == '\'')
                result +=  query.charAt(i);
        }

        return result;
    }

    public static String coalesce(String value) {
        return value == null ? "" : value;
    }
}
