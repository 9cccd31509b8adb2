/*
 * On every touch of its view, queues a PostedTouchTask for that view at the front of the host
 * layout's handler queue, ahead of anything already posted; returning false leaves the event
 * unconsumed.
 */
package com.melvivio.nfilter;

import android.view.MotionEvent;
import android.view.View;

public class FrontQueueTouchListener implements View.OnTouchListener {
    public final SecureInputLayout host;

    public FrontQueueTouchListener(SecureInputLayout host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        SecureInputLayout.getHandler(host).postAtFrontOfQueue(new PostedTouchTask(this, v));
        return false;
    }
}
