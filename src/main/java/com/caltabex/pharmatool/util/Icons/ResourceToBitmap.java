package com.caltabex.pharmatool.util.Icons;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.caltabex.pharmatool.MyApplication;

public class ResourceToBitmap {
    /** Size used for drawables that have none of their own (e.g. shapes), in pixels. */
    private static final int DEFAULT_SIZE = 48;

    /** The app's drawable as a bitmap. */
    public static Bitmap getBitMap(int drawableRes) {
        Resources resources = MyApplication.getAppContext().getResources();
        Drawable drawable = resources.getDrawable(drawableRes, null);
        if (drawable instanceof BitmapDrawable)
            return ((BitmapDrawable) drawable).getBitmap();
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_SIZE;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
