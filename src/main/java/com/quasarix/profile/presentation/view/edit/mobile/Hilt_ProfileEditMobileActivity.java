/*
 * Injects the mobile-edit activity when its context first becomes available. The constructor adds
 * a listener that calls inject(), and the injected flag stops repeat runs. inject() makes three
 * CallDispatcher2.dispatch calls: the first yields a component manager holder, the second asks
 * that holder for the activity's injector, and the third yields the activity that injector fills.
 * Failures of any kind escape inject() unchecked through sneakyThrow.
 */
package com.quasarix.profile.presentation.view.edit.mobile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quasarix.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public abstract class Hilt_ProfileEditMobileActivity extends BaseActivity {
    /**
     * Once true, inject() returns without work; it is written before the first dispatch.
     */
    public boolean injected = false;

    public Hilt_ProfileEditMobileActivity() {
        // Adding the listener at construction means it exists before any context is attached.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ProfileEditMobileActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        try {
            if (!this.injected) {
                // The flag is true only if the parsed decoded number is positive; non-integer text
                // throws NumberFormatException, which is caught and rethrown below.
                this.injected = Integer.parseInt(StringDecoder.decodeWithSeed(-1251932092, -1198023174, 259405081, new byte[]{115}, false)) > 0;
                int holderCallId = CallDispatcher2.INIT_CALL_ID;
                // This array has one slot when that number is positive, and none otherwise.
                Object[] holderArgs = new Object[Integer.parseInt(StringDecoder.decodeWithSeed(-1251932092, -1198023174, 259405081, new byte[]{115}, false)) > 0 ? 1 : 0];
                // The index is 1 only when this other decoded number exceeds 1; the activity is
                // the argument stored there.
                holderArgs[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{-10}, -517185406, -2104083649, false)) > 1 ? 1 : 0] = this;
                GeneratedComponentManagerHolder holder = (GeneratedComponentManagerHolder) CallDispatcher2.dispatch(null, holderCallId, holderArgs);
                // COMPONENT_CALL_ID on the holder produces the object cast to the injector
                // interface.
                ProfileEditMobileActivity_GeneratedInjector injector = (ProfileEditMobileActivity_GeneratedInjector) CallDispatcher2.dispatch(holder, CallDispatcher2.COMPONENT_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{-10}, -517185406, -2104083649, false)) > 1 ? 1 : 0]);
                int activityCallId = CallDispatcher2.INIT_CALL_ID;
                Object[] activityArgs = new Object[Integer.parseInt(StringDecoder.decodeWithSeed(-1251932092, -1198023174, 259405081, new byte[]{115}, false)) > 0 ? 1 : 0];
                activityArgs[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{-10}, -517185406, -2104083649, false)) <= 1 ? 0 : 1] = this;
                // The third dispatch's result must be a ProfileEditMobileActivity, or the cast
                // fails with ClassCastException.
                injector.injectProfileEditMobileActivity((ProfileEditMobileActivity) CallDispatcher2.dispatch(null, activityCallId, activityArgs));
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through as is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast to T does no runtime check, so the throwable leaves as is.
        throw (T) thrown;
    }
}
