/*
 * Serves stored product presentation files read-only to other apps, keyed by the
 * ProductPresentationID in the URI's last path segment. query and openFile each look the
 * presentation up again by that segment. query builds a MatrixCursor of display name and size, and
 * openFile returns a read-only descriptor. Insert, update and delete change nothing.
 */
package com.caltabex.pharmatool.util.file;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.ProductPresentation;
import com.caltabex.pharmatool.DAL.ProductDAL;

import java.io.File;

public class FileContentProvider extends ContentProvider {

	private static final String[] COLUMNS = { OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE };

	/**
	 * Keeps the first newLength entries; newLength must be at most original.length or arraycopy
	 * throws.
	 */
	private static Object[] copyOf(Object[] original, int newLength) {
		Object[] copy = new Object[newLength];
		System.arraycopy(original, 0, copy, 0, newLength);
		return copy;
	}

	private static String[] copyOf(String[] original, int newLength) {
		String[] copy = new String[newLength];
		System.arraycopy(original, 0, copy, 0, newLength);

		return copy;
	}

	private File getFileRef(ProductPresentation presentation) {

		return presentation.getFile();
	}

	private ProductPresentation getProductPresentation(Uri uri) {
		// A URI ending in /42 looks up presentation ID "42".
		return (ProductPresentation) new ProductPresentation().loadByQuery("ProductPresentationID = ?", new Object[] { uri.getLastPathSegment() }).first();
	}

	/**
	 * Fills one value per recognised column in order and returns only the filled slots.
	 */
	private Object[] getValuesRow(String[] cols, ProductPresentation presentation) {
		// For projection {SIZE, "_id", DISPLAY_NAME} this yields {-1L, file name}, dropping the
		// unknown name.
		int i = 0;
		Object[] values = new Object[cols.length];

		for (String col : cols) {
			if (OpenableColumns.DISPLAY_NAME.equals(col)) {
				values[i++] = presentation.PresentationFileName;
			}
			else if (OpenableColumns.SIZE.equals(col)) {
				// Size is always reported as -1, not the file length.
				values[i++] = -1L;
			}
		}

		// Matches the recognised columns built in query.
		return copyOf(values, i);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) {
		ParcelFileDescriptor parcel = null;
		try {
			File fileRef = getFileRef(getProductPresentation(uri));
			String path = fileRef.getAbsolutePath();
			Context context = getContext();
			// Only paths under external storage require the caller to hold READ_EXTERNAL_STORAGE;
			// a denial throws SecurityException, which the catch below turns into a null result.
			if (path.startsWith(Environment.getExternalStorageDirectory().getCanonicalPath()) && context != null)
				context.enforceCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE", "External path: " + path);
			parcel = ParcelFileDescriptor.open(fileRef, ParcelFileDescriptor.MODE_READ_ONLY);
		}
		catch (Exception e) {
			Log.e("Exception", e.toString());
		}

		// On any failure this returns null.
		return parcel;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		int i = 0;
		if (projection == null)
			projection = COLUMNS;

		String[] cols = new String[projection.length];

		// Unknown column names are skipped, so cols may end up shorter than projection, even
		// empty.
		for (String col : projection) {
			if (OpenableColumns.DISPLAY_NAME.equals(col)) {
				cols[i++] = OpenableColumns.DISPLAY_NAME;
			}
			else if (OpenableColumns.SIZE.equals(col)) {
				cols[i++] = OpenableColumns.SIZE;
			}
		}
		// The cursor keeps only the recognised columns, so it lines up with the values per row
		// from getValuesRow.
		cols = copyOf(cols, i);

		MatrixCursor cursor = new MatrixCursor(cols, 1);
		ProductPresentation presentation = getProductPresentation(uri);

		// A valid image yields one row per presentation from getAllValidImages; otherwise one row
		// for the presentation itself. Failures here are not caught and reach the caller.
		if (presentation.IsValidImage()) {
			for (ProductPresentation row : ProductDAL.getAllValidImages(presentation)) {
				// The raw projection goes in, and getValuesRow repeats the same filter so values
				// line up with cols.
				cursor.addRow(getValuesRow(projection, row));
			}
		}
		else
			cursor.addRow(getValuesRow(projection, presentation));

		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
