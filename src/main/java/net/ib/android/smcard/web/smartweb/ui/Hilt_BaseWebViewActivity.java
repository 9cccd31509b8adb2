/*
 * Activity base that registers a context-available listener from its constructor and performs Hilt
 * injection into BaseWebViewActivity when asked. Both steps go through handle by fixed id. The
 * injection case checks and sets the injected flag before fetching the component, so that case
 * injects at most once per instance.
 */
package net.ib.android.smcard.web.smartweb.ui;

import app.DispatchKey;
import app.InjectionActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseWebViewActivity extends InjectionActivity {
    public boolean injected = false;

    Hilt_BaseWebViewActivity() {
        _initHiltInternal();
    }

    // Routes a call id to its body; unknown ids go to the superclass.
    private Object handle(int i, Object... os) {
        int caseId = i % (0x67230008 ^ DispatchKey.current());
        switch (caseId) {
            case 56:
                addOnContextAvailableListener(new Hilt_BaseWebViewActivity$1(this));
                break;
            case 68:
                if (!this.injected) {
                    this.injected = true;
                    ((BaseWebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseWebViewActivity((BaseWebViewActivity) UnsafeCasts.unsafeCast(this));
                }
                break;
            default:
                // Ids matching neither case go to InjectionActivity's dispatch, which receives the
                // already reduced value rather than the original id.
                return super.dispatch(caseId, os);
        }
        return null;
    }

    private void _initHiltInternal() {
        handle(469182);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    @Override
    public void inject() {
        handle(871302);
    }
}
