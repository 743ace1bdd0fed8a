/*
 * Holds one link row tying a product to a customer request by the request's String id. The no-arg
 * constructor stamps the creation date, the creator and a random UUID key. The two-argument
 * constructor chains to it and then sets the product and the request.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.DAL.SystemUserDAL;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class CustomerRequestProduct extends EntObject implements Serializable {



	private static final long serialVersionUID = 4781702389061499452L;

	@PK
	@DBName(dbname = "CustomerRequestProductId")
	public String CustomerRequestProductId;
	
	
	@DBName(dbname = "FK_CustomerRequestId")
	public String FK_CustomerRequestId;
	
	@DBName(dbname = "FK_ProductId")
	public Integer FK_ProductId;
	
	@DBName(dbname = "FK_AddedById")
	public Integer FK_AddedById;
	
	@DBName(dbname = "AddedDate")
	public Date AddedDate;
	
	@DBName(dbname = "FK_ModifiedById")
	public Integer FK_ModifiedById;
	
	@DBName(dbname = "ModifiedDate")
	public Date ModifiedDate;
	
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;
	
	
	public CustomerRequestProduct() {
		// Takes the device clock through new Date(), whereas CoachPlan uses
		// DateUtil.getCurrentDate for the same purpose.
		AddedDate = new Date();
		
		FK_AddedById = SystemUserDAL.getSystemUserID();
		CustomerRequestProductId = UUID.randomUUID().toString();
	}
	
	
	/**
	 * Calls this() first so the key, creator and date are set before the two foreign keys are
	 * filled in.
	 */
	public CustomerRequestProduct(Integer productId,String customerRequestId) {
		
		this();
		
		this.FK_ProductId = productId;
		this.FK_CustomerRequestId = customerRequestId;
	}
	
	

}
