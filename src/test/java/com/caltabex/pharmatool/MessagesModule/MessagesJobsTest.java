package com.caltabex.pharmatool.MessagesModule;

import static com.caltabex.pharmatool.JobTestSupport.home;
import static com.caltabex.pharmatool.JobTestSupport.openTile;
import static com.caltabex.pharmatool.JobTestSupport.signedIn;
import static com.caltabex.pharmatool.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.Message;
import com.caltabex.pharmatool.DAL.Objects.MessageRecipient;
import com.caltabex.pharmatool.LandingActivity;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.db.DBAdapter;
import com.eclipsesource.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import companyserver.CompanyServer;

/**
 * Job 35, messages, from the home tile on the seed message to the rep: the inbox (unread first),
 * reading (the home badge drops), composing to two employees (listed in sent, synced back), and a
 * message with no recipient refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MessagesJobsTest {

    private static final String[] TABLES = {"ApplicationSetting", "ApplicationFeature", "SystemUser", "Employee",
            "EmployeeLog", "Period", "Message", "MessageRecipient"};
    private static final String SEED_MESSAGE = "1a7d6c8e-0007-4fb0-9b00-000000000001";
    private CompanyServer server;
    private LandingActivity landing;

    @Before
    public void signedInRep() throws Exception {
        server = signedIn(TABLES);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Tile 7 of the home screen (every seed feature is on). */
    private MessagesActivity openMessages() {
        landing = home();
        return openTile(landing, 7, MessagesActivity.class);
    }

    private static Message row(MessagesActivity activity, int position) {
        return (Message) ((ListView) activity.findViewById(R.id.lvMessages)).getAdapter().getItem(position);
    }

    private View badge(int tile) {
        GridView tiles = landing.findViewById(R.id.gridview);
        return tiles.getAdapter().getView(tile, null, tiles).findViewById(R.id.tvCount);
    }

    @Test
    public void inboxListsUnreadFirstAndReadingDropsTheBadge() {
        // a newer message the rep has read already: by date it would come first
        DBAdapter.getDatabase().execSQL("INSERT INTO Message (MessageId, FK_SenderId, EmployeeName, Subject, Body, DateSent, Priority) "
                + "VALUES ('1a7d6c8e-0007-4fb0-9b00-000000000002', 1, 'Omar Haddad', 'Read one', 'Old news', datetime('now'), 0)");
        DBAdapter.getDatabase().execSQL("INSERT INTO MessageRecipient (FK_MessageId, FK_RecipientId, ReadDate, Status) "
                + "VALUES ('1a7d6c8e-0007-4fb0-9b00-000000000002', 2, datetime('now'), 0)");
        MessagesActivity messages = openMessages();
        assertEquals(2, ((ListView) messages.findViewById(R.id.lvMessages)).getAdapter().getCount());
        assertEquals(SEED_MESSAGE, row(messages, 0).MessageId.toString());
        assertEquals("1", ((TextView) badge(7)).getText().toString());
        // a tile with no unread count (Customers) shows no badge
        assertEquals(View.INVISIBLE, badge(0).getVisibility());

        ListView list = messages.findViewById(R.id.lvMessages);
        list.getAdapter().getView(0, null, list).performClick();

        assertEquals("Cardiology Update invitations", ((TextView) messages.findViewById(R.id.tvSubject)).getText().toString());
        MessageRecipient mine = (MessageRecipient) new MessageRecipient().loadByQuery(
                "FK_MessageId = ? AND FK_RecipientId = 2", new Object[]{SEED_MESSAGE}).first();
        assertNotNull(mine.ReadDate);
        assertEquals(View.INVISIBLE, badge(7).getVisibility());
    }

    private MessagePopupFragment compose(MessagesActivity messages) {
        shadowOf(messages).clickMenuItem(1);
        messages.getFragmentManager().executePendingTransactions();
        return (MessagePopupFragment) messages.getFragmentManager().findFragmentByTag("compose");
    }

    @Test
    public void messageToTwoEmployeesIsSentListedAndSyncedBack() throws Exception {
        MessagesActivity messages = openMessages();
        MessagePopupFragment popup = compose(messages);
        View v = popup.getView();
        ((EditText) v.findViewById(R.id.subjectEditText)).setText("Stock check");
        ((EditText) v.findViewById(R.id.messageBody)).setText("Please count the samples.");
        v.findViewById(R.id.highPri).performClick();
        v.findViewById(R.id.addemployees).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        ListView employees = chooser.findViewById(R.id.list);
        assertEquals(2, employees.getCount()); // Omar and Karim, not the rep herself
        employees.setItemChecked(0, true);
        employees.setItemChecked(1, true);
        chooser.findViewById(R.id.done).performClick();
        v.findViewById(R.id.send).performClick();

        Message sent = (Message) new Message().loadByQuery("Subject = ?", new Object[]{"Stock check"}).first();
        assertEquals(Message.getHighPriValue(), sent.Priority);
        ((Spinner) messages.findViewById(R.id.messagesTypeSpinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent.MessageId, row(messages, 0).MessageId);
        String id = sent.MessageId.toString();
        waitFor(() -> server.store().find("Message", "MessageId", id) != null && recipients(id) == 2);
    }

    /** The server's recipient rows of a message (they may arrive in a later request than the message). */
    private int recipients(String id) {
        int recipients = 0;
        for (JsonObject r : server.store().rows("MessageRecipient"))
            if (r.getString("FK_MessageId", "").equalsIgnoreCase(id))
                recipients++;
        return recipients;
    }

    @Test
    public void messageWithNoRecipientIsRefused() {
        MessagesActivity messages = openMessages();
        View v = compose(messages).getView();
        ((EditText) v.findViewById(R.id.subjectEditText)).setText("Nobody");
        v.findViewById(R.id.send).performClick();
        assertEquals(messages.getString(R.string.check_employee), ShadowToast.getTextOfLatestToast());
        assertNull(new Message().loadByQuery("Subject = ?", new Object[]{"Nobody"}).first());
    }
}
