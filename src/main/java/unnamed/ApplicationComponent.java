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
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the application-wide component; all wiring lives in the nested implementation class.
 */
public final class ApplicationComponent {

  /**
   * Builds every application-level dependency. The private provide methods keep no cache: each
   * call runs its factory or constructor again, so callers get a separately built object graph per
   * call.
   */
  public static final class AppComponentImpl extends AppComponents.AppComponentBase {
    /**
     * The Provider fields below are read through get() inside the provide methods. They must be
     * assigned before any provide method runs.
     */
    public Provider<AppSession> authProvider;

    public Provider<E2EKeyManager> applicationService;

    public Provider<SdkInitializer> cryptoProvider;

    public Provider<NetworkClient> networkProvider;

    public Provider<RetrofitClient> secureStore;

    public Provider<CoroutineScope> coroutineScope;

    public Provider<SessionStore> authService;

    public Provider<UserAgentProvider> dataSource;

    public Provider<AppDataStore> migrationCache;

    public Provider<SessionStorage2> remoteSource;

    public Provider<CookieStore> clientConfig;

    public Provider<TokenManager> webNavigator;

    public Provider<MediaSessionSource> mediaSessionSource;

    public Provider<FidoAuthManager2> fidoAuthManager;

    public Provider<AuthStateStore> migrationSource;

    public Provider<QuasarixCertManager> migrationClock;

    public Provider<ApiClientProvider> providerApiClient;

    public Provider<BarcodeValidManager> barcodeValidManager;

    public Provider<BarcodeManager> barcodeManager;

    public Provider<QrCodeManager> qrCodeManager;

    public Provider<BannerManager> bannerManager;

    public Provider<PcConnectManager> pcConnectManager;

    public Provider<ToolTipManager> toolTipManager;

    /**
     * Self reference for code that expects a component handle. The field initializer runs before
     * the constructor body, so it is already set when initialize is called.
     */
    public final AppComponentImpl appComponent = this;

    public final ApplicationContextModule appModule;

    public final PayMoverModule payMoverModule;

    /**
     * Both modules are stored before initialize runs, because provide methods read appModule when
     * they obtain the Application.
     */
    AppComponentImpl(ApplicationContextModule appModule, PayMoverModule payMoverModule) {
      this.appModule = appModule;
      this.payMoverModule = payMoverModule;

      // Sets up the provider fields.
      initialize(appModule, payMoverModule);
    }

    /**
     * Each call builds a new AppPreferences from the Application and the current networkProvider
     * value. Every helper below that takes preferences gets its own instance.
     */
    private ApiServiceImpl providePreferences() {
      return new ApiServiceImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
          networkProvider.get());
    }

    /**
     * Interceptor for the default client. It takes six provider values, fetched at call time, and
     * differs from the Quasarix interceptor only in lacking webNavigator.
     */
    private E2eRequestInterceptor provideAuthInterceptor() {
      return
          ServiceFactory.provideService(dataSource.get(), migrationCache.get(), remoteSource.get(), authService.get(), applicationService.get(), clientConfig.get());
    }

    /**
     * Shared by the default and Quasarix clients only. The WCMS client is built without it.
     */
    private E2EResponseInterceptor provideTokenAuthenticator() {
      return RetryInterceptorFactory.provideRetryInterceptor(applicationService.get(), clientConfig.get());
    }

    /**
     * Parameter order follows the factory: logging, auth, retry, then the crypto config. Every
     * call re-runs every factory in this chain.
     */
    private OkHttpClient provideDefaultHttpClient() {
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
     * Chain: Retrofit, TokenService, TokenRepositoryImpl, TokenUseCase. One call builds all four
     * plus a new HTTP client.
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

    /**
     * Base Retrofit for most feature API services below. Each service call builds its own client
     * and Retrofit through this method.
     */
    private Retrofit provideQuasarixRetrofit() {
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

    /**
     * Retrofit for every WCMS service. The intro CDN uses a separate Retrofit over the same client
     * settings.
     */
    private Retrofit provideWcmsRetrofit() {
      return RetrofitFactory2.provideRetrofit(provideWcmsHttpClient());
    }

    private CommonWCMSService provideCommonWcmsService() {
      return CommonWCMSServiceFactory.provideCommonWCMSService(provideWcmsRetrofit());
    }

    /**
     * The Quasarix service comes first and the WCMS service second. Building it constructs two full
     * HTTP stacks.
     */
    private QuasarixRepositoryImpl provideCommonRepository() {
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

    /**
     * The coroutine scope comes from the shared provider, while the repository graph is built new
     * on each call.
     */
    private ResultChannel provideAffiliateUseCase() {
      return new ResultChannel(coroutineScope.get(), provideAffiliateRepository());
    }

    private MediaSessionPresenter provideStartupHelper() {
      return new MediaSessionPresenter(mediaSessionSource.get(), coroutineScope.get());
    }

    private SecureKeypadController provideAppInfoHelper() {
      return ApplicationConfigFactory.provideAnalytics(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
    }

    private HealthWalkService provideHealthWalkApis() {
      return ApiServiceModule.INSTANCE.provideHealthWalkService(provideQuasarixRetrofit());
    }

    private HealthWalkWCMSService provideHealthWalkWcmsApis() {
      return HealthWalkWcmsServiceProvider.provideHealthWalkWcmsService(provideWcmsRetrofit());
    }

    private WalkRemoteServiceImpl provideHealthWalkRepository() {
      return new WalkRemoteServiceImpl(provideHealthWalkApis(), provideHealthWalkWcmsApis());
    }

    private HealthHabitSyncRepository provideHealthWalkUseCase() {
      return new HealthHabitSyncRepository(provideHealthWalkRepository());
    }

    /**
     * This and the other two-argument helpers below pair authProvider.get() with a new
     * AppPreferences on every call.
     */
    private AccountRepository provideAccountHelper() {
      return new AccountRepository(authProvider.get(), providePreferences());
    }

    private PaymentAuthRepository provideDeviceHelper() {
      return new PaymentAuthRepository(authProvider.get(), providePreferences());
    }

    private OpenApcWcmsApiService provideOpenApcWcmsApis() {
      return OpenApcWcmsApiServiceFactory.provideOpenApcWcmsApiService(provideWcmsRetrofit());
    }

    private CardListRepositoryImpl provideOpenApcRepository() {
      return new CardListRepositoryImpl(provideOpenApcWcmsApis());
    }

    private CustomerTrafficClient provideCardHelper() {
      return new CustomerTrafficClient(authProvider.get(), providePreferences());
    }

    private AuthQuasarixService provideAuthQuasarixApis() {
      return AuthQuasarixServiceFactory.provide(provideQuasarixRetrofit());
    }

    private QuasarixCertRepositoryImpl provideAuthQuasarixRepository() {
      return new QuasarixCertRepositoryImpl(provideAuthQuasarixApis());
    }

    private AuthCommonWCMSService provideAuthCommonWcmsApis() {
      return AuthCommonWCMSServiceFactory.provideAuthCommonWCMSService(provideWcmsRetrofit());
    }

    private AuthCommonService provideAuthCommonApis() {
      return AuthCommonServiceFactory.provideAuthCommonService(provideQuasarixRetrofit());
    }

    private AuthRepositoryImpl provideAuthCommonRepository() {
      return new AuthRepositoryImpl(provideAuthCommonWcmsApis(), provideAuthCommonApis());
    }

    private KakaoPayCardRepository provideAuthHelper() {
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

    /**
     * Pairs the Application with the secureStore provider value. It is used only by the secure
     * session helper.
     */
    private RepositoryAdapter provideSecureStorage() {
      return new RepositoryAdapter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
          secureStore.get());
    }

    /**
     * The one session helper that also takes a storage adapter, built new per call along with its
     * preferences.
     */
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

    /**
     * Passes coroutine scope, auth provider value and new preferences to the factory in that
     * order.
     */
    private ApcService provideIdCardVerifier() {
      return SessionManagerFactory.provideApcService(coroutineScope.get(), authProvider.get(), providePreferences());
    }

    private EngineJobRunner provideDeviceInfo() {
      return CacheFactory.provideCache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
    }

    private LocationRepository provideLocationHelper() {
      return new LocationRepository(authProvider.get(), providePreferences());
    }

    /**
     * Combines the Application with the providerApiClient value. It is built again inside every
     * provideNetworkRepository call.
     */
    private SamsungPayAvailRepositoryImpl provideNetworkMonitor() {
      return new SamsungPayAvailRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
          providerApiClient.get());
    }

    private SpayCardService provideNetworkRepository() {
      return new SpayCardService(authProvider.get(), providePreferences(), provideNetworkMonitor());
    }

    private OnboardService provideOnboardApis() {
      return OnboardServiceFactory.provideOnboardService(provideQuasarixRetrofit());
    }

    private OnboardWCMSService provideOnboardWcmsApis() {
      return OnboardWCMSServiceFactory.provideOnboardWCMSService(provideWcmsRetrofit());
    }

    private CratRepositoryImpl provideOnboardRepository() {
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
      return FaceCertCaptureFactory.provideFaceCertCapture(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
    }

    private AutoLoginApisService provideAutoLoginApis() {
      return AutoLoginApisServiceFactory.provideAutoLoginApisService(provideQuasarixRetrofit());
    }

    private AutoLoginRepositoryImpl provideAutoLoginRepository() {
      return new AutoLoginRepositoryImpl(provideAutoLoginApis());
    }

    private IdCardCertRecognizer provideClipboardHelper() {
      return ApplicationProviderFactory.provideIdCardCertRecognizer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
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
      return new IntroDataFlows(provideIntroRepository());
    }

    private ApcDeviceApi provideLoginHelper() {
      return ApcDeviceApiProvider.provideService(authProvider.get(), providePreferences());
    }

    private LoginService provideLoginApis() {
      return LoginServiceFactory.provideLoginService(provideQuasarixRetrofit());
    }

    private LoginRepositoryImpl provideLoginRepository() {
      return new LoginRepositoryImpl(provideLoginApis());
    }

    /**
     * All provider values are read when this runs, so it must not be called before initialize. The
     * locale and token helpers are built fresh for this manager alone.
     */
    private MigrationManager provideMigrationManager() {
      return MigrationManagerFactory.provideMigrationManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule),
          coroutineScope.get(), authService.get(), migrationSource.get(), migrationCache.get(), applicationService.get(), fidoAuthManager.get(), migrationClock.get(),
          new AuthQuasarixUseCase(provideAuthQuasarixRepository()), createTokenHelper());
    }

    private TermsAgreeRepository provideSessionHelper() {
      return new TermsAgreeRepository(authProvider.get(), providePreferences());
    }

    private AuthPhoneService provideAuthPhoneApis() {
      return AuthPhoneServiceFactory.provideAuthPhoneService(provideQuasarixRetrofit());
    }

    private PhoneAuthGatewayImpl provideAuthPhoneRepository() {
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

    /**
     * The WCMS service comes first here, the reverse of the common repository's order.
     */
    private CardAuthRepositoryImpl provideAuthCardRepository() {
      return new CardAuthRepositoryImpl(provideAuthCardWcmsApis(), provideAuthCardApis());
    }

    private SettingsApisService provideSettingsApis() {
      return ApiServiceModule.INSTANCE.provideSettingsApisService(provideQuasarixRetrofit());
    }

    private SearchRepositoryImpl provideSettingsRepository() {
      return new SearchRepositoryImpl(provideSettingsApis());
    }
  }
}
