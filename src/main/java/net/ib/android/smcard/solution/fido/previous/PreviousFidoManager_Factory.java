/*
 * Builds PreviousFidoManager instances from a Context supplied by a Provider, through Dagger's
 * Factory contract. Public entry points pass an integer code, with any arguments in an Object
 * array, to one of two switch-based dispatchers. Each dispatcher reduces the code modulo a divisor
 * computed from ConstantProvider.getConstant(), and the remainder picks the branch. The static
 * dispatchCreate constructs either the factory or the manager, while the instance method
 * buildManager reads contextProvider.
 */
package net.ib.android.smcard.solution.fido.previous;

import android.content.Context;

import common.ConstantProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviousFidoManager_Factory implements Factory {
    /**
     * Queried on each instance build, so each build receives whatever Context the provider returns
     * at that moment.
     */
    public final Provider<Context> contextProvider;

    public PreviousFidoManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PreviousFidoManager_Factory create(Provider<Context> contextProvider) {
        Object[] cArr = new Object[1];
        cArr[0] = contextProvider;
        return (PreviousFidoManager_Factory) dispatchCreate(19151, cArr);
    }

    public static PreviousFidoManager newInstance(Context context) {
        Object[] cArr = new Object[1];
        cArr[0] = context;
        return (PreviousFidoManager) dispatchCreate(603166, cArr);
    }

    /**
     * Returns null when the remainder matches no case, so callers that cast the result get null
     * back rather than an exception.
     */
    private Object buildManager(int op, Object... args) {
        PreviousFidoManager manager;
        switch (op % (0x67230008 ^ ConstantProvider.getConstant())) {
            case 1:
                manager = newInstance(this.contextProvider.get());
                break;
            case 2225:
                manager = getManager();
                break;
            default:
                return null;
        }
        return manager;
    }

    public static Object dispatchCreate(int op, Object... args) {
        Object o;
        switch (op % (0x67230008 ^ ConstantProvider.getConstant())) {
            case 3:
                Provider provider = (Provider) args[0];
                o = new PreviousFidoManager_Factory(provider);
                break;
            case 4:
                Context context = (Context) args[0];
                o = new PreviousFidoManager(context);
                break;
            default:
                return null;
        }
        return o;
    }

    public Object dispatch(int op, Object... args) {
        return buildManager(op, args);
    }

    @Override
    public Object get() {
        return buildManager(222427, new Object[0]);
    }

    public PreviousFidoManager getManager() {
        return (PreviousFidoManager) buildManager(507423, new Object[0]);
    }
}
