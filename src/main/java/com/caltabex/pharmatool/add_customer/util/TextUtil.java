/*
 * Builds a hint label with a red asterisk appended, used to mark mandatory fields.
 */
package com.caltabex.pharmatool.add_customer.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class TextUtil {

    public static SpannableStringBuilder makeTextMandatory(String text){
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text);
        int start = ssb.length();
        ssb.append("*");
        int end = ssb.length();
        // The span covers only the asterisk: for "Type" start is 4 and end 5, and exclusive bounds
        // keep text added at either edge uncolored.
        ssb.setSpan(new ForegroundColorSpan(Color.RED), start, end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

}
