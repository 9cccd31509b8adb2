/*
 * Declares the hook the generated component uses to inject a MyBlockFragment, plus an index
 * dispatch.
 */
package net.ib.android.smcard.activity.main.mafragments;

public interface MyBlockFragment_GeneratedInjector {
    Object dispatchMyBlock(int methodIndex, Object... args);

    void injectMyBlockFragment(MyBlockFragment myBlockFragment);
}
