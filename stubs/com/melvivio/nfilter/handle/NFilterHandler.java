// Stand-in for com.melvivio.nfilter.handle.NFilterHandler (Melvivio nFilter secure keypad SDK, not on any public
// registry): the main-thread handler a keypad component owns; reset() drops what is pending.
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

    public void reset() {
        removeCallbacksAndMessages(null);
    }
}
