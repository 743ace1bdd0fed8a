/*
 * Holds one line of a receipt as @DBName-tagged public fields, keyed by an Integer @PK, with
 * FK_ReceiptID holding the String ReceiptID of its parent Receipt and FK_TransactionID a String
 * transaction ID.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

public class ReceiptItem extends EntObject implements Serializable {

    private static final long serialVersionUID = 5786569351954839246L;

    @PK
    @DBName(dbname = "ReceiptItemID")
    public Integer ReceiptItemID;

    @DBName(dbname = "FK_ReceiptID")
    public String FK_ReceiptID;

    @DBName(dbname = "FK_TransactionID")
    public String FK_TransactionID;

    @DBName(dbname = "FK_TransactionNumber")
    public String FK_TransactionNumber;

    @DBName(dbname = "Amount")
    public Double Amount;

    @DBName(dbname = "ReceiptItemType")
    public Integer ReceiptItemType;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

}
