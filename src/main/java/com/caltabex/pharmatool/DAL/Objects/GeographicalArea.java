package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

/**
 * Area of the geographical tree: FK_ParentID names the parent area, null for a top-level one.
 */
public class GeographicalArea extends EntObject implements Serializable {

    private static final long serialVersionUID = 6021593520391830734L;

    @PK
    @DBName(dbname = "GeographicalAreaID")
    public Integer GeographicalAreaID;

    @DBName(dbname = "GeographicalAreaCode")
    public String GeographicalAreaCode;

    @DBName(dbname = "GeographicalAreaName")
    public String GeographicalAreaName;

    @DBName(dbname = "FK_ParentID")
    public Integer FK_ParentID;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

    @Override
    public String toString() {
        return GeographicalAreaName;
    }
}
