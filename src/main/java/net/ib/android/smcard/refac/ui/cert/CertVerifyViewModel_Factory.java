/*
 * Builds CertVerifyViewModel instances for Dagger from five providers: application, saved state
 * handle, card repository, PublicXSignMgr and VerifyUseCase. The constructor only stores the
 * providers. get and getViewModel send a selector to dispatchLocal, whose matching case pulls one
 * value from each provider and passes them to newInstance. The static create and newInstance pack
 * their arguments into an Object array for dispatchStatic, which unpacks them by position and
 * calls the matching constructor. Selectors that reduce to no case give null.
 */
package net.ib.android.smcard.refac.ui.cert;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.belrelor.appcard.domain.usecase.VerifyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import core.ConstantProvider;

import net.ib.android.smcard.refac.repository.AflCardRepository;
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr;

public final class CertVerifyViewModel_Factory implements Factory {

  /**
   * The providers are read only inside dispatchLocal, so each value is fetched when a view model
   * is built, not when the factory is created.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AflCardRepository> cardRepositoryProvider;

  public final Provider<PublicXSignMgr> publicXSignMgrProvider;

  public final Provider<VerifyUseCase> verifyUseCaseProvider;

  public CertVerifyViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AflCardRepository> cardRepositoryProvider,
      Provider<PublicXSignMgr> publicXSignMgrProvider,
      Provider<VerifyUseCase> verifyUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.publicXSignMgrProvider = publicXSignMgrProvider;
    this.verifyUseCaseProvider = verifyUseCaseProvider;
  }

  private Object dispatchLocal(int target, Object... args) {
    CertVerifyViewModel model;
    switch (target % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // Each provider's get is called once, left to right in constructor order, and the values
        // reach newInstance in that same order.
        model = newInstance(applicationProvider.get(), savedStateHandleProvider.get(), cardRepositoryProvider.get(), publicXSignMgrProvider.get(), verifyUseCaseProvider.get());
        break;
      case 2225:
        model = getViewModel();
        break;
      default:
        // An unmatched selector skips every provider and returns null, so no dependency is
        // resolved.
        return null;
    }
    return model;
  }

  public static CertVerifyViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AflCardRepository> cardRepositoryProvider,
      Provider<PublicXSignMgr> publicXSignMgrProvider,
      Provider<VerifyUseCase> verifyUseCaseProvider) {
    // The arguments travel as positional varargs; case 3 of dispatchStatic reads them back from
    // slots 0 to 4.
    return (CertVerifyViewModel_Factory) dispatchStatic(449981, applicationProvider, savedStateHandleProvider, cardRepositoryProvider, publicXSignMgrProvider, verifyUseCaseProvider);
  }

  public static CertVerifyViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, AflCardRepository cardRepository,
      PublicXSignMgr publicXSignMgr, VerifyUseCase verifyUseCase) {
    // The arguments are packed the same way as in create. Case 4 casts each slot to its concrete
    // type, so passing them in another order fails with ClassCastException.
    return (CertVerifyViewModel) dispatchStatic(67022, application, savedStateHandle, cardRepository, publicXSignMgr, verifyUseCase);
  }

  /**
   * create and newInstance share this switch. The reduced selector picks which constructor runs,
   * and any other value returns null without reading args.
   */
  public static Object dispatchStatic(int target, Object... args) {
    Object result;
    switch (target % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        // The providers are cast to the raw Provider type because args is an Object array; the
        // constructor's generic parameters receive them unchecked.
        Provider applicationProvider = (Provider) args[0];
        Provider savedStateHandleProvider = (Provider) args[1];
        Provider cardRepositoryProvider = (Provider) args[2];
        Provider publicXSignMgrProvider = (Provider) args[3];
        Provider verifyUseCaseProvider = (Provider) args[4];
        result = new CertVerifyViewModel_Factory(applicationProvider, savedStateHandleProvider, cardRepositoryProvider, publicXSignMgrProvider, verifyUseCaseProvider);
        break;
      }
      case 4: {
        Application application = (Application) args[0];
        SavedStateHandle savedStateHandle = (SavedStateHandle) args[1];
        AflCardRepository cardRepository = (AflCardRepository) args[2];
        PublicXSignMgr publicXSignMgr = (PublicXSignMgr) args[3];
        VerifyUseCase verifyUseCase = (VerifyUseCase) args[4];
        // Each call builds a new view model; neither this method nor the factory keeps the result.
        result = new CertVerifyViewModel(application, savedStateHandle, cardRepository, publicXSignMgr, verifyUseCase);
        break;
      }
      default:
        return null;
    }
    return result;
  }

  /**
   * This is the public route into dispatchLocal for callers that hold only the factory.
   */
  public Object dispatch(int target, Object... args) {
    return dispatchLocal(target, args);
  }

  @Override
  public Object get() {
    // The result depends on which case the runtime modulus picks for this selector; callers must
    // handle null.
    return (Object) dispatchLocal(528795);
  }

  public CertVerifyViewModel getViewModel() {
    return (CertVerifyViewModel) dispatchLocal(306369);
  }
}
