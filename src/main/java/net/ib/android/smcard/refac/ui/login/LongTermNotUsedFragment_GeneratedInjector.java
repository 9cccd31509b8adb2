/*
 * Hilt entry point that injects a LongTermNotUsedFragment's dependencies, plus a selector-based
 * dispatch hook.
 */
package net.ib.android.smcard.refac.ui.login;

public interface LongTermNotUsedFragment_GeneratedInjector {
    public void injectLongTermNotUsedFragment(LongTermNotUsedFragment fragment);

    public Object dispatch(int selector, Object ... args);
}
