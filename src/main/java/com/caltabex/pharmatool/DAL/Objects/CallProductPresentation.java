/*
 * Records a product presentation viewed during a call, keyed by the pair FKCallProductID and
 * FKProductPresentationID. It also holds a view time, change flags and a CallProductPresentationId
 * UUID, which is a plain column rather than part of the key.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.util.Date;
import java.util.UUID;

public class CallProductPresentation extends EntObject {
  //region Properties
  @PK
  @DBName(dbname = "FK_CallProductID")
  public String FKCallProductID;

  @PK
  @DBName(dbname = "FK_ProductPresentationID")
  public Integer FKProductPresentationID;

  @DBName(dbname = "ROW_STATE")
  public Integer ROW_STATE;

  @DBName(dbname = "ViewTime")
  public Date ViewTime;

  @DBName(dbname = "isInserted")
  public Boolean isInserted;

  @DBName(dbname = "isDeleted")
  public Boolean isDeleted;

  @DBName(dbname = "isUpdated")
  public Boolean isUpdated;

  @DBName(dbname = "CallProductPresentationId")
  public UUID CallProductPresentationId;


  //endregionproperties

  @Override
  public String getTableName() {
    return "CallProductPresentation";
  }
}
