/*
 * Holds one RepTeam row as @DBName-tagged public fields keyed by an Integer @PK, and overrides
 * getTableName to return "RepTeam".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class RepTeam extends EntObject implements Serializable {

    private static final long serialVersionUID = 2737521509914134383L;

    @PK
    @DBName(dbname = "RepTeamID")
    public Integer RepTeamID;

    @DBName(dbname = "TeamCode")
    public String TeamCode;

    @DBName(dbname = "TeamName")
    public String TeamName;

    /**
     * As with the other FK fields, the field name has no underscore while the dbname string keeps
     * it.
     */
    @DBName(dbname = "FK_AddedByID")
    public Integer FKAddedByID;

    @DBName(dbname = "DateAdded")
    public Date DateAdded ;

    @DBName(dbname = "FK_ModifiedByID")
    public Integer FKModifiedByID;

    @DBName(dbname = "DateModified")
    public Date DateModified;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

    @Override
    public String getTableName() {
        return "RepTeam";
    }
}
