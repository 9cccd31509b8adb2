package com.melvivio.nfilter;

import android.os.Message;

/**
 * Handles a dispatched {@link Message}.
 */
public interface MessageHandler {
    /**
     * Processes a dispatched message.
     *
     * @param message message payload and type identifier
     */
    void handleMessage(Message message);
}
