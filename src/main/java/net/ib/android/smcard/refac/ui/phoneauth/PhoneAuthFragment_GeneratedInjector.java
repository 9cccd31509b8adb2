/*
 * The fragment's component is cast to this interface so that a PhoneAuthFragment's fields can be
 * injected.
 */
package net.ib.android.smcard.refac.ui.phoneauth;

public interface PhoneAuthFragment_GeneratedInjector {
  void injectPhoneAuthFragment(PhoneAuthFragment phoneAuthFragment);

  public abstract Object dispatch(int selector, Object... args);
}
