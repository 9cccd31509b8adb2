/*
 * Fills the dependency fields of a BridgeActivity from thirty-six javax.inject providers,
 * following Dagger's MembersInjector contract. The providers are captured once through the
 * constructor or the static create factory and kept in final fields. Each injectMembers call looks
 * every one of them up again, in a fixed order, through MethodDispatcher.dispatch with the
 * PROVIDER_GET selector. The first nine results go to BaseActivityInjector, and the other
 * twenty-seven go to this class's own public static setters, which write straight into
 * BridgeActivity fields and can also be called alone to set one field.
 */
package com.quasarix.web.bridge;

import com.quasarix.core_libs.selvedex.SelveDexManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.AuthStateStore;
import unnamed.AffiliateManager;
import unnamed.AffiliatedLoadingPopup;
import unnamed.ApcPreferences;
import unnamed.AppDataStore;
import unnamed.AuthCommonUseCase;
import unnamed.AuthQuasarixUseCase;
import unnamed.BaseActivityInjector;
import unnamed.CommonUseCase;
import unnamed.SessionStore;
import unnamed.FdsLauncher;
import unnamed.FidoManager;
import unnamed.GhcHealthClient;
import unnamed.HealthManager;
import unnamed.SdkInitializer;
import unnamed.JobInfoManager;
import unnamed.AppPreferenceStore;
import unnamed.MainUseCase;
import unnamed.MediaUploader;
import unnamed.MethodDispatcher;
import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.UiEventSink;
import unnamed.SessionStorage2;
import unnamed.OutLinkManager;
import unnamed.ApcCardStore;
import unnamed.PolicyView;
import unnamed.PrivateXSignManager;
import unnamed.PublicXSignManager;
import unnamed.SecureKeypadController;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TmsManager;
import unnamed.TokenManager;
import unnamed.TrafficContractManager;
import unnamed.UrlIntentResolver;
import unnamed.UserAgentProvider;
import unnamed.WebManager;

/**
 * Holds no state beyond the thirty-six provider references, which are assigned once in the
 * constructor and never replaced, so one injector can be reused for any number of BridgeActivity
 * instances. BridgeActivity is used without an import, so it lives in this package, and the fields
 * written by the static setters must be visible to this package.
 */
public final class BridgeActivity_MembersInjector implements MembersInjector<BridgeActivity> {
  /**
   * First of the nine providers whose result is passed to BaseActivityInjector rather than stored
   * by a setter in this class; its lookup is also the first step of injectMembers.
   */
  public final Provider<ActivityNavigator> moverProvider;

  public final Provider<AppDataStore> appOptionManagerProvider;

  public final Provider<TamperMonitor> tamperManagerProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ActivityEventBridge> missionManagerProvider;

  /**
   * Only the provider's type argument decides what it supplies: this field's value is cast to
   * SessionStorage2 and passed to injectNetworkManager, whatever the field name suggests. The same
   * holds for the other fields whose name and type differ.
   */
  public final Provider<SessionStorage2> networkManagerProvider;

  public final Provider<UiEventSink> zenrerixManagerProvider;

  public final Provider<SessionStore> dataStoreManagerProvider;

  public final Provider<MediaUploader> mediaPlayerControllerProvider;

  /**
   * Tenth provider in lookup order and the last whose argument array length comes from the decoded
   * value, but its result is stored by this class's own injectAccountManger rather than by
   * BaseActivityInjector.
   */
  public final Provider<AuthStateStore> accountMangerProvider;

  /**
   * From this provider onward, every lookup in injectMembers passes a fresh zero-length argument
   * array.
   */
  public final Provider<SecureKeypadController> nFilterKeypadProvider;

  public final Provider<UserAgentProvider> userAgentManagerProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  public final Provider<FdsLauncher> fdsLauncherProvider;

  public final Provider<OutLinkManager> outLinkManagerProvider;

  public final Provider<UrlIntentResolver> urlDispatchManagerProvider;

  public final Provider<WebManager> webManagerProvider;

  public final Provider<SelveDexManager> selveDexManagerProvider;

  public final Provider<SdkInitializer> belbeNiaManagerProvider;

  public final Provider<PolicyView> policyManagerProvider;

  public final Provider<AffiliateManager> affiliateManagerProvider;

  public final Provider<HealthManager> healthManagerProvider;

  public final Provider<ApcCardStore> paymentCardManagerProvider;

  public final Provider<TrafficContractManager> trafficContractManagerProvider;

  public final Provider<TmsManager> tmsManagerProvider;

  public final Provider<JobInfoManager> jobInfoManagerProvider;

  public final Provider<FidoManager> fidoManagerProvider;

  public final Provider<PrivateXSignManager> privateXSignManagerProvider;

  public final Provider<PublicXSignManager> publicXSignManagerProvider;

  public final Provider<CommonUseCase> commonUseCaseProvider;

  public final Provider<MainUseCase> mainUseCaseProvider;

  public final Provider<GhcHealthClient> ghcManagerProvider;

  public final Provider<AuthQuasarixUseCase> authQuasarixUseCaseProvider;

  public final Provider<AppPreferenceStore> mPayConfigValuesProvider;

  public final Provider<AuthCommonUseCase> authCommonUseCaseProvider;

  /**
   * Last provider both in declaration order and in lookup order, so its field is written only
   * after all thirty-five earlier lookups have succeeded.
   */
  public final Provider<AffiliatedLoadingPopup> affiliatedLoadingPopupWindowProvider;

  /**
   * Stores each provider as given, with no null check and no lookup, so no dependency is created
   * here. A null provider is only reached when injectMembers later dispatches on it. Every
   * parameter has a distinct Provider type argument, so passing two of them in swapped positions
   * fails to compile instead of injecting the wrong object.
   */
  public BridgeActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider, Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore> accountMangerProvider, Provider<SecureKeypadController> nFilterKeypadProvider,
      Provider<UserAgentProvider> userAgentManagerProvider, Provider<ApcPreferences> appCardManagerProvider,
      Provider<FdsLauncher> fdsLauncherProvider, Provider<OutLinkManager> outLinkManagerProvider,
      Provider<UrlIntentResolver> urlDispatchManagerProvider, Provider<WebManager> webManagerProvider,
      Provider<SelveDexManager> selveDexManagerProvider, Provider<SdkInitializer> belbeNiaManagerProvider,
      Provider<PolicyView> policyManagerProvider, Provider<AffiliateManager> affiliateManagerProvider,
      Provider<HealthManager> healthManagerProvider, Provider<ApcCardStore> paymentCardManagerProvider,
      Provider<TrafficContractManager> trafficContractManagerProvider, Provider<TmsManager> tmsManagerProvider,
      Provider<JobInfoManager> jobInfoManagerProvider, Provider<FidoManager> fidoManagerProvider,
      Provider<PrivateXSignManager> privateXSignManagerProvider, Provider<PublicXSignManager> publicXSignManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<GhcHealthClient> ghcManagerProvider, Provider<AuthQuasarixUseCase> authQuasarixUseCaseProvider,
      Provider<AppPreferenceStore> mPayConfigValuesProvider, Provider<AuthCommonUseCase> authCommonUseCaseProvider,
      Provider<AffiliatedLoadingPopup> affiliatedLoadingPopupWindowProvider) {
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.accountMangerProvider = accountMangerProvider;
    this.nFilterKeypadProvider = nFilterKeypadProvider;
    this.userAgentManagerProvider = userAgentManagerProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.fdsLauncherProvider = fdsLauncherProvider;
    this.outLinkManagerProvider = outLinkManagerProvider;
    this.urlDispatchManagerProvider = urlDispatchManagerProvider;
    this.webManagerProvider = webManagerProvider;
    this.selveDexManagerProvider = selveDexManagerProvider;
    this.belbeNiaManagerProvider = belbeNiaManagerProvider;
    this.policyManagerProvider = policyManagerProvider;
    this.affiliateManagerProvider = affiliateManagerProvider;
    this.healthManagerProvider = healthManagerProvider;
    this.paymentCardManagerProvider = paymentCardManagerProvider;
    this.trafficContractManagerProvider = trafficContractManagerProvider;
    this.tmsManagerProvider = tmsManagerProvider;
    this.jobInfoManagerProvider = jobInfoManagerProvider;
    this.fidoManagerProvider = fidoManagerProvider;
    this.privateXSignManagerProvider = privateXSignManagerProvider;
    this.publicXSignManagerProvider = publicXSignManagerProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.ghcManagerProvider = ghcManagerProvider;
    this.authQuasarixUseCaseProvider = authQuasarixUseCaseProvider;
    this.mPayConfigValuesProvider = mPayConfigValuesProvider;
    this.authCommonUseCaseProvider = authCommonUseCaseProvider;
    this.affiliatedLoadingPopupWindowProvider = affiliatedLoadingPopupWindowProvider;
  }

  /**
   * Static factory returning the interface type. It takes the same thirty-six providers in the
   * same order as the constructor and adds no caching or checks, so two calls yield two
   * independent injectors that share the given providers.
   */
  public static MembersInjector<BridgeActivity> create(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider, Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore> accountMangerProvider, Provider<SecureKeypadController> nFilterKeypadProvider,
      Provider<UserAgentProvider> userAgentManagerProvider, Provider<ApcPreferences> appCardManagerProvider,
      Provider<FdsLauncher> fdsLauncherProvider, Provider<OutLinkManager> outLinkManagerProvider,
      Provider<UrlIntentResolver> urlDispatchManagerProvider, Provider<WebManager> webManagerProvider,
      Provider<SelveDexManager> selveDexManagerProvider, Provider<SdkInitializer> belbeNiaManagerProvider,
      Provider<PolicyView> policyManagerProvider, Provider<AffiliateManager> affiliateManagerProvider,
      Provider<HealthManager> healthManagerProvider, Provider<ApcCardStore> paymentCardManagerProvider,
      Provider<TrafficContractManager> trafficContractManagerProvider, Provider<TmsManager> tmsManagerProvider,
      Provider<JobInfoManager> jobInfoManagerProvider, Provider<FidoManager> fidoManagerProvider,
      Provider<PrivateXSignManager> privateXSignManagerProvider, Provider<PublicXSignManager> publicXSignManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<GhcHealthClient> ghcManagerProvider, Provider<AuthQuasarixUseCase> authQuasarixUseCaseProvider,
      Provider<AppPreferenceStore> mPayConfigValuesProvider, Provider<AuthCommonUseCase> authCommonUseCaseProvider,
      Provider<AffiliatedLoadingPopup> affiliatedLoadingPopupWindowProvider) {
    // The argument list must follow the constructor's parameter order exactly. Because each
    // position expects a different Provider type, a mismatch shows up as a compile error.
    return new BridgeActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, accountMangerProvider, nFilterKeypadProvider, userAgentManagerProvider, appCardManagerProvider, fdsLauncherProvider, outLinkManagerProvider, urlDispatchManagerProvider, webManagerProvider, selveDexManagerProvider, belbeNiaManagerProvider, policyManagerProvider, affiliateManagerProvider, healthManagerProvider, paymentCardManagerProvider, trafficContractManagerProvider, tmsManagerProvider, jobInfoManagerProvider, fidoManagerProvider, privateXSignManagerProvider, publicXSignManagerProvider, commonUseCaseProvider, mainUseCaseProvider, ghcManagerProvider, authQuasarixUseCaseProvider, mPayConfigValuesProvider, authCommonUseCaseProvider, affiliatedLoadingPopupWindowProvider);
  }

  /**
   * Runs thirty-six lookups strictly one after another. Each takes the object returned by
   * MethodDispatcher.dispatch for a provider field and the PROVIDER_GET selector, casts it to the
   * target type, and hands it on. A result of another type throws ClassCastException at the cast.
   * If any step throws, the fields set by earlier steps keep their new values and the later ones
   * are left untouched, so the instance can end up partly injected. Nothing here checks the
   * instance for null.
   */
  @Override
  public void injectMembers(BridgeActivity instance) {
    // The first ten lookups size their argument array from a decoded value
    BaseActivityInjector.injectMover(instance, (ActivityNavigator) MethodDispatcher.dispatch(moverProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    // The decode and the Integer.parseInt run again on this line and on each of the other nine,
    // rather than once for the method. A string that is not a decimal integer makes parseInt throw
    // NumberFormatException before the provider is touched. The ternary then picks the array
    // length: a parsed value of 2 gives an array of one null element, while 1, 0 or any negative
    // number gives a zero-length array.
    BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) MethodDispatcher.dispatch(appOptionManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) MethodDispatcher.dispatch(tamperManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectTokenManager(instance, (TokenManager) MethodDispatcher.dispatch(tokenManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) MethodDispatcher.dispatch(missionManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    // The SessionStorage2 comes from networkManagerProvider and is passed to injectNetworkManager,
    // so renaming either side without the other still compiles as long as the types line up.
    BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) MethodDispatcher.dispatch(networkManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) MethodDispatcher.dispatch(zenrerixManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) MethodDispatcher.dispatch(dataStoreManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) MethodDispatcher.dispatch(mediaPlayerControllerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    // Same decoded-length argument array as the nine lines above, but the result goes to this
    // class's static setter, which writes BridgeActivity.accountManger directly.
    injectAccountManger(instance, (AuthStateStore) MethodDispatcher.dispatch(accountMangerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    // The argument array is a literal zero-length array from here to the end of the method, so
    // these twenty-six lookups do no decoding and cannot fail in parseInt.
    injectNFilterKeypad(instance, (SecureKeypadController) MethodDispatcher.dispatch(nFilterKeypadProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectUserAgentManager(instance, (UserAgentProvider) MethodDispatcher.dispatch(userAgentManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectAppCardManager(instance, (ApcPreferences) MethodDispatcher.dispatch(appCardManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectFdsLauncher(instance, (FdsLauncher) MethodDispatcher.dispatch(fdsLauncherProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectOutLinkManager(instance, (OutLinkManager) MethodDispatcher.dispatch(outLinkManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectUrlDispatchManager(instance, (UrlIntentResolver) MethodDispatcher.dispatch(urlDispatchManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectWebManager(instance, (WebManager) MethodDispatcher.dispatch(webManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    // SelveDexManager is the only dependency type imported from a package outside the shared
    // import group, but it is looked up and stored the same way as the rest.
    injectSelveDexManager(instance, (SelveDexManager) MethodDispatcher.dispatch(selveDexManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectBelbeNiaManager(instance, (SdkInitializer) MethodDispatcher.dispatch(belbeNiaManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectPolicyManager(instance, (PolicyView) MethodDispatcher.dispatch(policyManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectAffiliateManager(instance, (AffiliateManager) MethodDispatcher.dispatch(affiliateManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectHealthManager(instance, (HealthManager) MethodDispatcher.dispatch(healthManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectPaymentCardManager(instance, (ApcCardStore) MethodDispatcher.dispatch(paymentCardManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectTrafficContractManager(instance, (TrafficContractManager) MethodDispatcher.dispatch(trafficContractManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectTmsManager(instance, (TmsManager) MethodDispatcher.dispatch(tmsManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectJobInfoManager(instance, (JobInfoManager) MethodDispatcher.dispatch(jobInfoManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectFidoManager(instance, (FidoManager) MethodDispatcher.dispatch(fidoManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    // The private and public XSign dependencies are two separate providers with separate fields,
    // looked up back to back in this order.
    injectPrivateXSignManager(instance, (PrivateXSignManager) MethodDispatcher.dispatch(privateXSignManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectPublicXSignManager(instance, (PublicXSignManager) MethodDispatcher.dispatch(publicXSignManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectCommonUseCase(instance, (CommonUseCase) MethodDispatcher.dispatch(commonUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectMainUseCase(instance, (MainUseCase) MethodDispatcher.dispatch(mainUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectGhcManager(instance, (GhcHealthClient) MethodDispatcher.dispatch(ghcManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectAuthQuasarixUseCase(instance, (AuthQuasarixUseCase) MethodDispatcher.dispatch(authQuasarixUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    // The provider's type decides the stored value: an AppPreferenceStore is cast here and stored
    // into mPayConfigValues.
    injectMPayConfigValues(instance, (AppPreferenceStore) MethodDispatcher.dispatch(mPayConfigValuesProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectAuthCommonUseCase(instance, (AuthCommonUseCase) MethodDispatcher.dispatch(authCommonUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    // Final step: once it returns, all twenty-seven fields written by this class's setters and the
    // nine values given to BaseActivityInjector have been supplied for this call.
    injectAffiliatedLoadingPopupWindow(instance, (AffiliatedLoadingPopup) MethodDispatcher.dispatch(affiliatedLoadingPopupWindowProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
  }

  /**
   * Every static setter from here down has this shape: a plain field assignment with no null check
   * and no lookup. Passing null stores null, and calling it twice keeps only the second value.
   * Because each is public and static, a caller can set one BridgeActivity field, for example in a
   * test, without building the injector or calling the other thirty-five lookups.
   */
  public static void injectAccountManger(BridgeActivity instance, AuthStateStore accountManger) {
    instance.accountManger = accountManger;
  }

  /**
   * Writes nFilterKeypad; injectMembers calls this with the SecureKeypadController taken from
   * nFilterKeypadProvider.
   */
  public static void injectNFilterKeypad(BridgeActivity instance, SecureKeypadController nFilterKeypad) {
    instance.nFilterKeypad = nFilterKeypad;
  }

  public static void injectUserAgentManager(BridgeActivity instance, UserAgentProvider userAgentManager) {
    instance.userAgentManager = userAgentManager;
  }

  public static void injectAppCardManager(BridgeActivity instance, ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  public static void injectFdsLauncher(BridgeActivity instance, FdsLauncher fdsLauncher) {
    instance.fdsLauncher = fdsLauncher;
  }

  public static void injectOutLinkManager(BridgeActivity instance, OutLinkManager outLinkManager) {
    instance.outLinkManager = outLinkManager;
  }

  /**
   * The parameter is typed UrlIntentResolver, so whatever urlDispatchManagerProvider yields must
   * be of that type or the cast in injectMembers fails before this runs.
   */
  public static void injectUrlDispatchManager(BridgeActivity instance,
      UrlIntentResolver urlDispatchManager) {
    instance.urlDispatchManager = urlDispatchManager;
  }

  public static void injectWebManager(BridgeActivity instance, WebManager webManager) {
    instance.webManager = webManager;
  }

  public static void injectSelveDexManager(BridgeActivity instance, SelveDexManager selveDexManager) {
    instance.selveDexManager = selveDexManager;
  }

  /**
   * Stores an SdkInitializer under belbeNiaManager; the field name is kept as is, and the type
   * alone ties it to belbeNiaManagerProvider.
   */
  public static void injectBelbeNiaManager(BridgeActivity instance, SdkInitializer belbeNiaManager) {
    instance.belbeNiaManager = belbeNiaManager;
  }

  public static void injectPolicyManager(BridgeActivity instance, PolicyView policyManager) {
    instance.policyManager = policyManager;
  }

  public static void injectAffiliateManager(BridgeActivity instance,
      AffiliateManager affiliateManager) {
    instance.affiliateManager = affiliateManager;
  }

  public static void injectHealthManager(BridgeActivity instance, HealthManager healthManager) {
    instance.healthManager = healthManager;
  }

  /**
   * Stores the ApcCardStore under paymentCardManager; it is a separate field and provider from
   * appCardManager, which holds an ApcPreferences.
   */
  public static void injectPaymentCardManager(BridgeActivity instance,
      ApcCardStore paymentCardManager) {
    instance.paymentCardManager = paymentCardManager;
  }

  public static void injectTrafficContractManager(BridgeActivity instance,
      TrafficContractManager trafficContractManager) {
    instance.trafficContractManager = trafficContractManager;
  }

  public static void injectTmsManager(BridgeActivity instance, TmsManager tmsManager) {
    instance.tmsManager = tmsManager;
  }

  public static void injectJobInfoManager(BridgeActivity instance, JobInfoManager jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }

  public static void injectFidoManager(BridgeActivity instance, FidoManager fidoManager) {
    instance.fidoManager = fidoManager;
  }

  public static void injectPrivateXSignManager(BridgeActivity instance,
      PrivateXSignManager privateXSignManager) {
    instance.privateXSignManager = privateXSignManager;
  }

  public static void injectPublicXSignManager(BridgeActivity instance,
      PublicXSignManager publicXSignManager) {
    instance.publicXSignManager = publicXSignManager;
  }

  public static void injectCommonUseCase(BridgeActivity instance, CommonUseCase commonUseCase) {
    instance.commonUseCase = commonUseCase;
  }

  public static void injectMainUseCase(BridgeActivity instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }

  /**
   * Writes ghcManager with the GhcHealthClient, which injectMembers looks up just after
   * mainUseCase and just before authQuasarixUseCase.
   */
  public static void injectGhcManager(BridgeActivity instance, GhcHealthClient ghcManager) {
    instance.ghcManager = ghcManager;
  }

  public static void injectAuthQuasarixUseCase(BridgeActivity instance,
      AuthQuasarixUseCase authQuasarixUseCase) {
    instance.authQuasarixUseCase = authQuasarixUseCase;
  }

  /**
   * The AppPreferenceStore from mPayConfigValuesProvider lands in mPayConfigValues; the stored
   * value is the dispatched object itself, with no wrapping.
   */
  public static void injectMPayConfigValues(BridgeActivity instance,
      AppPreferenceStore mPayConfigValues) {
    instance.mPayConfigValues = mPayConfigValues;
  }

  public static void injectAuthCommonUseCase(BridgeActivity instance,
      AuthCommonUseCase authCommonUseCase) {
    instance.authCommonUseCase = authCommonUseCase;
  }

  /**
   * Last setter; injectMembers calls it at the very end, so a failure in any earlier lookup leaves
   * affiliatedLoadingPopupWindow with whatever value it held before.
   */
  public static void injectAffiliatedLoadingPopupWindow(BridgeActivity instance,
      AffiliatedLoadingPopup affiliatedLoadingPopupWindow) {
    instance.affiliatedLoadingPopupWindow = affiliatedLoadingPopupWindow;
  }
}
