/*
 * Holds a free-text objective attached to a call through FKCallID, with audit dates, user IDs and
 * the fixed table name "CallObjective".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class CallObjective extends EntObject implements Serializable {
  //region Properties
  private static final long serialVersionUID = -8543764840568860502L;
  @PK
  @DBName(dbname = "CallObjectiveID")
  public String CallObjectiveID;

  @DBName(dbname = "FK_CallID")
  public String FKCallID;

  @DBName(dbname = "ObjectiveText")
  public String ObjectiveText;

  @DBName(dbname = "DateAdded")
  public Date DateAdded;

  @DBName(dbname = "DateModified")
  public Date DateModified;

  @DBName(dbname = "FK_AddedByID")
  public Integer FKAddedByID;

  @DBName(dbname = "FK_ModifiedByID")
  public Integer FKModifiedByID;

  @DBName(dbname = "ROW_STATE")
  public Integer ROW_STATE;


  //endregionproperties

  @Override
  public String toString() {
    // Returns only the objective text, so anything that displays this object through toString
    // shows just that text, and a null text gives null.
    return ObjectiveText;
  }

  @Override
  public String getTableName() {
    return "CallObjective";
  }

}
