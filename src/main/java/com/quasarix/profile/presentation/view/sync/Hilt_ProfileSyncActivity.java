/*
 * Base class for the sync activity that performs dependency injection once the activity's context
 * is available. The constructor adds a listener that calls inject. Unless the injected flag is
 * already set, inject obtains a holder from CallDispatcher2, then a component from that holder. It
 * casts the component to the sync injector and passes the activity, itself routed through
 * dispatch. Failures propagate unchecked via rethrow.
 */
package com.quasarix.profile.presentation.view.sync;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.StringDecoder;
import unnamed.CallDispatcher2;

public abstract class Hilt_ProfileSyncActivity extends BaseActivity {
    /**
     * Written inside inject before the dispatch calls, so an exception partway through leaves it
     * as assigned.
     */
    public boolean injected = false;

    public Hilt_ProfileSyncActivity() {
        // The listener must exist before the context arrives, so registration happens during
        // construction.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ProfileSyncActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        try {
            if (this.injected) {
                return;
            }
            // The flag is derived from a decoded string parsed as an integer and compared with
            // zero; a parse failure throws NumberFormatException.
            this.injected = Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(817218865, new byte[]{60}, 1208864614, -1757340695, 1414363080, false)) > 0;
            int holderCallId = CallDispatcher2.INIT_CALL_ID;
            Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(817218865, new byte[]{60}, 1208864614, -1757340695, 1414363080, false)) > 0 ? 1 : 0];
            holderArgs[Integer.parseInt(StringDecoder.decodeFourKeysBytesThird(-1315320627, -1354716452, new byte[]{57}, -1614662826, 1042376486, false)) > 1 ? 1 : 0] = this;
            // The dispatch with no receiver and the activity as its only argument yields the
            // holder used in the next step.
            Object holder = CallDispatcher2.dispatch(null, holderCallId, holderArgs);
            // Requests the component from the holder; the argument array is sized by the parsed
            // comparison.
            Object component = CallDispatcher2.dispatch((GeneratedComponentManagerHolder) holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesThird(-1315320627, -1354716452, new byte[]{57}, -1614662826, 1042376486, false)) > 1 ? 1 : 0]);
            ProfileSyncActivity_GeneratedInjector injector = (ProfileSyncActivity_GeneratedInjector) component;
            int targetCallId = CallDispatcher2.INIT_CALL_ID;
            Object[] targetArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysBytesSecond(817218865, new byte[]{60}, 1208864614, -1757340695, 1414363080, false)) > 0 ? 1 : 0];
            targetArgs[Integer.parseInt(StringDecoder.decodeFourKeysBytesThird(-1315320627, -1354716452, new byte[]{57}, -1614662826, 1042376486, false)) > 1 ? 1 : 0] = this;
            Object target = CallDispatcher2.dispatch(null, targetCallId, targetArgs);
            // The target is cast to ProfileSyncActivity, so dispatch must return that type here or
            // a ClassCastException is thrown.
            injector.injectProfileSyncActivity((ProfileSyncActivity) target);
        } catch (Throwable thrown) {
            // rethrow rethrows the original throwable, so callers see the real exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
