/*
 * Holds one void-reason row keyed by VoidReasonID. It has a name, a description, an owning entity
 * id, audit fields and a row state.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class VoidReason extends EntObject implements Serializable {

    private static final long serialVersionUID = 4532783937835657529L;


    @PK
    @DBName(dbname = "VoidReasonID")//int
    public Integer VoidReasonID;

    @DBName(dbname = "VoidReasonDescription")//nvarchar(255)
    public String VoidReasonDescription;

    @DBName(dbname = "FK_EntityID")//int
    public Integer FK_EntityID;

    /**
     * The annotation's "Id" casing must match the column exactly as written.
     */
    @DBName(dbname = "FK_AddedById")
    public Integer FK_AddedById;

    @DBName(dbname = "AddedDate")//datetime
    public Date AddedDate;

    @DBName(dbname = "ROW_STATE")//int
    public Integer ROW_STATE;

    @DBName(dbname = "VoidReasonName")//nvarchar(50)
    public String VoidReasonName;

}
