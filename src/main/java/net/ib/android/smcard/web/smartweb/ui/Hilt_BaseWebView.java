/*
 * Base WebView that injects itself through Hilt as each of its five constructors finishes the
 * matching WebView constructor. inject() routes into handle. There the injection case sets the
 * injected flag first, then asks the component from generatedComponent() to populate the
 * BaseWebView. generatedComponent() in turn relies on the lazily created ViewComponentManager. All
 * accessors share the same id-based dispatch, so the manager is reached only through handle.
 */
package net.ib.android.smcard.web.smartweb.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import app.DispatchKey;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseWebView extends WebView implements GeneratedComponentManagerHolder {
    /**
     * Null until first requested, then created once and reused by later calls.
     */
    public ViewComponentManager componentManager;
    public boolean injected;

    Hilt_BaseWebView(Context context) {
        super(context);
        inject();
    }

    Hilt_BaseWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    Hilt_BaseWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inject();
    }

    Hilt_BaseWebView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        inject();
    }

    Hilt_BaseWebView(Context context, AttributeSet attributeSet, int defStyleAttr, boolean privateBrowsing) {
        super(context, attributeSet, defStyleAttr, privateBrowsing);
        inject();
    }

    // Routes a call id to its body; the modulus comes from DispatchKey.
    private Object handle(int i, Object... os) {
        Object o = null;
        switch (i % (0x67230008 ^ DispatchKey.current())) {
            case 1:
                // Creation goes through the protected createComponentManager, so a subclass
                // overriding it supplies the manager used from then on.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
                o = this.componentManager;
                break;
            case 2:
                o = new ViewComponentManager(this, false);
                break;
            case 3:
                // The flag is set before injecting, so a re-entrant inject() during
                // injectBaseWebView does nothing, and an injection that throws is not retried.
                if (!this.injected) {
                    this.injected = true;
                    ((BaseWebView_GeneratedInjector) generatedComponent()).injectBaseWebView((BaseWebView) UnsafeCasts.unsafeCast(this));
                }
                break;
            case 1255:
                o = getComponentManager();
                break;
            case 2202:
                // Asks the manager for the component object that is then cast to
                // BaseWebView_GeneratedInjector by the injection case.
                o = getComponentManager().generatedComponent();
                break;
            default:
                return null;
        }
        return o;
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    public final ViewComponentManager getComponentManager() {
        return (ViewComponentManager) handle(536145);
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return (GeneratedComponentManager) handle(594843);
    }

    protected ViewComponentManager createComponentManager() {
        return (ViewComponentManager) handle(296796);
    }

    @Override
    public final Object generatedComponent() {
        return (Object) handle(777696);
    }

    protected void inject() {
        handle(143613);
    }
}
