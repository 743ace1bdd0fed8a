package com.caltabex.pharmatool.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureViewTest {

    private static void touch(SignatureView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static int darkPixels(Bitmap bitmap) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++)
            for (int y = 0; y < bitmap.getHeight(); y++)
                if (Color.red(bitmap.getPixel(x, y)) < 128)
                    count++;
        return count;
    }

    @Test
    public void strokeOfTheFingerIsInTheImageAndClearingEmptiesIt() {
        SignatureView pad = new SignatureView(RuntimeEnvironment.getApplication());
        pad.layout(0, 0, 200, 100);
        assertNull(pad.getImage());

        touch(pad, MotionEvent.ACTION_DOWN, 20, 50);
        touch(pad, MotionEvent.ACTION_MOVE, 100, 50);
        touch(pad, MotionEvent.ACTION_UP, 180, 50);

        Bitmap image = pad.getImage();
        assertNotNull(image);
        assertEquals(200, image.getWidth());
        assertEquals(100, image.getHeight());
        // The stroke runs along y = 50 and nowhere else.
        assertTrue(Color.red(image.getPixel(100, 50)) < 128);
        assertEquals(Color.WHITE, image.getPixel(100, 10));
        assertTrue(darkPixels(image) > 100);

        pad.clearSignature();
        assertNull(pad.getImage());
    }
}
