/*
 * Builds LoginViewModel instances from eight providers as a Dagger Factory. Instance members
 * funnel into dispatch and static ones into dispatchStatic, each reducing a fixed index to a case
 * number; the instance path pulls one value from every provider and hands them to newInstance,
 * while the static path runs the constructors. Arguments travel as Object arrays matched only by
 * position, so the parameter order of the constructor, create, newInstance and the casts in
 * dispatchStatic must all agree.
 */
package net.ib.android.smcard.refac.ui.login;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.data.config.ConfigValue;

import dagger.internal.Factory;

import javax.inject.Provider;

import obfuscation.ConstantProvider;

import net.ib.android.smcard.define.NetConfigManager;
import net.ib.android.smcard.refac.solution.quavifen.QuaviFenManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;
import net.ib.android.smcard.solution.fido.FidoManager;

public final class LoginViewModel_Factory implements Factory {
  /**
   * Providers are stored rather than their values, so every model build asks each provider again;
   * whether that yields new or shared objects depends on how the provider is bound.
   */
  public final Provider<QuaviFenManager> quaviFenManagerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<NetConfigManager> netConfigManagerProvider;

  public final Provider<FidoManager> fidoManagerProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ConfigValue> configValueProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public LoginViewModel_Factory(Provider<QuaviFenManager> quaviFenManagerProvider,
      Provider<Application> applicationProvider,
      Provider<NetConfigManager> netConfigManagerProvider,
      Provider<FidoManager> fidoManagerProvider, Provider<AdobeUITagger> uiTaggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigValue> configValueProvider, Provider<AppCardManager> appCardManagerProvider) {
    this.quaviFenManagerProvider = quaviFenManagerProvider;
    this.applicationProvider = applicationProvider;
    this.netConfigManagerProvider = netConfigManagerProvider;
    this.fidoManagerProvider = fidoManagerProvider;
    this.uiTaggerProvider = uiTaggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configValueProvider = configValueProvider;
    this.appCardManagerProvider = appCardManagerProvider;
  }

  // Runs the instance member selected by the index.
  private Object dispatch(int i, Object... objArr) {
    LoginViewModel model;
    // Case numbers not listed return null instead of throwing, so a wrong index surfaces as a null
    // model.
    switch (i % (0x67230008 ^ obfuscation.ConstantProvider.constant())) {
      case 1:
        // Each provider is queried at build time, in the order the LoginViewModel constructor
        // expects.
        model = newInstance(
            quaviFenManagerProvider.get(),
            applicationProvider.get(),
            netConfigManagerProvider.get(),
            fidoManagerProvider.get(),
            uiTaggerProvider.get(),
            savedStateHandleProvider.get(),
            configValueProvider.get(),
            appCardManagerProvider.get()
        );
        break;
      case 2225:
        // Delegates to getLoginViewModel, which re-enters this dispatcher with its own index.
        model = getLoginViewModel();
        break;
      default:
        return null;
    }
    return model;
  }

  // Runs the static member selected by the index.
  public static Object dispatchStatic(int i, Object... objArr) {
    // Static counterpart: objArr is cast by position, so it must hold eight entries of the
    // expected types; fewer entries throw ArrayIndexOutOfBoundsException and a wrong type throws
    // ClassCastException.
    int constant = i % (0x67230008 ^ obfuscation.ConstantProvider.constant());
    Object obj = null;
    switch (constant) {
      case 3:
        obj = new LoginViewModel_Factory((Provider) objArr[0], (Provider) objArr[1],
            (Provider) objArr[2], (Provider) objArr[3], (Provider) objArr[4],
            (Provider) objArr[5], (Provider) objArr[6], (Provider) objArr[7]);
        break;
      case 4:
        // The last case needs no break; any other case number leaves obj null.
        obj = new LoginViewModel((QuaviFenManager) objArr[0], (Application) objArr[1],
            (NetConfigManager) objArr[2], (FidoManager) objArr[3], (AdobeUITagger) objArr[4],
            (SavedStateHandle) objArr[5], (ConfigValue) objArr[6], (AppCardManager) objArr[7]);
    }
    return obj;
  }

  public Object call(int i, Object... objArr) {
    // Public route into the instance dispatcher; unknown cases return null.
    return dispatch(i, objArr);
  }

  @Override
  public Object get() {
    // Dagger calls this for each model it needs; each call produces a new LoginViewModel from
    // fresh provider values.
    return dispatch(547943);
  }

  public LoginViewModel getLoginViewModel() {
    return (LoginViewModel) dispatch(134037);
  }

  public static LoginViewModel_Factory create(Provider<QuaviFenManager> quaviFenManagerProvider,
      Provider<Application> applicationProvider,
      Provider<NetConfigManager> netConfigManagerProvider,
      Provider<FidoManager> fidoManagerProvider, Provider<AdobeUITagger> uiTaggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigValue> configValueProvider, Provider<AppCardManager> appCardManagerProvider) {
    // Passes the providers in the same order the constructor case reads them from the array.
    return (LoginViewModel_Factory) dispatchStatic(258501, quaviFenManagerProvider,
        applicationProvider, netConfigManagerProvider, fidoManagerProvider, uiTaggerProvider,
        savedStateHandleProvider, configValueProvider, appCardManagerProvider);
  }

  public static LoginViewModel newInstance(QuaviFenManager quaviFenManager,
      Application application, NetConfigManager netConfigManager, FidoManager fidoManager,
      AdobeUITagger uiTagger, SavedStateHandle savedStateHandle, ConfigValue configValue,
      AppCardManager appCardManager) {
    // Argument order here must match the casts in the LoginViewModel constructor case.
    return (LoginViewModel) dispatchStatic(756350, quaviFenManager, application,
        netConfigManager, fidoManager, uiTagger, savedStateHandle, configValue, appCardManager);
  }
}
