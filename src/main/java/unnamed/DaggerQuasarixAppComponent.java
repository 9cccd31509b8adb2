/*
 * Builds the app's Hilt dependency graph as a tree of Dagger components. Builder checks its
 * modules and creates SingletonComponentImpl, whose initialize registers one provider per app-wide
 * binding; DoubleCheck defers creation until the first get() and then returns the same instance.
 * The singleton hands out builders for the activity-retained and service scopes. Activity,
 * fragment, view-model and view components are made from builders that each hold their parent
 * components, so a child reaches parent-scoped objects through those references. Builders need
 * their required inputs set before build(), which throws otherwise.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.google.common.collect.ImmutableSet;
import com.quasarix.affiliate.presentation.manager.AffiliateManagerImpl;
import com.quasarix.core_libs.selvedex.SelveDexManager;
import com.quasarix.core_libs.ums.receiver.PushNotiInterceptReceiver;
import com.quasarix.intro.presentation.intro.manager.IntroManagerImpl;
import com.quasarix.intro.presentation.login.manager.LoginManagerImpl;
import com.quasarix.monimopay.presentation.atoa.manager.AToABaeminPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToACouPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToAKakaoPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToALPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToAManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToAPaycoManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToASsgPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToATossManager;
import com.quasarix.monimopay.presentation.atoa.manager.TrafficContractManagerImpl;
import com.quasarix.monimopay.presentation.atoa.manager.TrafficContractManagerImpl_MembersInjector;
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager;
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager;
import com.quasarix.monimopay.presentation.chargecard.manager.SamsungPayManager;
import com.quasarix.monimopay.presentation.common.mover.PayMover;
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager;
import com.quasarix.monimopay.presentation.main.model.manager.BannerManager;
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeManager;
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeValidManager;
import com.quasarix.monimopay.presentation.main.model.manager.LogManagerImpl;
import com.quasarix.monimopay.presentation.main.model.manager.PcConnectManager;
import com.quasarix.monimopay.presentation.main.model.manager.QrCodeManager;
import com.quasarix.monimopay.presentation.main.model.manager.ToolTipManager;
import com.quasarix.monimopay.presentation.register.manager.QuasarixPayRegistrationManagerImpl;
import com.quasarix.token.presentation.manager.TokenManagerImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import net.ib.android.smcard.QuasarixApplication;

/**
 * Holds only static nested component, builder and provider classes. The graph is entered through
 * Builder, whose build() returns the root singleton component.
 */
public final class DaggerQuasarixAppComponent {

  /**
   * App-wide scope: one instance per Builder.build() call, owning the cached providers that every
   * child component reaches through its singletonComponent reference.
   */
  public static final class SingletonComponentImpl extends QuasarixAppComponents.SingletonComponent {
    /**
     * Each provider field is assigned exactly once, in initialize, before any outside caller can
     * reach the component. For an interface binding there are two fields. The ...ImplProvider
     * field keeps the bare SwitchingProvider. The interface field keeps that provider wrapped in
     * DoubleCheck, so only the interface field caches its first result.
     */
    public Provider<AppSettings> appSettingsProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<SessionStoreImpl> sessionStoreImplProvider;
    public Provider<SessionStore> sessionStoreProvider;
    public Provider<SecureStorageImpl> secureStorageImplProvider;
    public Provider<SecureStorage> secureStorageProvider;
    public Provider<AppLifecycleTracker> appLifecycleTrackerProvider;
    public Provider<NetworkConfig> networkConfigProvider;
    public Provider<TossClient> tossClientProvider;
    public Provider<CoroutineScope> coroutineScopeProvider;
    public Provider<DispatcherProvider> dispatcherProviderProvider;
    public Provider<UserRepositoryImpl> userRepositoryImplProvider;
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<ApiServiceImpl> apiServiceImplProvider;
    public Provider<ApiService> apiServiceProvider;
    public Provider<CertificateStoreImpl> certificateStoreImplProvider;
    public Provider<CertificateStore> certificateStoreProvider;
    public Provider<DeviceAuthImpl> deviceAuthImplProvider;
    public Provider<DeviceAuth> deviceAuthProvider;
    public Provider<ConnectionMonitorImpl> connectionMonitorImplProvider;
    public Provider<ConnectionMonitor> connectionMonitorProvider;
    public Provider<TokenManagerImpl> tokenManagerImplProvider;
    public Provider<TokenManager> tokenManagerProvider;
    public Provider<ApiClientImpl> apiClientImplProvider;
    public Provider<ApiClient> apiClientProvider;
    public Provider<HttpClientFactory> httpClientFactoryProvider;
    public Provider<CrashReporter> crashReporterProvider;
    public Provider<AnalyticsConfig> analyticsConfigProvider;
    public Provider<SelveDexManager> selveDexManagerProvider;
    public Provider<AppInitializer> appInitializerProvider;
    public Provider<NavigatorImpl> navigatorImplProvider;
    public Provider<Navigator> navigatorProvider;
    public Provider<PayMover> payMoverProvider;
    public Provider<PayRouter> payRouterProvider;
    public Provider<WebViewHelperImpl> webViewHelperImplProvider;
    public Provider<WebViewHelper> webViewHelperProvider;
    public Provider<PushTokenStoreImpl> pushTokenStoreImplProvider;
    public Provider<PushTokenStore> pushTokenStoreProvider;
    public Provider<PermissionCheckerImpl> permissionCheckerImplProvider;
    public Provider<PermissionChecker> permissionCheckerProvider;
    public Provider<LocationProviderImpl> locationProviderImplProvider;
    public Provider<LocationProvider> locationProviderProvider;
    public Provider<BiometricHelper> biometricHelperProvider;
    public Provider<MigrationSourceImpl> migrationSourceImplProvider;
    public Provider<MigrationSource> migrationSourceProvider;
    public Provider<ClipboardReader> clipboardReaderProvider;
    public Provider<EventLogger> eventLoggerProvider;
    public Provider<ScreenCaptureGuard> screenCaptureGuardProvider;
    public Provider<ContactManagerImpl> contactManagerImplProvider;
    public Provider<ContactManager> contactManagerProvider;
    public Provider<AffiliateManagerImpl> affiliateManagerImplProvider;
    public Provider<AffiliateManager> affiliateManagerProvider;
    public Provider<MembershipClient> membershipClientProvider;
    public Provider<MembershipManagerImpl> membershipManagerImplProvider;
    public Provider<MembershipManager> membershipManagerProvider;
    public Provider<NotificationHelperImpl> notificationHelperImplProvider;
    public Provider<NotificationHelper> notificationHelperProvider;
    public Provider<TrafficManager> trafficManagerProvider;
    public Provider<TrafficContractManagerImpl> trafficContractManagerImplProvider;
    public Provider<TrafficContractManager> trafficContractManagerProvider;
    public Provider<PaymentClient> paymentClientProvider;
    public Provider<RemoteConfigSource> remoteConfigSourceProvider;
    public Provider<RemoteConfigManager> remoteConfigManagerProvider;
    public Provider<AppToAppLauncher> appToAppLauncherProvider;
    public Provider<AToAKakaoPayManager> aToAKakaoPayManagerProvider;
    public Provider<AToALPayManager> aToALPayManagerProvider;
    public Provider<AToAManager> aToAManagerProvider;
    public Provider<AToAPaycoManager> aToAPaycoManagerProvider;
    public Provider<AToASsgPayManager> aToASsgPayManagerProvider;
    public Provider<AToATossManager> aToATossManagerProvider;
    public Provider<LogManagerImpl> logManagerImplProvider;
    public Provider<LogManager> logManagerProvider;
    public Provider<AuthManager> authManagerProvider;
    public Provider<AToACouPayManager> aToACouPayManagerProvider;
    public Provider<AToABaeminPayManager> aToABaeminPayManagerProvider;
    public Provider<CardCatalog> cardCatalogProvider;
    public Provider<CardRepositoryImpl> cardRepositoryImplProvider;
    public Provider<CardRepository> cardRepositoryProvider;
    public Provider<ChargeCardManager> chargeCardManagerProvider;
    public Provider<ExternalWalletClient> externalWalletClientProvider;
    public Provider<SamsungPayManager> samsungPayManagerProvider;
    public Provider<PointManager> pointManagerProvider;
    public Provider<CouponManagerImpl> couponManagerImplProvider;
    public Provider<CouponManager> couponManagerProvider;
    public Provider<IntroManagerImpl> introManagerImplProvider;
    public Provider<IntroManager> introManagerProvider;
    public Provider<LoginHistoryStore> loginHistoryStoreProvider;
    public Provider<LoginManagerImpl> loginManagerImplProvider;
    public Provider<LoginManager> loginManagerProvider;
    public Provider<QuasarixPayRegistrationManagerImpl> quasarixPayRegistrationManagerImplProvider;
    public Provider<BarcodeValidManager> barcodeValidManagerProvider;
    public Provider<BarcodeManager> barcodeManagerProvider;
    public Provider<QrCodeManager> qrCodeManagerProvider;
    public Provider<BannerManager> bannerManagerProvider;
    public Provider<PcConnectManager> pcConnectManagerProvider;
    public Provider<ToolTipManager> toolTipManagerProvider;
    /**
     * Self-reference handed to each SwitchingProvider and child builder, giving them a way back to
     * this component's providers.
     */
    public final SingletonComponentImpl singletonComponent = this;

    /**
     * Builder.build is the caller here and always passes a non-null context module and an
     * AppModule, defaulting the latter when none was set.
     */
    private SingletonComponentImpl(ApplicationContextModule applicationContextModule, AppModule appModule) {
      initialize(applicationContextModule, appModule);
    }

    // Each binding is served by a switching provider keyed by its id; interface
    // bindings wrap the provider of their implementation.
    private void initialize(ApplicationContextModule module, AppModule appModule) {
      // The id is chosen at run time: the decoded text is parsed as an int and compared with a
      // threshold, so a parsed 3 would give id 1 and a parsed 0 would give id 0. Integer.parseInt
      // throws NumberFormatException if the text is not a number, which would abort component
      // construction.
      appSettingsProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent,
          Integer.parseInt(StringDecoder.decode(new byte[]{48}, -495390018, -1087544663, 959705370, 163291628, false))
          > 0 ? 1 : 0));
      // Same pattern with a different split: a parsed value above 1 selects id 2, otherwise id 1.
      deviceInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent,
          Integer.parseInt(StringDecoder.decode(-1946386255, new byte[]{93}, 2033253530, false)) > 1 ? 2 : 1));
      // The assignment inside the cast stores the bare provider in sessionStoreImplProvider and
      // returns it, so one SwitchingProvider serves both fields. Only sessionStoreProvider goes
      // through the DoubleCheck cache. For the id, a parsed value of 6 would pick 5 and a parsed 2
      // would pick 4.
      sessionStoreProvider = DoubleCheck.provider((Provider) (sessionStoreImplProvider = new SwitchingProvider(singletonComponent,
          Integer.parseInt(StringDecoder.decode(1739967063, 732408733, new byte[]{-40}, false)) > 5 ? 5 : 4)));
      // Interface pair as for the session store. A parsed value above 4 selects id 4; otherwise id
      // 3 is used.
      secureStorageProvider = DoubleCheck.provider((Provider) (secureStorageImplProvider = new SwitchingProvider(singletonComponent,
          Integer.parseInt(StringDecoder.decode(1539585385, new byte[]{-86}, -1484792275, false)) > 4 ? 4 : 3)));
      // The comparison is inverted here: a parsed value of 4 or less selects id 4, and anything
      // larger selects id 5.
      appLifecycleTrackerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent,
          Integer.parseInt(StringDecoder.decode(637252808, 2111152010, new byte[]{23}, -1727961242, false)) <= 4 ? 4
          : 5));
      // A parsed value of 1 or less selects id 0; any larger value selects id 1.
      networkConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent,
          Integer.parseInt(StringDecoder.decode(-376273807, 2048926497, new byte[]{-21}, false)) <= 1 ? 0 : 1));
      // From here on, ids are constants. Each of 6 through 70 is used exactly once, so no two
      // fields share a SwitchingProvider id.
      tossClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 6));
      coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 10));
      dispatcherProviderProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 11));
      // Assignment order does not have to follow dependency order. Because DoubleCheck only calls
      // its delegate on get(), nothing is constructed during initialize. Here id 13 is wired
      // before id 12 without effect.
      userRepositoryProvider = DoubleCheck.provider((Provider) (userRepositoryImplProvider = new SwitchingProvider(singletonComponent, 13)));
      apiServiceProvider = DoubleCheck.provider((Provider) (apiServiceImplProvider = new SwitchingProvider(singletonComponent, 12)));
      certificateStoreProvider = DoubleCheck.provider((Provider) (certificateStoreImplProvider = new SwitchingProvider(singletonComponent, 14)));
      deviceAuthProvider = DoubleCheck.provider((Provider) (deviceAuthImplProvider = new SwitchingProvider(singletonComponent, 15)));
      connectionMonitorProvider = DoubleCheck.provider((Provider) (connectionMonitorImplProvider = new SwitchingProvider(singletonComponent, 16)));
      tokenManagerProvider = DoubleCheck.provider((Provider) (tokenManagerImplProvider = new SwitchingProvider(singletonComponent, 17)));
      apiClientProvider = DoubleCheck.provider((Provider) (apiClientImplProvider = new SwitchingProvider(singletonComponent, 9)));
      httpClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 8));
      crashReporterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 18));
      analyticsConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 20));
      selveDexManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 19));
      appInitializerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 7));
      navigatorProvider = DoubleCheck.provider((Provider) (navigatorImplProvider = new SwitchingProvider(singletonComponent, 23)));
      payMoverProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 22));
      payRouterProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 21));
      webViewHelperProvider = DoubleCheck.provider((Provider) (webViewHelperImplProvider = new SwitchingProvider(singletonComponent, 24)));
      pushTokenStoreProvider = DoubleCheck.provider((Provider) (pushTokenStoreImplProvider = new SwitchingProvider(singletonComponent, 25)));
      permissionCheckerProvider = DoubleCheck.provider((Provider) (permissionCheckerImplProvider = new SwitchingProvider(singletonComponent, 26)));
      locationProviderProvider = DoubleCheck.provider((Provider) (locationProviderImplProvider = new SwitchingProvider(singletonComponent, 27)));
      biometricHelperProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 28));
      migrationSourceProvider = DoubleCheck.provider((Provider) (migrationSourceImplProvider = new SwitchingProvider(singletonComponent, 29)));
      clipboardReaderProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 30));
      eventLoggerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 31));
      screenCaptureGuardProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 32));
      contactManagerProvider = DoubleCheck.provider((Provider) (contactManagerImplProvider = new SwitchingProvider(singletonComponent, 33)));
      affiliateManagerProvider = DoubleCheck.provider((Provider) (affiliateManagerImplProvider = new SwitchingProvider(singletonComponent, 34)));
      membershipClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 36));
      membershipManagerProvider = DoubleCheck.provider((Provider) (membershipManagerImplProvider = new SwitchingProvider(singletonComponent, 35)));
      notificationHelperProvider = DoubleCheck.provider((Provider) (notificationHelperImplProvider = new SwitchingProvider(singletonComponent, 37)));
      trafficManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 39));
      trafficContractManagerProvider = DoubleCheck.provider((Provider) (trafficContractManagerImplProvider = new SwitchingProvider(singletonComponent, 38)));
      paymentClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 40));
      remoteConfigSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 42));
      remoteConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 41));
      appToAppLauncherProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 43));
      aToAKakaoPayManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 44));
      aToALPayManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 45));
      aToAManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 46));
      aToAPaycoManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 47));
      aToASsgPayManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 48));
      aToATossManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 49));
      logManagerProvider = DoubleCheck.provider((Provider) (logManagerImplProvider = new SwitchingProvider(singletonComponent, 50)));
      authManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 51));
      aToACouPayManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 52));
      aToABaeminPayManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 53));
      cardCatalogProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 55));
      cardRepositoryProvider = DoubleCheck.provider((Provider) (cardRepositoryImplProvider = new SwitchingProvider(singletonComponent, 54)));
      chargeCardManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 56));
      externalWalletClientProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 58));
      samsungPayManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 57));
      pointManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 59));
      couponManagerProvider = DoubleCheck.provider((Provider) (couponManagerImplProvider = new SwitchingProvider(singletonComponent, 60)));
      introManagerProvider = DoubleCheck.provider((Provider) (introManagerImplProvider = new SwitchingProvider(singletonComponent, 61)));
      loginHistoryStoreProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 63));
      loginManagerProvider = DoubleCheck.provider((Provider) (loginManagerImplProvider = new SwitchingProvider(singletonComponent, 62)));
      // Unlike the other Impl bindings, this one has no interface field. The DoubleCheck wrapper
      // itself is stored in the Impl-named field, so reads through it are cached.
      quasarixPayRegistrationManagerImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 64));
      barcodeValidManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 66));
      barcodeManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 65));
      qrCodeManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 67));
      bannerManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 68));
      pcConnectManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 69));
      toolTipManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, 70));
    }

    /**
     * Field injection for the Application object. Each get() builds its object on the first call
     * and returns the cached instance afterwards. This may be the point where the app initializer
     * and lifecycle tracker, with their dependencies, are first created.
     */
    private QuasarixApplication injectApplicationMembers(QuasarixApplication application) {
      QuasarixApplicationInjector.injectAppInitializer(application, appInitializerProvider.get());
      QuasarixApplicationInjector.injectAppLifecycleTracker(application, appLifecycleTrackerProvider.get());
      return application;
    }

    /**
     * Sets TrafficContractManagerImpl's traffic manager field from the cached provider and returns
     * the same instance, letting the call be chained after construction.
     */
    private TrafficContractManagerImpl injectTrafficContractManagerImpl(TrafficContractManagerImpl impl) {
      TrafficContractManagerImpl_MembersInjector.injectTrafficManager(impl, trafficManagerProvider.get());
      return impl;
    }

    /**
     * Unscoped: every call builds a new LoginStateChecker, while the event logger passed in is the
     * shared cached one.
     */
    private LoginStateChecker loginStateChecker() {
      return new LoginStateChecker(loginStateSource(), eventLoggerProvider.get());
    }

    /**
     * Unscoped: a new CardUseCase per call, built on whatever cardDataSource() returns at that
     * moment.
     */
    private CardUseCase cardUseCase() {
      return new CardUseCase(cardDataSource());
    }

    /**
     * Unscoped: a new PaymentUseCase per call, built on whatever paymentDataSource() returns at
     * that moment.
     */
    private PaymentUseCase paymentUseCase() {
      return new PaymentUseCase(paymentDataSource());
    }

    /**
     * Public entry point: every call returns a new CommonUseCase rather than a shared one.
     */
    @Override
    public CommonUseCase commonUseCase() {
      return new CommonUseCase(commonRepository());
    }

    /**
     * Each call yields a new SplashUseCase, but the AppSettings inside it is the single cached
     * instance shared with appSettings().
     */
    @Override
    public SplashUseCase splashUseCase() {
      return new SplashUseCase(appSettingsProvider.get(), commonRepository());
    }

    /**
     * Like splashUseCase: a new use case per call around the shared AppSettings.
     */
    @Override
    public VersionCheckUseCase versionCheckUseCase() {
      return new VersionCheckUseCase(appSettingsProvider.get(), commonRepository());
    }

    /**
     * Returns the same AppSettings on every call once the first get() has created it.
     */
    @Override
    public AppSettings appSettings() {
      return appSettingsProvider.get();
    }

    /**
     * Cached like appSettings: the first call creates the DeviceInfo and later calls return it.
     */
    @Override
    public DeviceInfo deviceInfo() {
      return deviceInfoProvider.get();
    }

    /**
     * Cached: the first call creates the NetworkConfig and later calls reuse it.
     */
    @Override
    public NetworkConfig networkConfig() {
      return networkConfigProvider.get();
    }

    /**
     * Contributes an empty, immutable set, so no Boolean values are present for this multibinding.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Cached TossClient: repeated calls return the same object.
     */
    @Override
    public TossClient getTossClient() {
      return tossClientProvider.get();
    }

    /**
     * Delegates to the private injector, which sets the two Application fields.
     */
    @Override
    public void injectQuasarixApplication(QuasarixApplication application) {
      injectApplicationMembers(application);
    }

    /**
     * Leaves the receiver unchanged; no fields are set on it.
     */
    @Override
    public void injectPushNotiInterceptReceiver(PushNotiInterceptReceiver receiver) {}

    /**
     * Each call returns a new retained-component builder that shares this singleton. Retained
     * components built from separate builders are distinct.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilderImpl(singletonComponent);
    }

    /**
     * A new service-component builder per call, sharing this singleton's providers.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(singletonComponent);
    }
  }

  /**
   * One-shot builder for an activity-scoped component. It receives both parent components at
   * construction, and the Activity must be supplied before build().
   */
  public static final class ActivityComponentBuilderImpl implements QuasarixAppComponents.ActivityComponent.Builder {
    public Activity activity;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    private ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      // Rejects null right away with Preconditions.checkNotNull, so a missing activity fails here
      // rather than later in build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public QuasarixAppComponents.ActivityComponent build() {
      // Throws IllegalStateException if activity() was never called. Every successful build()
      // creates a new ActivityComponentImpl.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Scope that lives as long as the activity's retained state. It keeps the singleton reference
   * and one cached lifecycle provider.
   */
  public static final class ActivityRetainedComponentImpl extends QuasarixAppComponents.ActivityRetainedComponent {
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
    /**
     * Self-reference handed to child builders and to this scope's SwitchingProvider.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;
    public final SingletonComponentImpl singletonComponent;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent,
        SavedStateHandleHolder holder) {
      this.singletonComponent = singletonComponent;
      initialize(holder);
    }

    private void initialize(SavedStateHandleHolder holder) {
      // The id depends on the parsed decoded value: 1 or less gives id 0, anything larger gives id
      // 1. This scope's SwitchingProvider.get() returns a lifecycle only for id 0, so the value
      // decides whether getActivityRetainedLifecycle() returns or throws.
      activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonComponent, activityRetainedComponent,
          Integer.parseInt(StringDecoder.decode(-2003909417, new byte[]{-100}, 281864553, false)) <= 1 ? 0 : 1));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every call returns a new builder tied to this retained component. Activity components
      // built from it share this scope's cached lifecycle.
      return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // DoubleCheck makes the factory run at most once here, so all callers within this retained
      // component see the same lifecycle object.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Provider for this scope's bindings, dispatched on id. Its two component fields are stored
     * but are not read by get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponent;
      public final ActivityRetainedComponentImpl activityRetainedComponent;
      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is mapped. Any other id, such as 1 from the ternary in initialize, raises
        // AssertionError carrying that id.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // The unchecked cast relies on id 0 always being requested as a
        // Provider<ActivityRetainedLifecycle>.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Builder for a view-model scope. Both the SavedStateHandle and the ViewModelLifecycle are
   * required, and they may be set in either order.
   */
  public static final class ViewModelComponentBuilderImpl implements QuasarixAppComponents.ViewModelComponent.Builder {
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    private ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      // Rejects null immediately; build() checks separately that the setter was called at all.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public QuasarixAppComponents.ViewModelComponent build() {
      // Each requirement check throws IllegalStateException when its value was never set. The
      // handle is checked before the lifecycle, so with both missing the handle error is reported.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * View-scoped component holding the three parent components. The View passed to the constructor
   * is not kept in any field.
   */
  public static final class ViewComponentImpl extends QuasarixAppComponents.ViewComponent {
    public final ViewComponentImpl viewComponent = this;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;

    private ViewComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, View view) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Entry point for the whole graph. The application context module is required, while the app
   * module is optional.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;
    public AppModule appModule;

    private Builder() {}

    public Builder applicationContextModule(ApplicationContextModule module) {
      // Null is rejected here, so build()'s requirement check only catches a module that was never
      // set.
      this.applicationContextModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call creates a new SingletonComponentImpl with its own provider caches. Two builds
     * therefore never share instances.
     */
    public QuasarixAppComponents.SingletonComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // When no AppModule was supplied, a default one is created and stored back in the field. A
      // later build() on the same builder reuses that instance.
      if (appModule == null) {
        appModule = new AppModule();
      }
      return new SingletonComponentImpl(applicationContextModule, appModule);
    }
  }

  /**
   * One-shot builder for a fragment-scoped component. It keeps all three ancestor components, and
   * a Fragment must be supplied before build().
   */
  public static final class FragmentComponentBuilderImpl implements QuasarixAppComponents.FragmentComponent.Builder {
    public Fragment fragment;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;

    private FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      // Rejects a null fragment immediately via checkNotNull.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public QuasarixAppComponents.FragmentComponent build() {
      // Throws IllegalStateException if fragment() was never called. Otherwise it creates a new
      // FragmentComponentImpl wired to the same ancestors as this builder.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }
}
