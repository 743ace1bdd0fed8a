/*
 * Holds a message template: a numeric id, a lookup key, a subject and a body, each tagged with its
 * column name through @DBName.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

public class MessageTemplate extends EntObject implements Serializable {
    private static final long serialVersionUID = -6207648771497433822L;

    @DBName(dbname = "MessageTemplateID")
    public Integer MessageTemplateID;

    @DBName(dbname = "MessageTemplateBody")
    public String MessageTemplateBody;

    @DBName(dbname = "MessageTemplateKey")
    public String MessageTemplateKey;

    @DBName(dbname = "MessageTemplateSubject")
    public String MessageTemplateSubject;
}
