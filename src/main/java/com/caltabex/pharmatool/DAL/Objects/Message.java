/*
 * Holds one message with sender, subject, body, priority and audit dates, keyed by a UUID. The
 * constructor stamps a fresh key and the current time. convToEnt fills DeliverDate, which has no
 * @DBName tag, from the incoming values and then hands the values to the base class. getTableName
 * names the "Message" table.
 */
package com.caltabex.pharmatool.DAL.Objects;

import android.content.ContentValues;

import com.caltabex.pharmatool.util.DateUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

public class Message extends EntObject implements Serializable {
    private static final long serialVersionUID = -2879482226485266956L;

    @DBName(dbname = "MessageId")
    @PK
    public UUID MessageId;

    @DBName(dbname = "FK_SenderId")
    public Integer FKSenderId;

    public String SenderName;

    @DBName(dbname = "EmployeeName")
    public String EmployeeName;

    @DBName(dbname = "Subject")
    public String Subject;

    @DBName(dbname = "Body")
    public String Body;

    @DBName(dbname = "DateAdded")
    public java.util.Date DateAdded;

    @DBName(dbname = "DateSent")
    public java.util.Date DateSent;

    @DBName(dbname = "DateModified")
    public Date DateModified;

    @DBName(dbname = "Priority")
    public Integer Priority;

    @DBName(dbname = "FK_AddedById")
    public Integer FKAddedById;

    @DBName(dbname = "FK_ModifiedById")
    public Integer FKModifiedById;

    @DBName(dbname = "IsDeleted")
    public Boolean IsDeleted;

    @DBName(dbname = "IsInserted")
    public Boolean IsInserted;

    @DBName(dbname = "IsUpdated")
    public Boolean IsUpdated;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

    public Date DeliverDate;


    /**
     * Every new Message gets its own random key, and DateAdded and DateSent both get the moment of
     * construction, so none of the three is null on a fresh object.
     */
    public Message() {
        this.DateAdded = new Date();
        this.DateSent = new Date();
        this.MessageId = UUID.randomUUID();
    }

    @Override
    public <T extends EntObject> T convToEnt(ContentValues values) {
        // Only a "DeliverDate" key in values sets the field; when the key is absent the field
        // keeps its current value. This step runs before super.convToEnt, and the result of that
        // call is what is returned.
        if (values.containsKey("DeliverDate"))
            this.DeliverDate = DateUtil.parseDBDate(values.getAsString("DeliverDate"));
        return super.convToEnt(values);
    }

    @Override
    public String getTableName() {
        return "Message";
    }

    /**
     * Fixed Priority bounds used by callers: low is 0 and high is 2.
     */
    public static Integer getLowPriValue() {
        return 0;
    }

    public static Integer getHighPriValue() {
        return 2;
    }
}
