/*
 * Declares the hook that injects InitialFragment's members, plus dispatch.
 */
package net.ib.android.smcard.refac.ui.initial;

public interface InitialFragment_GeneratedInjector {
    void injectInitialFragment(InitialFragment initialFragment);

    Object dispatch(int i, Object... objArr);
}
