package com.caltabex.pharmatool.activities;

import java.io.Serializable;
import java.util.Date;

/**
 * Filter and order of the message lists; null fields and 0 codes apply no filter.
 */
public class MessageFilterOptions implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 1 read, 2 unread, anything else both. */
    public int readStatus = 0;
    public Date sentDateFrom = null;
    public Date sentDateTo = null;
    public String body = null;
    public String subject = null;
    /** Sender id; -1 for system messages (no sender). */
    public Integer user = null;
    /** Recipient id; -1 for messages with no recipient. */
    public Integer toUser = null;
    /** 0 date sent, 1 employee name, 2 subject. */
    public int sortBy = 0;
    /** 1 ascending, anything else descending. */
    public int sortByDirection = 0;
}
