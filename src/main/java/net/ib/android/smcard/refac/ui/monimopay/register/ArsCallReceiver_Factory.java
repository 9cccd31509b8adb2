/*
 * Creates ArsCallReceiver objects for injection from a single Context Provider. get and
 * getReceiver go through provideReceiver, whose main case reads the Context and calls newInstance.
 * create and newInstance go through dispatchCreation, which either wraps a Provider in a new
 * factory or calls the receiver's constructor. Flags that reduce to no case yield null.
 */
package net.ib.android.smcard.refac.ui.monimopay.register;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import runtime.ConstantProvider;

public final class ArsCallReceiver_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public ArsCallReceiver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Selects the instance operation by the flag modulo the runtime value.
  private Object provideReceiver(int flag, Object... args) {
    ArsCallReceiver receiver;
    switch (flag % (0x67230008 ^ ConstantProvider.getValue())) {
    case 1:
      // Calls get() on the Provider at each build, so each receiver gets whatever Context the
      // Provider returns at that moment.
      receiver = newInstance(contextProvider.get());
      break;
    case 2225:
      receiver = getReceiver();
      break;
    default:
      return null;
    }
    return receiver;
  }

  // Selects the static operation by the flag modulo the runtime value.
  public static Object dispatchCreation(int flag, Object... args) {
    Object result;
    switch (flag % (0x67230008 ^ ConstantProvider.getValue())) {
    case 3:
      // args[0] must be a Provider or the cast throws ClassCastException; it is stored without a
      // null check.
      result = new ArsCallReceiver_Factory((Provider) args[0]);
      break;
    case 4:
      result = new ArsCallReceiver((Context) args[0]);
      break;
    default:
      return null;
    }
    return result;
  }

  public Object dispatch(int flag, Object... args) {
    return provideReceiver(flag, args);
  }

  @Override
  public Object get() {
    return provideReceiver(547943);
  }

  public ArsCallReceiver getReceiver() {
    // Casts the dispatcher's result, so an unmatched flag returns null here.
    return (ArsCallReceiver) provideReceiver(47871);
  }

  public static ArsCallReceiver_Factory create(Provider<Context> contextProvider) {
    // Wraps the given Provider in a new factory through the static dispatcher.
    return (ArsCallReceiver_Factory) dispatchCreation(335093, contextProvider);
  }

  public static ArsCallReceiver newInstance(Context context) {
    // Routes through dispatchCreation's constructor branch, so the single argument must be a
    // Context.
    return (ArsCallReceiver) dispatchCreation(660610, context);
  }
}
