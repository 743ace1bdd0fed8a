/*
 * Looks up views by id under an Activity, Fragment, View or Dialog, and reads or writes their
 * values as display strings. Every setControlValue overload resolves its view and passes it to
 * setControlValue(View, Object, boolean). That method formats numbers with the app locale, shows
 * booleans as yes/no strings and dates through DateUtil, and picks an image source for an
 * ImageView from the value's runtime type. setControlValueCustomForMessages repeats that path,
 * differing only in its date formatting and its handling of integer image values. getControlValue
 * goes the other way, for radio buttons, edit texts and check boxes.
 */
package com.caltabex.pharmatool.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.VerticalLabelView;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ControlUtil {
    // Find control
    public static <T extends View> T findControl(Activity parentForm, int controlId) {
        // The generic return type lets callers assign without a cast. A mismatched type fails with
        // ClassCastException at the assignment.
        return parentForm.findViewById(controlId);
    }

    public static <T extends View> T findControl(Fragment parentForm, int controlId) {
        // Returns null when the fragment is null or has no view yet (or no longer has one), rather
        // than throwing.
        return parentForm != null && parentForm.getView() != null ? parentForm.getView().findViewById(controlId) : null;
    }

    public static <T extends View> T findControl(View parentForm, int controlId) {
        return parentForm.findViewById(controlId);
    }

    public static <T extends View> T findControl(Dialog parentForm, int controlId) {
        return parentForm.findViewById(controlId);
    }

    // Set control value
    public static void setControlValue(Activity parentForm, int controlId, Object value) {
        setControlValue((View) parentForm.findViewById(controlId), value, false);
    }

    public static void setControlValue(View parentForm, int controlId, Object value) {
        setControlValue((View) parentForm.findViewById(controlId), value, false);
    }

    public static void setControlValue(Fragment parentForm, int controlId, Object value) {
        // A missing fragment view passes null down, and the formatter then returns without doing
        // anything.
        setControlValue(parentForm != null && parentForm.getView() != null ? parentForm.getView().findViewById(controlId) : null, value, false);
    }

    public static void setControlValue(Dialog parentForm, int controlId, Object value) {
        // Goes through the two-argument overload, which also passes reverseForRtl as false.
        setControlValue((View) parentForm.findViewById(controlId), value);
    }

    // Get control value
    public static String getControlValue(Activity parentForm, int controlId) {
        return getControlValue(parentForm.findViewById(controlId));
    }

    /**
     * A radio button yields "true" or "false", a check box "1" or "0", and an EditText its text.
     * Any other view, including a plain TextView, or a null view yields null.
     */
    public static String getControlValue(View view) {
        if (view instanceof RadioButton)
            return String.valueOf(((RadioButton) view).isChecked());
        if (view instanceof EditText)
            return ((EditText) view).getText().toString();
        if (view instanceof CheckBox)
            return ((CheckBox) view).isChecked() ? "1" : "0";

        return null;
    }

    /**
     * Set control value with auto formatting
     */
    public static void setControlValue(View view, Object oValue) {
        setControlValue(view, oValue, false);
    }

    /**
     * Set control value with auto formatting
     *
     * @param reverseForRtl Prefix a right-to-left mark while view direction is rtl
     */
    public static void setControlValue(View view, Object oValue, boolean reverseForRtl) {
        String str = oValue + "";

        SimpleDateFormat sDate = new SimpleDateFormat();
        try {
            if (oValue != null)
                sDate.parse(oValue.toString());
        } catch (ParseException e) {

        }

        // if control is null return
        if (view == null)
            return;

        // if value is null return
        if (str == null)
            return;

        // prepare string
        str = oValue != null ? oValue.toString() : null;

        // if checkbox and value is boolean
        if (view instanceof CheckBox) {
            // Format boolean to string
            if (StringUtil.IsBoolean(str))
                ((CheckBox) view).setChecked(StringUtil.convToBoolean(str));
            else
                ((CheckBox) view).setText(str);
            // Check boxes stop here. A string that StringUtil.IsBoolean accepts sets the checked
            // state, anything else becomes the label, and no number or date formatting applies.
            return;
        }

        // Format for double, decimal
        if (oValue != null) {
            // Only Double and Integer are locale-formatted; for example, 1234.5 with a US locale
            // shows "1,234.5". Other numeric types such as Long keep their toString text.
            if (oValue instanceof Double || oValue instanceof Integer)
                str = NumberFormat.getNumberInstance(MyApplication.locale).format(oValue) + "";
        }

        // Booleans display as the localized yes/no strings instead of true/false.
        if (oValue instanceof Boolean)
            str = MyApplication.getStringRes((Boolean) oValue ? R.string.yes : R.string.no);


        // Format for date, datetime
        if (oValue instanceof Date)
            str = DateUtil.formatUIDate((Date) oValue);
        if (oValue instanceof Calendar)
            str = DateUtil.formatUIDate((Calendar) oValue);

        // Display data
        if (view instanceof EditText)
            ((EditText) view).setText(str);
        // EditText is a TextView subclass, so an edit text is set a second time here, now with the
        // right-to-left mark when one is requested.
        if (view instanceof TextView) {
            // The mark is added only when the app's layout direction is RTL. It makes the text's
            // first strong character right-to-left.
            if (str != null && reverseForRtl && MyApplication.getInstance().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
                str = "\u200f" + str; // right-to-left mark
            ((TextView) view).setText(str);
        }

        // The boxed bytes are unboxed and decoded as an image. decodeByteArray returns null for
        // data it cannot decode, which clears the image.
        if (view instanceof ImageView && oValue instanceof Byte[]) {
            try {
                byte[] byveArray = ByteUtil.toPrimitives((Byte[]) oValue);
                ((ImageView) view).setImageBitmap(BitmapFactory.decodeByteArray(byveArray, 0, byveArray.length));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (view instanceof ImageView && oValue instanceof Bitmap) {
            try {
                ((ImageView) view).setImageBitmap((Bitmap) oValue);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (view instanceof ImageView && oValue instanceof Drawable) {
            try {
                ((ImageView) view).setImageDrawable((Drawable) oValue);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Integers up to 4 are treated as codes and mapped by getImageResByEnumValue, so 3 shows
        // sample_icon. Larger values are used directly as drawable resource ids.
        if (view instanceof ImageView && oValue instanceof Integer) {
            try {
                // Set image resource by enumration value
                if (((Integer) oValue) <= 4)
                    ((ImageView) view).setImageResource(getImageResByEnumValue((Integer) oValue));
                else
                    ((ImageView) view).setImageResource((Integer) oValue);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // A null value clears the image.
        if (view instanceof ImageView && oValue == null) {
            try {
                ((ImageView) view).setImageDrawable(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        //to reflect the value for custom control
        if (view instanceof VerticalLabelView) {
            ((VerticalLabelView) view).setText(str);
        }
    }

    /**
     * Maps 2, 3 and 4 to their icons. Every other value, including 1, 0 and negatives, gives
     * customer_req.
     */
    private static int getImageResByEnumValue(Integer oValue) {
        switch (oValue) {
            case 2:
                return R.drawable.events_icon;
            case 3:
                return R.drawable.sample_icon;
            case 4:
                return R.drawable.marketing_material;
            default:
                return R.drawable.customer_req;
        }
    }

    /**
     * Same flow as setControlValue with two differences. A Date is formatted with
     * DateUtil.formatUIDateFull, and an Integer on an ImageView is always used as a resource id.
     */
    public static void setControlValueCustomForMessages(View view, Object oValue, boolean reverseForRtl) {
        String str = oValue + "";

        SimpleDateFormat sDate = new SimpleDateFormat();
        try {
            if (oValue != null)
                sDate.parse(oValue.toString());
        } catch (ParseException e) {

        }

        // if control is null return
        if (view == null)
            return;

        // if value is null return
        if (str == null)
            return;

        // prepare string
        str = oValue != null ? oValue.toString() : null;

        // if checkbox and value is boolean
        if (view instanceof CheckBox) {
            // Format boolean to string
            if (StringUtil.IsBoolean(str))
                ((CheckBox) view).setChecked(StringUtil.convToBoolean(str));
            else
                ((CheckBox) view).setText(str);
            return;
        }

        // Format for double, decimal
        if (oValue != null) {
            if (oValue instanceof Double || oValue instanceof Integer)
                str = NumberFormat.getNumberInstance(MyApplication.locale).format(oValue) + "";
        }

        if (oValue instanceof Boolean)
            str = MyApplication.getStringRes((Boolean) oValue ? R.string.yes : R.string.no);


        // Format for date, datetime
        if (oValue instanceof Date)
            str = DateUtil.formatUIDateFull((Date) oValue);
        if (oValue instanceof Calendar)
            str = DateUtil.formatUIDate((Calendar) oValue);

        // Display data
        if (view instanceof EditText)
            ((EditText) view).setText(str);
        if (view instanceof TextView) {
            if (str != null && reverseForRtl && MyApplication.getInstance().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
                str = "\u200f" + str; // right-to-left mark
            ((TextView) view).setText(str);
        }

        if (view instanceof ImageView && oValue instanceof Byte[]) {
            try {
                byte[] byveArray = ByteUtil.toPrimitives((Byte[]) oValue);
                ((ImageView) view).setImageBitmap(BitmapFactory.decodeByteArray(byveArray, 0, byveArray.length));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (view instanceof ImageView && oValue instanceof Bitmap) {
            try {
                ((ImageView) view).setImageBitmap((Bitmap) oValue);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (view instanceof ImageView && oValue instanceof Drawable) {
            try {
                ((ImageView) view).setImageDrawable((Drawable) oValue);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // There is no small-value mapping here, so a value such as 2 is passed to setImageResource
        // as-is.
        if (view instanceof ImageView && oValue instanceof Integer) {
            try {
                ((ImageView) view).setImageResource((Integer) oValue);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (view instanceof ImageView && oValue == null) {
            try {
                ((ImageView) view).setImageDrawable(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        //to reflect the value for custom control
        if (view instanceof VerticalLabelView) {
            ((VerticalLabelView) view).setText(str);
        }
    }

    /**
     * Walks the layout recursively and sets weight 1 on every TextView found, so the tabs share
     * the row's spare width. Each such TextView's layout params are cast to
     * LinearLayout.LayoutParams, so its parent must be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    public static void stretchSlidingTabs(ViewGroup slidingTabLayout) {
        for (int i = 0; i < slidingTabLayout.getChildCount(); i++) {
            View child = slidingTabLayout.getChildAt(i);

            if (child instanceof TextView) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                params.weight = 1;
            } else if (child instanceof ViewGroup) {
                stretchSlidingTabs((ViewGroup) child);
            }
        }
    }
}
