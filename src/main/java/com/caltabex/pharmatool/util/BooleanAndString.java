package com.caltabex.pharmatool.util;

import com.caltabex.pharmatool.R;

public class BooleanAndString {

    public boolean res_boolean;
    public String res_string;
    /**
     * Resource id for callers that show a localized message rather than res_string.
     */
    public Integer res_resource_string;  // If you would like to return resource string instead of String.

    /**
     * Defaults to failure with the generic error string, so callers only set fields on success.
     */
    public BooleanAndString() {
        res_boolean = false;
        res_resource_string = R.string.error;
    }
}
