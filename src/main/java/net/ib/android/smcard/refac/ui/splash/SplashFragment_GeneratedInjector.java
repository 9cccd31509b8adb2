/*
 * Contract that the fragment's generated component is cast to in order to inject a
 * SplashFragment's members.
 */
package net.ib.android.smcard.refac.ui.splash;

public interface SplashFragment_GeneratedInjector {
    Object invoke(int i, Object... objArr);

    void injectSplashFragment(SplashFragment instance);
}
