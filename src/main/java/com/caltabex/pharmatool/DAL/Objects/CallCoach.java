/*
 * Links a call to a coach through FKCallID and FKCoachID under a string key, and getTableName
 * returns the fixed table name "CallCoach".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

public class CallCoach extends EntObject implements Serializable {
  //region Properties
  private static final long serialVersionUID = 4178623176255014296L;
  @PK
  @DBName(dbname = "CallCoachID")
  public String CallCoachID;

  @DBName(dbname = "FK_CallID")
  public String FKCallID;

  @DBName(dbname = "FK_CoachID")
  public Integer FKCoachID;

  @DBName(dbname = "ROW_STATE")
  public Integer ROW_STATE;


  //endregionproperties

  @Override
  public String getTableName() {
    return "CallCoach";
  }

}
