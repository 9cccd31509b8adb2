/*
 * Listener that injects the owning Hilt_BaseWebViewActivity once a Context becomes available, by
 * routing onContextAvailable through a fixed id into handle. The Context argument is read but not
 * used.
 */
package net.ib.android.smcard.web.smartweb.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.DispatchKey;

public class Hilt_BaseWebViewActivity$1 implements OnContextAvailableListener {
    public final Hilt_BaseWebViewActivity this$0;

    public Hilt_BaseWebViewActivity$1(final Hilt_BaseWebViewActivity this$0) {
        this.this$0 = this$0;
    }

    // Routes a call id to its body; the modulus comes from DispatchKey.
    private Object handle(int i, Object... os) {
        switch (i % (0x67230008 ^ DispatchKey.current())) {
            case 5870:
                {
                    Context context = (Context) os[0];
                    // Calling inject() on the outer activity is this listener's only effect; any
                    // id other than this case returns null without acting.
                    this.this$0.inject();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    @Override
    public void onContextAvailable(Context context) {
        handle(810086, context);
    }
}
