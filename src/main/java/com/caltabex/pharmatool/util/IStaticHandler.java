/*
 * Callback contract for handling one Android Message.
 */
package com.caltabex.pharmatool.util;

import android.os.Message;

public interface IStaticHandler {
    void handleMessage(Message msg);
}
