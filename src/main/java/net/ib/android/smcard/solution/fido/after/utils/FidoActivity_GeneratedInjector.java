/*
 * Declares the call that injects dependencies into a FidoActivity, plus selector dispatch.
 */
package net.ib.android.smcard.solution.fido.after.utils;

public interface FidoActivity_GeneratedInjector {
  Object dispatch(int selector, Object... args);

  void injectFidoActivity(FidoActivity fidoActivity);
}
