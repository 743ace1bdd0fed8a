/*
 * Holds a comment attached to a call, with its comment type, text, audit dates and user IDs, plus
 * optional photo data kept either inline as bytes or as URLs. getTableName returns the fixed table
 * name "CallComment".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class CallComment extends EntObject implements Serializable {
  //region Properties
  private static final long serialVersionUID = 4178623176255014296L;
  @PK
  @DBName(dbname = "CallCommentID")
  public String CallCommentID;

  @DBName(dbname = "FK_CallID")
  public String FKCallID;

  @DBName(dbname = "FK_CommentTypeID")
  public Integer FKCommentTypeID;

  @DBName(dbname = "CommentText")
  public String CommentText;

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

  /**
   * Declared as an array of boxed Byte objects, not as a primitive byte array.
   */
  @DBName(dbname = "Photo")
  public Byte[] Photo;

  @DBName(dbname = "PathUrl")
  public String PathUrl;

  @DBName(dbname = "PhotoUrl")
  public String PhotoUrl;


  //endregionproperties

  @Override
  public String getTableName() {
    return "CallComment";
  }

}
