/*
 * Injects the email-edit activity once it first receives a context. The constructor registers a
 * listener that calls inject(), and the injected flag stops the work from running more than once.
 * inject() makes three CallDispatcher2.dispatch calls: the first yields a component manager
 * holder, the second asks that holder for the activity's injector, and the third yields the
 * activity handed to that injector. Any throwable from these steps leaves inject() unchecked.
 */
package com.quasarix.profile.presentation.view.edit.email;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_ProfileEditEmailActivity extends BaseActivity {
    /**
     * Once true, inject() does nothing; it is assigned before any dispatch runs, so it keeps its
     * value even if a later step throws.
     */
    public boolean injected = false;

    public Hilt_ProfileEditEmailActivity() {
        // Registering in the constructor puts the listener in place before the activity is given a
        // context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ProfileEditEmailActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        try {
            if (!this.injected) {
                // The flag becomes true only when the parsed decoded number is above zero;
                // parseInt throws NumberFormatException on text that is not an integer, and the
                // catch below rethrows it.
                this.injected = Integer.parseInt(StringDecoder.decodeWithSeed(132941040, -1923890476, 120591741, new byte[]{-28}, false)) > 0;
                int holderCallId = CallDispatcher2.INIT_CALL_ID;
                // The length is 1 when the same decoded number exceeds zero, and 0 otherwise.
                Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeWithSeed(132941040, -1923890476, 120591741, new byte[]{-28}, false)) > 0 ? 1 : 0];
                // The slot is 1 when this second decoded number exceeds 1, and 0 otherwise; the
                // activity itself is the stored argument.
                holderArgs[Integer.parseInt(StringDecoder.decodeWithPair(-232490757, -1452123036, new byte[]{-88}, false)) > 1 ? 1 : 0] = this;
                GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) CallDispatcher2.dispatch(null, holderCallId, holderArgs);
                // The holder is the dispatch receiver here, and COMPONENT_CALL_ID selects the step
                // whose result is cast to the injector.
                ProfileEditEmailActivity_GeneratedInjector injector = (ProfileEditEmailActivity_GeneratedInjector) CallDispatcher2.dispatch(holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeWithPair(-232490757, -1452123036, new byte[]{-88}, false)) > 1 ? 1 : 0]);
                int activityCallId = CallDispatcher2.INIT_CALL_ID;
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeWithSeed(132941040, -1923890476, 120591741, new byte[]{-28}, false)) > 0 ? 1 : 0];
                activityArgs[Integer.parseInt(StringDecoder.decodeWithPair(-232490757, -1452123036, new byte[]{-88}, false)) <= 1 ? 0 : 1] = this;
                // The dispatched result must be a ProfileEditEmailActivity, or the cast throws
                // ClassCastException before injection starts.
                injector.injectProfileEditEmailActivity((ProfileEditEmailActivity) CallDispatcher2.dispatch(null, activityCallId, activityArgs));
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown as is, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // leaves as is.
        throw (T) thrown;
    }
}
