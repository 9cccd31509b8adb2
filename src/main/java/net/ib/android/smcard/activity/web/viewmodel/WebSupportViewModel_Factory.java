/*
 * Dagger factory that builds WebSupportViewModel from four dependencies: Application,
 * SavedStateHandle, TermsRepository and NetConfigManager, each held as a Provider. get resolves
 * all four providers and passes the values to newInstance. create and newInstance both go through
 * dispatchStatic, which unpacks a four-element varargs array by position. Each dispatcher picks a
 * branch from the remainder of its code modulo a divisor tied to ConstantProvider, and returns
 * null when no case matches. The four-argument order used here must match the constructor's order.
 */
package net.ib.android.smcard.activity.web.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import runtime.ConstantProvider;

import net.ib.android.smcard.define.NetConfigManager;
import net.ib.android.smcard.refac.repository.TermsRepository;

public final class WebSupportViewModel_Factory implements Factory<WebSupportViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TermsRepository> termsRepositoryProvider;

  public final Provider<NetConfigManager> netConfigManagerProvider;

  /**
   * The constructor only stores the four providers and resolves none of them. No dependency is
   * fetched until get is called.
   */
  public WebSupportViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TermsRepository> termsRepositoryProvider,
      Provider<NetConfigManager> netConfigManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.termsRepositoryProvider = termsRepositoryProvider;
    this.netConfigManagerProvider = netConfigManagerProvider;
  }

  public static Object dispatchStatic(int code, Object... args) {
    Object o;
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 3: {
        // The casts are to raw Provider, so a provider of the wrong element type is not caught
        // here. It only fails once get is called and the resolved value is cast.
        Provider appProvider = (Provider) args[0];
        Provider handleProvider = (Provider) args[1];
        Provider repositoryProvider = (Provider) args[2];
        Provider managerProvider = (Provider) args[3];
        o = new WebSupportViewModel_Factory(appProvider, handleProvider, repositoryProvider, managerProvider);
        break;
      }
      case 4: {
        // Positions 0 to 3 must hold the application, the handle, the repository and the manager,
        // in that order. A swap throws ClassCastException, and fewer than four arguments throw
        // ArrayIndexOutOfBoundsException.
        Application application = (Application) args[0];
        SavedStateHandle handle = (SavedStateHandle) args[1];
        TermsRepository repository = (TermsRepository) args[2];
        NetConfigManager manager = (NetConfigManager) args[3];
        // The view model is constructed directly from the resolved values. This is the branch that
        // newInstance relies on.
        o = new WebSupportViewModel(application, handle, repository, manager);
        break;
      }
      default:
        return null;
    }
    return o;
  }

  @Override
  public WebSupportViewModel get() {
    return (WebSupportViewModel) dispatchInstance(612737);
  }

  public static WebSupportViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TermsRepository> termsRepositoryProvider,
      Provider<NetConfigManager> netConfigManagerProvider) {
    return (WebSupportViewModel_Factory) dispatchStatic(488277, applicationProvider, savedStateHandleProvider,
        termsRepositoryProvider, netConfigManagerProvider);
  }

  public static WebSupportViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, TermsRepository termsRepository,
      NetConfigManager netConfigManager) {
    return (WebSupportViewModel) dispatchStatic(919108, application, savedStateHandle, termsRepository, netConfigManager);
  }

  private Object dispatchInstance(int code, Object... args) {
    WebSupportViewModel model;
    switch (code % (0x67230008 ^ ConstantProvider.value())) {
      case 1:
        // The providers are called left to right on every run, so a view model built later may
        // receive different repository or manager objects if those providers return new ones.
        model = newInstance(applicationProvider.get(), savedStateHandleProvider.get(), termsRepositoryProvider.get(), netConfigManagerProvider.get());
        break;
      case 2225:
        model = get();
        break;
      default:
        return null;
    }
    return model;
  }

  public Object invoke(int code, Object... args) {
    return dispatchInstance(code, args);
  }
}
