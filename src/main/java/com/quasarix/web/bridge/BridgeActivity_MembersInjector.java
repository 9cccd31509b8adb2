package com.quasarix.web.bridge;

import com.quasarix.core_libs.selvedex.SelveDexManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.AccountManager;
import unnamed.AffiliateManager;
import unnamed.AffiliatedLoadingPopupWindow;
import unnamed.AppCardManager;
import unnamed.AppOptionManager;
import unnamed.AuthCommonUseCase;
import unnamed.AuthQuasarixUseCase;
import unnamed.BaseActivityInjector;
import unnamed.CommonUseCase;
import unnamed.DataStoreManager;
import unnamed.FdsLauncher;
import unnamed.FidoManager;
import unnamed.GhcManager;
import unnamed.HealthManager;
import unnamed.BelbeNiaManager;
import unnamed.JobInfoManager;
import unnamed.MPayConfigValues;
import unnamed.MainUseCase;
import unnamed.MediaPlayerController;
import unnamed.MethodDispatcher;
import unnamed.MissionManager;
import unnamed.Mover;
import unnamed.ZenrerixManager;
import unnamed.NetworkManager;
import unnamed.OutLinkManager;
import unnamed.PaymentCardManager;
import unnamed.PolicyManager;
import unnamed.PrivateXSignManager;
import unnamed.PublicXSignManager;
import unnamed.SecureKeypad;
import unnamed.StringDecoder;
import unnamed.TamperManager;
import unnamed.TmsManager;
import unnamed.TokenManager;
import unnamed.TrafficContractManager;
import unnamed.UrlDispatchManager;
import unnamed.UserAgentManager;
import unnamed.WebManager;

/**
 * Fills the fields of a BridgeActivity from thirty-six providers. Nine fields are set through
 * BaseActivityInjector, and the other twenty-seven are set by the static helpers in this class.
 * Adding a dependency means adding a provider field, a constructor and create parameter, an
 * assignment, and a step in injectMembers.
 */
public final class BridgeActivity_MembersInjector implements MembersInjector<BridgeActivity> {
  /**
   * Providers are held rather than the values they produce. A value is only requested when
   * injectMembers runs, so one injector can fill more than one activity, and every call asks each
   * provider again.
   */
  public final Provider<Mover> moverProvider;

  public final Provider<AppOptionManager> appOptionManagerProvider;

  public final Provider<TamperManager> tamperManagerProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<MissionManager> missionManagerProvider;

  public final Provider<NetworkManager> networkManagerProvider;

  public final Provider<ZenrerixManager> zenrerixManagerProvider;

  public final Provider<DataStoreManager> dataStoreManagerProvider;

  public final Provider<MediaPlayerController> mediaPlayerControllerProvider;

  public final Provider<AccountManager> accountMangerProvider;

  public final Provider<SecureKeypad> nFilterKeypadProvider;

  public final Provider<UserAgentManager> userAgentManagerProvider;

  public final Provider<AppCardManager> appCardManagerProvider;

  public final Provider<FdsLauncher> fdsLauncherProvider;

  public final Provider<OutLinkManager> outLinkManagerProvider;

  public final Provider<UrlDispatchManager> urlDispatchManagerProvider;

  public final Provider<WebManager> webManagerProvider;

  public final Provider<SelveDexManager> selveDexManagerProvider;

  public final Provider<BelbeNiaManager> belbeNiaManagerProvider;

  public final Provider<PolicyManager> policyManagerProvider;

  public final Provider<AffiliateManager> affiliateManagerProvider;

  public final Provider<HealthManager> healthManagerProvider;

  public final Provider<PaymentCardManager> paymentCardManagerProvider;

  public final Provider<TrafficContractManager> trafficContractManagerProvider;

  public final Provider<TmsManager> tmsManagerProvider;

  public final Provider<JobInfoManager> jobInfoManagerProvider;

  public final Provider<FidoManager> fidoManagerProvider;

  public final Provider<PrivateXSignManager> privateXSignManagerProvider;

  public final Provider<PublicXSignManager> publicXSignManagerProvider;

  public final Provider<CommonUseCase> commonUseCaseProvider;

  public final Provider<MainUseCase> mainUseCaseProvider;

  public final Provider<GhcManager> ghcManagerProvider;

  public final Provider<AuthQuasarixUseCase> authQuasarixUseCaseProvider;

  public final Provider<MPayConfigValues> mPayConfigValuesProvider;

  public final Provider<AuthCommonUseCase> authCommonUseCaseProvider;

  public final Provider<AffiliatedLoadingPopupWindow> affiliatedLoadingPopupWindowProvider;

  /**
   * Each provider is stored as given, with no null check, so a null argument only shows up once
   * injectMembers reaches that provider.
   */
  public BridgeActivity_MembersInjector(Provider<Mover> moverProvider,
      Provider<AppOptionManager> appOptionManagerProvider, Provider<TamperManager> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<MissionManager> missionManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<ZenrerixManager> zenrerixManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<AccountManager> accountMangerProvider, Provider<SecureKeypad> nFilterKeypadProvider,
      Provider<UserAgentManager> userAgentManagerProvider, Provider<AppCardManager> appCardManagerProvider,
      Provider<FdsLauncher> fdsLauncherProvider, Provider<OutLinkManager> outLinkManagerProvider,
      Provider<UrlDispatchManager> urlDispatchManagerProvider, Provider<WebManager> webManagerProvider,
      Provider<SelveDexManager> selveDexManagerProvider, Provider<BelbeNiaManager> belbeNiaManagerProvider,
      Provider<PolicyManager> policyManagerProvider, Provider<AffiliateManager> affiliateManagerProvider,
      Provider<HealthManager> healthManagerProvider, Provider<PaymentCardManager> paymentCardManagerProvider,
      Provider<TrafficContractManager> trafficContractManagerProvider, Provider<TmsManager> tmsManagerProvider,
      Provider<JobInfoManager> jobInfoManagerProvider, Provider<FidoManager> fidoManagerProvider,
      Provider<PrivateXSignManager> privateXSignManagerProvider, Provider<PublicXSignManager> publicXSignManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<GhcManager> ghcManagerProvider, Provider<AuthQuasarixUseCase> authQuasarixUseCaseProvider,
      Provider<MPayConfigValues> mPayConfigValuesProvider, Provider<AuthCommonUseCase> authCommonUseCaseProvider,
      Provider<AffiliatedLoadingPopupWindow> affiliatedLoadingPopupWindowProvider) {
    // The fields are final, so this constructor is the only place they can be set. The assignments
    // follow the parameter order one for one.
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
   * Static factory that only forwards to the constructor. Each parameter has a different Provider
   * type, so passing two arguments in swapped order fails to compile instead of injecting a value
   * into the wrong field.
   */
  public static MembersInjector<BridgeActivity> create(Provider<Mover> moverProvider,
      Provider<AppOptionManager> appOptionManagerProvider, Provider<TamperManager> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<MissionManager> missionManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<ZenrerixManager> zenrerixManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<MediaPlayerController> mediaPlayerControllerProvider,
      Provider<AccountManager> accountMangerProvider, Provider<SecureKeypad> nFilterKeypadProvider,
      Provider<UserAgentManager> userAgentManagerProvider, Provider<AppCardManager> appCardManagerProvider,
      Provider<FdsLauncher> fdsLauncherProvider, Provider<OutLinkManager> outLinkManagerProvider,
      Provider<UrlDispatchManager> urlDispatchManagerProvider, Provider<WebManager> webManagerProvider,
      Provider<SelveDexManager> selveDexManagerProvider, Provider<BelbeNiaManager> belbeNiaManagerProvider,
      Provider<PolicyManager> policyManagerProvider, Provider<AffiliateManager> affiliateManagerProvider,
      Provider<HealthManager> healthManagerProvider, Provider<PaymentCardManager> paymentCardManagerProvider,
      Provider<TrafficContractManager> trafficContractManagerProvider, Provider<TmsManager> tmsManagerProvider,
      Provider<JobInfoManager> jobInfoManagerProvider, Provider<FidoManager> fidoManagerProvider,
      Provider<PrivateXSignManager> privateXSignManagerProvider, Provider<PublicXSignManager> publicXSignManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<GhcManager> ghcManagerProvider, Provider<AuthQuasarixUseCase> authQuasarixUseCaseProvider,
      Provider<MPayConfigValues> mPayConfigValuesProvider, Provider<AuthCommonUseCase> authCommonUseCaseProvider,
      Provider<AffiliatedLoadingPopupWindow> affiliatedLoadingPopupWindowProvider) {
    return new BridgeActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, accountMangerProvider, nFilterKeypadProvider, userAgentManagerProvider, appCardManagerProvider, fdsLauncherProvider, outLinkManagerProvider, urlDispatchManagerProvider, webManagerProvider, selveDexManagerProvider, belbeNiaManagerProvider, policyManagerProvider, affiliateManagerProvider, healthManagerProvider, paymentCardManagerProvider, trafficContractManagerProvider, tmsManagerProvider, jobInfoManagerProvider, fidoManagerProvider, privateXSignManagerProvider, publicXSignManagerProvider, commonUseCaseProvider, mainUseCaseProvider, ghcManagerProvider, authQuasarixUseCaseProvider, mPayConfigValuesProvider, authCommonUseCaseProvider, affiliatedLoadingPopupWindowProvider);
  }

  /**
   * Fields are set one after another in a fixed order, with the nine BaseActivityInjector fields
   * first. If any step throws, the method stops there: fields set by earlier steps keep their new
   * values and later fields keep whatever they held before. Each result is cast to the field's
   * type, so a provider that yields another type throws ClassCastException at its own step.
   */
  @Override
  public void injectMembers(BridgeActivity instance) {
    // The first ten lookups size their argument array from a decoded value
    BaseActivityInjector.injectMover(instance, (Mover) MethodDispatcher.dispatch(moverProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    // The expression gives an array of length 1 when the decoded number is greater than 1, and of
    // length 0 otherwise. The single slot of a length-1 array stays null. If the decoded text is
    // not a plain integer, Integer.parseInt throws NumberFormatException and none of the later
    // fields are set. The same expression is evaluated again on each of these ten lines rather
    // than computed once.
    BaseActivityInjector.injectAppOptionManager(instance, (AppOptionManager) MethodDispatcher.dispatch(appOptionManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectTamperManager(instance, (TamperManager) MethodDispatcher.dispatch(tamperManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectTokenManager(instance, (TokenManager) MethodDispatcher.dispatch(tokenManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectMissionManager(instance, (MissionManager) MethodDispatcher.dispatch(missionManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectNetworkManager(instance, (NetworkManager) MethodDispatcher.dispatch(networkManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectZenrerixManager(instance, (ZenrerixManager) MethodDispatcher.dispatch(zenrerixManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectDataStoreManager(instance, (DataStoreManager) MethodDispatcher.dispatch(dataStoreManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectMediaPlayerController(instance, (MediaPlayerController) MethodDispatcher.dispatch(mediaPlayerControllerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    // From this line on, fields are set by this class's own helpers instead of
    // BaseActivityInjector.
    injectAccountManger(instance, (AccountManager) MethodDispatcher.dispatch(accountMangerProvider, MethodDispatcher.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode(28364166, new byte[]{-86}, -1087615621, 1606090249, false)) > 1 ? 1 : 0]));
    // From here to the end, every lookup passes a fixed empty argument array instead of a computed
    // one.
    injectNFilterKeypad(instance, (SecureKeypad) MethodDispatcher.dispatch(nFilterKeypadProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectUserAgentManager(instance, (UserAgentManager) MethodDispatcher.dispatch(userAgentManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectAppCardManager(instance, (AppCardManager) MethodDispatcher.dispatch(appCardManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectFdsLauncher(instance, (FdsLauncher) MethodDispatcher.dispatch(fdsLauncherProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectOutLinkManager(instance, (OutLinkManager) MethodDispatcher.dispatch(outLinkManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectUrlDispatchManager(instance, (UrlDispatchManager) MethodDispatcher.dispatch(urlDispatchManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectWebManager(instance, (WebManager) MethodDispatcher.dispatch(webManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectSelveDexManager(instance, (SelveDexManager) MethodDispatcher.dispatch(selveDexManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectBelbeNiaManager(instance, (BelbeNiaManager) MethodDispatcher.dispatch(belbeNiaManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectPolicyManager(instance, (PolicyManager) MethodDispatcher.dispatch(policyManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectAffiliateManager(instance, (AffiliateManager) MethodDispatcher.dispatch(affiliateManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectHealthManager(instance, (HealthManager) MethodDispatcher.dispatch(healthManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectPaymentCardManager(instance, (PaymentCardManager) MethodDispatcher.dispatch(paymentCardManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectTrafficContractManager(instance, (TrafficContractManager) MethodDispatcher.dispatch(trafficContractManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectTmsManager(instance, (TmsManager) MethodDispatcher.dispatch(tmsManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectJobInfoManager(instance, (JobInfoManager) MethodDispatcher.dispatch(jobInfoManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectFidoManager(instance, (FidoManager) MethodDispatcher.dispatch(fidoManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectPrivateXSignManager(instance, (PrivateXSignManager) MethodDispatcher.dispatch(privateXSignManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectPublicXSignManager(instance, (PublicXSignManager) MethodDispatcher.dispatch(publicXSignManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectCommonUseCase(instance, (CommonUseCase) MethodDispatcher.dispatch(commonUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectMainUseCase(instance, (MainUseCase) MethodDispatcher.dispatch(mainUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectGhcManager(instance, (GhcManager) MethodDispatcher.dispatch(ghcManagerProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectAuthQuasarixUseCase(instance, (AuthQuasarixUseCase) MethodDispatcher.dispatch(authQuasarixUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectMPayConfigValues(instance, (MPayConfigValues) MethodDispatcher.dispatch(mPayConfigValuesProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectAuthCommonUseCase(instance, (AuthCommonUseCase) MethodDispatcher.dispatch(authCommonUseCaseProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
    injectAffiliatedLoadingPopupWindow(instance, (AffiliatedLoadingPopupWindow) MethodDispatcher.dispatch(affiliatedLoadingPopupWindowProvider, MethodDispatcher.PROVIDER_GET, new Object[0]));
  }

  /**
   * Static, so other code can set this one field without building an injector. The value is stored
   * as passed, so a null argument leaves the field null. Every helper below follows the same
   * pattern for its own field.
   */
  public static void injectAccountManger(BridgeActivity instance, AccountManager accountManger) {
    instance.accountManger = accountManger;
  }

  public static void injectNFilterKeypad(BridgeActivity instance, SecureKeypad nFilterKeypad) {
    instance.nFilterKeypad = nFilterKeypad;
  }

  public static void injectUserAgentManager(BridgeActivity instance, UserAgentManager userAgentManager) {
    instance.userAgentManager = userAgentManager;
  }

  public static void injectAppCardManager(BridgeActivity instance, AppCardManager appCardManager) {
    instance.appCardManager = appCardManager;
  }

  public static void injectFdsLauncher(BridgeActivity instance, FdsLauncher fdsLauncher) {
    instance.fdsLauncher = fdsLauncher;
  }

  public static void injectOutLinkManager(BridgeActivity instance, OutLinkManager outLinkManager) {
    instance.outLinkManager = outLinkManager;
  }

  public static void injectUrlDispatchManager(BridgeActivity instance,
      UrlDispatchManager urlDispatchManager) {
    instance.urlDispatchManager = urlDispatchManager;
  }

  public static void injectWebManager(BridgeActivity instance, WebManager webManager) {
    instance.webManager = webManager;
  }

  public static void injectSelveDexManager(BridgeActivity instance, SelveDexManager selveDexManager) {
    instance.selveDexManager = selveDexManager;
  }

  public static void injectBelbeNiaManager(BridgeActivity instance, BelbeNiaManager belbeNiaManager) {
    instance.belbeNiaManager = belbeNiaManager;
  }

  public static void injectPolicyManager(BridgeActivity instance, PolicyManager policyManager) {
    instance.policyManager = policyManager;
  }

  public static void injectAffiliateManager(BridgeActivity instance,
      AffiliateManager affiliateManager) {
    instance.affiliateManager = affiliateManager;
  }

  public static void injectHealthManager(BridgeActivity instance, HealthManager healthManager) {
    instance.healthManager = healthManager;
  }

  public static void injectPaymentCardManager(BridgeActivity instance,
      PaymentCardManager paymentCardManager) {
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

  public static void injectGhcManager(BridgeActivity instance, GhcManager ghcManager) {
    instance.ghcManager = ghcManager;
  }

  public static void injectAuthQuasarixUseCase(BridgeActivity instance,
      AuthQuasarixUseCase authQuasarixUseCase) {
    instance.authQuasarixUseCase = authQuasarixUseCase;
  }

  public static void injectMPayConfigValues(BridgeActivity instance,
      MPayConfigValues mPayConfigValues) {
    instance.mPayConfigValues = mPayConfigValues;
  }

  public static void injectAuthCommonUseCase(BridgeActivity instance,
      AuthCommonUseCase authCommonUseCase) {
    instance.authCommonUseCase = authCommonUseCase;
  }

  public static void injectAffiliatedLoadingPopupWindow(BridgeActivity instance,
      AffiliatedLoadingPopupWindow affiliatedLoadingPopupWindow) {
    instance.affiliatedLoadingPopupWindow = affiliatedLoadingPopupWindow;
  }
}
