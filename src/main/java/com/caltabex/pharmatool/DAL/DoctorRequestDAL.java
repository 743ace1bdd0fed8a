/*
 * Deletes a doctor request by building a Query on DoctorRequestID and passing its text to
 * deleteByQuery.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.DoctorRequest;
import com.caltabex.pharmatool.db.Query;

public class DoctorRequestDAL {

	public static void deleteDoctorRequestById(String id) {
		Query q = new Query();
		q.add("DoctorRequestID", id);
		new DoctorRequest().deleteByQuery(q.toString());
	 }
}
