package com.caltabex.pharmatool.util;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    /** Longest side of a compressed photo, in pixels. */
    private static final int MAX_PHOTO_SIZE = 1280;
    private static final int JPEG_QUALITY = 80;

    /** Whether the file exists and decodes as an image. */
    public static boolean IsValidImage(File file) {
        if (file == null || !file.isFile())
            return false;
        BitmapFactory.Options options = boundsOf(file.getPath());
        return options.outWidth > 0 && options.outHeight > 0;
    }

    /**
     * Writes a JPEG copy of the image, scaled down to at most MAX_PHOTO_SIZE pixels a side, into
     * Globals.ExpenseImagesDirectory under the same file name; returns its path, or null when the
     * image can't be read or written.
     */
    public static String compressImage(String path) {
        Bitmap bitmap = decodeScaled(path, MAX_PHOTO_SIZE, MAX_PHOTO_SIZE);
        if (bitmap == null)
            return null;
        File folder = new File(Globals.ExpenseImagesDirectory);
        folder.mkdirs();
        File out = new File(folder, new File(path).getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    /** The image decoded no larger than needed for the screen; null when it can't be read. */
    public static Bitmap compressImageToDisplaySize(String path) {
        android.util.DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return decodeScaled(path, metrics.widthPixels, metrics.heightPixels);
    }

    /** The bitmap an ImageView shows, as JPEG bytes; null when it shows none. */
    public static byte[] getPhoto(View view) {
        if (!(view instanceof ImageView))
            return null;
        Drawable drawable = ((ImageView) view).getDrawable();
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null)
            return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, bytes);
        return bytes.toByteArray();
    }

    /** The file path behind a content URI (the media store's DATA column); null when unknown. */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null)
            return null;
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                return column < 0 ? null : cursor.getString(column);
            }
        } catch (Exception e) {
            // not a media store URI
        }
        return null;
    }

    private static BitmapFactory.Options boundsOf(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    private static Bitmap decodeScaled(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = boundsOf(path);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0)
            return null;
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight)
            sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null)
            return null;
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale >= 1f)
            return bitmap;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        if (scaled != bitmap)
            bitmap.recycle();
        return scaled;
    }
}
