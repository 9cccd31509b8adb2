/*
 * Component-side hook that injects an InterestFragment's members; the fragment calls it once, on
 * attach.
 */
package net.ib.android.smcard.refac.ui.interest;

public interface InterestFragment_GeneratedInjector {

    Object dispatch(int choice, Object... args);

    void injectInterestFragment(InterestFragment unqualifiedFragment);
}
