/*
 * Base class for WebSupportActivity that has Hilt's generated component inject a BaseActivity's
 * members. The constructor dispatches a command that can register a listener for when the
 * activity's context becomes available. That listener calls inject(), which dispatches again so
 * that the WebSupportActivity injector runs. The injected flag keeps the injection to one run.
 * handleCommand reduces each command to a remainder and forwards unmatched ones to
 * BaseActivity.dispatchCommand.
 */
package net.ib.android.smcard.activity.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import core.BaseActivity;
import core.ConstantProvider;

public abstract class Hilt_WebSupportActivity extends BaseActivity {
    Hilt_WebSupportActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Invoked from the constructor. The case it reaches depends on this number's remainder by
        // the divisor in handleCommand.
        handleCommand(421304);
    }

    public boolean injected = false;

    // Commands are matched by their remainder; unknown ones are passed to the superclass.
    private Object handleCommand(int command, Object... args) {
        // The divisor is a constant XOR ConstantProvider.value(), so the case labels hold only for
        // that value.
        int index = command % (0x67230008 ^ ConstantProvider.value());
        switch (index) {
            case 48:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    public Object dispatchCommand(int command, Object... args) {
                        switch (command % (0x67230008 ^ ConstantProvider.value())) {
                            case 5870:
                                Context context = (Context) args[0];
                                Hilt_WebSupportActivity.this.inject();
                            default:
                                return null;
                        }
                    }

                    @Override
                    public void onContextAvailable(Context context) {
                        // Dispatched on the listener itself, whose matching case calls the
                        // activity's inject() and ignores the context.
                        dispatchCommand(609032, context);
                    }
                });
                return null;
            case 68:
                if (!injected) {
                    // Setting the flag before injecting turns later inject() calls into no-ops.
                    injected = true;
                    ((WebSupportActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebSupportActivity((WebSupportActivity) UnsafeCasts.unsafeCast(this));
                }
                return null;
            default:
                // The superclass receives the remainder rather than the original command.
                return super.dispatchCommand(index, args);
        }
    }

    @Override
    public Object dispatchCommand(int command, Object... args) {
        return handleCommand(command, args);
    }

    @Override
    public void inject() {
        handleCommand(19216);
    }
}
