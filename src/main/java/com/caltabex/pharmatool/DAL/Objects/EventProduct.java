/*
 * Links one event to one product, with added and modified stamps. Its key is made of two fields,
 * both marked @PK, and getTableName returns "EventProduct".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class EventProduct extends EntObject  implements Serializable{

	private static final long serialVersionUID = -4446605896353996383L;

	@DBName(dbname = "FK_EventId")
	@PK
	public Integer FKEventId;

	@DBName(dbname = "FK_ProductId")
	@PK
	public Integer FKProductId;

	@DBName(dbname = "AddedDate")
	public Date AddedDate;

	@DBName(dbname = "ModifiedDate")
	public Date ModifiedDate;

	@DBName(dbname = "FK_AddedById")
	public Integer FKAddedById;

	@DBName(dbname = "FK_ModifiedById")
	public Integer FKModifiedById;
	
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

	@Override
	public String getTableName() {
		return "EventProduct";
	}
}
