/*
 * Declares the hook the generated component uses to inject a WebAflFragment, plus an index
 * dispatch.
 */
package net.ib.android.smcard.activity.main.mafragments;

public interface WebAflFragment_GeneratedInjector {
    Object dispatchWebAfl(int methodIndex, Object... args);

    void injectWebAflFragment(WebAflFragment webAflFragment);
}
