/*
 * Creates Handlers that pass each message to an IStaticHandler held only through a WeakReference,
 * so a queued message does not keep the receiver alive; once the receiver is collected, messages
 * are dropped silently.
 */
package com.caltabex.pharmatool.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class StaticHandlerFactory {

    static public StaticHandler create(IStaticHandler iStaticHandler) {
        return new StaticHandler(iStaticHandler);
    }

    static public class StaticHandler extends Handler {
        final WeakReference<IStaticHandler> weakRef;

        public StaticHandler(IStaticHandler iStaticHandler){
            weakRef = new WeakReference<>(iStaticHandler);
        }
        @Override
        public void handleMessage(Message message) {
            if(weakRef.get() != null)
                weakRef.get().handleMessage(message);
        }
    }
}
