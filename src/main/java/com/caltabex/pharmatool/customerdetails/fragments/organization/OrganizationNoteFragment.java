/*
 * Shows an organization's notes in a list and lets the user add a note with an optional camera
 * photo, or edit and delete notes they wrote. initialize() loads the notes into the static records
 * list, fills in each note's image and employee name through adjustNotesLists, and binds them to
 * lvNotes; each add, edit or delete ends by calling initialize() again. Every successful save or
 * delete is followed by a sync back of organization notes through RequestHandler. The add-note
 * dialog's view is kept in dialogView so that the camera result in onActivityResult can put its
 * thumbnail in the preview that the OK button later reads.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.EmployeeDAL;
import com.caltabex.pharmatool.DAL.FileDownloadManagmentDAL;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.OrganizationNote;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.OrganizationNoteDAL;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SimpleSyncingActivity;
import com.caltabex.pharmatool.SyncFramework.SyncingActivity;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.DoctorDetailsCommentsFragment;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.util.ByteUtil;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.ImageUtil;
import com.caltabex.pharmatool.util.UploadUtil;
import com.caltabex.pharmatool.util.file.FileUtil;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

@SuppressWarnings({"NullableProblems", "ConstantConditions"})
public class OrganizationNoteFragment extends DoctorDetailsCommentsFragment {

    // Request code matched in onActivityResult to recognise the camera result.
    private static final int REQUEST_IMAGE_CAPTURE = 1024;
    // Static, so it is shared by every instance of this fragment; initialize() replaces it on each
    // load.
    private static ArrayList<OrganizationNote> records = new ArrayList<>();
    // The hosting activity, stored in onActivityCreated and used for toasts and resources.
    private Context context;
    private DynamicEntAdapter<OrganizationNote> adapter;
    // The open add-note dialog's view; null until addComment first runs, and onActivityResult
    // writes the photo preview into it.
    private View dialogView;

    // makes the full path out of all that is given to be able to retrieve the images
    private static ArrayList<OrganizationNote> adjustNotesLists(Bitmap defaultImage) {

        for (OrganizationNote rec : records) {

            // substring(2) drops the first two characters of the stored path before it is appended
            // to the app's external files folder; a PhotoUrl shorter than two characters throws.
            // A note without a photo keeps its null PhotoUrl and finds no file.
            String rightUrlPhoto = rec.PhotoUrl == null ? "" : Environment.getExternalStorageDirectory() + "/Android/data/com.caltabex.pharmatool/files/" + rec.PhotoUrl.substring(2);
            File imgFile = new File(rightUrlPhoto);
            if (imgFile.exists()) {
                // A file that exists is decoded in full; a missing file leaves NoteImage null. The
                // employee name is filled in either way.
                rec.NoteImage = BitmapFactory
                        .decodeFile(imgFile.getAbsolutePath());
                rec.EmployeeName = EmployeeDAL.getEmployeeName(rec.FKEmployeeID);
            } else {
                rec.EmployeeName = EmployeeDAL.getEmployeeName(rec.FKEmployeeID);
                rec.NoteImage = null;
            }
        }
        // Returns the same static list it changed in place.
        return records;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            // The camera returns a small thumbnail bitmap under the "data" extra.
            Bitmap imageBitmap = (Bitmap) extras.get("data");
            // Needs dialogView to be set, so this only works while an add-note dialog is open.
            ImageView imageView = ((ImageView) dialogView.findViewById(R.id.ivPreview));
            imageView.setImageBitmap(imageBitmap);
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    private void initList() {
        if (getView() == null)
            return;
        DynamicEntListView list = (DynamicEntListView) getView().findViewById(R.id.lvNotes);
        // Column headers, in the same order as the adapter's fields in initialize().
        list.setAdapter(adapter,
                new Integer[]{
                        R.string.Date, R.string.Note,
                        R.string.noteImage, R.string.Employee
                });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {

                // Row 0 is not a note, so a tap on it does nothing.
                if (position != 0) {
                    final OrganizationNote vw_DoctorNote = (OrganizationNote) a.getItemAtPosition(position);
                    showNoteEnhanced(vw_DoctorNote, position);
                }
            }
        });
    }

    private void showNoteEnhanced(final OrganizationNote vw_DoctorNote, int position) {
        View dialogLayout = LayoutInflater.from(getActivity()).inflate(
                R.layout.full_image_layout_2, null);
        final Dialog builder = new Dialog(getActivity());
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        builder.setContentView(dialogLayout);

        ((TextView) dialogLayout.findViewById(R.id.addedByText))
                .setText(EmployeeDAL.getEmployeeName(vw_DoctorNote.FKEmployeeID));

        ((TextView) dialogLayout.findViewById(R.id.addedOn)).setText(DateUtil.formatUIDateFull(vw_DoctorNote.DateAdded));

        dialogLayout.findViewById(R.id.EditBtn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String myNote = ((EditText) dialogLayout.findViewById(R.id.tvNote)).getText().toString();

                // Only the note's author may change it, and unchanged text is not saved.
                if (!vw_DoctorNote.FKEmployeeID.equals(SystemUserDAL.getEmployeeID()))
                    Toast.makeText(getActivity(), R.string.noAccess, Toast.LENGTH_SHORT).show();
                else if (myNote.equals(vw_DoctorNote.Note))
                    Toast.makeText(getActivity(), R.string.no_changes_to_save, Toast.LENGTH_SHORT).show();
                else {
                    // The new text is set on the loaded object before saving, so a failed save
                    // still leaves the changed text in memory until initialize() reloads.
                    vw_DoctorNote.Note = myNote;
                    boolean saveOk = vw_DoctorNote.save();
                    if (saveOk) {
                        Toast.makeText(context, "Note Saved", Toast.LENGTH_SHORT).show();
                        syncBackOrganizationNote((SimpleSyncingActivity) getActivity());
                    } else
                        Toast.makeText(context, "Note Not Saved", Toast.LENGTH_SHORT).show();
                    builder.dismiss();
                    // Reloads the list so the edited text shows.
                    initialize();
                }
            }
        });

        ((TextView) dialogLayout.findViewById(R.id.tvNote)).setText(vw_DoctorNote.Note);

        // Applied to the dialog before it is shown.
        initDisplay(getActivity(), builder);

        dialogLayout.findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                builder.dismiss();
            }
        });

        dialogLayout.findViewById(R.id.deleteButton).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                AlertDialog.Builder builder2 = new AlertDialog.Builder(
                        getActivity()).setTitle("Delete Note")
                        .setNegativeButton(R.string.no,
                                (dialog, which) -> {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                });

                builder2.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The author check is repeated at confirmation, so another employee gets a
                        // no-access message even after confirming.
                        if (!vw_DoctorNote.FKEmployeeID.equals(SystemUserDAL.getEmployeeID()))
                            Toast.makeText(getActivity(), R.string.noAccess, Toast.LENGTH_SHORT).show();
                        else {
                            // The note editor dialog closes and the list reloads only when the
                            // delete succeeds.
                            if (OrganizationNoteDAL.deleteNote(vw_DoctorNote.OrganizationNoteID)) {
                                builder.dismiss();
                                initialize();
                                Toast.makeText(getActivity(), R.string.deleteSuccess, Toast.LENGTH_SHORT).show();
                                syncBackOrganizationNote((SimpleSyncingActivity) getActivity());
                            } else {
                                Toast.makeText(getActivity(), R.string.deletefailed,
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                builder2.setMessage(R.string.deleteNote);
                builder2.create();
                builder2.show();
            }
        });

        builder.show();

        // A note with a stored photo path loads its picture through UploadUtil; one without shows
        // a placeholder and the no-image text.
        if (vw_DoctorNote.PhotoUrl != null) {
            Bitmap realImage = UploadUtil.getBitmap(vw_DoctorNote.PhotoUrl);
            BitmapDrawable bd = new BitmapDrawable(getResources(), realImage);
            ((ImageView) dialogLayout.findViewById(R.id.image_full)).setImageDrawable(bd);
            dialogLayout.findViewById(R.id.image_full).setVisibility(View.VISIBLE);
            dialogLayout.findViewById(R.id.NoImageText).setVisibility(View.GONE);
        } else {
            ((ImageView) dialogLayout.findViewById(R.id.image_full)).setImageResource(R.drawable.cancelled);
            dialogLayout.findViewById(R.id.NoImageText).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initialize() {
        // Loads the notes of the intent's organization, except those deleted and waiting for the
        // sync back, then attaches images and employee names.
        records = new OrganizationNote().loadByQuery("FK_OrganizationID = ? AND ROW_STATE <> 3", getOrganization().OrganizationID);
        // The default logo bitmap is decoded and passed in, but notes without a file still get a
        // null image.
        records = adjustNotesLists(BitmapFactory.decodeResource(context.getResources(), R.drawable.default_logo));

        Log.i("records", "" + records.size());

        // The weights 1, 3, 1 and 1 give the note column three times the width of each other
        // column.
        adapter = new DynamicEntAdapter<>(records,
                R.layout.list_item_1_col, new String[]{"DateAdded",
                "Note", "NoteImage", "EmployeeName"}, getActivity(), new Double[]{1d, 3d, 1d, 1d});

        // The adapter has to exist before initList binds it.
        initList();

        if (getView() == null)
            return;

        // With no notes, the empty-state text is shown and the list is hidden.
        getView().findViewById(R.id.doctorDetailsNoCommentsTextView)
                .setVisibility(adapter.getCount() <= 0 ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.lvNotes)
                .setVisibility(adapter.getCount() <= 0 ? View.GONE : View.VISIBLE);
    }

    private void addComment() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Add Note");

        // Set up the input
        dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_note, null);
        builder.setView(dialogView);

        // Set up the buttons
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String noteString = ((EditText) dialogView.findViewById(R.id.etNote)).getText().toString();
                Log.i("str", noteString);

                boolean saveWasSuccessful;
                OrganizationNote vw_DoctorNote = new OrganizationNote();

                // A random UUID gives the new note a unique key before it is saved.
                vw_DoctorNote.OrganizationNoteID = UUID.randomUUID().toString();
                vw_DoctorNote.Note = noteString;
                vw_DoctorNote.FKOrganizationID = getOrganization().OrganizationID;
                // Throws NumberFormatException if the current employee ID is not a number.
                vw_DoctorNote.FKEmployeeID = Integer.parseInt(Globals.currentEmployeeId);
                vw_DoctorNote.DateAdded = new Date();

                // Null when the preview holds no photo, which skips the upload steps below.
                byte[] b = ImageUtil.getPhoto(dialogView.findViewById(R.id.ivPreview));
                Log.i("img", "" + b);
                if (b != null) {
                    vw_DoctorNote.Photo = ByteUtil.toObjects(b);

                    // The photo bytes are written to the upload folder, copied to the local store
                    // under the note's ID, and turned into a server path and downloadable URL.
                    File photoFile = FileUtil.createFile(UploadUtil.uploadFolderPath,
                            ByteUtil.toPrimitives(vw_DoctorNote.Photo), false);

                    File uploadedFile = UploadUtil.saveDoctorNotesFileLocally("OrganizationNote", vw_DoctorNote.OrganizationNoteID, photoFile);
                    vw_DoctorNote.PhotoUrl = UploadUtil.getFileServerPath(uploadedFile.getPath());
                    vw_DoctorNote.PathUrl = UploadUtil.buildDownloadableUrl(vw_DoctorNote.PhotoUrl);
                    // Cleared so only the paths are kept on the note, not the image bytes.
                    vw_DoctorNote.Photo = null;

                    // Queues the URL with the download management records.
                    FileDownloadManagmentDAL.insertUplaodFile(vw_DoctorNote.PathUrl);
                }

                // A note with neither text nor photo is not saved; text alone or photo alone is
                // enough.
                if ((vw_DoctorNote.Note == null || vw_DoctorNote.Note.equals("")) && (b == null))
                    Toast.makeText(context, "Nothing to save", Toast.LENGTH_SHORT).show();
                else {

                    saveWasSuccessful = vw_DoctorNote.save();
                    if (saveWasSuccessful) {
                        Toast.makeText(context, "Note Saved", Toast.LENGTH_SHORT).show();
                        syncBackOrganizationNote((SimpleSyncingActivity) getActivity());
                    } else
                        Toast.makeText(context, "Note Not Saved", Toast.LENGTH_SHORT).show();
                }

                // Runs whether or not anything was saved, so the list always reloads after OK.
                initialize();
            }
        });
        // The button gets a null listener here and a real one in onShow, because a listener set on
        // the shown button replaces the default one that would close the dialog; taking a photo
        // keeps the dialog open.
        builder.setNeutralButton("Take photo", null);
        builder.setNegativeButton(R.string.cancel, null);

        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dispatchTakePictureIntent();
                    }
                });
            }
        });
        dialog.show();
    }

    public void syncBackOrganizationNote(SyncingActivity activity) {
        // Requests a sync back of the OrganizationNote data through the hosting syncing activity.
        RequestHandler.syncBack(false, activity, RequestHandler.OrganizationNote);
    }

    private Organization getOrganization() {
        // Looks the organization up afresh on every call, with -1 when the intent has no
        // OrganizationID.
        final Organization currentOrganization = OrganizationDAL
                .getOrganizationByOrganizationID(getActivity().getIntent().getIntExtra("OrganizationID", -1));
        return currentOrganization;
    }

    private void initListView() {
        if (getView() == null) {
            return;
        }
        DynamicEntListView list = ((DynamicEntListView) getView().findViewById(R.id.lvOrgNotes));
        String[] from = new String[]{"DateAdded", "Note", "EmployeeName"};
        Integer[] to = new Integer[]{R.string.DateAdded, R.string.Notes, R.string.Employee};

        final OrganizationNote organizationNote = new OrganizationNote();
        // Unlike initialize(), this query has no ROW_STATE filter, so it includes every note of
        // the organization.
        SmartList<OrganizationNote> notes = organizationNote.loadByQuery("FK_OrganizationID = ?", getOrganization().OrganizationID);
        getView().findViewById(R.id.tvNoNotes).setVisibility(notes.size() <= 0 ? View.VISIBLE : View.GONE);

        // With no notes, the list keeps whatever adapter it had, and only the empty text changes.
        if (notes.size() > 0) {
            DynamicEntAdapter adapter = new DynamicEntAdapter(notes,
                    R.layout.list_item_1_col, from, getActivity(), new Double[] { 1d,2d});

            list.setAdapter(adapter, to);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Set before the superclass call so context is already set if that call leads to
        // initialize(), which reads it.
        context = getActivity();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add-note item opens the dialog; every other item goes to the superclass.
        if (item.getItemId() == R.id.itemAddComment) {
            addComment();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Makes the add-note item visible after the superclass has prepared the menu.
        menu.findItem(R.id.itemAddComment).setVisible(true);
    }

    @SuppressWarnings("UnusedAssignment")
    private void saveNote(String noteString) {
        // Builds a text-only note the same way the add dialog does, with no photo.
        OrganizationNote vw_DoctorNote = new OrganizationNote();

        vw_DoctorNote.OrganizationNoteID = UUID.randomUUID().toString();
        vw_DoctorNote.Note = noteString;
        vw_DoctorNote.FKOrganizationID = getOrganization().OrganizationID;
        vw_DoctorNote.FKEmployeeID = Integer.parseInt(Globals.currentEmployeeId);
        vw_DoctorNote.DateAdded = new Date();
        vw_DoctorNote.save();

        boolean saveWasSuccessful;
        saveWasSuccessful = (vw_DoctorNote.save());
        // Reports the outcome of the save with a toast.
        Toast.makeText(
                context,
                saveWasSuccessful ? R.string.note_saved : R.string.note_not_saved,
                Toast.LENGTH_SHORT).show();

        // Refreshes the lvOrgNotes list instead of the lvNotes list that initialize() fills.
        initListView();
    }
}
