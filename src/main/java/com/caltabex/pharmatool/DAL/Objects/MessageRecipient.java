/*
 * Holds one recipient's copy of a message, with delivery and read dates and a status. Its key is
 * the pair FKMessageId and FKRecipientId, both marked @PK, so a message has one row per recipient.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class MessageRecipient extends EntObject implements Serializable {
    private static final long serialVersionUID = -2244362050720944867L;

    @DBName(dbname = "FK_MessageId")
    @PK
    public UUID FKMessageId;

    @DBName(dbname = "FK_RecipientId")
    @PK
    public Integer FKRecipientId;

    @DBName(dbname = "DeliverDate")
    public Date DeliverDate;

    @DBName(dbname = "ReadDate")
    public Date ReadDate;

    @DBName(dbname = "Status")
    public Integer Status;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

    /**
     * These stored names start in lowercase (isDeleted), unlike the IsDeleted columns of Message.
     */
    @DBName(dbname = "isDeleted")
    public Boolean isDeleted;

    @DBName(dbname = "isInserted")
    public Boolean isInserted;

    @DBName(dbname = "isUpdated")
    public Boolean isUpdated;

    @Override
    public String getTableName() {
        return "MessageRecipient";
    }
}
