/*
 * Maps a message-recipient row that carries an employee name along with a delivery status and
 * deliver and read dates. Two fields are marked PK, so a row is identified by the message UUID
 * together with the recipient id.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class VW_MessageRecipient extends EntObject implements Serializable{

	private static final long serialVersionUID = -2244362050720944867L;

	@PK
	@DBName(dbname = "FK_MessageId")
	public UUID FKMessageId;

	@PK
	@DBName(dbname = "FK_RecipientId")
	public Integer FKRecipientId;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

	@DBName(dbname = "Status")
	public Integer Status;

	@DBName(dbname = "DeliverDate")
	public Date DeliverDate;

	@DBName(dbname = "ReadDate")
	public Date ReadDate;

	@DBName(dbname = "EmployeeName")
	public String EmployeeName;

	@DBName(dbname = "isInserted")
	public Boolean isInserted;
	@DBName(dbname = "isUpdated")
	public Boolean isUpdated;
	@DBName(dbname = "isDeleted")
	public Boolean isDeleted;

}
