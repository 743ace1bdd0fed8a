/*
 * Reads comments attached to calls. getCallComments joins CallComment to Call, filters by the call
 * id and optionally a comment type, and maps the cursor rows. getLastCallComments first asks
 * CallDAL.getLastCall for the previous visit and then reuses that query. getCallCommentURLs
 * gathers the PathUrl of every comment that has one.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallComment;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.db.DBAdapter;

import java.util.ArrayList;

public class CallCommentDAL {

	public static ArrayList<String> getCallCommentURLs() {

		ArrayList<String> urls = new ArrayList<>();
		CallComment callComment = new CallComment();
		ArrayList<CallComment> callCommentArrayList = callComment.loadByQuery("PathUrl IS NOT NULL");

		for (CallComment cc : callCommentArrayList) {
			urls.add(cc.PathUrl);
		}
		return urls;
	}

	public static ArrayList<CallComment> getCallComments(Call call, Integer commentType) {

		// A null call, such as when getLastCall finds no earlier visit, yields an empty list
		// without touching the database.
		if (call == null) {
			return new ArrayList<>();
		}

		ArrayList<String> args = new ArrayList<>();
		String sql = "SELECT CallComment.* FROM CallComment INNER JOIN Call ON CallComment.FK_CallID = Call.CallID" +
				" WHERE CallID = ?";
		args.add(String.valueOf(call.CallID));

		// With a null type all comment types are returned. For type 3, for example, the query
		// gains "AND FK_CommentTypeID = ?" with the argument "3".
		if (commentType != null) {
			sql += " AND FK_CommentTypeID = ?";
			args.add(String.valueOf(commentType));
		}

		sql += " ORDER BY Call.CallDate DESC";

		// Arguments are built as strings in the same order as the placeholders are appended.
		Cursor cursor = DBAdapter.getDatabase().rawQuery(sql, args.toArray(new String[0]));
		SmartList<CallComment> Comments = EntObject.cursorToList(cursor, CallComment.class);
		DBAdapter.getInstance().close();

		return Comments;
	}

	public static ArrayList<CallComment> getLastCallComments(Call currentCall) {
		final Call lastCall = CallDAL.getLastCall(currentCall);
		return getCallComments(lastCall, null);
	}

	public static int getLastCallCommentsCount(Call currentCall) {
		int count = 0;
		// Counts only comments of the call passed in whose text is non-null and non-empty. For
		// example, texts "ok", "" and null give 1.
		ArrayList<CallComment> comments = getCallComments(currentCall, null);
		if (comments != null) {
			for (CallComment comment : comments) {
				if (comment.CommentText != null && !comment.CommentText.isEmpty()) {
					count++;
				}
			}
		}
		return count;
	}
}
