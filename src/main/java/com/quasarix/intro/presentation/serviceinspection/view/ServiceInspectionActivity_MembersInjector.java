/*
 * Dagger MembersInjector for ServiceInspectionActivity. It keeps eleven providers, and each
 * injectMembers call takes one value from each provider and stores it in the activity. The first
 * nine values go through BaseActivityInjector setters for fields of the base activity. The last
 * two are assigned by this class's own static helpers. Every value is fetched by dispatching
 * PROVIDER_GET through CallDispatcher2, and any failure is rethrown unchanged.
 */
package com.quasarix.intro.presentation.serviceinspection.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AuthStateStore;
import unnamed.AuthStateStore2;
import unnamed.ActivityEventBridge;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class ServiceInspectionActivity_MembersInjector implements MembersInjector<ServiceInspectionActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again. Whether that
   * returns a new or a shared instance depends on each provider's binding.
   */
  public final Provider<ActivityNavigator> moverProvider;

  public final Provider<AppDataStore> appOptionManagerProvider;

  public final Provider<TamperMonitor> tamperManagerProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ActivityEventBridge> missionManagerProvider;

  public final Provider<SessionStorage2> networkManagerProvider;

  public final Provider<UiEventSink> zenrerixManagerProvider;

  public final Provider<SessionStore> dataStoreManagerProvider;

  public final Provider<MediaUploader> mediaPlayerControllerProvider;

  public final Provider<AuthStateStore2> jobInfoManagerProvider;

  public final Provider<AuthStateStore> accountMangerProvider;

  /**
   * Each argument is stored in its matching field. create passes its arguments by position, so
   * reordering parameters here must be matched there.
   */
  public ServiceInspectionActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider,
      Provider<AuthStateStore> accountMangerProvider) {
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.jobInfoManagerProvider = jobInfoManagerProvider;
    this.accountMangerProvider = accountMangerProvider;
  }

  /**
   * Static factory with no logic beyond the constructor.
   */
  public static MembersInjector<ServiceInspectionActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider,
      Provider<AuthStateStore> accountMangerProvider) {
    return new ServiceInspectionActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, jobInfoManagerProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(ServiceInspectionActivity instance) {
    try {
      // Each provider value is fetched through the call dispatcher
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeSequence(-614938351, 26839213, 1794590, new byte[]{-126}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeSequence(-614938351, 26839213, 1794590, new byte[]{-126}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeSequence(-614938351, 26839213, 1794590, new byte[]{-126}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeSequence(-614938351, 26839213, 1794590, new byte[]{-126}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeSequence(-614938351, 26839213, 1794590, new byte[]{-126}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeSequence(-614938351, 26839213, 1794590, new byte[]{-126}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeSequence(-614938351, 26839213, 1794590, new byte[]{-126}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeSequence(-614938351, 26839213, 1794590, new byte[]{-126}, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeSequence(-614938351, 26839213, 1794590, new byte[]{-126}, false)) > 1 ? 1 : 0]));
      // The inverted test <= 1 ? 0 : 1 picks the same length as > 1 ? 1 : 0 for every parsed
      // value. For example, 2 gives 1 both ways, and 0 or 1 gives 0 both ways.
      injectJobInfoManager(instance, (AuthStateStore2) CallDispatcher2.dispatch(jobInfoManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decodeSequence(-614938351, 26839213, 1794590, new byte[]{-126}, false)) <= 1 ? 0 : 1]));
      // Here the array is a literal empty one, with no decoded value involved.
      injectAccountManger(instance, (AuthStateStore) CallDispatcher2.dispatch(accountMangerProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
    } catch (Throwable throwable) {
      // If a provider or setter fails partway through, the fields set before it stay set on the
      // instance. Each setter runs before the next provider is asked.
      throw rethrow(throwable);
    }
  }

  /**
   * Plain field write. The field must be visible to this class in the same package, so it cannot
   * be private.
   */
  public static void injectJobInfoManager(ServiceInspectionActivity instance,
      AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }

  /**
   * Same as injectJobInfoManager but for accountManger. The name as written must match the field
   * in ServiceInspectionActivity.
   */
  public static void injectAccountManger(ServiceInspectionActivity instance,
      AuthStateStore accountManger) {
    instance.accountManger = accountManger;
  }

  /**
   * Same unchecked-cast rethrow as in the activity base class: checked exceptions leave
   * injectMembers unchanged and unwrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
