/*
 * Loads recipient rows from the VW_MessageRecipient view, either for one message or for every
 * message the signed-in user has sent.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.VW_MessageRecipient;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.Globals;

import java.util.ArrayList;

public class MessageRecipientDal {
    /**
     * Rows for the given message id, ordered by lowercased EmployeeName so the order ignores case.
     */
    public static ArrayList<VW_MessageRecipient> getMessageRecpients(String messageId) {
        return new VW_MessageRecipient().loadByQuery("FK_MessageId = ?", new Object[]{messageId}, "lower(EmployeeName)");
    }

    public static ArrayList<VW_MessageRecipient> getAllMessageRecpientsSentByMe(){
        // Joins the view to Message and keeps rows sent by Globals.userID. DISTINCT drops
        // identical view rows.
        String sql = String.format("select DISTINCT VW_MessageRecipient.*  from  VW_MessageRecipient" +
                " inner join Message on FK_MessageId = MessageId  where FK_SenderId  = %s ",Globals.userID);
        Log.i("query",sql);

        Cursor cursor = DBAdapter.getDatabase().rawQuery(sql, null);
        SmartList<VW_MessageRecipient> list = EntObject.cursorToList(cursor, VW_MessageRecipient.class);
        DBAdapter.getInstance().close();
        return list;
    }
}
