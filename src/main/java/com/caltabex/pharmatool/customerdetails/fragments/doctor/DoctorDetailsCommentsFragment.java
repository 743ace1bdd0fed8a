package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.DoctorNoteDAL;
import com.caltabex.pharmatool.DAL.EmployeeDAL;
import com.caltabex.pharmatool.DAL.FileDownloadManagmentDAL;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorNote;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SyncFramework.SyncingActivity;
import com.caltabex.pharmatool.business.DoctorDetailsCallBusiness;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.ImageUtil;
import com.caltabex.pharmatool.util.UploadUtil;
import com.caltabex.pharmatool.util.file.FileUtil;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 * Notes tab of a doctor: lists the doctor's notes, adds one (text and an optional camera photo)
 * and lets the author edit or delete it; each change is synced back. Subclasses replace initialize.
 */
public class DoctorDetailsCommentsFragment extends DoctorDetailsFragment {

    // The same code as OrganizationNoteFragment's, which handles the photo of its own dialog.
    private static final int REQUEST_IMAGE_CAPTURE = 1024;
    private View dialogView;

    public DoctorDetailsCommentsFragment() {
        super();
    }

    public DoctorDetailsCommentsFragment(Doctor doctor) {
        super(doctor);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.doctordetailscommentsfragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initialize();
    }

    public void initialize() {
        if (getView() == null || doctor == null)
            return;
        final ArrayList<DoctorNote> notes = DoctorDetailsCallBusiness.getDoctorDetailsCommentData(doctor.DoctorID);
        for (DoctorNote note : notes)
            note.EmployeeName = EmployeeDAL.getEmployeeName(note.FKEmployeeID);
        DynamicEntListView list = (DynamicEntListView) getView().findViewById(R.id.lvNotes);
        list.setAdapter(new DynamicEntAdapter<>(notes, R.layout.list_item_1_col,
                new String[]{"DateAdded", "Note", "EmployeeName"}, getActivity(), new Double[]{1d, 3d, 1d}),
                new Integer[]{R.string.Date, R.string.Note, R.string.Employee});
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (item instanceof DoctorNote)
                    showNote((DoctorNote) item);
            }
        });
        getView().findViewById(R.id.doctorDetailsNoCommentsTextView).setVisibility(notes.isEmpty() ? View.VISIBLE : View.GONE);
        list.setVisibility(notes.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showNote(final DoctorNote note) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_show_note, null);
        final TextView text = (TextView) view.findViewById(R.id.tvNote);
        text.setText(note.Note);
        if (note.PhotoUrl != null)
            ((ImageView) view.findViewById(R.id.ivPreview)).setImageBitmap(UploadUtil.getBitmap(note.PhotoUrl));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(view)
                .setNegativeButton(R.string.close, null);
        // Only the author may edit or delete a note.
        if (note.FKEmployeeID != null && note.FKEmployeeID.equals(SystemUserDAL.getEmployeeID())) {
            builder.setNeutralButton(R.string.save, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    note.Note = text.getText().toString();
                    boolean saved = note.save();
                    Toast.makeText(getActivity(), saved ? R.string.note_saved : R.string.note_not_saved, Toast.LENGTH_SHORT).show();
                    if (saved)
                        syncBack();
                    initialize();
                }
            });
            builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    boolean deleted = DoctorNoteDAL.deleteNote(note.DoctorNoteID);
                    Toast.makeText(getActivity(), deleted ? R.string.deleteSuccess : R.string.deletefailed, Toast.LENGTH_SHORT).show();
                    if (deleted)
                        syncBack();
                    initialize();
                }
            });
        }
        Dialog dialog = builder.create();
        dialog.show();
        initDisplay(getActivity(), dialog);
    }

    private void addNote() {
        dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_note, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.Note).setView(dialogView)
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        saveNote(((EditText) dialogView.findViewById(R.id.etNote)).getText().toString(),
                                ImageUtil.getPhoto(dialogView.findViewById(R.id.ivPreview)));
                    }
                })
                .setNeutralButton(R.string.from_camera, null)
                .setNegativeButton(R.string.cancel, null).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // Set here so that taking a photo does not close the dialog.
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchTakePictureIntent();
                    }
                });
            }
        });
        dialog.show();
    }

    private void saveNote(String text, byte[] photo) {
        if (text.trim().isEmpty() && photo == null) {
            Toast.makeText(getActivity(), R.string.no_changes_to_save, Toast.LENGTH_SHORT).show();
            return;
        }
        DoctorNote note = new DoctorNote();
        note.DoctorNoteID = UUID.randomUUID().toString();
        note.Note = text;
        note.FKDoctorID = doctor.DoctorID;
        note.FKEmployeeID = Integer.parseInt(Globals.currentEmployeeId);
        note.FKAddedByID = SystemUserDAL.getSystemUserID();
        note.DateAdded = new Date();
        if (photo != null) {
            File photoFile = FileUtil.createFile(UploadUtil.uploadFolderPath, photo, false);
            File uploadedFile = UploadUtil.saveDoctorNotesFileLocally("DoctorNote", note.DoctorNoteID, photoFile);
            note.PhotoUrl = UploadUtil.getFileServerPath(uploadedFile.getPath());
            note.PathUrl = UploadUtil.buildDownloadableUrl(note.PhotoUrl);
            FileDownloadManagmentDAL.insertUplaodFile(note.PathUrl);
        }
        boolean saved = note.save();
        Toast.makeText(getActivity(), saved ? R.string.note_saved : R.string.note_not_saved, Toast.LENGTH_SHORT).show();
        if (saved)
            syncBack();
        initialize();
    }

    private void syncBack() {
        if (getActivity() instanceof SyncingActivity)
            RequestHandler.syncBack(false, (SyncingActivity) getActivity(), RequestHandler.DoctorNotesTable);
    }

    protected void dispatchTakePictureIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null)
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK && data != null && dialogView != null)
            ((ImageView) dialogView.findViewById(R.id.ivPreview)).setImageBitmap((Bitmap) data.getExtras().get("data"));
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Widens a shown dialog to nine tenths of the screen width.
     */
    protected void initDisplay(Activity activity, Dialog dialog) {
        if (dialog.getWindow() == null)
            return;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.itemAddComment);
        if (item != null)
            item.setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.itemAddComment) {
            addNote();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
