/*
 * A factory that builds TermsViewModel from three providers. get and getViewModel pass opcodes to
 * provideViewModel, whose instance branch reads each provider and hands the values to newInstance.
 * create and newInstance pass opcodes to the static construct, which builds either the factory or
 * the view model from its argument array. Each switch branches on the opcode modulo a runtime
 * value from ConstantProvider.
 */
package net.ib.android.smcard.refac.ui.terms;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import decoder.ConstantProvider;

import net.ib.android.smcard.refac.repository.TermsRepository;

public final class TermsViewModel_Factory implements Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TermsRepository> termsRepositoryProvider;

  public TermsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TermsRepository> termsRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.termsRepositoryProvider = termsRepositoryProvider;
  }

  // Instance operations, selected by the opcode modulo a runtime key
  private Object provideViewModel(int opcode, Object... args) {
    switch (opcode % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
      // Calls each provider's get() on every invocation, and the values must stay in the parameter
      // order of newInstance.
      return newInstance(this.applicationProvider.get(), this.savedStateHandleProvider.get(), this.termsRepositoryProvider.get());
      case 2225:
      return getViewModel();
      default:
      return null;
    }
  }

  // Static constructors, selected by the opcode modulo a runtime key
  public static Object construct(int opcode, Object... args) {
    switch (opcode % (0x67230008 ^ ConstantProvider.value())) {
      case 3:
      // The casts are unchecked, so arguments must be in this order and of these types or a
      // ClassCastException results.
      return new TermsViewModel_Factory((Provider<Application>) args[0], (Provider<SavedStateHandle>) args[1], (Provider<TermsRepository>) args[2]);
      case 4:
      // The arguments are used as given, with no provider lookups, so any instance passed in goes
      // straight to the view model.
      return new TermsViewModel((Application) args[0], (SavedStateHandle) args[1], (TermsRepository) args[2]);
      default:
      return null;
    }
  }

  @Override
  public Object get() {
    // Returns Object because the raw Factory type is implemented, and the result comes from
    // whichever branch the opcode's remainder selects.
    return provideViewModel(212853);
  }

  public static TermsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TermsRepository> termsRepositoryProvider) {
    // The three providers become args[0], args[1] and args[2] of construct.
    return (TermsViewModel_Factory) construct(67021, applicationProvider, savedStateHandleProvider, termsRepositoryProvider);
  }

  public static TermsViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, TermsRepository termsRepository) {
    return (TermsViewModel) construct(86170, application, savedStateHandle, termsRepository);
  }

  public Object dispatch(int opcode, Object... args) {
    return provideViewModel(opcode, args);
  }

  public TermsViewModel getViewModel() {
    return (TermsViewModel) provideViewModel(545719);
  }
}
