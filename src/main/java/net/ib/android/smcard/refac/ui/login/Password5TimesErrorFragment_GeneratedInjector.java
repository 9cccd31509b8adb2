/*
 * Hilt entry point that injects a Password5TimesErrorFragment's dependencies, plus a
 * selector-based dispatch hook.
 */
package net.ib.android.smcard.refac.ui.login;

public interface Password5TimesErrorFragment_GeneratedInjector {
    public void injectPassword5TimesErrorFragment(Password5TimesErrorFragment fragment);

    public Object dispatch(int selector, Object ... args);
}
