/*
 * Builds NewFidoViewModel instances from six injected dependencies using the same selector-switch
 * scheme. The static construct switch either wraps six providers into a factory or calls the
 * view-model constructor with six ready objects. The instance resolve switch pulls one value from
 * each stored provider and hands them to newInstance. The modulus is ConstantProvider.mask() XORed
 * with a fixed constant and is read on every call, so which case runs for a given selector is
 * decided at runtime.
 */
package net.ib.android.smcard.solution.fido.after.utils;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.belrelor.appcard.domain.usecase.VerifyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import common.ConstantProvider;

import net.ib.android.smcard.refac.repository.LoginRepository;
import net.ib.android.smcard.solution.fido.after.NewFidoManager;
import net.ib.android.smcard.solution.fido.quasarix.AutoLoginManager;

public final class NewFidoViewModel_Factory implements Factory {
  public final Provider<Application> applicationProvider;

  public final Provider<NewFidoManager> newFidoManagerProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<AutoLoginManager> autoLoginManagerProvider;

  public final Provider<VerifyUseCase> verifyUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the six providers without checking them; a null provider only fails later, with a
   * NullPointerException when resolve calls get on it.
   */
  public NewFidoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NewFidoManager> newFidoManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AutoLoginManager> autoLoginManagerProvider,
      Provider<VerifyUseCase> verifyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.newFidoManagerProvider = newFidoManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.autoLoginManagerProvider = autoLoginManagerProvider;
    this.verifyUseCaseProvider = verifyUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // The branch is picked by the selector modulo a runtime constant.
  private Object resolve(int selector, Object... args) {
    switch (selector % (0x67230008 ^ ConstantProvider.mask())) {
      case 1:
        // Java evaluates these get calls left to right, so the providers are asked in the same
        // order newInstance takes its parameters, and each call builds a new view model.
        return newInstance(applicationProvider.get(), newFidoManagerProvider.get(), loginRepositoryProvider.get(), autoLoginManagerProvider.get(), verifyUseCaseProvider.get(), savedStateHandleProvider.get());
      case 2225:
        return getViewModel();
    }
    return null;
  }

  @Override
  public Object get() {
    return resolve(519221);
  }

  public static NewFidoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NewFidoManager> newFidoManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AutoLoginManager> autoLoginManagerProvider,
      Provider<VerifyUseCase> verifyUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The providers go into args in the positional order the construct switch reads them back.
    return (NewFidoViewModel_Factory) construct(842515, applicationProvider, newFidoManagerProvider, loginRepositoryProvider, autoLoginManagerProvider, verifyUseCaseProvider, savedStateHandleProvider);
  }

  public static NewFidoViewModel newInstance(Application application,
      NewFidoManager newFidoManager, LoginRepository loginRepository,
      AutoLoginManager autoLoginManager, VerifyUseCase verifyUseCase,
      SavedStateHandle savedStateHandle) {
    return (NewFidoViewModel) construct(517000, application, newFidoManager, loginRepository, autoLoginManager, verifyUseCase, savedStateHandle);
  }

  /**
   * Arguments are read by position and cast. Fewer than six entries throw
   * ArrayIndexOutOfBoundsException, and an entry of the wrong class throws ClassCastException. A
   * Provider's type argument is not checked at the cast.
   */
  public static Object construct(int selector, Object... args) {
    switch (selector % (0x67230008 ^ ConstantProvider.mask())) {
      case 3:
        Provider<Application> applicationProvider = (Provider<Application>) args[0];
        Provider<NewFidoManager> newFidoManagerProvider = (Provider<NewFidoManager>) args[1];
        Provider<LoginRepository> loginRepositoryProvider = (Provider<LoginRepository>) args[2];
        Provider<AutoLoginManager> autoLoginManagerProvider = (Provider<AutoLoginManager>) args[3];
        Provider<VerifyUseCase> verifyUseCaseProvider = (Provider<VerifyUseCase>) args[4];
        Provider<SavedStateHandle> savedStateHandleProvider = (Provider<SavedStateHandle>) args[5];
        return new NewFidoViewModel_Factory(applicationProvider, newFidoManagerProvider, loginRepositoryProvider, autoLoginManagerProvider, verifyUseCaseProvider, savedStateHandleProvider);
      case 4:
        Application application = (Application) args[0];
        NewFidoManager newFidoManager = (NewFidoManager) args[1];
        LoginRepository loginRepository = (LoginRepository) args[2];
        AutoLoginManager autoLoginManager = (AutoLoginManager) args[3];
        VerifyUseCase verifyUseCase = (VerifyUseCase) args[4];
        SavedStateHandle savedStateHandle = (SavedStateHandle) args[5];
        return new NewFidoViewModel(application, newFidoManager, loginRepository, autoLoginManager, verifyUseCase, savedStateHandle);
    }
    // When no case matches, null comes back; create and newInstance then return null, because
    // casting null always succeeds.
    return null;
  }

  public Object dispatch(int selector, Object... args) {
    return resolve(selector, args);
  }

  public NewFidoViewModel getViewModel() {
    return (NewFidoViewModel) resolve(296795);
  }
}
