/*
 * Gathers organization note URLs and deletes single notes.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.OrganizationNote;
import com.caltabex.pharmatool.DAL.Objects.SmartList;

import java.util.ArrayList;

public class OrganizationNoteDAL {

    /**
     * Adds the PathUrl of every note whose PhotoUrl is not null, in load order.
     */
    public static ArrayList<String> getOrganizationNoteURLs() {
        ArrayList<String> URLs = new ArrayList<>();
        SmartList<OrganizationNote> organizationNotes = new OrganizationNote().loadByQuery("PhotoUrl IS NOT NULL");
        for (OrganizationNote organizationNote : organizationNotes) {
            URLs.add(organizationNote.PathUrl);
        }

        return URLs;
    }

    /**
     * Returns true once DeleteEnhanced completes. Any exception from the lookup or the delete is
     * caught and reported as false.
     */
    public static boolean deleteNote(String featureId){
        try {
            OrganizationNote organizationNote = (OrganizationNote) new OrganizationNote().loadByPrimaryKey2(featureId);
            organizationNote.DeleteEnhanced();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
}
