/*
 * Declares the component method that injects dependencies into a SimplePWRegStep2Fragment.
 */
package net.ib.android.smcard.refac.ui.password;

public interface SimplePWRegStep2Fragment_GeneratedInjector {
  void injectSimplePWRegStep2Fragment(SimplePWRegStep2Fragment simplePWRegStep2Fragment);

  public abstract Object dispatch(int selector, Object... args);
}
