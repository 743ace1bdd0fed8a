/*
 * Formats a template after converting each argument for display: null becomes empty, Dates go
 * through DateUtil.formatUIDate, and Double, BigDecimal and Integer get locale number formatting.
 */
package com.caltabex.pharmatool.util;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FormatUtil {
    public static String format(String template, Object... elements) {
        List formattedElements = new ArrayList();
        for (Object obj : elements) {
            if (obj == null)
                formattedElements.add("");
            else if (obj instanceof Date)
                formattedElements.add(DateUtil.formatUIDate((Date) obj));
            else
                if (obj instanceof java.lang.Double || obj instanceof BigDecimal
                        || obj instanceof java.lang.Integer)
                    formattedElements.add(NumberFormat.getInstance(Utility.APP_LOCALE).format(obj));
                else formattedElements.add(obj);
        }
        // Numbers are Strings by now, so the template must use %s for them; %d would throw.
        return String.format(Utility.APP_LOCALE, template, formattedElements.toArray());
    }

}
