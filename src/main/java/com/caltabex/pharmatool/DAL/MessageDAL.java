/*
 * Reads the local SQLite message tables for the signed-in user. It counts and checks unread inbox
 * rows, resolves a sender's name, and builds filtered, sorted inbox and sent-box lists from a
 * MessageFilterOptions. Inbox queries key on Globals.currentEmployeeId through MessageRecipient,
 * while the sent box keys on Globals.userID through FK_SenderId. Each list method appends optional
 * WHERE clauses and then one ORDER BY to a base SELECT, and maps the cursor with
 * EntObject.cursorToList. It then replaces missing EmployeeName values with "System" and closes
 * the shared DBAdapter instance.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.Message;
import com.caltabex.pharmatool.DAL.Objects.MessageRecipient;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.activities.MessageFilterOptions;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;

import java.util.ArrayList;

public class MessageDAL {

    /**
     * Counts the joined Message/MessageRecipient rows that are addressed to the current employee
     * and still have no ReadDate. queryNumEntries uses the join string as its FROM clause and
     * binds the employee id to the single placeholder. Any exception is sent to Crashlytics and
     * reported as 0, so a failure looks like an empty inbox.
     */
    public static long getUnreadCount()  {
        try {
            SQLiteDatabase database = DBAdapter.getDatabase();
            long fullcount =DatabaseUtils.queryNumEntries(database, "Message inner join MessageRecipient ON MessageId = FK_MessageId", "ReadDate is null AND FK_RecipientId = ?", new String[]{Globals.currentEmployeeId});
            DBAdapter.getInstance().close();
            return fullcount;
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            return 0;
        }
    }

    /**
     * True only when a MessageRecipient row exists for this message and the current employee with
     * ReadDate still null. A message that was never addressed to the employee also gives false.
     */
    public static boolean isUnread(Message msg) {
        MessageRecipient mr = (MessageRecipient) new MessageRecipient().loadByQuery("FK_RecipientId = ? AND FK_MessageId = ? AND ReadDate IS NULL", new Object[]{Globals.currentEmployeeId,msg.MessageId}).first();
        return (mr!=null);
    }

    /**
     * Returns the FullName of the first matching SystemUser row, or null when none matches. A null
     * FKSenderId is written into the SQL as "= null", which matches no row in SQL, so sender-less
     * messages also give null.
     */
    public static String GetSenderName(Message msg) {
        String query = "SELECT FullName from SystemUser WHERE UserID =   " + msg.FKSenderId;
        Cursor cursor = DBAdapter.getDatabase().rawQuery(query, null);
        if (cursor.getCount() == 0) {
            return null;
        }
        cursor.moveToFirst();
        return cursor.getString(0);
    }

    /**
     * The recipient id is the only bound placeholder, so every other filter value is written into
     * the SQL text. For example, readStatus 2, body "flu", sortBy 1 and sortByDirection 1 give
     * "... ReadDate IS NULL AND Body like '%flu%' ORDER BY EmployeeName ASC ,DateSent DESC ".
     */
    public static ArrayList<Message> loadMessages(MessageFilterOptions options) {
        String query = "SELECT * From Message INNER JOIN MessageRecipient on MessageRecipient.FK_MessageId = Message.MessageId where MessageRecipient.FK_RecipientId = ?";

        // readStatus 1 keeps read messages and 2 keeps unread ones. Any other value adds no read
        // filter.
        switch (options.readStatus) {
            case 1: {
                query += " And MessageRecipient.ReadDate IS NOT NULL";
                break;
            }
            case 2: {
                query += " And MessageRecipient.ReadDate IS NULL";
                break;
            }
        }

        // Both date bounds are inclusive and compare whole local calendar days. A message sent at
        // any hour on the To day still passes.
        if (options.sentDateFrom!= null ) {
            query += " AND date(DateSent,'localTime') >= date('" + DateUtil.formatDBDate(options.sentDateFrom) + "')";
        }

        if (options.sentDateTo != null) {
            query += " AND date(DateSent,'localTime') <= date('" +DateUtil.formatDBDate(options.sentDateTo) + "')";
        }

        // The text is wrapped in % for a substring match and quoted by sqlEscapeString, which
        // doubles any single quote. SQLite's LIKE ignores case for ASCII letters by default.
        if (options.body != null) {
            query += " AND Body like " + DatabaseUtils.sqlEscapeString("%" + options.body + "%");
        }

        if (options.subject != null) {
            query += " AND Subject like " + DatabaseUtils.sqlEscapeString("%" + options.subject + "%");
        }


        // user -1 selects messages with no sender, which are later labelled "System". Any other
        // value must equal FK_SenderId.
        if (options.user != null) {
            if (options.user == -1) {
                query += " AND FK_SenderId IS NULL";
            } else {
                query += " AND FK_SenderId = " + options.user + "";
            }
        }

        // sortBy 0 orders by DateSent, 1 by EmployeeName and 2 by Subject. sortByDirection 1 gives
        // ASC and any other value DESC. An unknown sortBy adds no ORDER BY.
        switch (options.sortBy) {
                case 0: {
                    query += " ORDER BY DateSent ";
                    switch (options.sortByDirection) {
                        case 0: {
                            query += "DESC";
                            break;
                        }
                        case 1: {
                            query += "ASC";
                            break;
                        }
                        default: {
                            query += "DESC";
                            break;
                        }
                    }
                    break;
                }
                case 1: {
                    query += " ORDER BY EmployeeName ";
                    switch (options.sortByDirection) {
                        case 0: {
                            query += "DESC";
                            break;
                        }
                        case 1: {
                            query += "ASC";
                            break;
                        }
                        default: {
                            query += "DESC";
                            break;
                        }
                    }
                    query += " ,DateSent DESC ";
                    break;
                }
                case 2: {
                    query += " ORDER BY Subject ";
                    switch (options.sortByDirection) {
                        case 0: {
                            query += "DESC";
                            break;
                        }
                        case 1: {
                            query += "ASC";
                            break;
                        }
                        default: {
                            query += "DESC";
                            break;
                        }
                    }
                    query += " ,DateSent DESC ";
                    break;
                }
            }


        Cursor cursor = DBAdapter.getDatabase().rawQuery(query, new String[]{Globals.currentEmployeeId});
        SmartList<Message> list = EntObject.cursorToList(cursor, Message.class);
        Log.i("Messages",query);
        for (Message msg : list) {
            // The label is applied after sorting. Rows with a null EmployeeName therefore sit
            // where SQLite places NULL (first in ASC, last in DESC), not where the word "System"
            // would sort.
            if (msg.EmployeeName==null){
                msg.EmployeeName = "System";
            }
        }
        DBAdapter.getInstance().close();
        return list;
    }

    /**
     * Uses the same date, text, sender and sort options as the inbox, with no read-status filter
     * and an added toUser filter. The query has no placeholders, so rawQuery gets null arguments.
     */
    public static ArrayList<Message> loadSentMessages(MessageFilterOptions options) {
        // The LEFT JOIN keeps messages that have no recipient row. DISTINCT Message.* collapses
        // the one row per recipient that the join produces back to one row per message.
        String query = "SELECT DISTINCT Message.* from Message left join MessageRecipient on MessageId = FK_MessageId  where FK_SenderId ="+Globals.userID;


        if (options.sentDateFrom!= null ) {
            query += " AND date(DateSent,'localTime') >= date('" + DateUtil.formatDBDate(options.sentDateFrom) + "')";
        }

        if (options.sentDateTo != null) {
            query += " AND date(DateSent,'localTime') <= date('" +DateUtil.formatDBDate(options.sentDateTo) + "')";
        }

        if (options.body != null) {
            query += " AND Body like " + DatabaseUtils.sqlEscapeString("%" + options.body + "%");
        }

        if (options.subject != null) {
            query += " AND Subject like " + DatabaseUtils.sqlEscapeString("%" + options.subject + "%");
        }


        if (options.user != null) {
            if (options.user == -1) {
                query += " AND FK_SenderId IS NULL";
            } else {
                query += " AND FK_SenderId = " + options.user + "";
            }
        }

        // toUser -1 keeps messages without any recipient row, whose joined FK_RecipientId is null.
        // Any other value keeps messages that have at least one matching recipient.
        if (options.toUser!= null) {
            if (options.toUser == -1) {
                query += " AND FK_RecipientId IS NULL";
            } else {
                query += " AND FK_RecipientId = " + options.toUser + "";
            }
        }

        switch (options.sortBy) {
            case 0: {
                query += " ORDER BY DateSent ";
                switch (options.sortByDirection) {
                    case 0: {
                        query += "DESC";
                        break;
                    }
                    case 1: {
                        query += "ASC";
                        break;
                    }
                    default: {
                        query += "DESC";
                        break;
                    }
                }
                break;
            }
            case 1: {
                query += " ORDER BY EmployeeName ";
                switch (options.sortByDirection) {
                    case 0: {
                        query += "DESC";
                        break;
                    }
                    case 1: {
                        query += "ASC";
                        break;
                    }
                    default: {
                        query += "DESC";
                        break;
                    }
                }
                query += " ,DateSent DESC ";
                break;
            }
            case 2: {
                query += " ORDER BY Subject ";
                switch (options.sortByDirection) {
                    case 0: {
                        query += "DESC";
                        break;
                    }
                    case 1: {
                        query += "ASC";
                        break;
                    }
                    default: {
                        query += "DESC";
                        break;
                    }
                }
                query += " ,DateSent DESC ";
                break;
            }
        }


        Cursor cursor = DBAdapter.getDatabase().rawQuery(query, null);
        SmartList<Message> list = EntObject.cursorToList(cursor, Message.class);
        Log.i("Messages",query);
        for (Message msg : list) {
            if (msg.EmployeeName==null){
                msg.EmployeeName = "System";
            }
        }
        DBAdapter.getInstance().close();
        return list;
    }


}
