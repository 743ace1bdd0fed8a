/*
 * Holds a small serializable Message entity with an id, a sender id and a sender name. Its
 * convToEnt only defers to EntObject's mapping.
 */
package com.caltabex.pharmatool.DAL;

import android.content.ContentValues;

import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.io.Serializable;
import java.util.UUID;

public class MessageSender implements Serializable {

    /**
     * This is a non-static inner class, so each instance needs an enclosing MessageSender.
     */
    public class Message extends EntObject implements Serializable{
        public UUID MessageId;
        public Integer FKSenderId;
        public String  SenderName;

        @Override
        public <T extends EntObject> T convToEnt(ContentValues cv) {
            return super.convToEnt(cv);
        }

        private static final long serialVersionUID = -2879482226485266956L;
    }
}
