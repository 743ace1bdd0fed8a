/*
 * Lists doctor note paths and deletes a single note by ID.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.DoctorNote;

import java.util.ArrayList;

public class DoctorNoteDAL {

	/**
	 * Collects the PathUrl of each note whose PhotoUrl column is not null.
	 */
	public static ArrayList<String> getDoctorNoteURLs() {
		ArrayList<String> l = new ArrayList<>();
		ArrayList<DoctorNote> loadByQuery = new DoctorNote()
				.loadByQuery("PhotoUrl" + " IS NOT NULL");
		for (DoctorNote doctorNote : loadByQuery) {
			l.add(doctorNote.PathUrl);
		}
		return l;
	}

	/**
	 * Any exception while loading or deleting yields false instead of propagating.
	 */
	public static boolean deleteNote(String noteId) {
		try {
			DoctorNote n = (DoctorNote) new DoctorNote()
					.loadByPrimaryKey2(noteId);
			n.DeleteEnhanced();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

}
