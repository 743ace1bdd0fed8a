/*
 * Holds one doctor note row, keyed by a String DoctorNoteID, with links to an employee, a doctor
 * and a call, plus an optional photo held as boxed bytes or as a URL.
 */
package com.caltabex.pharmatool.DAL.Objects;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.Date;

public class DoctorNote extends EntObject implements Serializable
{

    private static final long serialVersionUID = 4142553590455604644L;
    @PK
    @DBName(dbname = "DoctorNoteID")
    public String DoctorNoteID;
    @DBName(dbname = "Note")
    public String Note;
    @DBName(dbname = "FK_EmployeeID")
    public Integer FKEmployeeID;
    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
    @DBName(dbname = "FK_DoctorID")
    public Integer FKDoctorID;
    @DBName(dbname = "DateAdded")
    public Date DateAdded;
    @DBName(dbname = "FK_AddedByID")
    public Integer FKAddedByID;
    @DBName(dbname = "DateModified")
    public Date DateModified;
    @DBName(dbname = "FK_ModifiedByID")
    public Integer FKModifiedByID;
    @DBName(dbname = "Photo")
    public Byte[] Photo;
    @DBName(dbname = "FK_CallID")
    public String FK_CallID;
    @DBName(dbname = "PathUrl")
    public String PathUrl;
    /**
     * EmployeeName and NoteImage carry no DBName annotation, and nothing in this class assigns
     * them.
     */
    public String EmployeeName;
    public Bitmap NoteImage;
    @DBName(dbname = "PhotoUrl")
    public String PhotoUrl;

    @Override
    public String getTableName()
    {
        return "DoctorNote";
    }
}
