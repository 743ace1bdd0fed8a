/*
 * Records one slide viewed during a call product presentation, with its name, start date and
 * duration, keyed by a UUID and linked to its presentation through FK_CallProductPresentationId.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class CallCLMSlide extends EntObject implements Serializable {
  //region Properties
  private static final long serialVersionUID = 8126908086383503665L;
  @PK
  @DBName(dbname = "CallCLMSlideId")
  public UUID CallCLMSlideId;

  @DBName(dbname = "SlideName")
  public String SlideName;

  @DBName(dbname = "StartDate")
  public Date StartDate;

  @DBName(dbname = "Duration")
  public Integer Duration;

  @DBName(dbname = "FK_CallProductPresentationId")
  public UUID FK_CallProductPresentationId;

  @DBName(dbname = "ROW_STATE")
  public Integer ROW_STATE;


  //endregionproperties
}
