/*
 * Records a competing product discussed under a call product, with a loyalty level and a comment.
 * It is keyed by the pair FKCallProductID and FKCompetitionProductId.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

public class CallCompetitionProduct extends EntObject implements Serializable {
  private static final long serialVersionUID = -6147505762944745391L;
  @PK
  @DBName(dbname = "FK_CallProductID")
  public String FKCallProductID;
  @PK
  @DBName(dbname = "FK_CompetitionProductId")
  public Integer FKCompetitionProductId;

  @DBName(dbname = "FK_LoyaltyLevelId")
  public Integer FKLoyaltyLevelId;

  @DBName(dbname = "Comment")
  public String Comment;

  @DBName(dbname = "ROW_STATE")
  public Integer ROWSTATE;


  /**
   * Two records are equal when both key fields match; the loyalty level, the comment and the row
   * state are ignored.
   */
  @Override
  public boolean equals(Object obj) {
    CallCompetitionProduct pro2 = (CallCompetitionProduct) obj;
    return this.FKCallProductID.equals(pro2.FKCallProductID) && this.FKCompetitionProductId.equals(pro2.FKCompetitionProductId);
  }

  @Override
  public String getTableName() {
    return "CallCompetitionProduct";
  }


}
