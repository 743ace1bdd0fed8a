/*
 * A row holder for a doctor note view: the note text with its author's ID and name, its comment
 * type name, record type, date, and path and photo URLs, with no logic beyond the column mapping.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.util.Date;

public class VW_DoctorNote extends EntObject {

    @DBName(dbname = "DoctorNoteID")
    public String DoctorNoteID;
    @DBName(dbname = "FK_DoctorID")
    public Integer FKDoctorID;
    @DBName(dbname = "EmployeeID")
    public Integer EmployeeID;
    @DBName(dbname = "DateAdded")
    public Date DateAdded;
    @DBName(dbname = "Note")
    public String Note;
    @DBName(dbname = "RecType")
    public Integer RecType;
    @DBName(dbname = "EmployeeName")
    public String EmployeeName;
    @DBName(dbname = "CommentTypeName")
    public String CommentTypeName;

    @DBName(dbname = "PathUrl")
    public String PathUrl;

    @DBName(dbname = "PhotoUrl")
    public String PhotoUrl;
}
