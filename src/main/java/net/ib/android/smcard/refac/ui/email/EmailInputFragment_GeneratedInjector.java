/*
 * Component-side entry point that fills an EmailInputFragment's injected fields, plus code-routed
 * dispatch.
 */
package net.ib.android.smcard.refac.ui.email;

public interface  EmailInputFragment_GeneratedInjector {
  Object dispatch(int i, Object... args);

  void injectEmailInputFragment(EmailInputFragment emailInputFragment);
}
