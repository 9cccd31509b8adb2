/*
 * Builds NativeLibChecker instances from an injected ApplicationInfo for a Dagger graph. Every
 * public entry point passes a fixed integer id to handle or handleStatic instead of running a body
 * directly. Each dispatcher takes the id modulo a value mixed from a constant and
 * DispatchKey.current(), and the resulting case picks the body to run. An id whose case is not
 * listed yields null.
 */
package net.ib.android.smcard.solution.tamper.nativelibchecker;

import android.content.pm.ApplicationInfo;

import app.DispatchKey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeLibChecker_Factory implements Factory {
    /**
     * Supplies the ApplicationInfo for a new checker; get() is called on each pass through the
     * instance-building case, and nothing is cached in this class.
     */
    public final Provider<ApplicationInfo> applicationInfoProvider;

    public NativeLibChecker_Factory(Provider<ApplicationInfo> applicationInfoProvider) {
        this.applicationInfoProvider = applicationInfoProvider;
    }

    // Routes a call id to its body; the modulus comes from DispatchKey.
    private Object handle(int i, Object... os) {
        NativeLibChecker checker;
        // The divisor is recomputed on every call, so the case a given id selects follows whatever
        // DispatchKey.current() returns at that moment.
        switch (i % (0x67230008 ^ DispatchKey.current())) {
            case 1:
                checker = newInstance(applicationInfoProvider.get());
                break;
            case 2225:
                checker = getNativeLibChecker();
                break;
            default:
                return null;
        }
        return checker;
    }

    public static NativeLibChecker_Factory create(Provider<ApplicationInfo> applicationInfoProvider) {
        return (NativeLibChecker_Factory) handleStatic(306371, applicationInfoProvider);
    }

    public static NativeLibChecker newInstance(ApplicationInfo applicationInfo) {
        return (NativeLibChecker) handleStatic(143614, applicationInfo);
    }

    /**
     * Static counterpart of handle, where os[0] is the Provider in the factory case or the
     * ApplicationInfo in the checker case; a value of the wrong type throws ClassCastException.
     */
    public static Object handleStatic(int i, Object... os) {
        Object o;
        switch (i % (0x67230008 ^ DispatchKey.current())) {
            case 3:
                {
                    Provider provider = (Provider) os[0];
                    o = new NativeLibChecker_Factory(provider);
                    break;
                }
            case 4:
                {
                    ApplicationInfo info = (ApplicationInfo) os[0];
                    o = new NativeLibChecker(info);
                    break;
                }
            default:
                return null;
        }
        return o;
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    @Override
    public Object get() {
        return (Object) handle(442629);
    }

    public NativeLibChecker getNativeLibChecker() {
        return (NativeLibChecker) handle(689329);
    }
}
