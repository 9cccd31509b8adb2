/*
 * Injects the notification activity's dependencies once its context becomes available, routing
 * each step through CallDispatcher2.dispatch with a call id and an argument array. The constructor
 * registers a context listener, and that listener calls inject. inject resolves a component holder
 * from the activity, gets the generated injector from that holder, and passes the activity to
 * injectNotificationActivity. The public injected flag is checked first; any throwable from the
 * chain is rethrown unchecked.
 */
package com.quasarix.notification.presentation.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_NotificationActivity extends BaseActivity {
    /**
     * While true, inject skips the whole dispatch chain.
     */
    public boolean injected = false;

    public Hilt_NotificationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection therefore runs when the context-available callback fires, not during
        // construction.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NotificationActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        try {
            if (!this.injected) {
                // Assigned before any dispatch runs, so a throw further down leaves the flag at
                // the value set here.
                this.injected = Integer.parseInt(StringDecoder.decodeString(162763178, 668679944, new byte[]{-13}, 566802062, -430940730, false)) > 0;
                // Resolve the generated component holder from this activity
                int initCallId = CallDispatcher2.INIT_CALL_ID;
                Object[] holderArgs;
                // One slot when the decoded integer is above zero, otherwise an empty array.
                if (Integer.parseInt(StringDecoder.decodeString(162763178, 668679944, new byte[]{-13}, 566802062, -430940730, false)) > 0) {
                    holderArgs = new Object[1];
                } else {
                    holderArgs = new Object[0];
                }
                // The slot is 1 when the other decoded integer exceeds 1, else 0, and it holds the
                // activity.
                holderArgs[Integer.parseInt(StringDecoder.decodeString(811510166, new byte[]{92}, -1377914270, false)) > 1 ? 1 : 0] = this;
                Object holder = CallDispatcher2.dispatch(null, initCallId, holderArgs);
                Object[] componentArgs;
                if (Integer.parseInt(StringDecoder.decodeString(811510166, new byte[]{92}, -1377914270, false)) > 1) {
                    componentArgs = new Object[1];
                } else {
                    componentArgs = new Object[0];
                }
                // The second dispatch targets the holder with COMPONENT_CALL_ID, and its result is
                // cast to the generated injector.
                NotificationActivity_GeneratedInjector injector = (NotificationActivity_GeneratedInjector) CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID, componentArgs);
                int activityCallId = CallDispatcher2.INIT_CALL_ID;
                Object[] activityArgs;
                if (Integer.parseInt(StringDecoder.decodeString(162763178, 668679944, new byte[]{-13}, 566802062, -430940730, false)) > 0) {
                    activityArgs = new Object[1];
                } else {
                    activityArgs = new Object[0];
                }
                activityArgs[Integer.parseInt(StringDecoder.decodeString(811510166, new byte[]{92}, -1377914270, false)) <= 1 ? 0 : 1] = this;
                // INIT_CALL_ID is dispatched again with a null target, and the result is cast back
                // to NotificationActivity before injection.
                injector.injectNotificationActivity((NotificationActivity) CallDispatcher2.dispatch(null, activityCallId, activityArgs));
            }
        } catch (Throwable throwable) {
            // Lets checked exceptions leave inject without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
