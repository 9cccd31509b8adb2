/*
 * Builds the AToAManager for Dagger from three providers: a Context, a preference store and a
 * repository. The constructor and create() only store the providers. get() reads the three
 * providers in order through CallDispatcher2 and passes the results to provideAToAManager. That
 * method gets the manager from ManagerModule.INSTANCE and sends it through the dispatcher once
 * more before returning it. Any throwable is rethrown unchanged.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.atoa.manager.AToAManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AppPreferenceStore;
import unnamed.CallDispatcher2;
import unnamed.SimplePayListRepository;
import unnamed.StringDecoder;

public final class ManagerModule_ProvideAToAManagerFactory implements Factory<AToAManager> {
  /**
   * Each provider field is assigned once, in the constructor, and is read only when get() runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  public final Provider<SimplePayListRepository> aToAUseCaseProvider;

  public ManagerModule_ProvideAToAManagerFactory(Provider<Context> contextProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<SimplePayListRepository> aToAUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.mPayConfigValueProvider = mPayConfigValueProvider;
    this.aToAUseCaseProvider = aToAUseCaseProvider;
  }

  @Override
  public AToAManager get() {
    // Each argument array has length 1 or 0, depending on whether a decoded integer is above 1.
    // Its elements stay null. If the decoded text is not an integer, Integer.parseInt throws
    // NumberFormatException, and the catch below rethrows it.
    try {
      // Each provider is read through the call dispatcher.
      Context context = (Context) CallDispatcher2.dispatch(contextProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeSurroundedBytes(1208722233, -726010015, new byte[]{-47}, 955457239, false))
          > 1 ? 1 : 0]);
      AppPreferenceStore mPayConfigValue = (AppPreferenceStore) CallDispatcher2.dispatch(mPayConfigValueProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeSurroundedBytes(1208722233, -726010015, new byte[]{-47}, 955457239, false))
          > 1 ? 1 : 0]);
      Object aToAUseCase = CallDispatcher2.dispatch(aToAUseCaseProvider, CallDispatcher2.PROVIDER_GET,
          new Object[Integer.parseInt(StringDecoder.decodeSurroundedBytes(1208722233, -726010015, new byte[]{-47}, 955457239, false))
          <= 1 ? 0 : 1]);
      // The cast is needed because dispatch returns Object. A provider yielding another type fails
      // here with ClassCastException.
      return provideAToAManager(context, mPayConfigValue, (SimplePayListRepository) aToAUseCase);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ManagerModule_ProvideAToAManagerFactory create(
      Provider<Context> contextProvider, Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<SimplePayListRepository> aToAUseCaseProvider) {
    return new ManagerModule_ProvideAToAManagerFactory(contextProvider, mPayConfigValueProvider, aToAUseCaseProvider);
  }

  public static AToAManager provideAToAManager(Context context, AppPreferenceStore mPayConfigValue, SimplePayListRepository aToAUseCase) {
    try {
      AToAManager manager = ManagerModule.INSTANCE.provideAToAManager(context, mPayConfigValue, aToAUseCase);
      // The module's result is passed through the call dispatcher before it is returned.
      int callId = CallDispatcher2.PROVIDES_CHECK;
      // The array length depends on a second decoded integer being above 0. The next line stores
      // the manager at index 0 or 1, using the same comparison as in get().
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeTrailingKeys(733242869, new byte[]{6}, 1524329222, -2094316379,
          1929449147, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeSurroundedBytes(1208722233, -726010015, new byte[]{-47}, 955457239, false)) <= 1 ? 0 : 1] = manager;
      // The target is null, so the call is identified only by PROVIDES_CHECK and the manager
      // argument. The dispatcher's return value is what gets injected.
      return (AToAManager) CallDispatcher2.dispatch(null, callId, args);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes this cast a no-op, so checked throwables escape undeclared. The
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
