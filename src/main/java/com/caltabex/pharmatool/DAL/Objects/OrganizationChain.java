/*
 * Holds one chain row with a code and a name, keyed by the @PK field CustomerID and stored under
 * the table name "OrganizationChain".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

public class OrganizationChain extends EntObject implements Serializable{

	private static final long serialVersionUID = 899130185018481851L;
	
	@PK
	@DBName(dbname = "CustomerID")
	public Integer            CustomerID;
	
	@DBName(dbname = "CustomerCode")
	public String             CustomerCode;
	
	@DBName(dbname = "CustomerName")
	public String             CustomerName;

	@Override
	public String getTableName() {
		return "OrganizationChain";
	}
}
