/*
 * Records one product detailed during a call, linked by FKProductID and FKCallID, with a loyalty
 * level, feedback, a detailing date, change flags and the fixed table name "CallProduct".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class CallProduct extends EntObject implements Serializable {
  //region Properties
  private static final long serialVersionUID = -8543764840568860502L;
  @PK
  @DBName(dbname = "CallProductID")
  public String CallProductID;

  @DBName(dbname = "FK_ProductID")
  public Integer FKProductID;

  @DBName(dbname = "FK_CallID")
  public String FKCallID;

  @DBName(dbname = "FK_LoyaltyLevelID")
  public Integer FKLoyaltyLevelID;

  @DBName(dbname = "Feedback")
  public String Feedback;

  @DBName(dbname = "DetailingDate")
  public Date DetailingDate;

  /**
   * isInserted, isDeleted and isUpdated are mapped columns like the others, and each is a nullable
   * Boolean.
   */
  @DBName(dbname = "isInserted")
  public Boolean isInserted;

  @DBName(dbname = "isDeleted")
  public Boolean isDeleted;

  @DBName(dbname = "isUpdated")
  public Boolean isUpdated;

  @DBName(dbname = "ROW_STATE")
  public Integer ROW_STATE;

  @DBName(dbname = "FK_LoyaltyLevelIDIsReal")
  public Boolean FK_LoyaltyLevelIDIsReal;

  //endregionproperties
  @Override
  public String getTableName() {
    return "CallProduct";
  }

}
