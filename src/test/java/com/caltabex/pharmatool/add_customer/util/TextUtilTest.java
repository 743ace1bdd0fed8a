package com.caltabex.pharmatool.add_customer.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextUtilTest {

    @Test
    public void mandatoryLabelGetsARedAsteriskOnly() {
        SpannableStringBuilder label = TextUtil.makeTextMandatory("Type");

        assertEquals("Type*", label.toString());
        ForegroundColorSpan[] spans = label.getSpans(0, label.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.RED, spans[0].getForegroundColor());
        assertEquals(4, label.getSpanStart(spans[0]));
        assertEquals(5, label.getSpanEnd(spans[0]));
    }
}
