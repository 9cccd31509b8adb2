/*
 * Declares the single call that fills an IntroActivity's injected members.
 */
package com.quasarix.intro.presentation.intro.views;

public interface IntroActivity_GeneratedInjector {
    void injectIntroActivity(IntroActivity introActivity);
}
