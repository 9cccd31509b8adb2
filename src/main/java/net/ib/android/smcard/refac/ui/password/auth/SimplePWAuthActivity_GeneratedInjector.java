/*
 * Lets a component fill the dependencies of an existing SimplePWAuthActivity.
 */
package net.ib.android.smcard.refac.ui.password.auth;

public interface SimplePWAuthActivity_GeneratedInjector {
    Object dispatch(int n, Object... objArr);

    void injectSimplePWAuthActivity(SimplePWAuthActivity simplePWAuthActivity);
}
