/*
 * Maps one product line of a customer request view, with its product name and the added and
 * modified audit fields.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.PK;

import java.io.Serializable;
import java.util.Date;

public class VW_CustomerRequestProduct extends EntObject implements Serializable {

	private static final long serialVersionUID = 4781702389061499452L;

	/**
	 * An Integer primary key named like the class; the parent request is referenced through the
	 * String FK_CustomerRequestId.
	 */
	@DBName(dbname = "CustomerRequestProduct")
	@PK
	public Integer CustomerRequestProduct;

	/**
	 * A String, matching the String CustomerRequestID key of the request view.
	 */
	@DBName(dbname = "FK_CustomerRequestId")
	public String FK_CustomerRequestId;

	@DBName(dbname = "FK_ProductId")
	public Integer FK_ProductId;

	@DBName(dbname = "FK_AddedById")
	public Integer FK_AddedById;

	@DBName(dbname = "FK_ModifiedById")
	public Integer FK_ModifiedById;

	@DBName(dbname = "AddedDate")
	public Date AddedDate;

	@DBName(dbname = "ModifiedDate")
	public Date ModifiedDate;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

	@DBName(dbname = "ProductName")
	public String ProductName;
}
