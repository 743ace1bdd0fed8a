/*
 * Holds the last order, invoice, receipt and return numbers stored in one SystemUserSalesSettings
 * row, keyed by SystemUserSalesSettingsID. Unlike most entities here, it does not override
 * getTableName.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

public class SystemUserSalesSettings extends EntObject implements Serializable {

	private static final long serialVersionUID = -67206830995643020L;

	@PK
	@DBName(dbname = "SystemUserSalesSettingsID")
	public Integer SystemUserSalesSettingsID;

	@DBName(dbname = "LastOrderNumber")
	public Integer LastOrderNumber;
	
	@DBName(dbname = "LastInvoiceNumber")
	public Integer LastInvoiceNumber;
	
	@DBName(dbname = "LastReceiptNumber")
	public Integer LastReceiptNumber;
	
	@DBName(dbname = "LastReturnNumber")
	public Integer LastReturnNumber;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

}
