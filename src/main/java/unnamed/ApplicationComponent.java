/*
 * Wires the app's object graph by hand in the form of a Dagger/Hilt component tree.
 * AppComponentImpl holds one memoizing provider per app-wide singleton, and a single
 * SwitchingProvider keyed by an id backs all of them. Its plain factory methods build network
 * clients, Retrofit services and repositories afresh on every call. The retained, activity,
 * service and view model builders and components hang off that one instance and read its fields.
 * The view model component's map builds each screen's ViewModel on demand. Every provider must be
 * assigned in initialize before any get() runs, and every builder needs its required input set
 * before build().
 */
package unnamed;
import com.quasarix.affiliate.data.service.AffiliateCardApisService;
import com.quasarix.affiliate.data.service.AffiliateFireApisService;
import com.quasarix.affiliate.data.service.AffiliateLifeApisService;
import com.quasarix.affiliate.data.service.AffiliateQuasarixApisService;
import com.quasarix.affiliate.data.service.AffiliateStockApisService;
import com.quasarix.auth.data.card.service.AuthCardService;
import com.quasarix.auth.data.card.service.AuthCardWCMSService;
import com.quasarix.auth.data.common.service.AuthCommonService;
import com.quasarix.auth.data.common.service.AuthCommonWCMSService;
import com.quasarix.auth.data.face.service.FaceCertService;
import com.quasarix.auth.data.face.service.FaceCertWcmsService;
import com.quasarix.auth.data.idcard.service.IdCardCertService;
import com.quasarix.auth.data.idcard.service.IdCardCertWcmsService;
import com.quasarix.auth.data.monimocert.service.AuthQuasarixService;
import com.quasarix.auth.data.phone.service.AuthPhoneService;
import com.quasarix.autologin.data.service.AutoLoginApisService;
import com.quasarix.common.data.service.CommonQuasarixApisService;
import com.quasarix.common.data.service.CommonWCMSService;
import com.quasarix.common.presentation.manager.SignUpPopupManagerImpl;
import com.quasarix.health.data.service.HealthWalkService;
import com.quasarix.health.data.service.HealthWalkWCMSService;
import com.quasarix.intro.data.intro.service.IntroCdnService;
import com.quasarix.intro.data.intro.service.IntroQuasarixApisService;
import com.quasarix.intro.data.intro.service.IntroWCMSService;
import com.quasarix.intro.data.login.service.LoginService;
import com.quasarix.intro.data.onboard.service.OnboardService;
import com.quasarix.intro.data.onboard.service.OnboardWCMSService;
import com.quasarix.intro.presentation.migration.manager.MigrationManager;
import com.quasarix.monimopay.data.api.OpenApcWcmsApiService;
import com.quasarix.monimopay.presentation.main.model.manager.BannerManager;
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeManager;
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeValidManager;
import com.quasarix.monimopay.presentation.main.model.manager.PcConnectManager;
import com.quasarix.monimopay.presentation.main.model.manager.QrCodeManager;
import com.quasarix.monimopay.presentation.main.model.manager.ToolTipManager;
import com.quasarix.notification.data.service.NotificationApisService;
import com.quasarix.profile.data.service.ProfileService;
import com.quasarix.profile.data.service.ProfileWCMSService;
import com.quasarix.settings.data.service.SettingsApisService;
import com.quasarix.token.data.service.TokenService;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import com.belrelor.appcard.data.cookie.ApcCookieJar_Factory;
import com.belrelor.appcard.data.client.AppCardClient;
import com.belrelor.appcard.data.config.ConfigValue;
import com.belrelor.appcard.di.ConfigModule;
import com.belrelor.appcard.di.RepositoryModule;
import com.belrelor.appcard.di.UseCaseModule;
import com.belrelor.appcard.domain.repository.AppCardRepository;
import com.belrelor.appcard.domain.usecase.MainUseCase;
import com.belrelor.appcard.domain.usecase.ManagementUseCase;
import com.belrelor.appcard.domain.usecase.PaymentUseCase;
import com.belrelor.appcard.domain.usecase.RegistrationUseCase;
import com.belrelor.appcard.manager.AppCardManagerImpl;
import com.belrelor.appcard.manager.E2EValidManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ViewModelLifecycle;
import com.quasarix.core_libs.selvedex.SelveDexManager;
import com.quasarix.core_libs.ums.receiver.PushNotiInterceptReceiver;
import com.quasarix.monimopay.presentation.di.ManagerModule_ProvideBannerManagerFactory;
import com.quasarix.monimopay.presentation.di.ManagerModule_ProvideBarcodeManagerFactory;
import com.quasarix.monimopay.presentation.di.ManagerModule_ProvideBarcodeValidManagerFactory;
import com.quasarix.monimopay.presentation.di.ManagerModule_ProvideQrCodeManagerFactory;
import com.quasarix.monimopay.presentation.di.ManagerModule_ProvideToolTipManagerFactory;
import com.quasarix.monimopay.presentation.main.model.manager.LogManagerImpl;
import com.quasarix.affiliate.presentation.manager.AffiliateManagerImpl;
import com.quasarix.monimopay.presentation.atoa.manager.AToAKakaoPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToALPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.TrafficContractManagerImpl;
import com.quasarix.monimopay.presentation.atoa.manager.TrafficContractManagerImpl_MembersInjector;
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager;
import com.quasarix.monimopay.presentation.di.ManagerModule_ProvideAToAKakaoPayManagerFactory;
import com.quasarix.monimopay.presentation.di.ManagerModule_ProvideAToALPayManagerFactory;
import com.quasarix.monimopay.presentation.di.ManagerModule_ProvideAuthManagerFactory;
import com.quasarix.monimopay.presentation.di.ManagerModule_ProvideTrafficManagerFactory;
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager;
import com.quasarix.token.presentation.manager.TokenManagerImpl;
import com.quasarix.util.di.UtilModule;
import com.quasarix.util.e2e.E2EManager;
import com.quasarix.web.media.service.MediaService;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import net.ib.android.smcard.QuasarixApplication;
import net.ib.android.smcard.refac.common.mission.MissionManager;
import net.ib.android.smcard.refac.di.CoroutinesDispatchersModule;
import net.ib.android.smcard.refac.ui.monimopay.main.model.manager.PaymentCardManager;

import com.soltato.e2e.MagicSE2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Only a namespace. The nested classes do all the work, and the outer class holds no state of its
 * own.
 */
public final class ApplicationComponent {

  /**
   * The root of the graph, one per application. Its fields are lazy providers that initialize
   * fills in, and the inject methods and entry-point getters read them. The package-private and
   * private provide* methods assemble the HTTP and repository chains each time they are called. As
   * AppCardManagerImpl's entry point, it hands out the app-card use cases and client from the same
   * singletons the rest of the graph uses.
   */
  public static final class AppComponentImpl extends AppComponents.AppComponentBase implements AppCardManagerImpl.AppCardManagerEntryPoint {
    /**
     * Id 0, one AppSession per component. The same DoubleCheck is exposed again as
     * quasarixPayConfigValue, so both fields return one object. Most repositories built with
     * providePreferences take it as their first argument.
     */
    public Provider<AppSession> authProvider;

    /**
     * Id 1. The network client reads it, and so do both request interceptors and the retry
     * interceptor each time a client is built. The migration, intro and affiliate managers read it
     * too, among others.
     */
    public Provider<E2EKeyManager> applicationService;

    /**
     * Id 2. Every OkHttpClient built in this class takes it as its last argument, and
     * injectQuasarixApplication hands it to the application as its second member.
     */
    public Provider<SdkInitializer> cryptoProvider;

    /**
     * Id 3. Only providePreferences reads it, so every ApiServiceImpl built here shares this one
     * network client.
     */
    public Provider<NetworkClient> networkProvider;

    /**
     * Id 4, a RetrofitClient over the crypto provider. getTossClient returns it, RepositoryAdapter
     * receives it, and so does each AToATossUseCase the view model map builds. It is not one of
     * the Retrofit instances that the provide*Retrofit methods create.
     */
    public Provider<RetrofitClient> secureStore;

    /**
     * Id 5, the app-wide coroutine scope. Managers whose work outlives a screen receive it, and so
     * do the migration manager and ApcService factories.
     */
    public Provider<CoroutineScope> coroutineScope;

    /**
     * Id 41, an EncryptedPreferenceStore built from the application alone. Also exposed as
     * securityManager. Web view models receive it through injectDataStoreManager.
     */
    public Provider<SessionStore> authService;

    /**
     * Id 42, built from the application and authService. Both request interceptors read it as
     * their first argument.
     */
    public Provider<UserAgentProvider> dataSource;

    /**
     * Id 39, an AppDataStoreImpl with no constructor inputs. Also exposed as sessionManager. Web
     * view models receive it through injectAppOptionManager.
     */
    public Provider<AppDataStore> migrationCache;

    /**
     * Id 40, a NetworkInfoHolder with no inputs. Also exposed as networkManager.
     */
    public Provider<SessionStorage2> remoteSource;

    /**
     * Id 6, a CookieBridge. Both request interceptors and the retry interceptor share it, as do
     * LogTracker and AppInitializer.
     */
    public Provider<CookieStore> clientConfig;

    /**
     * Id 7, a TokenManagerImpl, also exposed as preferenceManager. The Quasarix auth interceptor
     * reads it, so building any Quasarix or WCMS client first builds this manager and its token
     * chain.
     */
    public Provider<TokenManager> webNavigator;

    /**
     * Id 78, a MediaSessionSource over the mediaManager singleton.
     */
    public Provider<MediaSessionSource> mediaSessionSource;

    /**
     * Id 8, built from the application and authService. Also exposed as fidoManager.
     */
    public Provider<FidoAuthManager2> fidoAuthManager;

    /**
     * Id 47, a ConversionAgeGate built from the scope, externalEnterManager, authService,
     * remoteSource and jobInfoManager. Also exposed as accountManager.
     */
    public Provider<AuthStateStore> migrationSource;

    /**
     * Id 9, a QuasarixCertManager. PrivateXSignManager (id 53) takes the same four inputs.
     */
    public Provider<QuasarixCertManager> migrationClock;

    /**
     * Id 10, an ApiClientProvider. The Samsung Pay availability repository reads it, and so does
     * the SamsungPayManager built for the charge card main screen.
     */
    public Provider<ApiClientProvider> providerApiClient;

    /**
     * Id 17, built by ManagerModule with no inputs. barcodeManager (id 38) and the barcode and QR
     * expansion screens also receive it.
     */
    public Provider<BarcodeValidManager> barcodeValidManager;

    /**
     * Id 38. Its construction calls providePaymentRepository twice, once inside MainUseCase and
     * once as a bare argument, so the manager holds two separate repositories, each with its own
     * ApiServiceImpl.
     */
    public Provider<BarcodeManager> barcodeManager;

    public Provider<QrCodeManager> qrCodeManager;

    /**
     * Id 19. Its first get() runs provideCommonRepository, which builds one Quasarix and one WCMS
     * client that the banner manager then keeps.
     */
    public Provider<BannerManager> bannerManager;

    /**
     * Id 77. It wraps a new PcConnectUseCase over the shared config value and app-card repository.
     */
    public Provider<PcConnectManager> pcConnectManager;

    /**
     * Id 20, built from the AppSession alone.
     */
    public Provider<ToolTipManager> toolTipManager;

    /**
     * Id 43, a SessionController over activityProvider2. The network client (id 3) takes it, so
     * building the network client also builds the shared AppCardManagerImpl.
     */
    public Provider<SessionTimer> sessionTimer;

    /**
     * Id 14. injectPackageEventReceiver copies it into each receiver it injects.
     */
    public Provider<ScanController> scanController;

    /**
     * Id 12, produced by AppModule.provideAppState from the application and the scope.
     */
    public Provider<TamperDetector> tamperDetector;

    /**
     * Id 13, produced by AppModule.provideResources. QuasarixCertManager and both X-Sign managers
     * wrap it.
     */
    public Provider<MagicXSignManager> magicXSignManager;

    /**
     * Id 15. It needs externalEnterManager (id 68), which initialize assigns much later. This
     * works because providers are only called after initialize has returned.
     */
    public Provider<SelveDexManager> selveDexManager;

    /**
     * Id 11. It is the first member injected into the application. One get() pulls in seven other
     * singletons, webNavigator among them, and so the default token HTTP chain.
     */
    public Provider<ActivityLifecycleTracker> cacheProvider;

    /**
     * Id 16. mediaSessionSource and every MediaService injected by a service component share it.
     */
    public Provider<MediaManager> mediaManager;

    /**
     * Id 21, a PayDataStore with no inputs. The navigator, JobStateManager, PayMover and several
     * pay screens share it.
     */
    public Provider<PayDataHolder> dependency28;

    /**
     * The ActivityNavigator that every activity and dialog injection receives (as in ComponentGraph).
     */
    public Provider<ActivityNavigator> dialogBase;

    /**
     * Id 23, a MissionManager. Also exposed as loginManager, and set on every web view model as
     * its mission manager.
     */
    public Provider<ActivityEventBridge> dependency30;

    /**
     * Id 24, the memoized AppCardManagerImpl. Case 28 casts its value back to AppCardManagerImpl,
     * which only works while this field wraps id 24.
     */
    public Provider<ApcPreferences> activityProvider2;

    /**
     * The bare SwitchingProvider for id 24, with no DoubleCheck around it. Each get() here
     * constructs a new AppCardManagerImpl, whereas activityProvider2 returns the one shared
     * instance.
     */
    public Provider<AppCardManagerImpl> appCardManager;

    /**
     * Id 25, from UtilModule. e2eManager (id 26) is built over it.
     */
    public Provider<MagicSE2> magicSE2;

    /**
     * Id 26. getE2EManager returns it, and the app-card client takes it together with
     * e2eValidManager.
     */
    public Provider<E2EManager> e2eManager;

    /**
     * Id 27. It is the first argument of every app-card use case, including the VerifyUseCase,
     * PaymentCodeUseCase and PcConnectUseCase built outside the switch.
     */
    public Provider<ConfigValue> configValue;

    /**
     * Id 28, built by the app-card NetworkModule from the shared AppCardManagerImpl.
     */
    public Provider<E2EValidManager> e2eValidManager;

    /**
     * Id 29. It gets its own new ApcCookieJar, separate from the jar the network client receives
     * in case 3.
     */
    public Provider<AppCardClient> appCardClient;

    /**
     * Id 30, the single repository that every app-card use case in this component shares.
     */
    public Provider<AppCardRepository> appCardRepository;

    /**
     * Ids 31 to 34 are the four app-card use cases. UseCaseModule builds each one from configValue
     * and appCardRepository, so all four share one repository.
     */
    public Provider<MainUseCase> mainUseCase;

    public Provider<ManagementUseCase> managementUseCase;

    public Provider<RegistrationUseCase> registrationUseCase;

    public Provider<PaymentUseCase> paymentUseCase;

    /**
     * Id 79. Unlike ids 31 to 34, it takes only the repository.
     */
    public Provider<com.belrelor.appcard.domain.usecase.InitUseCase> initUseCase;

    /**
     * Id 35, a PaymentCardManager. Also exposed as payRepository. Several pay and settings screens
     * receive this one instance.
     */
    public Provider<ApcCardStore> dependency47;

    /**
     * Id 36, an FdsInfoClient. provideCommonUseCaseRepository pairs it with a fresh common
     * repository on every call.
     */
    public Provider<FdsManager> fdsManager;

    /**
     * Id 37, a LogManagerImpl. Its first get() builds a common use case repository, and with it
     * two HTTP clients. SimplePasswordInputViewModel receives it.
     */
    public Provider<SignDigitalAflSubmitter> dependency53;

    // The names ActivityComponentBuilders.ActivityCImpl reads, each the binding of the type its injector takes.
    public Provider<AppDataStore> sessionManager;

    /**
     * Id 44. It is built with the common repository, so its first get() builds a Quasarix and a
     * WCMS client.
     */
    public Provider<TamperMonitor> tamperManager;

    /**
     * The same DoubleCheck as webNavigator, copied at the end of initialize.
     */
    public Provider<TokenManager> preferenceManager;

    /**
     * The same DoubleCheck as dependency30.
     */
    public Provider<ActivityEventBridge> loginManager;

    /**
     * The same DoubleCheck as remoteSource.
     */
    public Provider<SessionStorage2> networkManager;

    /**
     * Id 45, a LogTracker over the application, scope, migrationCache and clientConfig.
     */
    public Provider<UiEventSink> zenrerixManager;

    /**
     * The same DoubleCheck as authService.
     */
    public Provider<SessionStore> securityManager;

    /**
     * Id 46, a JobStateManager built from authService and dependency28. Case 55 casts its value to
     * JobStateManager, so this binding has to keep returning that class.
     */
    public Provider<AuthStateStore2> jobInfoManager;

    /**
     * The same DoubleCheck as migrationSource.
     */
    public Provider<AuthStateStore> accountManager;

    /**
     * The same DoubleCheck as fidoAuthManager.
     */
    public Provider<FidoAuthManager2> fidoManager;

    /**
     * Id 48, a PublicXSignManager wrapping magicXSignManager.
     */
    public Provider<PublicXSignManager> publicXSignManager;

    /**
     * Copied from authProvider with a raw cast. Its get() returns the AppSession built by id 0,
     * typed here as AppPreferenceStore.
     */
    public Provider<AppPreferenceStore> quasarixPayConfigValue;

    /**
     * Id 49, an OutLinkManager. Its first get() builds a common repository, and with it two HTTP
     * clients.
     */
    public Provider<OutLinkManager> urlSchemeManager;

    /**
     * Id 50, the IO dispatcher binding. createTokenHelper does not read this field.
     */
    public Provider<CoroutineDispatcher> ioDispatcher;

    /**
     * The same DoubleCheck as dependency47.
     */
    public Provider<ApcCardStore> payRepository;

    // The bridge screens' members (BridgeActivity_MembersInjector's types).
    public Provider<WebManager> webManager;

    /**
     * Id 52, a TmsManager built from the application alone.
     */
    public Provider<TmsManager> tmsManager;

    /**
     * Id 53. It takes the same four inputs as QuasarixCertManager (id 9).
     */
    public Provider<PrivateXSignManager> privateXSignManager;

    public Provider<PolicyView> policyView;

    /**
     * Id 55, a JobInfoManager that wraps the same JobStateManager jobInfoManager returns.
     */
    public Provider<JobInfoManager> jobInfoHolder;

    public Provider<HealthManager> healthManager;

    public Provider<GhcHealthClient> ghcHealthClient;

    /**
     * Id 58, a FidoManager built from the application and authService. It is a separate object
     * from fidoAuthManager (id 8).
     */
    public Provider<FidoManager> bridgeFidoManager;

    /**
     * Id 59. Its first get() runs provideAffiliateRepository once, so the five affiliate
     * repositories and their clients live as long as this singleton.
     */
    public Provider<AffiliateManager> affiliateManager;

    /**
     * Id 64. The traffic manager singleton is set on it after construction.
     */
    public Provider<TrafficContractManager> trafficContractManager;

    // The pay managers the screens inject (ManagerModule's bindings).
    public Provider<TrafficManager> trafficManager;

    /**
     * Id 61, built by ManagerModule from fidoAuthManager.
     */
    public Provider<AuthManager> authManager;

    /**
     * Id 62. Its KakaoPayCardRepository comes from provideAuthHelper and is built once.
     */
    public Provider<AToAKakaoPayManager> kakaoPayManager;

    /**
     * Id 63. It wraps a new AToALPayUseCase with its own ApiServiceImpl.
     */
    public Provider<AToALPayManager> lPayManager;

    // Singletons the view models inject.
    public Provider<DataStoreManager> dataStoreManager;

    /**
     * Id 66, built over migrationCache.
     */
    public Provider<AppOptionManager> appOptionManager;

    /**
     * Id 67. Its auto-login repository and Quasarix client are built once, on first get().
     */
    public Provider<AutoLoginManager> autoLoginManager;

    /**
     * Id 68, built with no inputs. selveDexManager and migrationSource both read it.
     */
    public Provider<ExternalEnterManager> externalEnterManager;

    /**
     * Id 69, a QuaviFenControllerImpl over the scope. Web view models also receive it through
     * injectQuaviFenInterface.
     */
    public Provider<QuaviFenController> quaviFenController;

    public Provider<QuaviFenController2> quaviFenController2;

    /**
     * Id 71. Its first get() builds the intro use case and a token helper, five HTTP clients in
     * all, and keeps them for the component's life.
     */
    public Provider<IntroManager> introManager;

    /**
     * Id 72, an AppInitializer. Its first get() forces fifteen singletons plus the application,
     * including tamperManager with its two clients.
     */
    public Provider<CallbackRegistrar> initManager;

    /**
     * Id 73, a QuasarixPayRegistrationManagerImpl.
     */
    public Provider<QuasarixPayApi> quasarixPayApi;

    /**
     * Id 74, built by ManagerModule with a new SimplePayListRepository.
     */
    public Provider<com.quasarix.monimopay.presentation.atoa.manager.AToAManager> aToAManager;

    /**
     * Id 75, built as a LoginManagerImpl. Its first get() builds six HTTP clients.
     */
    public Provider<LoginRepository> loginRepository;

    /**
     * Id 76, a PayMover over dependency28.
     */
    public Provider<com.quasarix.monimopay.presentation.common.mover.PayMover> payMover;

    /**
     * Passed to every SwitchingProvider and child builder, so they all read the fields of this one
     * instance.
     */
    public final AppComponentImpl appComponent = this;

    /**
     * The source of the Application for every switch case and every factory method that needs one.
     */
    public final ApplicationContextModule appModule;

    public final PayMoverModule payMoverModule;

    /**
     * No provider is called while the component is constructed. Objects come into being only when
     * a field's get() is first called.
     */
    AppComponentImpl(ApplicationContextModule appModule, PayMoverModule payMoverModule) {
      this.appModule = appModule;
      this.payMoverModule = payMoverModule;

      // Sets up the provider fields.
      initialize(appModule, payMoverModule);
    }

    /**
     * As DaggerQuasarixAppComponent.initialize: each binding is a DoubleCheck over a switching
     * provider keyed by its id (see SwitchingProvider.get).
     */
    private void initialize(ApplicationContextModule appModuleParam, PayMoverModule payMoverModuleParam) {
      // Assignment order here does not follow dependency order. Each SwitchingProvider reads other
      // fields only inside get(), so networkProvider (id 3) can be assigned before the
      // sessionTimer (id 43) it needs. Calling any get() before this method finishes would find
      // fields that are still null.
      authProvider = DoubleCheck.provider(new SwitchingProvider<AppSession>(appComponent, 0));
      applicationService = DoubleCheck.provider(new SwitchingProvider<E2EKeyManager>(appComponent, 1));
      cryptoProvider = DoubleCheck.provider(new SwitchingProvider<SdkInitializer>(appComponent, 2));
      networkProvider = DoubleCheck.provider(new SwitchingProvider<NetworkClient>(appComponent, 3));
      secureStore = DoubleCheck.provider(new SwitchingProvider<RetrofitClient>(appComponent, 4));
      coroutineScope = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(appComponent, 5));
      clientConfig = DoubleCheck.provider(new SwitchingProvider<CookieStore>(appComponent, 6));
      webNavigator = DoubleCheck.provider(new SwitchingProvider<TokenManager>(appComponent, 7));
      fidoAuthManager = DoubleCheck.provider(new SwitchingProvider<FidoAuthManager2>(appComponent, 8));
      migrationClock = DoubleCheck.provider(new SwitchingProvider<QuasarixCertManager>(appComponent, 9));
      providerApiClient = DoubleCheck.provider(new SwitchingProvider<ApiClientProvider>(appComponent, 10));
      cacheProvider = DoubleCheck.provider(new SwitchingProvider<ActivityLifecycleTracker>(appComponent, 11));
      tamperDetector = DoubleCheck.provider(new SwitchingProvider<TamperDetector>(appComponent, 12));
      magicXSignManager = DoubleCheck.provider(new SwitchingProvider<MagicXSignManager>(appComponent, 13));
      scanController = DoubleCheck.provider(new SwitchingProvider<ScanController>(appComponent, 14));
      selveDexManager = DoubleCheck.provider(new SwitchingProvider<SelveDexManager>(appComponent, 15));
      mediaManager = DoubleCheck.provider(new SwitchingProvider<MediaManager>(appComponent, 16));
      // Ids need not follow field order, as 78 here and 77 and 79 below show. Each one only has to
      // match its case in SwitchingProvider.get, and no two fields may share an id without sharing
      // a binding.
      mediaSessionSource = DoubleCheck.provider(new SwitchingProvider<MediaSessionSource>(appComponent, 78));
      barcodeValidManager = DoubleCheck.provider(new SwitchingProvider<BarcodeValidManager>(appComponent, 17));
      qrCodeManager = DoubleCheck.provider(new SwitchingProvider<QrCodeManager>(appComponent, 18));
      bannerManager = DoubleCheck.provider(new SwitchingProvider<BannerManager>(appComponent, 19));
      toolTipManager = DoubleCheck.provider(new SwitchingProvider<ToolTipManager>(appComponent, 20));
      dependency28 = DoubleCheck.provider(new SwitchingProvider<PayDataHolder>(appComponent, 21));
      dialogBase = DoubleCheck.provider(new SwitchingProvider<ActivityNavigator>(appComponent, 22));
      dependency30 = DoubleCheck.provider(new SwitchingProvider<ActivityEventBridge>(appComponent, 23));
      // The inner assignment keeps the bare provider in appCardManager and gives activityProvider2
      // the memoized wrapper. The raw cast bridges their different type arguments.
      activityProvider2 = DoubleCheck.provider((Provider) (appCardManager = new SwitchingProvider<AppCardManagerImpl>(appComponent, 24)));
      magicSE2 = DoubleCheck.provider(new SwitchingProvider<MagicSE2>(appComponent, 25));
      e2eManager = DoubleCheck.provider(new SwitchingProvider<E2EManager>(appComponent, 26));
      configValue = DoubleCheck.provider(new SwitchingProvider<ConfigValue>(appComponent, 27));
      e2eValidManager = DoubleCheck.provider(new SwitchingProvider<E2EValidManager>(appComponent, 28));
      appCardClient = DoubleCheck.provider(new SwitchingProvider<AppCardClient>(appComponent, 29));
      appCardRepository = DoubleCheck.provider(new SwitchingProvider<AppCardRepository>(appComponent, 30));
      mainUseCase = DoubleCheck.provider(new SwitchingProvider<MainUseCase>(appComponent, 31));
      managementUseCase = DoubleCheck.provider(new SwitchingProvider<ManagementUseCase>(appComponent, 32));
      registrationUseCase = DoubleCheck.provider(new SwitchingProvider<RegistrationUseCase>(appComponent, 33));
      paymentUseCase = DoubleCheck.provider(new SwitchingProvider<PaymentUseCase>(appComponent, 34));
      initUseCase = DoubleCheck.provider(new SwitchingProvider<com.belrelor.appcard.domain.usecase.InitUseCase>(appComponent, 79));
      dependency47 = DoubleCheck.provider(new SwitchingProvider<ApcCardStore>(appComponent, 35));
      fdsManager = DoubleCheck.provider(new SwitchingProvider<FdsManager>(appComponent, 36));
      dependency53 = DoubleCheck.provider(new SwitchingProvider<SignDigitalAflSubmitter>(appComponent, 37));
      barcodeManager = DoubleCheck.provider(new SwitchingProvider<BarcodeManager>(appComponent, 38));
      pcConnectManager = DoubleCheck.provider(new SwitchingProvider<PcConnectManager>(appComponent, 77));
      migrationCache = DoubleCheck.provider(new SwitchingProvider<AppDataStore>(appComponent, 39));
      remoteSource = DoubleCheck.provider(new SwitchingProvider<SessionStorage2>(appComponent, 40));
      authService = DoubleCheck.provider(new SwitchingProvider<SessionStore>(appComponent, 41));
      dataSource = DoubleCheck.provider(new SwitchingProvider<UserAgentProvider>(appComponent, 42));
      sessionTimer = DoubleCheck.provider(new SwitchingProvider<SessionTimer>(appComponent, 43));
      tamperManager = DoubleCheck.provider(new SwitchingProvider<TamperMonitor>(appComponent, 44));
      zenrerixManager = DoubleCheck.provider(new SwitchingProvider<UiEventSink>(appComponent, 45));
      jobInfoManager = DoubleCheck.provider(new SwitchingProvider<AuthStateStore2>(appComponent, 46));
      migrationSource = DoubleCheck.provider(new SwitchingProvider<AuthStateStore>(appComponent, 47));
      publicXSignManager = DoubleCheck.provider(new SwitchingProvider<PublicXSignManager>(appComponent, 48));
      urlSchemeManager = DoubleCheck.provider(new SwitchingProvider<OutLinkManager>(appComponent, 49));
      ioDispatcher = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(appComponent, 50));
      webManager = DoubleCheck.provider(new SwitchingProvider<WebManager>(appComponent, 51));
      tmsManager = DoubleCheck.provider(new SwitchingProvider<TmsManager>(appComponent, 52));
      privateXSignManager = DoubleCheck.provider(new SwitchingProvider<PrivateXSignManager>(appComponent, 53));
      policyView = DoubleCheck.provider(new SwitchingProvider<PolicyView>(appComponent, 54));
      jobInfoHolder = DoubleCheck.provider(new SwitchingProvider<JobInfoManager>(appComponent, 55));
      healthManager = DoubleCheck.provider(new SwitchingProvider<HealthManager>(appComponent, 56));
      ghcHealthClient = DoubleCheck.provider(new SwitchingProvider<GhcHealthClient>(appComponent, 57));
      bridgeFidoManager = DoubleCheck.provider(new SwitchingProvider<FidoManager>(appComponent, 58));
      affiliateManager = DoubleCheck.provider(new SwitchingProvider<AffiliateManager>(appComponent, 59));
      trafficManager = DoubleCheck.provider(new SwitchingProvider<TrafficManager>(appComponent, 60));
      authManager = DoubleCheck.provider(new SwitchingProvider<AuthManager>(appComponent, 61));
      kakaoPayManager = DoubleCheck.provider(new SwitchingProvider<AToAKakaoPayManager>(appComponent, 62));
      lPayManager = DoubleCheck.provider(new SwitchingProvider<AToALPayManager>(appComponent, 63));
      trafficContractManager = DoubleCheck.provider(new SwitchingProvider<TrafficContractManager>(appComponent, 64));
      dataStoreManager = DoubleCheck.provider(new SwitchingProvider<DataStoreManager>(appComponent, 65));
      appOptionManager = DoubleCheck.provider(new SwitchingProvider<AppOptionManager>(appComponent, 66));
      autoLoginManager = DoubleCheck.provider(new SwitchingProvider<AutoLoginManager>(appComponent, 67));
      externalEnterManager = DoubleCheck.provider(new SwitchingProvider<ExternalEnterManager>(appComponent, 68));
      quaviFenController = DoubleCheck.provider(new SwitchingProvider<QuaviFenController>(appComponent, 69));
      quaviFenController2 = DoubleCheck.provider(new SwitchingProvider<QuaviFenController2>(appComponent, 70));
      introManager = DoubleCheck.provider(new SwitchingProvider<IntroManager>(appComponent, 71));
      initManager = DoubleCheck.provider(new SwitchingProvider<CallbackRegistrar>(appComponent, 72));
      quasarixPayApi = DoubleCheck.provider(new SwitchingProvider<QuasarixPayApi>(appComponent, 73));
      aToAManager = DoubleCheck.provider(new SwitchingProvider<com.quasarix.monimopay.presentation.atoa.manager.AToAManager>(appComponent, 74));
      loginRepository = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(appComponent, 75));
      payMover = DoubleCheck.provider(new SwitchingProvider<com.quasarix.monimopay.presentation.common.mover.PayMover>(appComponent, 76));
      // These aliases reuse the DoubleCheck objects already assigned, so sessionManager.get() and
      // migrationCache.get() return the same AppDataStoreImpl. They copy field values, so they
      // must stay after the lines they read; moved earlier, they would copy null.
      sessionManager = migrationCache;
      preferenceManager = webNavigator;
      loginManager = dependency30;
      networkManager = remoteSource;
      securityManager = authService;
      accountManager = migrationSource;
      fidoManager = fidoAuthManager;
      // A raw cast. The provider is id 0's AppSession binding seen under a different type
      // argument, and a type mismatch would surface only as a ClassCastException where the value
      // is used.
      quasarixPayConfigValue = (Provider) authProvider;
      payRepository = dependency47;
    }

    @Override
    public void injectQuasarixApplication(QuasarixApplication application) {
      // cacheProvider goes first. Its graph already builds cryptoProvider through webNavigator's
      // default HTTP client, so the next line gets the cached instance.
      QuasarixApplicationMembersInjector.injectFirstDependency(application, cacheProvider.get());
      QuasarixApplicationMembersInjector.injectSecondDependency(application, cryptoProvider.get());
    }

    /**
     * Empty: this component gives the receiver no members.
     */
    @Override
    public void injectPushNotiInterceptReceiver(PushNotiInterceptReceiver receiver) {
    }

    @Override
    public void injectPackageEventReceiver(com.quasarix.core_libs.v3.PackageEventReceiver receiver) {
      // Writes the shared ScanController straight into the receiver's field, so every receiver
      // injected here holds the same instance.
      receiver.v3Manager = scanController.get();
    }

    @Override
    public RetrofitClient getTossClient() {
      // Returns the singleton from id 4, not one of the Retrofit instances that the factory
      // methods below build.
      return secureStore.get();
    }

    // AppCardManagerImpl.AppCardManagerEntryPoint: the use cases and client AppCardManagerImpl looks up lazily.
    @Override
    public com.belrelor.appcard.domain.usecase.InitUseCase getInitUseCase() {
      return initUseCase.get();
    }

    @Override
    public RegistrationUseCase getRegistrationUseCase() {
      return registrationUseCase.get();
    }

    @Override
    public MainUseCase getMainUseCase() {
      return mainUseCase.get();
    }

    @Override
    public ConfigValue getConfigValue() {
      return configValue.get();
    }

    @Override
    public E2EManager getE2EManager() {
      return e2eManager.get();
    }

    @Override
    public AppCardClient getClient() {
      return appCardClient.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means nothing here contributes the flag, so Hilt's fragment context handling
      // keeps its default.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a fresh builder on each call, and that builder needs a SavedStateHandleHolder
      // before build().
      return new ActivityRetainedCBuilder(appComponent);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a fresh builder on each call, so each Service gets its own ServiceComponentImpl.
      return new ServiceComponentBuilderImpl(appComponent);
    }

    /**
     * Not memoized: each call builds a new ApiServiceImpl over the application and the shared
     * network client. The view model map calls it often. QuasarixAToARegViewModel's entry alone
     * makes nine ApiServiceImpl instances in one construction.
     */
    ApiServiceImpl providePreferences() {
      return new ApiServiceImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
          networkProvider.get());
    }

    /**
     * Interceptor for the default client. It takes six provider values, fetched at call time, and
     * differs from the Quasarix interceptor only in lacking webNavigator.
     */
    private E2eRequestInterceptor provideAuthInterceptor() {
      // webNavigator has to stay out of this chain. Case 7 builds webNavigator through
      // provideTokenRepository, and that chain reaches this interceptor, so reading webNavigator
      // here would re-enter its own construction.
      return
          ServiceFactory.provideService(dataSource.get(), migrationCache.get(), remoteSource.get(), authService.get(), applicationService.get(), clientConfig.get());
    }

    /**
     * Shared by the default and Quasarix clients only. The WCMS client is built without it.
     */
    private E2EResponseInterceptor provideTokenAuthenticator() {
      // applicationService and clientConfig are read when the client is built, not when a request
      // is sent.
      return RetryInterceptorFactory.provideRetryInterceptor(applicationService.get(), clientConfig.get());
    }

    private OkHttpClient provideDefaultHttpClient() {
      // The arguments go logging, auth, retry, then the crypto provider. Each call returns a new
      // OkHttpClient with new interceptors around the same singletons.
      return OkHttpClientFactory.provideOkHttpClient(LoggingInterceptorFactory.provideInterceptor(), provideAuthInterceptor(), provideTokenAuthenticator(), cryptoProvider.get());
    }

    /**
     * Only the token service uses this Retrofit. Everything else goes through the Quasarix or WCMS
     * chains.
     */
    private Retrofit provideDefaultRetrofit() {
      return RetrofitFactory3.provideRetrofit(provideDefaultHttpClient());
    }

    private TokenService provideTokenService() {
      return TokenServiceFactory.provideTokenService(provideDefaultRetrofit());
    }

    private TokenRepositoryImpl provideTokenHolder() {
      return new TokenRepositoryImpl(provideTokenService());
    }

    /**
     * The chain runs from the token use case to the repository, the token service, the default
     * Retrofit and the default client. Only case 7 calls it, so in practice it is built once, when
     * webNavigator is first requested.
     */
    private TokenUseCase provideTokenRepository() {
      return new TokenUseCase(provideTokenHolder());
    }

    /**
     * Same inputs as provideAuthInterceptor plus webNavigator. It is used by both the Quasarix and
     * WCMS clients.
     */
    private E2eRequestInterceptor provideQuasarixAuthInterceptor() {
      return E2eRequestInterceptorFactory.provideE2eRequestInterceptor(dataSource.get(), migrationCache.get(), remoteSource.get(), authService.get(), applicationService.get(), clientConfig.get(),
          webNavigator.get());
    }

    /**
     * Same interceptor layout as the default client, but built by OkHttpClientFactory2 with the
     * Quasarix auth interceptor.
     */
    private OkHttpClient provideQuasarixHttpClient() {
      return OkHttpClientFactory2.provideOkHttpClient(LoggingInterceptorFactory.provideInterceptor(), provideQuasarixAuthInterceptor(), provideTokenAuthenticator(), cryptoProvider.get());
    }

    private Retrofit provideQuasarixRetrofit() {
      // Each call makes a new Retrofit over a new client, so every *Apis method that passes it
      // builds a complete stack of its own.
      return RetrofitFactory.provideRetrofit(provideQuasarixHttpClient());
    }

    private CommonQuasarixApisService provideCommonQuasarixApis() {
      return CommonQuasarixApisServiceFactory.provideCommonQuasarixApisService(provideQuasarixRetrofit());
    }

    /**
     * Unlike the other two clients, it gets no retry interceptor, only logging, Quasarix auth and
     * crypto config.
     */
    private OkHttpClient provideWcmsHttpClient() {
      return WcmsOkHttpClientFactory.provideHttpClient(LoggingInterceptorFactory.provideInterceptor(), provideQuasarixAuthInterceptor(), cryptoProvider.get());
    }

    private Retrofit provideWcmsRetrofit() {
      // Each call builds a new WCMS client and Retrofit. Every WCMS service here, except the intro
      // CDN service, goes through this method.
      return RetrofitFactory2.provideRetrofit(provideWcmsHttpClient());
    }

    private CommonWCMSService provideCommonWcmsService() {
      return CommonWCMSServiceFactory.provideCommonWCMSService(provideWcmsRetrofit());
    }

    /**
     * The Quasarix service comes first and the WCMS service second. Building it constructs two full
     * HTTP stacks.
     */
    QuasarixRepositoryImpl provideCommonRepository() {
      return new QuasarixRepositoryImpl(provideCommonQuasarixApis(), provideCommonWcmsService());
    }

    private AffiliateQuasarixApisService provideAffiliateQuasarixApis() {
      return AffiliateQuasarixApisServiceFactory.provideAffiliateQuasarixApisService(provideQuasarixRetrofit());
    }

    private AffiliateRepositoryImpl provideAffiliateQuasarixRepository() {
      return new AffiliateRepositoryImpl(provideAffiliateQuasarixApis());
    }

    /**
     * The affiliate card, fire, life and stock services each use their own Retrofit factory. All
     * four run over a Quasarix HTTP client built afresh per call.
     */
    private Retrofit provideAffiliateCardRetrofit() {
      return RetrofitClientFactory.provideRetrofit(provideQuasarixHttpClient());
    }

    private AffiliateCardApisService provideAffiliateCardApis() {
      return AffiliateCardApisServiceFactory.provideAffiliateCardApisService(provideAffiliateCardRetrofit());
    }

    private AffiliateCardRepositoryImpl provideAffiliateCardRepository() {
      return new AffiliateCardRepositoryImpl(provideAffiliateCardApis());
    }

    private Retrofit provideAffiliateFireRetrofit() {
      return RetrofitProvider2.provideRetrofit(provideQuasarixHttpClient());
    }

    private AffiliateFireApisService provideAffiliateFireApis() {
      return AffiliateFireApisServiceFactory.provideAffiliateFireApisService(provideAffiliateFireRetrofit());
    }

    private AffiliateMemberSourceImpl provideAffiliateFireRepository() {
      return new AffiliateMemberSourceImpl(provideAffiliateFireApis());
    }

    private Retrofit provideAffiliateLifeRetrofit() {
      return RetrofitFactory4.provideRetrofit(provideQuasarixHttpClient());
    }

    private AffiliateLifeApisService provideAffiliateLifeApis() {
      return AffiliateLifeApisServiceFactory.provideAffiliateLifeApisService(provideAffiliateLifeRetrofit());
    }

    private AffiliateLifeRepositoryImpl provideAffiliateLifeRepository() {
      return new AffiliateLifeRepositoryImpl(provideAffiliateLifeApis());
    }

    private Retrofit provideAffiliateStockRetrofit() {
      return RetrofitProvider.provideRetrofit(provideQuasarixHttpClient());
    }

    private AffiliateStockApisService provideAffiliateStockApis() {
      return AffiliateStockApisServiceFactory.provideAffiliateStockApisService(provideAffiliateStockRetrofit());
    }

    private AffiliateMemberApiRepository provideAffiliateStockRepository() {
      return new AffiliateMemberApiRepository(provideAffiliateStockApis());
    }

    private AffiliateUseCase provideAffiliateRepository() {
      // Argument order: Quasarix, card, fire, life, stock. One call builds five repositories, each
      // with its own HTTP client and Retrofit.
      return new AffiliateUseCase(provideAffiliateQuasarixRepository(), provideAffiliateCardRepository(), provideAffiliateFireRepository(), provideAffiliateLifeRepository(), provideAffiliateStockRepository());
    }

    private ResultChannel provideAffiliateUseCase() {
      return new ResultChannel(coroutineScope.get(), provideAffiliateRepository());
    }

    MediaSessionPresenter provideStartupHelper() {
      return new MediaSessionPresenter(mediaSessionSource.get(), coroutineScope.get());
    }

    SecureKeypadController provideAppInfoHelper() {
      // Builds a new helper from the application on each call. Id 71 and each screen that asks for
      // it, from certificate password change to service inspection, get their own instance.
      return ApplicationConfigFactory.provideAnalytics(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
    }

    NFilterKeypad provideNFilterKeypad() {
      // Each call makes a new keypad from the application. The member info screen and the simple
      // password auth, confirm and input screens each get a separate one.
      return new NFilterKeypad(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
    }

    private HealthWalkService provideHealthWalkApis() {
      return ApiServiceModule.INSTANCE.provideHealthWalkService(provideQuasarixRetrofit());
    }

    private HealthWalkWCMSService provideHealthWalkWcmsApis() {
      return HealthWalkWcmsServiceProvider.provideHealthWalkWcmsService(provideWcmsRetrofit());
    }

    private WalkRemoteServiceImpl provideHealthWalkRepository() {
      // The Quasarix service goes first and the WCMS service second. HealthHomeViewModel calls
      // this three times in one construction and so builds six clients.
      return new WalkRemoteServiceImpl(provideHealthWalkApis(), provideHealthWalkWcmsApis());
    }

    private HealthHabitSyncRepository provideHealthWalkUseCase() {
      return new HealthHabitSyncRepository(provideHealthWalkRepository());
    }

    AccountRepository provideAccountHelper() {
      return new AccountRepository(authProvider.get(), providePreferences());
    }

    PaymentAuthRepository provideDeviceHelper() {
      return new PaymentAuthRepository(authProvider.get(), providePreferences());
    }

    private OpenApcWcmsApiService provideOpenApcWcmsApis() {
      return OpenApcWcmsApiServiceFactory.provideOpenApcWcmsApiService(provideWcmsRetrofit());
    }

    private CardListRepositoryImpl provideOpenApcRepository() {
      // Served by WCMS only. Id 35 calls it once, so the PaymentCardManager keeps a single card
      // list repository.
      return new CardListRepositoryImpl(provideOpenApcWcmsApis());
    }

    private CustomerTrafficClient provideCardHelper() {
      // Only id 60 calls it, so the traffic manager keeps the single instance made at its first
      // get().
      return new CustomerTrafficClient(authProvider.get(), providePreferences());
    }

    private AuthQuasarixService provideAuthQuasarixApis() {
      return AuthQuasarixServiceFactory.provide(provideQuasarixRetrofit());
    }

    QuasarixCertRepositoryImpl provideAuthQuasarixRepository() {
      // Each call builds one Quasarix client. The migration manager, the certificate screens and
      // the auth screens that wrap it in AuthQuasarixUseCase each get their own.
      return new QuasarixCertRepositoryImpl(provideAuthQuasarixApis());
    }

    private AuthCommonWCMSService provideAuthCommonWcmsApis() {
      return AuthCommonWCMSServiceFactory.provideAuthCommonWCMSService(provideWcmsRetrofit());
    }

    private AuthCommonService provideAuthCommonApis() {
      return AuthCommonServiceFactory.provideAuthCommonService(provideQuasarixRetrofit());
    }

    AuthRepositoryImpl provideAuthCommonRepository() {
      // The WCMS service goes first and the Quasarix service second, the reverse of
      // provideCommonRepository. Each call builds one client of each kind.
      return new AuthRepositoryImpl(provideAuthCommonWcmsApis(), provideAuthCommonApis());
    }

    private KakaoPayCardRepository provideAuthHelper() {
      // Id 62 and the AToA registration screen call it. Each call makes a new
      // KakaoPayCardRepository with its own ApiServiceImpl.
      return new KakaoPayCardRepository(authProvider.get(), providePreferences());
    }

    private BiometricRepository provideBiometricHelper() {
      return new BiometricRepository(authProvider.get(), providePreferences());
    }

    private SimpleRegInfoRepository provideDeviceIdHelper() {
      return new SimpleRegInfoRepository(authProvider.get(), providePreferences());
    }

    private A2aSsgPayUseCase provideLogHelper() {
      return new A2aSsgPayUseCase(authProvider.get(), providePreferences());
    }

    private AppSettingRepository provideAppSettingRepository() {
      return new AppSettingRepository(authProvider.get(), providePreferences());
    }

    private RepositoryAdapter provideSecureStorage() {
      return new RepositoryAdapter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
          secureStore.get());
    }

    private SecureSessionRepository provideSecureSessionHelper() {
      return new SecureSessionRepository(authProvider.get(), providePreferences(), provideSecureStorage());
    }

    private LocaleRepository provideLocaleHelper() {
      return new LocaleRepository(authProvider.get(), providePreferences());
    }

    private ThemeRepository provideThemeHelper() {
      return new ThemeRepository(authProvider.get(), providePreferences());
    }

    private IdCardCertService provideIdCardCertApis() {
      return IdCardCertServiceFactory.provideIdCardCertService(provideQuasarixRetrofit());
    }

    private IdCardCertWcmsService provideIdCardCertWcmsApis() {
      return IdCardCertWcmsServiceFactory.provideIdCardCertWcmsService(provideWcmsRetrofit());
    }

    private IdCardCertRepositoryImpl provideIdCardCertRepository() {
      return new IdCardCertRepositoryImpl(provideIdCardCertApis(), provideIdCardCertWcmsApis());
    }

    private ApcService provideIdCardVerifier() {
      // Each call builds a new ApcService from the scope, the AppSession and a fresh
      // ApiServiceImpl. Ids 73 and 75 and seven view models call it.
      return SessionManagerFactory.provideApcService(coroutineScope.get(), authProvider.get(), providePreferences());
    }

    private EngineJobRunner provideDeviceInfo() {
      return CacheFactory.provideCache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
    }

    private LocationRepository provideLocationHelper() {
      return new LocationRepository(authProvider.get(), providePreferences());
    }

    private SamsungPayAvailRepositoryImpl provideNetworkMonitor() {
      // Pairs the application with the providerApiClient singleton. provideNetworkRepository is
      // its only caller.
      return new SamsungPayAvailRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
          providerApiClient.get());
    }

    private SpayCardService provideNetworkRepository() {
      // Only ChargeCardMainViewModel's entry calls it. That entry also builds a SamsungPayManager
      // holding the same providerApiClient.
      return new SpayCardService(authProvider.get(), providePreferences(), provideNetworkMonitor());
    }

    private OnboardService provideOnboardApis() {
      return OnboardServiceFactory.provideOnboardService(provideQuasarixRetrofit());
    }

    private OnboardWCMSService provideOnboardWcmsApis() {
      return OnboardWCMSServiceFactory.provideOnboardWCMSService(provideWcmsRetrofit());
    }

    private CratRepositoryImpl provideOnboardRepository() {
      // The Quasarix service goes first and the WCMS service second. Every OnboardUseCase in the
      // view model map calls this, so each use costs two clients.
      return new CratRepositoryImpl(provideOnboardApis(), provideOnboardWcmsApis());
    }

    private FaceCertService provideFaceCertApis() {
      return FaceCertServiceProvider.provideFaceCertService(provideQuasarixRetrofit());
    }

    private FaceCertWcmsService provideFaceCertWcmsApis() {
      return FaceCertWcmsServiceProvider.provideFaceCertWcmsService(provideWcmsRetrofit());
    }

    private FaceCertRepositoryImpl provideFaceCertRepository() {
      return new FaceCertRepositoryImpl(provideFaceCertApis(), provideFaceCertWcmsApis());
    }

    private FaceCertCapture provideDeepLinkHelper() {
      // Each call makes a new capture helper from the application. FaceCertViewModel is the only
      // caller.
      return FaceCertCaptureFactory.provideFaceCertCapture(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
    }

    private AutoLoginApisService provideAutoLoginApis() {
      return AutoLoginApisServiceFactory.provideAutoLoginApisService(provideQuasarixRetrofit());
    }

    private AutoLoginRepositoryImpl provideAutoLoginRepository() {
      // Only id 67 calls it, so the auto-login manager keeps the one repository and client made at
      // its first get().
      return new AutoLoginRepositoryImpl(provideAutoLoginApis());
    }

    private IdCardCertRecognizer provideClipboardHelper() {
      // A new recognizer from the application on each call. IdCardCertViewModel is the only
      // caller.
      return new IdCardCertRecognizer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
    }

    private IntroQuasarixApisService provideIntroApis() {
      return ApiServiceModule.INSTANCE.provideIntroQuasarixApisService(provideQuasarixRetrofit());
    }

    /**
     * Reuses the WCMS client settings, including the Quasarix auth interceptor and no retry, but
     * with a separate Retrofit factory.
     */
    private Retrofit provideIntroCdnRetrofit() {
      return RetrofitFactory5.provide(provideWcmsHttpClient());
    }

    private IntroCdnService provideIntroCdnApis() {
      return IntroCdnServiceFactory.provideIntroCdnService(provideIntroCdnRetrofit());
    }

    private IntroWCMSService provideIntroWcmsApis() {
      return IntroWCMSServiceFactory.provideIntroService(provideWcmsRetrofit());
    }

    /**
     * Three services over three Retrofit instances: Quasarix, intro CDN and WCMS, each with its own
     * client.
     */
    private IntroRepositoryImpl provideIntroRepository() {
      return new IntroRepositoryImpl(provideIntroApis(), provideIntroCdnApis(), provideIntroWcmsApis());
    }

    private IntroDataFlows provideIntroUseCase() {
      // Wraps the three-client intro repository. Id 71 and each view model that asks for it build
      // three new clients per construction.
      return new IntroDataFlows(provideIntroRepository());
    }

    private ApcDeviceApi provideLoginHelper() {
      // ApcDeviceApiProvider builds the service from the AppSession and a new ApiServiceImpl on
      // each call.
      return ApcDeviceApiProvider.provideService(authProvider.get(), providePreferences());
    }

    private LoginService provideLoginApis() {
      return LoginServiceFactory.provideLoginService(provideQuasarixRetrofit());
    }

    private LoginRepositoryImpl provideLoginRepository() {
      // Only case 75 calls it, so the login manager keeps one login repository and its Quasarix
      // client.
      return new LoginRepositoryImpl(provideLoginApis());
    }

    private MigrationManager provideMigrationManager() {
      // Built anew on each call, so id 75 and IntroViewModel each get their own manager. It reads
      // seven singletons plus the application. It then builds one Quasarix client for
      // AuthQuasarixUseCase and two for the token helper, three in all.
      return MigrationManagerFactory.provideMigrationManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
          coroutineScope.get(), authService.get(), migrationSource.get(), migrationCache.get(), applicationService.get(), fidoAuthManager.get(), migrationClock.get(),
          new AuthQuasarixUseCase(provideAuthQuasarixRepository()), createTokenHelper());
    }

    PaymentRepository providePaymentRepository() {
      // Each call makes a new PaymentRepository. Id 38 and the register and one-stop screens wrap
      // it in MainUseCase, and id 38 also takes a second one directly.
      return new PaymentRepository(authProvider.get(), providePreferences());
    }

    CommonRepository provideCommonUseCaseRepository() {
      // Pairs the two-client common repository with the FDS singleton. createTokenHelper, id 37,
      // the email screens, FidoViewModel and every web view model each build one.
      return new CommonRepository(provideCommonRepository(), fdsManager.get());
    }

    /**
     * MigrationManagerFactory's last parameter: the common use case over the IO dispatcher.
     */
    private QuasarixRepository createTokenHelper() {
      // The dispatcher comes straight from CoroutinesDispatchersModule rather than from the
      // ioDispatcher field.
      return new QuasarixRepository(provideCommonUseCaseRepository(), CoroutinesDispatchersModule.INSTANCE.provideIODispatcher());
    }

    private TermsAgreeRepository provideSessionHelper() {
      // Each call makes a new TermsAgreeRepository. Id 73 and the AToA main, pay terms and traffic
      // terms screens call it.
      return new TermsAgreeRepository(authProvider.get(), providePreferences());
    }

    private AuthPhoneService provideAuthPhoneApis() {
      return AuthPhoneServiceFactory.provideAuthPhoneService(provideQuasarixRetrofit());
    }

    private PhoneAuthGatewayImpl provideAuthPhoneRepository() {
      // Each call builds one Quasarix client. Id 73, the pay register screen and both SMS auth
      // screens call it.
      return new PhoneAuthGatewayImpl(provideAuthPhoneApis());
    }

    /**
     * Building this popup manager pulls in the full common repository, so each call creates Quasarix
     * and WCMS client stacks.
     */
    private SignUpPopupManagerImpl provideSignUpPopupManager() {
      return new SignUpPopupManagerImpl(authProvider.get(), authService.get(), provideCommonRepository());
    }

    private ThirdPartyPaymentRepository provideAppUpdateHelper() {
      return new ThirdPartyPaymentRepository(authProvider.get(), providePreferences());
    }

    private AppShortcutRepository provideAppShortcutHelper() {
      return new AppShortcutRepository(authProvider.get(), providePreferences());
    }

    private NotificationApisService provideNotificationApis() {
      return NotificationApisServiceFactory.provideNotificationApis(provideQuasarixRetrofit());
    }

    private SearchUmsCategoryRepositoryImpl provideNotificationRepository() {
      return new SearchUmsCategoryRepositoryImpl(provideNotificationApis());
    }

    private ProfileService provideProfileApis() {
      return ProfileServiceFactory.provideProfileService(provideQuasarixRetrofit());
    }

    private ProfileWCMSService provideProfileWcmsApis() {
      return ProfileWcmsServiceFactory.provideProfileWcmsService(provideWcmsRetrofit());
    }

    private ProfileRepositoryImpl provideProfileRepository() {
      return new ProfileRepositoryImpl(provideProfileApis(), provideProfileWcmsApis());
    }

    /**
     * This service is served by the WCMS Retrofit, while the next one uses the Quasarix Retrofit.
     * The two factories differ only by suffix.
     */
    private AuthCardWCMSService provideAuthCardWcmsApis() {
      return AuthCardServiceFactory.provideAuthCardService(provideWcmsRetrofit());
    }

    private AuthCardService provideAuthCardApis() {
      return AuthCardServiceFactory2.provideAuthCardService(provideQuasarixRetrofit());
    }

    private CardAuthRepositoryImpl provideAuthCardRepository() {
      // The WCMS service goes first and the Quasarix service second. ReceiveArsCallViewModel and
      // SelectCardCompanyViewModel each pair this with an auth common repository, building four
      // clients in all.
      return new CardAuthRepositoryImpl(provideAuthCardWcmsApis(), provideAuthCardApis());
    }

    private SettingsApisService provideSettingsApis() {
      return ApiServiceModule.INSTANCE.provideSettingsApisService(provideQuasarixRetrofit());
    }

    private SearchRepositoryImpl provideSettingsRepository() {
      return new SearchRepositoryImpl(provideSettingsApis());
    }

    /**
     * One class stands in for every binding of initialize; id selects the binding. @Inject
     * classes are built by their constructors, the others by their module's factory.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The component whose fields every case reads. Set once in the constructor.
       */
      public final AppComponentImpl appComponent;

      /**
       * Fixed for the life of the instance. Ids 0 to 79 each have a case, and any other value
       * makes get() throw AssertionError.
       */
      public final int id;

      SwitchingProvider(AppComponentImpl appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Fetched on every get(), for every id, including ids whose case never uses it.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule);
        // Cases read other bindings through their memoized fields, so each dependency is built at
        // most once. When a case calls a provide* method, the result is built fresh, and the
        // singleton returned here then keeps it.
        switch (id) {
          case 0: return (T) new AppSession(application);
          case 1: return (T) ApplicationServiceFactory.provideApplicationService(application);
          case 2: return (T) SdkInitializerFactory.provideSdkInitializer(application);
          // Each build of the network client gets its own new ApcCookieJar. Case 29 makes another
          // jar for the app-card client.
          case 3: return (T) NetworkClientFactory.provideNetworkClient(application, appComponent.authProvider.get(), ApcCookieJar_Factory.newInstance(),
              appComponent.applicationService.get(), appComponent.sessionTimer.get(), appComponent.cryptoProvider.get());
          case 4: return (T) new RetrofitClient(application, appComponent.cryptoProvider.get());
          case 5: return (T) CoroutineScopeModule2.INSTANCE.provideCoroutineScope();
          case 6: return (T) new CookieBridge();
          // The token repository comes from the default HTTP chain, which reads six singletons but
          // not webNavigator. A new SessionStorage completes the inputs.
          case 7: return (T) new TokenManagerImpl(appComponent.coroutineScope.get(), appComponent.migrationCache.get(), appComponent.provideTokenRepository(), new SessionStorage());
          case 8: return (T) FidoAuthManagerFactory.provideFidoAuthManager(application, appComponent.authService.get());
          case 9: return (T) new QuasarixCertManager(appComponent.coroutineScope.get(), appComponent.authService.get(), AppModule.INSTANCE.provideConfig(application),
              appComponent.magicXSignManager.get());
          case 10: return (T) new ApiClientProvider(application, appComponent.cryptoProvider.get());
          // Seven singletons. This is the value injectQuasarixApplication passes to the
          // application first.
          case 11: return (T) CoreComponentFactory.provideCoreComponent(appComponent.sessionTimer.get(), appComponent.scanController.get(), appComponent.tamperDetector.get(),
              appComponent.webNavigator.get(), appComponent.magicXSignManager.get(), appComponent.selveDexManager.get(), appComponent.migrationCache.get());
          case 12: return (T) AppModule.INSTANCE.provideAppState(application, appComponent.coroutineScope.get());
          case 13: return (T) AppModule.INSTANCE.provideResources(application);
          case 14: return (T) new ScanController(application);
          // ExternalEnterManager (id 68) has no inputs, so this dependency chain stops there.
          case 15: return (T) new SelveDexManager(application, appComponent.externalEnterManager.get());
          case 16: return (T) new MediaManager(application);
          case 17: return (T) ManagerModule_ProvideBarcodeValidManagerFactory.provideBarcodeValidManager();
          case 18: return (T) ManagerModule_ProvideQrCodeManagerFactory.provideQrCodeManager();
          // provideCommonRepository runs once here, and the banner manager keeps that repository
          // and its two clients.
          case 19: return (T) ManagerModule_ProvideBannerManagerFactory.provideBannerManager(appComponent.provideCommonRepository());
          case 20: return (T) ManagerModule_ProvideToolTipManagerFactory.provideToolTipManager(appComponent.authProvider.get());
          case 21: return (T) new PayDataStore();
          case 22: return (T) new NavigatorImpl(appComponent.dependency28.get());
          case 23: return (T) new MissionManager();
          // This case is not memoized by itself. activityProvider2 wraps it in a DoubleCheck,
          // while appCardManager does not.
          case 24: return (T) new AppCardManagerImpl(application);
          case 25: return (T) UtilModule.INSTANCE.provideMagicSEModule(application);
          case 26: return (T) UtilModule.INSTANCE.provideE2EManager(appComponent.magicSE2.get());
          case 27: return (T) ConfigModule.INSTANCE.provideConfigValue(application);
          // The cast depends on activityProvider2 wrapping case 24. If that field were bound to a
          // different class, this would throw ClassCastException.
          case 28: return (T) com.belrelor.appcard.di.NetworkModule.INSTANCE.provideE2EValidManager((AppCardManagerImpl) appComponent.activityProvider2.get());
          case 29: return (T) com.belrelor.appcard.di.NetworkModule.INSTANCE.provideAppCardClient(application, appComponent.configValue.get(), ApcCookieJar_Factory.newInstance(),
              appComponent.e2eManager.get(), appComponent.e2eValidManager.get());
          case 30: return (T) RepositoryModule.INSTANCE.provideAppCardRepository(application, appComponent.appCardClient.get());
          case 31: return (T) UseCaseModule.INSTANCE.provideMainUseCase(appComponent.configValue.get(), appComponent.appCardRepository.get());
          case 32: return (T) UseCaseModule.INSTANCE.provideManagementUseCase(appComponent.configValue.get(), appComponent.appCardRepository.get());
          case 33: return (T) UseCaseModule.INSTANCE.provideRegistrationUseCase(appComponent.configValue.get(), appComponent.appCardRepository.get());
          case 34: return (T) UseCaseModule.INSTANCE.providePaymentUseCase(appComponent.configValue.get(), appComponent.appCardRepository.get());
          // The largest pay singleton. Its inputs are the four app-card use cases, the WCMS card
          // list repository, and a PayCardRepository built from the AppSession alias and a fresh
          // ApiServiceImpl.
          case 35: return (T) new PaymentCardManager(application, appComponent.configValue.get(), appComponent.managementUseCase.get(), appComponent.registrationUseCase.get(),
              appComponent.paymentUseCase.get(), appComponent.mainUseCase.get(), appComponent.provideOpenApcRepository(),
              new unnamed.PayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()));
          case 36: return (T) new FdsInfoClient(application);
          // Its common use case repository builds one Quasarix and one WCMS client at first get().
          case 37: return (T) new LogManagerImpl(appComponent.provideCommonUseCaseRepository());
          // providePaymentRepository is called twice here, so the MainUseCase and the bare
          // argument hold two separate repositories.
          case 38: return (T) ManagerModule_ProvideBarcodeManagerFactory.provideBarcodeManager(application, appComponent.authProvider.get(), appComponent.barcodeValidManager.get(),
              new unnamed.MainUseCase(appComponent.providePaymentRepository()), appComponent.providePaymentRepository(), appComponent.fdsManager.get());
          case 39: return (T) new AppDataStoreImpl();
          case 40: return (T) new NetworkInfoHolder();
          case 41: return (T) new EncryptedPreferenceStore(application);
          case 42: return (T) new UserAgentProviderImpl(application, appComponent.authService.get());
          // Reads activityProvider2, so building the session timer also builds the shared
          // AppCardManagerImpl.
          case 43: return (T) new SessionController(appComponent.activityProvider2.get());
          case 44: return (T) new TamperMonitorImpl(application, appComponent.coroutineScope.get(), appComponent.tamperDetector.get(), appComponent.provideCommonRepository());
          case 45: return (T) new LogTracker(application, appComponent.coroutineScope.get(), appComponent.migrationCache.get(), appComponent.clientConfig.get());
          case 46: return (T) new JobStateManager(appComponent.authService.get(), appComponent.dependency28.get());
          // jobInfoManager (id 46) reaches only authService and dependency28, so this chain ends
          // without looping back here.
          case 47: return (T) new ConversionAgeGate(appComponent.coroutineScope.get(), appComponent.externalEnterManager.get(), appComponent.authService.get(), appComponent.remoteSource.get(),
              appComponent.jobInfoManager.get());
          case 48: return (T) new PublicXSignManager(appComponent.magicXSignManager.get());
          case 49: return (T) new OutLinkManager(appComponent.remoteSource.get(), appComponent.provideCommonRepository());
          case 50: return (T) CoroutinesDispatchersModule.INSTANCE.provideIODispatcher();
          case 51: return (T) new WebManager();
          case 52: return (T) new TmsManager(application);
          case 53: return (T) new PrivateXSignManager(appComponent.coroutineScope.get(), appComponent.authService.get(), AppModule.INSTANCE.provideConfig(application),
              appComponent.magicXSignManager.get());
          case 54: return (T) new PolicyView();
          // The cast depends on case 46 returning a JobStateManager.
          case 55: return (T) new JobInfoManager((JobStateManager) appComponent.jobInfoManager.get());
          case 56: return (T) new HealthManager(application);
          case 57: return (T) new GhcHealthClient(application);
          case 58: return (T) new FidoManager(application, appComponent.authService.get());
          // provideAffiliateRepository runs here once for the singleton, building five
          // repositories and five Quasarix clients.
          case 59: return (T) new AffiliateManagerImpl(appComponent.coroutineScope.get(), appComponent.remoteSource.get(), appComponent.provideAffiliateRepository(),
              appComponent.jobInfoManager.get(), appComponent.activityProvider2.get(), appComponent.authService.get(), appComponent.applicationService.get());
          case 60: return (T) ManagerModule_ProvideTrafficManagerFactory.provideTrafficManager(application, appComponent.authProvider.get(), appComponent.provideCardHelper());
          case 61: return (T) ManagerModule_ProvideAuthManagerFactory.provideAuthManager(application, appComponent.fidoAuthManager.get());
          case 62: return (T) ManagerModule_ProvideAToAKakaoPayManagerFactory.provideAToAKakaoPayManager(application, appComponent.authProvider.get(), appComponent.provideAuthHelper());
          case 63: return (T) ManagerModule_ProvideAToALPayManagerFactory.provideAToALPayManager(application, appComponent.authProvider.get(),
              new AToALPayUseCase(appComponent.authProvider.get(), appComponent.providePreferences()));
          // TrafficContractManagerImpl is built with no arguments, and the members injector then
          // sets the traffic manager. Only after that is the instance returned, so no caller sees
          // it without a traffic manager.
          case 64: {
            TrafficContractManagerImpl contractManager = new TrafficContractManagerImpl();
            TrafficContractManagerImpl_MembersInjector.injectTrafficManager(contractManager, appComponent.trafficManager.get());
            return (T) contractManager;
          }
          case 65: return (T) new DataStoreManager(appComponent.authService.get());
          case 66: return (T) new AppOptionManager(appComponent.migrationCache.get());
          case 67: return (T) AutoLoginManagerFactory.provideAutoLoginManager(appComponent.coroutineScope.get(), appComponent.authService.get(),
              appComponent.provideAutoLoginRepository());
          case 68: return (T) new ExternalEnterManager();
          case 69: return (T) new QuaviFenControllerImpl(appComponent.coroutineScope.get());
          case 70: return (T) new QuaviFenController2();
          // Twelve inputs. provideIntroUseCase and createTokenHelper add five HTTP clients, and
          // selveDexManager pulls in externalEnterManager.
          case 71: return (T) new com.quasarix.intro.presentation.intro.manager.IntroManagerImpl(application, appComponent.authService.get(),
              appComponent.migrationCache.get(), appComponent.remoteSource.get(), appComponent.provideAppInfoHelper(), appComponent.applicationService.get(),
              appComponent.policyView.get(), appComponent.provideIntroUseCase(), appComponent.createTokenHelper(), appComponent.urlSchemeManager.get(),
              appComponent.webNavigator.get(), appComponent.selveDexManager.get());
          // Sixteen arguments, fifteen of them singletons. A first get() forces each of them,
          // including tamperManager with its common repository and cryptoProvider.
          case 72: return (T) new AppInitializer(appComponent.coroutineScope.get(), application, appComponent.authService.get(), appComponent.zenrerixManager.get(),
              appComponent.jobInfoManager.get(), appComponent.tamperDetector.get(), appComponent.scanController.get(), appComponent.tamperManager.get(),
              appComponent.selveDexManager.get(), appComponent.ghcHealthClient.get(), appComponent.clientConfig.get(), appComponent.cryptoProvider.get(),
              appComponent.tmsManager.get(), appComponent.fidoAuthManager.get(), appComponent.quaviFenController2.get(), appComponent.migrationCache.get());
          // Builds four ApiServiceImpl instances, through PayCardRepository,
          // providePaymentRepository, provideSessionHelper and provideIdCardVerifier. It also
          // builds three HTTP clients, two for AuthInteractor and one for the phone repository.
          // The registration manager then keeps all of them.
          case 73: return (T) new com.quasarix.monimopay.presentation.register.manager.QuasarixPayRegistrationManagerImpl(application,
              appComponent.quasarixPayConfigValue.get(), new PayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()),
              new unnamed.MainUseCase(appComponent.providePaymentRepository()), appComponent.provideSessionHelper(), appComponent.provideIdCardVerifier(),
              new AuthInteractor(appComponent.provideAuthCommonRepository()), appComponent.activityProvider2.get(), appComponent.jobInfoManager.get(),
              appComponent.migrationCache.get(), appComponent.dependency28.get(), appComponent.affiliateManager.get(), appComponent.fdsManager.get(),
              appComponent.provideAuthPhoneRepository());
          // A new SimplePayListRepository with its own ApiServiceImpl, kept by the AToA manager
          // singleton.
          case 74: return (T) com.quasarix.monimopay.presentation.di.ManagerModule_ProvideAToAManagerFactory.provideAToAManager(application,
              appComponent.quasarixPayConfigValue.get(), new SimplePayListRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()));
          // Nineteen inputs. The token helper (two clients), login repository (one) and migration
          // manager (three) make six HTTP clients, and provideIdCardVerifier adds an
          // ApiServiceImpl.
          case 75: return (T) new com.quasarix.intro.presentation.login.manager.LoginManagerImpl(application, appComponent.coroutineScope.get(),
              new LoginFlows(appComponent.provideLoginRepository()), appComponent.createTokenHelper(), appComponent.fidoAuthManager.get(),
              appComponent.migrationCache.get(), appComponent.migrationSource.get(), appComponent.remoteSource.get(), appComponent.jobInfoManager.get(),
              appComponent.affiliateManager.get(), appComponent.webNavigator.get(), appComponent.authService.get(), appComponent.selveDexManager.get(),
              appComponent.zenrerixManager.get(), appComponent.tmsManager.get(), appComponent.cryptoProvider.get(), appComponent.quaviFenController2.get(),
              appComponent.provideIdCardVerifier(), appComponent.provideMigrationManager());
          case 76: return (T) new com.quasarix.monimopay.presentation.common.mover.PayMover(appComponent.dependency28.get());
          // Each get() here builds a new PcConnectUseCase. pcConnectManager memoizes the manager,
          // so this case runs once.
          case 77: return (T) com.quasarix.monimopay.presentation.di.ManagerModule.INSTANCE.providePcConnectManager(application, appComponent.authProvider.get(), new com.belrelor.appcard.domain.usecase.PcConnectUseCase(appComponent.configValue.get(), appComponent.appCardRepository.get()));
          case 78: return (T) new MediaSessionSource(appComponent.mediaManager.get());
          case 79: return (T) UseCaseModule.INSTANCE.provideInitUseCase(appComponent.appCardRepository.get());
          // An unknown id throws instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Moved from ActivityComponentBuilders: collects the saved state holder before a retained
   * component can be made.
   */
  public static final class ActivityRetainedCBuilder implements QuasarixHiltComponents.ActivityRetainedSubcomponent.ActivityRetainedBuilder {
    /**
     * The app component that the built retained component will read.
     */
    public final AppComponentImpl appComponent;

    /**
     * Null until savedStateHandleHolder(...) is called. build() will not proceed while it is null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // checkNotNull throws NullPointerException on a null holder, so this setter never stores
      // null.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public QuasarixHiltComponents.ActivityRetainedSubcomponent build() {
      // Throws IllegalStateException if the holder was never set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build returns a new retained component.
      return new ActivityRetainedCImpl(appComponent, savedStateHandleHolder);
    }
  }

  /**
   * From DaggerQuasarixAppComponent.ActivityRetainedComponentImpl: outlives a single activity
   * instance and gives every activity component built from it the same retained lifecycle.
   */
  public static final class ActivityRetainedCImpl extends QuasarixHiltComponents.ActivityRetainedSubcomponent {
    /**
     * Memoized, so every call to getActivityRetainedLifecycle on this component returns the same
     * lifecycle object.
     */
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    /**
     * Handed to each ActivityCBuilder, so the activity components built from it share this
     * retained scope.
     */
    public final ActivityRetainedCImpl activityRetainedComponent = this;

    public final AppComponentImpl appComponent;

    private ActivityRetainedCImpl(AppComponentImpl appComponent, SavedStateHandleHolder holder) {
      this.appComponent = appComponent;
      initialize(holder);
    }

    private void initialize(SavedStateHandleHolder holder) {
      // The id is 0 when the decoded string parses to a number of at most 1, and 1 otherwise. The
      // provider below serves only id 0. A string that is not a decimal integer makes parseInt
      // throw NumberFormatException while this component is constructed.
      activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, activityRetainedComponent,
          Integer.parseInt(StringDecoder.decode(-2003909417, new byte[]{-100}, 281864553, false)) <= 1 ? 0 : 1));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call, tied to this retained component so its activity
      // components share its lifecycle.
      return new ActivityCBuilder(appComponent, activityRetainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * A one-binding counterpart of the app component's SwitchingProvider, in which id 0 is the
     * retained lifecycle.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedComponent;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is bound in this component. Any other id throws.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Created by Hilt's lifecycle module. The DoubleCheck in initialize makes one per retained
        // component.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * From DaggerQuasarixAppComponent.ActivityComponentBuilderImpl: builds one activity component;
   * the activity must be set before build().
   */
  public static final class ActivityCBuilder implements QuasarixHiltComponents.ActivitySubcomponent.ActivityBuilder {
    /**
     * Null until activity(...) is called. build() throws IllegalStateException while it is null.
     */
    public Activity activity;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    private ActivityCBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Throws NullPointerException on a null activity, so a null is never stored here.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public QuasarixHiltComponents.ActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build makes a new activity component over the app and retained components this
      // builder was given.
      return new ActivityComponentBuilders.ActivityCImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Moved from ComponentGraph: builds one service component per Service.
   */
  public static final class ServiceComponentBuilderImpl implements QuasarixHiltComponents.ServiceSubcomponent.ServiceBuilder {
    public final AppComponentImpl applicationComponent;

    /**
     * Required before build(), which checks that it was set. ServiceComponentImpl does not keep
     * it.
     */
    public Service service;

    private ServiceComponentBuilderImpl(AppComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      // Throws NullPointerException on a null service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public QuasarixHiltComponents.ServiceSubcomponent build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(applicationComponent, service);
    }
  }

  /**
   * Moved from ComponentGraph: keeps only the application component; MediaService's manager comes
   * from its provider.
   */
  public static final class ServiceComponentImpl extends QuasarixHiltComponents.ServiceSubcomponent {
    public final AppComponentImpl applicationComponent;

    public final ServiceComponentImpl serviceComponent = this;

    private ServiceComponentImpl(AppComponentImpl applicationComponent, Service serviceParam) {
      this.applicationComponent = applicationComponent;
    }

    private MediaService injectMediaServiceDeps(MediaService instance) {
      // Each MediaService gets the one app-wide MediaManager, the same instance MediaSessionSource
      // wraps.
      MediaServiceMembersInjector.injectManager(instance, applicationComponent.mediaManager.get());
      return instance;
    }

    @Override
    public void injectMediaService(MediaService mediaService) {
      // Delegates to the private injector and drops its return value.
      injectMediaServiceDeps(mediaService);
    }
  }

  /**
   * Collects the SavedStateHandle and lifecycle of one view model before its component is made
   * (ActivityComponentBuilders.ActivityCImpl.getViewModelComponentBuilder).
   */
  public static final class ViewModelCBuilder implements QuasarixHiltComponents.ViewModelSubcomponent.ViewModelBuilder {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * Required. build() checks it before the lifecycle.
     */
    public SavedStateHandle savedStateHandle;

    /**
     * Required. build() checks it after the saved state handle.
     */
    public ViewModelLifecycle viewModelLifecycle;

    ViewModelCBuilder(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Throws NullPointerException on a null handle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Throws NullPointerException on a null lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public QuasarixHiltComponents.ViewModelSubcomponent build() {
      // The checks run in this order, so a builder missing both inputs reports the
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build makes a new view model component holding this handle and lifecycle.
      return new ViewModelCImpl(appComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The view model component: each @HiltViewModel of the graph whose dependencies are bound is
   * built with its constructor, from the app component's providers and this view model's handle.
   */
  public static final class ViewModelCImpl extends QuasarixHiltComponents.ViewModelSubcomponent {
    public final AppComponentImpl appComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * One handle per view model component. Every map entry that takes a SavedStateHandle receives
     * this same object.
     */
    public final SavedStateHandle savedStateHandle;

    public final ViewModelLifecycle viewModelLifecycle;

    ViewModelCImpl(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.savedStateHandle = savedStateHandle;
      this.viewModelLifecycle = viewModelLifecycle;
    }

    /**
     * Builds a fresh immutable map on every call. Each value is a lambda, so no view model and no
     * unscoped dependency exists until that entry's get() runs. ImmutableMap.Builder.build()
     * throws IllegalArgumentException on a duplicate key, so a second put for a class already in
     * the map breaks the whole map.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Read once per map build and captured by every lambda below.
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule);
      ImmutableMap.Builder<Class<?>, javax.inject.Provider<ViewModel>> map = ImmutableMap.builder();
      // One construction builds five HTTP clients: two for AuthCommonUseCase, one for
      // AuthQuasarixUseCase and two for IdCardCertUseCase.
      map.put(com.quasarix.auth.presentation.account.views.viewmodel.AccountConfirmViewModel.class, () -> new com.quasarix.auth.presentation.account.views.viewmodel.AccountConfirmViewModel(application, appComponent.jobInfoHolder.get(), appComponent.dataStoreManager.get(), appComponent.privateXSignManager.get(), new unnamed.AuthCommonUseCase(appComponent.provideAuthCommonRepository()), new unnamed.AuthQuasarixUseCase(appComponent.provideAuthQuasarixRepository()), new unnamed.IdCardCertUseCase(appComponent.provideIdCardCertRepository()), appComponent.appOptionManager.get(), savedStateHandle));
      map.put(com.quasarix.auth.presentation.account.views.viewmodel.AccountInputViewModel.class, () -> new com.quasarix.auth.presentation.account.views.viewmodel.AccountInputViewModel(application, appComponent.createTokenHelper(), new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository()), appComponent.authService.get()));
      // Web view models are built with an empty or handle-only constructor and then get their
      // members from injectBaseWebViewModel.
      map.put(com.quasarix.main.presentation.views.asset.AssetViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.main.presentation.views.asset.AssetViewModel()));
      map.put(com.quasarix.autologin.presentation.autologinsetting.views.AutoLoginSettingViewModel.class, () -> new com.quasarix.autologin.presentation.autologinsetting.views.AutoLoginSettingViewModel());
      map.put(com.quasarix.main.presentation.views.my.BankViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.main.presentation.views.my.BankViewModel()));
      map.put(com.quasarix.main.presentation.views.benefit.BenefitViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.main.presentation.views.benefit.BenefitViewModel()));
      map.put(com.quasarix.auth.presentation.card.views.CardNumberInputViewModel.class, () -> new com.quasarix.auth.presentation.card.views.CardNumberInputViewModel());
      map.put(com.quasarix.main.presentation.views.my.CardViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.main.presentation.views.my.CardViewModel()));
      map.put(com.quasarix.auth.presentation.cert.views.certimport.CertImportViewModel.class, () -> new com.quasarix.auth.presentation.cert.views.certimport.CertImportViewModel());
      map.put(com.quasarix.auth.presentation.cert.views.list.CertListViewModel.class, () -> new com.quasarix.auth.presentation.cert.views.list.CertListViewModel(appComponent.publicXSignManager.get(), appComponent.jobInfoManager.get()));
      map.put(com.quasarix.auth.presentation.cert.views.passwordchange.CertPasswordChangeViewModel.class, () -> new com.quasarix.auth.presentation.cert.views.passwordchange.CertPasswordChangeViewModel(application, appComponent.publicXSignManager.get(), appComponent.provideAppInfoHelper()));
      // provideAffiliateRepository builds five clients on every construction here, unlike
      // affiliateManager's single build. VerifyUseCase reuses the shared app-card repository.
      map.put(com.quasarix.auth.presentation.cert.views.verify.CertVerifyViewModel.class, () -> new com.quasarix.auth.presentation.cert.views.verify.CertVerifyViewModel(savedStateHandle, application, appComponent.publicXSignManager.get(), new com.belrelor.appcard.domain.usecase.VerifyUseCase(appComponent.configValue.get(), appComponent.appCardRepository.get()), appComponent.provideAffiliateRepository(), appComponent.jobInfoHolder.get(), new unnamed.ScrapingManager(), appComponent.remoteSource.get()));
      map.put(com.quasarix.common.presentation.terms.ChannelTermsViewModel.class, () -> new com.quasarix.common.presentation.terms.ChannelTermsViewModel(application, appComponent.createTokenHelper(), new unnamed.AuthCommonUseCase(appComponent.provideAuthCommonRepository())));
      // Each of the six charge card screens builds its own ChargeCardManager. The manager's two
      // repositories each take their own ApiServiceImpl, so the screens share no repository.
      map.put(com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardChargeViewModel.class, () -> new com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardChargeViewModel(application, appComponent.authProvider.get(), appComponent.jobInfoManager.get(), new com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager(new unnamed.ChargeCardUseCase(new unnamed.AdpayRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())), new unnamed.ManagementUseCase(new unnamed.CardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()))), savedStateHandle));
      map.put(com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel.ChargeCardGiftBoxViewModel.class, () -> new com.quasarix.monimopay.presentation.chargecard.giftbox.viewmodel.ChargeCardGiftBoxViewModel(application, appComponent.quasarixPayConfigValue.get(), new com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager(new unnamed.ChargeCardUseCase(new unnamed.AdpayRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())), new unnamed.ManagementUseCase(new unnamed.CardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()))), savedStateHandle));
      // Adds a SamsungPayManager whose network repository calls providePreferences, giving three
      // ApiServiceImpl instances per construction.
      map.put(com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardMainViewModel.class, () -> new com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardMainViewModel(application, appComponent.authManager.get(), new com.quasarix.monimopay.presentation.chargecard.manager.SamsungPayManager(application, appComponent.providerApiClient.get(), appComponent.provideNetworkRepository()), new com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager(new unnamed.ChargeCardUseCase(new unnamed.AdpayRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())), new unnamed.ManagementUseCase(new unnamed.CardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()))), appComponent.dependency47.get(), savedStateHandle));
      map.put(com.quasarix.monimopay.presentation.chargecard.present.viewmodel.ChargeCardPresentViewModel.class, () -> new com.quasarix.monimopay.presentation.chargecard.present.viewmodel.ChargeCardPresentViewModel(application, appComponent.quasarixPayConfigValue.get(), new com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager(new unnamed.ChargeCardUseCase(new unnamed.AdpayRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())), new unnamed.ManagementUseCase(new unnamed.CardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()))), savedStateHandle));
      map.put(com.quasarix.monimopay.presentation.chargecard.refund.viewmodel.ChargeCardRefundViewModel.class, () -> new com.quasarix.monimopay.presentation.chargecard.refund.viewmodel.ChargeCardRefundViewModel(application, new com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager(new unnamed.ChargeCardUseCase(new unnamed.AdpayRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())), new unnamed.ManagementUseCase(new unnamed.CardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()))), savedStateHandle));
      map.put(com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel.class, () -> new com.quasarix.monimopay.presentation.chargecard.charge.viewmodel.ChargeCardSelectPayCardViewModel(application, appComponent.authManager.get()));
      map.put(com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardUseListDetailViewModel.class, () -> new com.quasarix.monimopay.presentation.chargecard.main.viewmodel.ChargeCardUseListDetailViewModel(application, new com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager(new unnamed.ChargeCardUseCase(new unnamed.AdpayRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())), new unnamed.ManagementUseCase(new unnamed.CardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())))));
      map.put(com.quasarix.intro.presentation.onboard.views.completewelcome.CompleteWelcomeViewModel.class, () -> new com.quasarix.intro.presentation.onboard.views.completewelcome.CompleteWelcomeViewModel(application, new unnamed.OnboardUseCase(appComponent.provideOnboardRepository()), appComponent.migrationSource.get()));
      map.put(com.quasarix.intro.presentation.onboard.views.curationhome.CurationHomeViewModel.class, () -> new com.quasarix.intro.presentation.onboard.views.curationhome.CurationHomeViewModel(application, new unnamed.OnboardUseCase(appComponent.provideOnboardRepository()), appComponent.authService.get()));
      map.put(com.quasarix.intro.presentation.onboard.views.curationsetting.CurationSettingViewModel.class, () -> new com.quasarix.intro.presentation.onboard.views.curationsetting.CurationSettingViewModel(application, new unnamed.OnboardUseCase(appComponent.provideOnboardRepository()), appComponent.authService.get()));
      map.put(com.quasarix.common.presentation.email.EmailInputViewModel.class, () -> new com.quasarix.common.presentation.email.EmailInputViewModel(application, appComponent.jobInfoManager.get(), new unnamed.EmailUseCase(appComponent.provideCommonUseCaseRepository())));
      map.put(com.quasarix.common.presentation.shutdown.ErrorShutdownViewModel.class, () -> new com.quasarix.common.presentation.shutdown.ErrorShutdownViewModel(savedStateHandle, appComponent.migrationSource.get()));
      // Builds eight HTTP clients per construction: two for FaceUseCase, one for
      // AuthQuasarixUseCase and five for the affiliate repositories.
      map.put(com.quasarix.auth.presentation.face.FaceCertViewModel.class, () -> new com.quasarix.auth.presentation.face.FaceCertViewModel(application, appComponent.zenrerixManager.get(), new unnamed.FaceUseCase(appComponent.provideFaceCertRepository()), appComponent.provideDeepLinkHelper(), appComponent.jobInfoHolder.get(), appComponent.dataStoreManager.get(), appComponent.privateXSignManager.get(), new unnamed.AuthQuasarixUseCase(appComponent.provideAuthQuasarixRepository()), appComponent.appOptionManager.get(), appComponent.provideAffiliateRepository()));
      map.put(com.quasarix.core_libs.fido.FidoViewModel.class, () -> new com.quasarix.core_libs.fido.FidoViewModel(appComponent.bridgeFidoManager.get(), appComponent.autoLoginManager.get(), appComponent.dataStoreManager.get(), appComponent.provideIdCardVerifier(), appComponent.provideCommonUseCaseRepository(), savedStateHandle));
      map.put(com.quasarix.health.presentation.HealthAchievementViewModel.class, () -> new com.quasarix.health.presentation.HealthAchievementViewModel(application, appComponent.migrationSource.get(), new unnamed.WalkUseCase(appComponent.provideHealthWalkRepository()), new unnamed.DailyMissionAchievementUseCase(appComponent.provideHealthWalkRepository())));
      // Three health walk repositories (six clients), AuthInteractor (two) and the token helper
      // (two) make ten HTTP clients for one view model.
      map.put(com.quasarix.health.presentation.HealthHomeViewModel.class, () -> new com.quasarix.health.presentation.HealthHomeViewModel(application, appComponent.healthManager.get(), appComponent.migrationSource.get(), new unnamed.WalkUseCase(appComponent.provideHealthWalkRepository()), new unnamed.HealthWalkMnmCstSvuUseCase(appComponent.provideHealthWalkRepository()), new unnamed.HealthNotiUseCase(appComponent.provideHealthWalkRepository()), new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository()), appComponent.authService.get(), appComponent.createTokenHelper(), appComponent.migrationCache.get()));
      map.put(com.quasarix.main.presentation.views.home.HomeViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.main.presentation.views.home.HomeViewModel()));
      map.put(com.quasarix.core_libs.quariro.view.idcard.IdCardCameraViewModel.class, () -> new com.quasarix.core_libs.quariro.view.idcard.IdCardCameraViewModel(application));
      // The largest per-screen client count in the map. Each construction makes twelve HTTP
      // clients: two each for the ID card, face and auth common repositories, five for the
      // affiliate repositories and one for AuthQuasarixUseCase.
      map.put(com.quasarix.auth.presentation.idcard.IdCardCertViewModel.class, () -> new com.quasarix.auth.presentation.idcard.IdCardCertViewModel(application, appComponent.zenrerixManager.get(), new unnamed.IdCardCertUseCase(appComponent.provideIdCardCertRepository()), new unnamed.FaceCertRepositoryFacade(appComponent.provideFaceCertRepository()), new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository()), appComponent.jobInfoManager.get(), appComponent.authService.get(), appComponent.privateXSignManager.get(), appComponent.provideAffiliateRepository(), new unnamed.AuthQuasarixUseCase(appComponent.provideAuthQuasarixRepository()), appComponent.migrationCache.get(), appComponent.provideAppInfoHelper(), appComponent.provideClipboardHelper(), appComponent.remoteSource.get()));
      map.put(com.quasarix.main.presentation.views.my.InsuranceViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.main.presentation.views.my.InsuranceViewModel()));
      // Twenty-three arguments. The intro use case (three clients), the migration manager (three)
      // and OnboardUseCase (two) add eight new HTTP clients per construction. The first one also
      // triggers ids 71, 72 and 75.
      map.put(com.quasarix.intro.presentation.intro.views.IntroViewModel.class, () -> new com.quasarix.intro.presentation.intro.views.IntroViewModel(appComponent.migrationCache.get(), application, appComponent.initManager.get(), appComponent.introManager.get(), appComponent.jobInfoManager.get(), appComponent.dependency28.get(), appComponent.activityProvider2.get(), appComponent.sessionTimer.get(), appComponent.fdsManager.get(), appComponent.provideLoginHelper(), appComponent.loginRepository.get(), appComponent.fidoAuthManager.get(), appComponent.authService.get(), appComponent.quaviFenController.get(), new unnamed.OnboardUseCase(appComponent.provideOnboardRepository()), appComponent.provideIntroUseCase(), appComponent.policyView.get(), appComponent.provideMigrationManager(), appComponent.migrationSource.get(), appComponent.externalEnterManager.get(), appComponent.publicXSignManager.get(), appComponent.migrationClock.get(), appComponent.webNavigator.get()));
      map.put(com.quasarix.common.presentation.terms.JoinTermViewModel.class, () -> new com.quasarix.common.presentation.terms.JoinTermViewModel(application, appComponent.createTokenHelper(), appComponent.jobInfoManager.get(), appComponent.migrationSource.get(), appComponent.affiliateManager.get(), appComponent.quasarixPayApi.get()));
      map.put(com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.main.presentation.views.junior.JuniorMoneyViewModel()));
      map.put(com.quasarix.main.presentation.views.junior.JuniorMoreViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.main.presentation.views.junior.JuniorMoreViewModel()));
      map.put(com.quasarix.main.presentation.views.junior.JuniorPlayViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.main.presentation.views.junior.JuniorPlayViewModel()));
      map.put(com.quasarix.main.presentation.views.junior.JuniorTodayViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.main.presentation.views.junior.JuniorTodayViewModel()));
      map.put(com.quasarix.main.presentation.views.my.LoanViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.main.presentation.views.my.LoanViewModel()));
      // OnboardUseCase and the token helper each build two clients, four in all per construction.
      map.put(com.quasarix.intro.presentation.login.views.LoginViewModel.class, () -> new com.quasarix.intro.presentation.login.views.LoginViewModel(appComponent.migrationCache.get(), application, appComponent.loginRepository.get(), appComponent.activityProvider2.get(), appComponent.fidoAuthManager.get(), appComponent.provideAppInfoHelper(), appComponent.jobInfoManager.get(), appComponent.migrationSource.get(), savedStateHandle, appComponent.quaviFenController.get(), appComponent.authService.get(), new unnamed.OnboardUseCase(appComponent.provideOnboardRepository()), appComponent.createTokenHelper(), appComponent.policyView.get(), appComponent.externalEnterManager.get()));
      // The token helper and the sign-up popup manager each build a common repository, four
      // clients per construction.
      map.put(com.quasarix.main.presentation.views.MainHomeViewModel.class, () -> new com.quasarix.main.presentation.views.MainHomeViewModel(appComponent.migrationCache.get(), appComponent.quasarixPayConfigValue.get(), application, appComponent.migrationSource.get(), appComponent.authService.get(), appComponent.externalEnterManager.get(), appComponent.remoteSource.get(), new unnamed.UrlIntentResolver(appComponent.urlSchemeManager.get(), appComponent.activityProvider2.get()), appComponent.createTokenHelper(), savedStateHandle, appComponent.policyView.get(), appComponent.dependency47.get(), appComponent.trafficManager.get(), appComponent.provideSignUpPopupManager(), appComponent.selveDexManager.get()));
      map.put(com.quasarix.web.views.more.MoreWebViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.web.views.more.MoreWebViewModel(savedStateHandle)));
      map.put(com.quasarix.main.presentation.views.my.MyViewModel.class, () -> new com.quasarix.main.presentation.views.my.MyViewModel(appComponent.authService.get(), appComponent.createTokenHelper(), savedStateHandle));
      map.put(com.quasarix.webview.presentation.views.NonBackableWebViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.webview.presentation.views.NonBackableWebViewModel(application, savedStateHandle)));
      map.put(com.quasarix.notification.presentation.views.NotificationViewModel.class, () -> new com.quasarix.notification.presentation.views.NotificationViewModel(application, appComponent.zenrerixManager.get(), appComponent.tmsManager.get(), new unnamed.UmsCategoryRepository(appComponent.provideNotificationRepository())));
      map.put(com.quasarix.core_libs.quariro.view.camera.PaperCameraViewModel.class, () -> new com.quasarix.core_libs.quariro.view.camera.PaperCameraViewModel(application));
      map.put(com.quasarix.auth.presentation.parent.views.parentinfoauth.ParentAuthInfoBottomSheetViewModel.class, () -> new com.quasarix.auth.presentation.parent.views.parentinfoauth.ParentAuthInfoBottomSheetViewModel(appComponent.jobInfoManager.get()));
      map.put(com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputViewModel.class, () -> new com.quasarix.auth.presentation.parent.views.parent.ParentInfoInputViewModel(application, appComponent.jobInfoManager.get(), new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository()), appComponent.createTokenHelper(), appComponent.provideIntroUseCase(), appComponent.migrationCache.get(), savedStateHandle));
      // AuthInteractor and AuthRepository each get their own auth common repository, and
      // AuthRepository adds a phone repository. That makes five clients per construction.
      map.put(com.quasarix.auth.presentation.parent.views.smsauth.ParentSMSAuthNumInputViewModel.class, () -> new com.quasarix.auth.presentation.parent.views.smsauth.ParentSMSAuthNumInputViewModel(application, appComponent.jobInfoManager.get(), appComponent.authService.get(), new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository()), new unnamed.AuthRepository(appComponent.provideAuthCommonRepository(), appComponent.provideAuthPhoneRepository(), new unnamed.PayAuthSource(), appComponent.authService.get()), savedStateHandle));
      map.put(com.quasarix.webview.presentation.views.partner.PartnerWebViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.webview.presentation.views.partner.PartnerWebViewModel(savedStateHandle)));
      map.put(com.quasarix.common.presentation.paysignup.PaySignupInductionViewModel.class, () -> new com.quasarix.common.presentation.paysignup.PaySignupInductionViewModel(appComponent.createTokenHelper()));
      map.put(com.quasarix.main.presentation.views.my.PensionViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.main.presentation.views.my.PensionViewModel()));
      map.put(com.quasarix.core_libs.quariro.view.photo.PhotoSelectViewModel.class, () -> new com.quasarix.core_libs.quariro.view.photo.PhotoSelectViewModel(application));
      map.put(com.quasarix.profile.presentation.view.edit.email.ProfileEditEmailViewModel.class, () -> new com.quasarix.profile.presentation.view.edit.email.ProfileEditEmailViewModel(application, new unnamed.EmailUseCase(appComponent.provideCommonUseCaseRepository())));
      map.put(com.quasarix.profile.presentation.view.edit.mobile.ProfileEditMobileViewModel.class, () -> new com.quasarix.profile.presentation.view.edit.mobile.ProfileEditMobileViewModel(application, appComponent.jobInfoManager.get(), appComponent.authService.get(), appComponent.migrationSource.get(), new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository()), appComponent.createTokenHelper()));
      map.put(com.quasarix.profile.presentation.view.sync.ProfileSyncViewModel.class, () -> new com.quasarix.profile.presentation.view.sync.ProfileSyncViewModel(application, new unnamed.ProfileRepository(appComponent.provideProfileRepository())));
      map.put(com.quasarix.profile.presentation.view.ProfileViewModel.class, () -> new com.quasarix.profile.presentation.view.ProfileViewModel(application, new com.quasarix.profile.domain.usecase.ProfileUseCase(new unnamed.ProfileRepository(appComponent.provideProfileRepository())), appComponent.createTokenHelper(), new unnamed.AuthCommonUseCase(appComponent.provideAuthCommonRepository()), appComponent.dataStoreManager.get(), appComponent.remoteSource.get(), appComponent.migrationSource.get()));
      map.put(com.quasarix.monimopay.presentation.atoa.main.viewmodel.QuasarixAToAMainViewModel.class, () -> new com.quasarix.monimopay.presentation.atoa.main.viewmodel.QuasarixAToAMainViewModel(application, appComponent.quasarixPayConfigValue.get(), appComponent.aToAManager.get(), new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository()), appComponent.provideSessionHelper()));
      // Builds five ApiServiceImpl instances, for the Coupang, SSG, Payco, Baemin and Toss
      // managers. The KakaoPay and LPay managers are shared singletons.
      map.put(com.quasarix.monimopay.presentation.common.viewmodel.QuasarixAToAProcessViewModel.class, () -> new com.quasarix.monimopay.presentation.common.viewmodel.QuasarixAToAProcessViewModel(application, appComponent.quasarixPayConfigValue.get(), appComponent.kakaoPayManager.get(), new com.quasarix.monimopay.presentation.atoa.manager.AToACouPayManager(application, appComponent.quasarixPayConfigValue.get(), new unnamed.CouPayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())), new com.quasarix.monimopay.presentation.atoa.manager.AToASsgPayManager(application, appComponent.quasarixPayConfigValue.get(), appComponent.provideLogHelper()), appComponent.lPayManager.get(), new com.quasarix.monimopay.presentation.atoa.manager.AToAPaycoManager(application, appComponent.quasarixPayConfigValue.get(), appComponent.provideDeviceIdHelper()), new com.quasarix.monimopay.presentation.atoa.manager.AToABaeminPayManager(application, appComponent.quasarixPayConfigValue.get(), new unnamed.BaeminCardListRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())), new com.quasarix.monimopay.presentation.atoa.manager.AToATossManager(application, appComponent.quasarixPayConfigValue.get(), new unnamed.AToATossUseCase(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences(), appComponent.secureStore.get()))));
      // Nine ApiServiceImpl instances per construction. The entry also creates two separate
      // AToATossUseCase objects, one for AToATossManager and one inside TossPayRegManager.
      map.put(com.quasarix.monimopay.presentation.atoa.reg.viewmodel.QuasarixAToARegViewModel.class, () -> new com.quasarix.monimopay.presentation.atoa.reg.viewmodel.QuasarixAToARegViewModel(application, appComponent.aToAManager.get(), appComponent.provideAuthHelper(), new unnamed.NaverPayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()), appComponent.provideLogHelper(), new com.quasarix.monimopay.presentation.atoa.manager.AToATossManager(application, appComponent.quasarixPayConfigValue.get(), new unnamed.AToATossUseCase(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences(), appComponent.secureStore.get())), new unnamed.TossPayRegManager(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences(), new unnamed.AToATossUseCase(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences(), appComponent.secureStore.get())), new unnamed.SmilePayRegistrar(appComponent.authProvider.get(), appComponent.providePreferences()), appComponent.provideDeviceIdHelper(), new unnamed.LPayRegistrar(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())));
      map.put(com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueViewModel.class, () -> new com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationIssueViewModel(appComponent.jobInfoManager.get(), appComponent.migrationClock.get()));
      map.put(com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainViewModel.class, () -> new com.quasarix.auth.presentation.quasarix.views.QuasarixCertificationMainViewModel(appComponent.migrationClock.get(), appComponent.authService.get(), new unnamed.AuthQuasarixUseCase(appComponent.provideAuthQuasarixRepository()), appComponent.remoteSource.get(), savedStateHandle, appComponent.migrationSource.get()));
      map.put(com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel.class, () -> new com.quasarix.monimopay.presentation.auth.ars.QuasarixPayAuthArsViewModel(application, new unnamed.PayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()), appComponent.dependency28.get()));
      map.put(com.quasarix.monimopay.presentation.auth.cardnumber.QuasarixPayAuthCardNumberViewModel.class, () -> new com.quasarix.monimopay.presentation.auth.cardnumber.QuasarixPayAuthCardNumberViewModel(new unnamed.PayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()), appComponent.quasarixPayConfigValue.get(), appComponent.migrationCache.get(), appComponent.dependency28.get()));
      map.put(com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel.class, () -> new com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwViewModel(application, new unnamed.PayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()), appComponent.provideIdCardVerifier()));
      map.put(com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel.class, () -> new com.quasarix.monimopay.presentation.auth.mo.QuasarixPayAuthMoViewModel(application, new unnamed.PayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()), appComponent.activityProvider2.get(), appComponent.quasarixPayConfigValue.get(), appComponent.dependency28.get()));
      map.put(com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionViewModel.class, () -> new com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionViewModel(appComponent.authProvider.get(), appComponent.barcodeManager.get(), appComponent.barcodeValidManager.get()));
      map.put(com.quasarix.monimopay.presentation.cardauth.viewmodel.QuasarixPayCardAuthViewModel.class, () -> new com.quasarix.monimopay.presentation.cardauth.viewmodel.QuasarixPayCardAuthViewModel(application, appComponent.dependency47.get(), appComponent.quasarixPayConfigValue.get(), appComponent.authManager.get(), appComponent.activityProvider2.get(), appComponent.provideLoginHelper(), appComponent.sessionTimer.get(), appComponent.zenrerixManager.get()));
      // provideCommonRepository adds two clients, and the login helper and PaymentInfoService each
      // take a new ApiServiceImpl.
      map.put(com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel.class, () -> new com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel(application, appComponent.quasarixPayConfigValue.get(), appComponent.activityProvider2.get(), appComponent.migrationCache.get(), appComponent.barcodeManager.get(), appComponent.barcodeValidManager.get(), appComponent.qrCodeManager.get(), appComponent.dependency47.get(), appComponent.trafficManager.get(), appComponent.e2eValidManager.get(), new com.belrelor.appcard.domain.usecase.PaymentCodeUseCase(appComponent.configValue.get(), appComponent.appCardRepository.get()), appComponent.provideLoginHelper(), appComponent.mainUseCase.get(), new unnamed.PaymentInfoService(appComponent.authProvider.get(), appComponent.providePreferences()), appComponent.toolTipManager.get(), appComponent.provideCommonRepository(), appComponent.migrationSource.get(), appComponent.aToAManager.get()));
      map.put(com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel.class, () -> new com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel(application, appComponent.dependency47.get(), appComponent.barcodeManager.get(), appComponent.pcConnectManager.get(), appComponent.toolTipManager.get()));
      map.put(com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel.class, () -> new com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel());
      // NavigationModule builds the nested nav controller from the application on each
      // construction.
      map.put(com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel.class, () -> new com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayOneStopViewModel(application, com.quasarix.monimopay.presentation.di.NavigationModule_ProvideNestedNavControllerFactory.provideNestedNavController(application), appComponent.authProvider.get(), new unnamed.MainUseCase(appComponent.providePaymentRepository()), appComponent.activityProvider2.get(), appComponent.jobInfoManager.get(), appComponent.zenrerixManager.get()));
      map.put(com.quasarix.auth.presentation.common.views.simplepasswordconfirm.QuasarixPayPasswordChangeViewModel.class, () -> new com.quasarix.auth.presentation.common.views.simplepasswordconfirm.QuasarixPayPasswordChangeViewModel(application, new unnamed.PayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()), appComponent.provideIdCardVerifier(), appComponent.fidoAuthManager.get(), appComponent.zenrerixManager.get()));
      // Four ApiServiceImpl instances per construction, from PaymentCoroutineClient, the login
      // helper, SelfCertifyUseCase and PayCardRepository.
      map.put(com.quasarix.monimopay.presentation.pay.viewmodel.QuasarixPayPayViewModel.class, () -> new com.quasarix.monimopay.presentation.pay.viewmodel.QuasarixPayPayViewModel(application, new unnamed.PaymentCoroutineClient(appComponent.authProvider.get(), appComponent.providePreferences()), appComponent.dependency47.get(), appComponent.quasarixPayConfigValue.get(), appComponent.authManager.get(), appComponent.activityProvider2.get(), appComponent.provideLoginHelper(), appComponent.sessionTimer.get(), appComponent.zenrerixManager.get(), new com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager(new unnamed.SelfCertifyUseCase(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())), appComponent.authService.get(), new unnamed.PayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())));
      map.put(com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionViewModel.class, () -> new com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionViewModel(appComponent.quasarixPayConfigValue.get(), appComponent.barcodeManager.get(), appComponent.barcodeValidManager.get()));
      map.put(com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignViewModel.class, () -> new com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignViewModel(application, new unnamed.PayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()), appComponent.quasarixPayApi.get(), appComponent.quasarixPayConfigValue.get(), appComponent.zenrerixManager.get(), appComponent.jobInfoManager.get()));
      map.put(com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel.class, () -> new com.quasarix.monimopay.presentation.register.terms.QuasarixPayRegisterTermsViewModel(application, savedStateHandle, new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository()), appComponent.createTokenHelper(), appComponent.quasarixPayApi.get(), appComponent.jobInfoHolder.get()));
      map.put(com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel.class, () -> new com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayRegisterViewModel(application, com.quasarix.monimopay.presentation.di.NavigationModule_ProvideNestedNavControllerFactory.provideNestedNavController(application), appComponent.provideAuthPhoneRepository(), new unnamed.PaymentCoroutineClient(appComponent.authProvider.get(), appComponent.providePreferences()), new unnamed.PayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()), new unnamed.MainUseCase(appComponent.providePaymentRepository()), appComponent.quasarixPayApi.get(), appComponent.activityProvider2.get(), appComponent.quasarixPayConfigValue.get(), appComponent.zenrerixManager.get(), appComponent.migrationCache.get(), appComponent.dependency28.get(), appComponent.jobInfoManager.get(), appComponent.migrationSource.get()));
      map.put(com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel.class, () -> new com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel(appComponent.quasarixPayConfigValue.get(), new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository()), appComponent.provideSessionHelper(), appComponent.barcodeManager.get()));
      map.put(com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthViewModel.class, () -> new com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthViewModel(appComponent.provideIdCardVerifier()));
      map.put(com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel.class, () -> new com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel(application, appComponent.bridgeFidoManager.get(), appComponent.provideIdCardVerifier(), new unnamed.PayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()), appComponent.zenrerixManager.get()));
      map.put(com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel.class, () -> new com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyViewModel(application, appComponent.zenrerixManager.get(), appComponent.dependency28.get()));
      map.put(com.quasarix.intro.presentation.serverselect.views.QuasarixServerViewModel.class, () -> new com.quasarix.intro.presentation.serverselect.views.QuasarixServerViewModel(application, appComponent.authService.get()));
      map.put(com.quasarix.core_libs.quavifen.view.QuaviFenDialogViewModel.class, () -> new com.quasarix.core_libs.quavifen.view.QuaviFenDialogViewModel());
      map.put(com.quasarix.web.views.keypad.QwertyKeypadViewModel.class, () -> new com.quasarix.web.views.keypad.QwertyKeypadViewModel(appComponent.provideAppInfoHelper(), savedStateHandle));
      map.put(com.quasarix.intro.presentation.term.ReAgreeTermsViewModel.class, () -> new com.quasarix.intro.presentation.term.ReAgreeTermsViewModel(application, appComponent.jobInfoHolder.get(), appComponent.bridgeFidoManager.get(), appComponent.affiliateManager.get(), new unnamed.AuthCommonUseCase(appComponent.provideAuthCommonRepository()), appComponent.createTokenHelper(), appComponent.dataStoreManager.get()));
      map.put(com.quasarix.auth.presentation.card.views.ReceiveArsCallViewModel.class, () -> new com.quasarix.auth.presentation.card.views.ReceiveArsCallViewModel(application, appComponent.jobInfoManager.get(), new unnamed.CardHsVdCtfFacade(appComponent.provideAuthCommonRepository(), appComponent.provideAuthCardRepository())));
      // Eight HTTP clients per construction: AuthInteractor (two), the token helper (two),
      // AuthRepository (three) and AuthQuasarixUseCase (one).
      map.put(com.quasarix.auth.presentation.phone.views.SMSAuthNumInputViewModel.class, () -> new com.quasarix.auth.presentation.phone.views.SMSAuthNumInputViewModel(application, appComponent.migrationCache.get(), appComponent.jobInfoManager.get(), appComponent.authService.get(), new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository()), appComponent.createTokenHelper(), new unnamed.AuthRepository(appComponent.provideAuthCommonRepository(), appComponent.provideAuthPhoneRepository(), new unnamed.PayAuthSource(), appComponent.authService.get()), appComponent.activityProvider2.get(), appComponent.dependency47.get(), appComponent.migrationClock.get(), new unnamed.AuthQuasarixUseCase(appComponent.provideAuthQuasarixRepository())));
      map.put(com.quasarix.auth.presentation.cert.views.scraping.ScrapingMedicalViewModel.class, () -> new com.quasarix.auth.presentation.cert.views.scraping.ScrapingMedicalViewModel(application, new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository())));
      map.put(com.quasarix.auth.presentation.common.views.selectauthway.SelectAuthWayViewModel.class, () -> new com.quasarix.auth.presentation.common.views.selectauthway.SelectAuthWayViewModel(appComponent.jobInfoManager.get(), appComponent.provideIntroUseCase(), appComponent.migrationCache.get()));
      map.put(com.quasarix.auth.presentation.common.views.memberinfoinput.MemberInfoInputViewModel.class, () -> new com.quasarix.auth.presentation.common.views.memberinfoinput.MemberInfoInputViewModel(application, appComponent.jobInfoManager.get(), appComponent.createTokenHelper(), new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository()), appComponent.provideIntroUseCase(), appComponent.migrationCache.get(), appComponent.authService.get(), appComponent.migrationSource.get(), appComponent.activityProvider2.get(), appComponent.quasarixPayApi.get(), appComponent.provideNFilterKeypad()));
      map.put(com.quasarix.auth.presentation.card.views.SelectCardCompanyViewModel.class, () -> new com.quasarix.auth.presentation.card.views.SelectCardCompanyViewModel(new unnamed.CardHsVdCtfFacade(appComponent.provideAuthCommonRepository(), appComponent.provideAuthCardRepository())));
      map.put(com.quasarix.intro.presentation.onboard.views.selectinterests.SelectInterestsViewModel.class, () -> new com.quasarix.intro.presentation.onboard.views.selectinterests.SelectInterestsViewModel(application, new unnamed.OnboardUseCase(appComponent.provideOnboardRepository()), appComponent.migrationSource.get()));
      map.put(com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel.class, () -> new com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPasswordSetViewModel(application, new com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager(new unnamed.SelfCertifyUseCase(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())), new unnamed.PayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()), savedStateHandle));
      map.put(com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel.class, () -> new com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyPayPasswordViewModel(application, appComponent.provideIdCardVerifier(), appComponent.authManager.get(), new com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager(new unnamed.SelfCertifyUseCase(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())), savedStateHandle));
      map.put(com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel.class, () -> new com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel(application, appComponent.authManager.get(), new com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager(new unnamed.SelfCertifyUseCase(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())), appComponent.dependency28.get(), new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository()), savedStateHandle));
      map.put(com.quasarix.intro.presentation.serviceinspection.view.ServiceInspectionViewModel.class, () -> new com.quasarix.intro.presentation.serviceinspection.view.ServiceInspectionViewModel(application, appComponent.createTokenHelper(), appComponent.provideAppInfoHelper(), appComponent.applicationService.get(), appComponent.remoteSource.get(), appComponent.jobInfoHolder.get(), appComponent.dataStoreManager.get(), appComponent.affiliateManager.get(), appComponent.appOptionManager.get()));
      map.put(com.quasarix.settings.presentation.views.SettingsChangeParentInfoViewModel.class, () -> new com.quasarix.settings.presentation.views.SettingsChangeParentInfoViewModel(application, appComponent.createTokenHelper(), appComponent.authService.get(), appComponent.migrationSource.get(), appComponent.jobInfoManager.get()));
      map.put(com.quasarix.settings.presentation.views.SettingsMySamsungEditViewModel.class, () -> new com.quasarix.settings.presentation.views.SettingsMySamsungEditViewModel(application, appComponent.dataStoreManager.get(), appComponent.createTokenHelper()));
      map.put(com.quasarix.settings.presentation.views.SettingsViewModel.class, () -> new com.quasarix.settings.presentation.views.SettingsViewModel(application, appComponent.migrationCache.get(), appComponent.fidoAuthManager.get(), appComponent.activityProvider2.get(), appComponent.dataStoreManager.get(), appComponent.remoteSource.get(), appComponent.autoLoginManager.get(), appComponent.migrationClock.get(), appComponent.jobInfoManager.get(), new unnamed.SettingsUseCase(appComponent.provideSettingsRepository()), appComponent.dependency47.get(), appComponent.migrationSource.get()));
      map.put(com.quasarix.auth.presentation.common.views.simplepasswordauth.SimplePasswordAuthViewModel.class, () -> new com.quasarix.auth.presentation.common.views.simplepasswordauth.SimplePasswordAuthViewModel(application, appComponent.bridgeFidoManager.get(), appComponent.provideNFilterKeypad(), appComponent.activityProvider2.get(), appComponent.jobInfoHolder.get(), appComponent.migrationSource.get(), savedStateHandle, appComponent.provideIdCardVerifier()));
      // Twenty-one arguments. AuthCommonUseCase (two clients), AuthQuasarixUseCase (one), the
      // token helper (two) and OnboardUseCase (two) make seven clients per construction.
      map.put(com.quasarix.auth.presentation.common.views.simplepasswordconfirm.SimplePasswordConfirmViewModel.class, () -> new com.quasarix.auth.presentation.common.views.simplepasswordconfirm.SimplePasswordConfirmViewModel(application, appComponent.jobInfoManager.get(), appComponent.provideNFilterKeypad(), appComponent.dataStoreManager.get(), new unnamed.AuthCommonUseCase(appComponent.provideAuthCommonRepository()), new unnamed.AuthQuasarixUseCase(appComponent.provideAuthQuasarixRepository()), appComponent.createTokenHelper(), appComponent.zenrerixManager.get(), appComponent.affiliateManager.get(), appComponent.activityProvider2.get(), appComponent.quasarixPayApi.get(), appComponent.bridgeFidoManager.get(), appComponent.loginRepository.get(), appComponent.publicXSignManager.get(), appComponent.selveDexManager.get(), appComponent.privateXSignManager.get(), appComponent.appOptionManager.get(), appComponent.migrationSource.get(), new unnamed.OnboardUseCase(appComponent.provideOnboardRepository()), appComponent.quaviFenController.get(), savedStateHandle));
      map.put(com.quasarix.auth.presentation.common.views.simplepassworderror.SimplePasswordErrorViewModel.class, () -> new com.quasarix.auth.presentation.common.views.simplepassworderror.SimplePasswordErrorViewModel(appComponent.jobInfoManager.get(), appComponent.fidoAuthManager.get(), appComponent.activityProvider2.get(), appComponent.migrationCache.get()));
      // The only entry here that receives dependency53, the LogManagerImpl singleton.
      map.put(com.quasarix.auth.presentation.common.views.simplepasswordinput.SimplePasswordInputViewModel.class, () -> new com.quasarix.auth.presentation.common.views.simplepasswordinput.SimplePasswordInputViewModel(application, appComponent.jobInfoHolder.get(), appComponent.activityProvider2.get(), appComponent.appOptionManager.get(), appComponent.dependency53.get(), appComponent.provideNFilterKeypad(), new unnamed.AuthCommonUseCase(appComponent.provideAuthCommonRepository()), new unnamed.PayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences()), savedStateHandle));
      map.put(com.quasarix.main.presentation.views.my.StockViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.main.presentation.views.my.StockViewModel(application)));
      map.put(com.quasarix.common.presentation.terms.TermsViewModel.class, () -> new com.quasarix.common.presentation.terms.TermsViewModel(savedStateHandle, appComponent.jobInfoManager.get()));
      map.put(com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputViewModel.class, () -> new com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputViewModel(new unnamed.PayCardRepository(appComponent.quasarixPayConfigValue.get(), appComponent.providePreferences())));
      map.put(com.quasarix.token.presentation.views.TokenExpiredTimerViewModel.class, () -> new com.quasarix.token.presentation.views.TokenExpiredTimerViewModel(appComponent.webNavigator.get(), appComponent.authService.get()));
      map.put(com.quasarix.token.presentation.views.TokenExpiredViewModel.class, () -> new com.quasarix.token.presentation.views.TokenExpiredViewModel(appComponent.webNavigator.get(), appComponent.migrationCache.get(), appComponent.authService.get()));
      // These traffic screens share the single trafficManager and build nothing else. The terms
      // screen below it also builds an AuthInteractor and a session helper.
      map.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficBaseViewModel.class, () -> new com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficBaseViewModel(appComponent.trafficManager.get()));
      map.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeSuccessViewModel.class, () -> new com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeSuccessViewModel(appComponent.trafficManager.get()));
      map.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel.class, () -> new com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel(application, appComponent.trafficManager.get()));
      map.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMainViewModel.class, () -> new com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMainViewModel(appComponent.trafficManager.get()));
      map.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMenuViewModel.class, () -> new com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMenuViewModel(appComponent.trafficManager.get()));
      map.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficPostRetryViewModel.class, () -> new com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficPostRetryViewModel(appComponent.trafficManager.get()));
      map.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficRefundViewModel.class, () -> new com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficRefundViewModel(appComponent.trafficManager.get()));
      map.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficSetDefaultCardViewModel.class, () -> new com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficSetDefaultCardViewModel(appComponent.trafficManager.get()));
      map.put(com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficTermsViewModel.class, () -> new com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficTermsViewModel(application, appComponent.trafficManager.get(), new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository()), appComponent.provideSessionHelper()));
      map.put(com.quasarix.web.views.WebSupportViewModel.class, () -> new com.quasarix.web.views.WebSupportViewModel(savedStateHandle, application, appComponent.createTokenHelper(), new unnamed.AuthInteractor(appComponent.provideAuthCommonRepository()), appComponent.remoteSource.get()));
      map.put(com.quasarix.webview.presentation.views.WebViewModel.class, () -> injectBaseWebViewModel(new com.quasarix.webview.presentation.views.WebViewModel(savedStateHandle, application)));
      return map.build();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted injection, so the assisted map is empty.
      return ImmutableMap.of();
    }

    /**
     * Sets seven members after construction and returns the same instance, so a map entry can wrap
     * a constructor call. The setter names and their bindings differ: injectDataStoreManager takes
     * authService, injectAppOptionManager takes migrationCache, injectTokenManager takes
     * webNavigator and injectMissionManager takes dependency30.
     */
    private <T extends com.quasarix.web.views.BaseWebViewModel> T injectBaseWebViewModel(T instance) {
      WebViewModelMembersInjector.injectDataStoreManager(instance, appComponent.authService.get());
      WebViewModelMembersInjector.injectQuaviFenInterface(instance, appComponent.quaviFenController.get());
      WebViewModelMembersInjector.injectAppOptionManager(instance, appComponent.migrationCache.get());
      // Each web view model gets a new CommonUseCase, so its construction builds one Quasarix and
      // one WCMS client.
      WebViewModelMembersInjector.injectCommonUseCase(instance, new CommonUseCase(appComponent.provideCommonUseCaseRepository()));
      WebViewModelMembersInjector.injectPolicyManager(instance, appComponent.policyView.get());
      WebViewModelMembersInjector.injectTokenManager(instance, appComponent.webNavigator.get());
      WebViewModelMembersInjector.injectMissionManager(instance, appComponent.dependency30.get());
      return instance;
    }
  }
}
