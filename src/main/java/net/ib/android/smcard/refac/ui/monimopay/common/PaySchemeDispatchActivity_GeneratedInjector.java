/*
 * Interface that a Hilt component implements so the activity base can inject the members of
 * PaySchemeDispatchActivity.
 */
package net.ib.android.smcard.refac.ui.monimopay.common;

public interface PaySchemeDispatchActivity_GeneratedInjector {
    Object dispatchCall(int i, Object... args);

    void injectPaySchemeDispatchActivity(PaySchemeDispatchActivity paySchemeDispatchActivity);
}
