/*
 * Captures and shows the signature of a call. A draft call gets a drawing view and a clear button;
 * a call that is not a draft shows its stored signature image from PathUrl, or a no-signature
 * label, with the drawing controls hidden. Touching the drawing marks it changed, and a later
 * focus change on it calls saveSignature, which writes the image to a file, stores its server path
 * and download URL on the call, registers the file with FileDownloadManagmentDAL and saves the
 * call. validRecordsNumber checks whether the organization type requires a signature.
 */
package com.caltabex.pharmatool.fragments;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.FileDownloadManagmentDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.OrganizationTypeOperation;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.OrganizationTypeOperationDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;
import com.caltabex.pharmatool.util.UploadUtil;
import com.caltabex.pharmatool.views.SignatureView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SingleCallSignatureFragment extends Fragment {
	/**
	 * Set by the first touch on the drawing view; nothing in this class resets it, so each later
	 * focus change saves again.
	 */
	private boolean isChanged = false;
	private SignatureView sig;
	private Call curCall;



	private void initSignatureView() {
		if (getView() == null) return;
		sig = (SignatureView) getView().findViewById(R.id.mySignature);

		final Button button = (Button) getView().findViewById(R.id.clearButton);
		button.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				sig.clearSignature();

			}
		});

		// Without a call the drawing controls are hidden; the clear button keeps its space in the
		// layout as INVISIBLE.
		if (curCall == null) {
			sig.setVisibility(View.GONE);
			button.setVisibility(View.INVISIBLE);
		}


		if (curCall != null && !curCall.IsDraft()) {
			sig.setVisibility(View.GONE);
			button.setVisibility(View.INVISIBLE);
		}

		// For a non-draft call the stored image is shown when PathUrl is set, otherwise the
		// no-signature label is made visible.
		if (curCall != null && !curCall.IsDraft()) {
			if (curCall.PathUrl != null) {
				ImageView ivSignature = (ImageView) getView().findViewById(R.id.ivSignature);
				Bitmap bitmap = UploadUtil.getBitmap(curCall.PathUrl);
				ivSignature.setImageBitmap(bitmap);
				ivSignature.setVisibility(View.VISIBLE);
			} else {
				getView().findViewById(R.id.noSignature).setVisibility(View.VISIBLE);
			}
		}

		sig.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				isChanged = true;
				// Returning false leaves the event unconsumed, so the signature view still
				// receives it for drawing.
				return false;
			}
		});

		sig.setOnFocusChangeListener((view, hasFocus) -> {
			if (!isChanged) {
				return;

			}
			// Losing or gaining focus triggers a save only after a touch has happened.
			saveSignature();
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		curCall = (Call) getArguments().getSerializable("Call");
		initSignatureView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.call_signature_fragment,
				container, false);
		setHasOptionsMenu(true);
		return contentView;
	}


	private void SaveImage(Bitmap finalBitmap) {

		String root = Environment.getExternalStorageDirectory().toString();
		File myDir =  new File( root);

		String fname = "UniqueFileName.jpg";
		File file = new File (myDir, fname);

		try {
			OutputStream out = new FileOutputStream(file);
			finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
		} catch (IOException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}
	}

	public void saveSignature() {
		try {
			// Returns at once when nothing has been drawn since the fragment was created.
			if (!isChanged)return;

			ByteArrayOutputStream blob = new ByteArrayOutputStream();
			if (sig.getImage() == null) return;

			sig.getImage().compress(Bitmap.CompressFormat.PNG, 100, blob);

			try {
				// The file name includes the current time in milliseconds, so each save writes a
				// new file.
				String fPath = Environment.getExternalStorageDirectory().toString() + "/signature_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
				File file = new File(fPath);
				FileOutputStream fos = new FileOutputStream(file);
				fos.write(blob.toByteArray());
				fos.flush();
				fos.close();
				File f=new File(fPath);
				// The written file is passed to UploadUtil with the call id; the returned file's
				// path becomes SignatureUrl and, through it, PathUrl.
				File imageObj=UploadUtil.saveSignatureFileLocally(curCall.CallID,"signature",f);

				Log.v("TAG","imageObj:"+imageObj.getPath());
				curCall.SignatureUrl = UploadUtil.getFileServerPath(imageObj.getPath());
				curCall.PathUrl = UploadUtil.buildDownloadableUrl(curCall.SignatureUrl);

				FileDownloadManagmentDAL.insertUplaodFile(curCall.PathUrl);
			} catch (Exception e) {
				FirebaseCrashlytics.getInstance().recordException(e);
				e.printStackTrace();
			}


			// Runs even when the file step above failed, since that failure is caught inside; the
			// call is then saved with its earlier signature fields.
			curCall.save();
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}
	}

	/**
	 * For an organization call whose type's Signature operation has MinRecords of at least 1, a
	 * signature must exist; in every other case the check passes.
	 */
	public boolean validRecordsNumber() {
		if (curCall.FKOrganizationID != null) {
			// Example: with MinRecords 2 and SignatureUrl set the result is still true, since only
			// the presence of one signature is checked.
			OrganizationTypeOperation operation = OrganizationTypeOperationDAL.getOrganizationTypeOperationByID(
					OrganizationDAL.getOrganizationByOrganizationID(curCall.FKOrganizationID).FKOrganizationTypeID,
					CallLeftMenuEnum.Signature
			);

			if (operation.MinRecords != null) {
				if (operation.MinRecords >= 1) {
					if (curCall.SignatureUrl == null) {
						return false;
					}
				}
			}
		}

		return true;
	}
}
