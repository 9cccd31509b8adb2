// Stand-in for com.melvivio.nfilter.handle.NFilterHandler (Melvivio nFilter secure keypad SDK, not on any public
// registry): the main-thread handler a keypad component owns; it hands each message to its owner
// (a MessageHandler); reset() drops what is pending.
package com.melvivio.nfilter.handle;

import android.os.Handler;
import android.os.Looper;

public class NFilterHandler extends Handler {
    private final Object owner;

    public NFilterHandler(Object owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        if (owner instanceof com.melvivio.nfilter.MessageHandler) {
            ((com.melvivio.nfilter.MessageHandler) owner).handleMessage(msg);
        }
    }

    public void reset() {
        removeCallbacksAndMessages(null);
    }
}
