/*
 * Declares the hook the generated component uses to inject an AflLoginLockFragment, plus an
 * index-based dispatch method.
 */
package net.ib.android.smcard.activity.main.mafragments;

public interface AflLoginLockFragment_GeneratedInjector {
    Object dispatchAflLoginLock(int methodIndex, Object... args);

    void injectAflLoginLockFragment(AflLoginLockFragment aflLoginLockFragment);
}
