/*
 * Base class for AIActivity that has Hilt's generated component inject the activity's members once
 * the activity's context is available. The constructor sends a command through handleCommand.
 * handleCommand reduces every command to a remainder, then either registers a context listener,
 * runs the injection, or forwards the remainder to BaseActivity.dispatchCommand. The listener
 * calls back into inject(), which also goes through handleCommand. The injected flag limits the
 * injection to one run per instance.
 */
package net.ib.android.smcard.activity.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import core.BaseActivity;
import core.ConstantProvider;

public abstract class Hilt_AIActivity extends BaseActivity {
    Hilt_AIActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Runs from the constructor, so anything registered here is in place before the activity's
        // context exists. Which case runs depends on this number's remainder by the divisor
        // computed in handleCommand.
        handleCommand(315989);
    }

    public boolean injected = false;

    // Commands are matched by their remainder; unknown ones are passed to the superclass.
    private Object handleCommand(int command, Object... args) {
        // The divisor is a constant XOR ConstantProvider.value(), so which command reaches which
        // case depends on that value.
        int index = command % (0x67230008 ^ ConstantProvider.value());
        switch (index) {
            case 47:
                addOnContextAvailableListener(new OnContextAvailableListener() {
                    public Object dispatchCommand(int command, Object... args) {
                        switch (command % (0x67230008 ^ ConstantProvider.value())) {
                            case 5870:
                                Context context = (Context) args[0];
                                Hilt_AIActivity.this.inject();
                            default:
                                return null;
                        }
                    }

                    @Override
                    public void onContextAvailable(Context context) {
                        // Routes through the listener's own dispatchCommand, not the activity's.
                        dispatchCommand(656902, context);
                    }
                });
                return null;
            case 68:
                if (!injected) {
                    // The flag is set before the injector call, so a second inject() from the
                    // listener or elsewhere does nothing.
                    injected = true;
                    ((AIActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAIActivity((AIActivity) UnsafeCasts.unsafeCast(this));
                }
                return null;
            default:
                // Passes the remainder, not the original command, to the superclass.
                return super.dispatchCommand(index, args);
        }
    }

    @Override
    public Object dispatchCommand(int command, Object... args) {
        return handleCommand(command, args);
    }

    @Override
    public void inject() {
        handleCommand(804284);
    }
}
