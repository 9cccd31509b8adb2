/*
 * Builds SimplePWRegStep2ViewModel instances for Dagger from twelve held providers. create and
 * newInstance both pass their arguments to dispatchCreate in one fixed order, where one case
 * builds this factory and another the view model. get and getViewModel pass fixed selectors to
 * dispatchGet, whose creating case takes one value from each provider and calls newInstance.
 * Selectors are reduced by a divisor read from ConstantProvider.value(), and a remainder matching
 * no case makes the call return null.
 */
package net.ib.android.smcard.refac.ui.password;

import android.app.Application;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.data.config.ConfigValue;

import dagger.internal.Factory;

import javax.inject.Provider;

import codec.ConstantProvider;

import net.ib.android.smcard.define.NetConfigManager;
import net.ib.android.smcard.refac.repository.CommonRepository;
import net.ib.android.smcard.refac.repository.SignUpRepository;
import net.ib.android.smcard.refac.solution.quavifen.QuaviFenManager;
import net.ib.android.smcard.refac.ui.monimopay.register.manager.QuasarixPayRegistrationManager;
import net.ib.android.smcard.solution.adobe.AdobeUITagger;
import net.ib.android.smcard.solution.fido.FidoManager;
import net.ib.android.smcard.solution.magicxsign.PrivateXSignMgr;
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr;

public final class SimplePWRegStep2ViewModel_Factory implements Factory {
  /**
   * Each provider field is assigned once and queried only when a view model is built, so each
   * build sees what the providers return at that moment.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public final Provider<SignUpRepository> signUpRepositoryProvider;

  public final Provider<NetConfigManager> netConfigManagerProvider;

  public final Provider<FidoManager> fidoManagerProvider;

  public final Provider<AdobeUITagger> uiTaggerProvider;

  public final Provider<PrivateXSignMgr> privateXSignMgrProvider;

  public final Provider<PublicXSignMgr> publicXSignMgrProvider;

  public final Provider<QuaviFenManager> quaviFenManagerProvider;

  public final Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider;

  public final Provider<ConfigValue> configValueProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  /**
   * Stores the providers as given with no null checks; a null one fails only when get() is called
   * on it.
   */
  public SimplePWRegStep2ViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<NetConfigManager> netConfigManagerProvider,
      Provider<FidoManager> fidoManagerProvider,
      Provider<AdobeUITagger> uiTaggerProvider,
      Provider<PrivateXSignMgr> privateXSignMgrProvider,
      Provider<PublicXSignMgr> publicXSignMgrProvider,
      Provider<QuaviFenManager> quaviFenManagerProvider,
      Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider,
      Provider<ConfigValue> configValueProvider,
      Provider<AppCardManager> appCardManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.netConfigManagerProvider = netConfigManagerProvider;
    this.fidoManagerProvider = fidoManagerProvider;
    this.uiTaggerProvider = uiTaggerProvider;
    this.privateXSignMgrProvider = privateXSignMgrProvider;
    this.publicXSignMgrProvider = publicXSignMgrProvider;
    this.quaviFenManagerProvider = quaviFenManagerProvider;
    this.quasarixPayRegistrationManagerProvider = quasarixPayRegistrationManagerProvider;
    this.configValueProvider = configValueProvider;
    this.appCardManagerProvider = appCardManagerProvider;
  }

  // The selector, reduced by a runtime modulus, picks the branch to run.
  public static Object dispatchCreate(int selector, Object... args) {
    // The divisor is 0x67230008 XORed with ConstantProvider.value(), read on each call; since
    // selectors are positive the remainder is non-negative, and any remainder without a case
    // returns null.
    switch(selector % (0x67230008 ^ ConstantProvider.value())) {
      default:
        return null;
      case 3:
        // Slots 0 to 11 must follow the constructor's parameter order; the raw Provider casts
        // accept any provider, so a swap shows up only later, as a ClassCastException when the
        // view model is built.
        Provider applicationProvider = (Provider) args[0];
        Provider commonRepositoryProvider = (Provider) args[1];
        Provider signUpRepositoryProvider = (Provider) args[2];
        Provider netConfigManagerProvider = (Provider) args[3];
        Provider fidoManagerProvider = (Provider) args[4];
        Provider uiTaggerProvider = (Provider) args[5];
        Provider privateXSignMgrProvider = (Provider) args[6];
        Provider publicXSignMgrProvider = (Provider) args[7];
        Provider quaviFenManagerProvider = (Provider) args[8];
        Provider quasarixPayRegistrationManagerProvider = (Provider) args[9];
        Provider configValueProvider = (Provider) args[10];
        Provider appCardManagerProvider = (Provider) args[11];
        return new SimplePWRegStep2ViewModel_Factory(
          applicationProvider,
          commonRepositoryProvider,
          signUpRepositoryProvider,
          netConfigManagerProvider,
          fidoManagerProvider,
          uiTaggerProvider,
          privateXSignMgrProvider,
          publicXSignMgrProvider,
          quaviFenManagerProvider,
          quasarixPayRegistrationManagerProvider,
          configValueProvider, 
          appCardManagerProvider);
      // Here the casts are to concrete types, so an argument in the wrong slot fails immediately
      // with ClassCastException.
      case 4:
        Application application = (Application) args[0];
        CommonRepository commonRepository = (CommonRepository) args[1];
        SignUpRepository signUpRepository = (SignUpRepository) args[2];
        NetConfigManager netConfigManager = (NetConfigManager) args[3];
        FidoManager fidoManager = (FidoManager) args[4];
        AdobeUITagger uiTagger = (AdobeUITagger) args[5];
        PrivateXSignMgr privateXSignMgr = (PrivateXSignMgr) args[6];
        PublicXSignMgr publicXSignMgr = (PublicXSignMgr) args[7];
        QuaviFenManager quaviFenManager = (QuaviFenManager) args[8];
        QuasarixPayRegistrationManager quasarixPayRegistrationManager = (QuasarixPayRegistrationManager) args[9];
        ConfigValue configValue = (ConfigValue) args[10];
        AppCardManager appCardManager = (AppCardManager) args[11];
        // A fresh view model is returned each time; nothing is cached in this factory.
        return new SimplePWRegStep2ViewModel(
          application,
          commonRepository,
          signUpRepository,
          netConfigManager,
          fidoManager,
          uiTagger,
          privateXSignMgr,
          publicXSignMgr,
          quaviFenManager,
          quasarixPayRegistrationManager, 
          configValue,
          appCardManager);
    }
  }

  /**
   * Takes the same twelve providers as the constructor, in the same order, and hands them to
   * dispatchCreate unchanged.
   */
  public static SimplePWRegStep2ViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<NetConfigManager> netConfigManagerProvider,
      Provider<FidoManager> fidoManagerProvider,
      Provider<AdobeUITagger> uiTaggerProvider,
      Provider<PrivateXSignMgr> privateXSignMgrProvider,
      Provider<PublicXSignMgr> publicXSignMgrProvider,
      Provider<QuaviFenManager> quaviFenManagerProvider,
      Provider<QuasarixPayRegistrationManager> quasarixPayRegistrationManagerProvider,
      Provider<ConfigValue> configValueProvider,
      Provider<AppCardManager> appCardManagerProvider) {
    // Argument order here is the order dispatchCreate's constructing case reads, from args[0] for
    // the application provider through args[11] for the app card manager provider.
    return (SimplePWRegStep2ViewModel_Factory) dispatchCreate(756349, applicationProvider, commonRepositoryProvider, signUpRepositoryProvider, netConfigManagerProvider, fidoManagerProvider, uiTaggerProvider, privateXSignMgrProvider, publicXSignMgrProvider, quaviFenManagerProvider, quasarixPayRegistrationManagerProvider, configValueProvider, appCardManagerProvider);
  }

  /**
   * Used by dispatchGet to turn provider values into a view model, and callable directly with
   * ready-made dependencies.
   */
  public static SimplePWRegStep2ViewModel newInstance(Application application,
      CommonRepository commonRepository, SignUpRepository signUpRepository,
      NetConfigManager netConfigManager, FidoManager fidoManager, AdobeUITagger uiTagger,
      PrivateXSignMgr privateXSignMgr, PublicXSignMgr publicXSignMgr,
      QuaviFenManager quaviFenManager, QuasarixPayRegistrationManager quasarixPayRegistrationManager,
      ConfigValue configValue, AppCardManager appCardManager) {
    // Passed in constructor order so that each positional cast in dispatchCreate matches its
    // argument.
    return (SimplePWRegStep2ViewModel) dispatchCreate(497852, application, commonRepository, signUpRepository, netConfigManager, fidoManager, uiTagger, privateXSignMgr, publicXSignMgr, quaviFenManager, quasarixPayRegistrationManager, configValue, appCardManager);
  }

  private Object dispatchGet(int selector, Object... args) {
    SimplePWRegStep2ViewModel viewModel;
    switch(selector % (0x67230008 ^ ConstantProvider.value())) {
      default:
        return null;
      case 1:
        // Each provider's get() runs once per build, in the constructor's order. Unscoped
        // providers therefore give every view model its own dependency objects, and an exception
        // from one provider stops the build before later providers are asked.
        viewModel = newInstance(
          applicationProvider.get(), 
          commonRepositoryProvider.get(), 
          signUpRepositoryProvider.get(), 
          netConfigManagerProvider.get(), 
          fidoManagerProvider.get(), 
          uiTaggerProvider.get(), 
          privateXSignMgrProvider.get(), 
          publicXSignMgrProvider.get(), 
          quaviFenManagerProvider.get(), 
          quasarixPayRegistrationManagerProvider.get(), 
          configValueProvider.get(), 
          appCardManagerProvider.get());
        break;
      // Delegates to getViewModel, which itself calls dispatchGet with its own fixed selector.
      case 2225:
        viewModel = getViewModel();
        break;
    }
    // Only the two cases reach this line, each having assigned viewModel; the default branch has
    // already returned null.
    return viewModel;
  }

  /**
   * Forwards any selector unchanged, so callers can reach either case or the default.
   */
  public Object dispatch(int selector, Object... args) {
    return dispatchGet(selector, args);
  }

  /**
   * Returns null when its fixed selector's remainder matches no case in dispatchGet.
   */
  public SimplePWRegStep2ViewModel getViewModel() {
    return (SimplePWRegStep2ViewModel) dispatchGet(47871);
  }

  @Override
  public Object get() {
    // Dagger's Factory entry point; the result is an Object that callers cast to
    // SimplePWRegStep2ViewModel.
    return dispatchGet(567091);
  }
}
