/*
 * Declares a method taking a TutorialFragment and a generic opcode-with-arguments dispatch.
 */
package net.ib.android.smcard.refac.ui.tutorial;

public interface TutorialFragment_GeneratedInjector {
    Object dispatch(int x, Object... y);

    void injectTutorialFragment(TutorialFragment tutorialFragment);
}
