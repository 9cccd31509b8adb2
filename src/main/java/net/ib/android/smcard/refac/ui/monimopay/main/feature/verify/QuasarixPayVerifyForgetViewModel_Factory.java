/*
 * Builds the forget-password view model from a registration manager and a sign-up repository. The
 * factory keeps both providers. get resolves through resolveModel, whose case 1 pulls a value from
 * each provider and hands them to newInstance, which reaches the constructor through the static
 * construct switch. In construct, case 3 makes a factory and case 4 a view model, each from
 * positional arguments. Every switch reduces its selector modulo 0x67230008 XOR
 * ConstantProvider.value(); remainders with no case return null, which the callers' casts let
 * through to the caller.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.verify;

import dagger.internal.Factory;

import javax.inject.Provider;

import shared.ConstantProvider;

import net.ib.android.smcard.refac.repository.SignUpRepository;
import net.ib.android.smcard.refac.ui.monimopay.register.manager.QuasarixPayRegistrationManager;

public final class QuasarixPayVerifyForgetViewModel_Factory implements Factory {
  public final Provider<QuasarixPayRegistrationManager> registManagerProvider;

  public final Provider<SignUpRepository> singUpRepositoryProvider;

  public QuasarixPayVerifyForgetViewModel_Factory(
      Provider<QuasarixPayRegistrationManager> registManagerProvider,
      Provider<SignUpRepository> singUpRepositoryProvider) {
    this.registManagerProvider = registManagerProvider;
    this.singUpRepositoryProvider = singUpRepositoryProvider;
  }

  @Override
  public Object get() {
    return resolveModel(241575);
  }

  public static QuasarixPayVerifyForgetViewModel_Factory create(
      Provider<QuasarixPayRegistrationManager> registManagerProvider,
      Provider<SignUpRepository> singUpRepositoryProvider) {
    return (QuasarixPayVerifyForgetViewModel_Factory)construct(268075, registManagerProvider, singUpRepositoryProvider);
  }

  public static Object construct(int i, Object... objects) {
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
       // The generic casts are unchecked, so a provider of the wrong element type is caught only
       // later, when case 4 casts the value it supplies.
       return new QuasarixPayVerifyForgetViewModel_Factory((Provider<QuasarixPayRegistrationManager>) objects[0], (Provider<SignUpRepository>) objects[1]);
      case 4:
       return new QuasarixPayVerifyForgetViewModel((QuasarixPayRegistrationManager)objects[0], (SignUpRepository)objects[1]);
    }
    return null;
  }

  public static QuasarixPayVerifyForgetViewModel newInstance(
      QuasarixPayRegistrationManager registManager, SignUpRepository singUpRepository) {
    return (QuasarixPayVerifyForgetViewModel)construct(239354, registManager, singUpRepository);
  }

  private Object resolveModel(int i, Object... objects) {
    switch (i % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
       // Both providers are asked again on each call, and their values go to newInstance as
       // registration manager first, then repository.
       return newInstance(registManagerProvider.get(), singUpRepositoryProvider.get());
      case 2225:
        return this.getViewModel();
    }
    return null;
  }

  public QuasarixPayVerifyForgetViewModel getViewModel() {
    return (QuasarixPayVerifyForgetViewModel)resolveModel(727625);
  }

  public Object dispatch(int i, Object... objects) {
    return resolveModel(i, objects);
  }
}
