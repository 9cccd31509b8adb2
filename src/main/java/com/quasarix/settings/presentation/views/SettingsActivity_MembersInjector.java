/*
 * Fills the dependency fields of a SettingsActivity from eleven providers held by this injector.
 * create() and the constructor only store the providers. injectMembers() reads one value from each
 * provider through CallDispatcher2. It passes the first nine to BaseActivityInjector setters and
 * assigns the last two to SettingsActivity's own fields through the static helpers below. Values
 * are filled in declaration order, and a failure stops the remaining assignments while leaving
 * earlier ones in place.
 */
package com.quasarix.settings.presentation.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.ApcPreferences;
import unnamed.AuthStateStore2;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Providers are stored as given and read only when injectMembers runs. One injector can
   * therefore fill many activities, and each call asks the providers again.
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

  public final Provider<ApcPreferences> appCardManagerProvider;

  /**
   * No argument is checked. Each provider is kept exactly as passed, in parameter order.
   */
  public SettingsActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider,
      Provider<ApcPreferences> appCardManagerProvider) {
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
    this.appCardManagerProvider = appCardManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Each parameter has a
   * different Provider type argument, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider,
      Provider<ApcPreferences> appCardManagerProvider) {
    return new SettingsActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, jobInfoManagerProvider, appCardManagerProvider);
  }

  /**
   * Every call repeats all eleven provider lookups. Injecting the same activity twice asks the
   * providers again and overwrites its fields.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    try {
      // Each dependency is taken from its provider through the call dispatcher.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode5(1676302676, new byte[]{-51}, 2136611165, -1305744055, 1157638890, false)) > 1 ? 1 : 0]));

      // Each argument array has zero slots when the parsed number is 1 or less and one slot
      // otherwise. The same expression is repeated for each provider.
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode5(1676302676, new byte[]{-51}, 2136611165, -1305744055, 1157638890, false)) > 1 ? 1 : 0]));

      // The cast to the field type fails with ClassCastException if the dispatcher returns another
      // type, and that exception is rethrown unchanged.
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode5(1676302676, new byte[]{-51}, 2136611165, -1305744055, 1157638890, false)) > 1 ? 1 : 0]));

      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode5(1676302676, new byte[]{-51}, 2136611165, -1305744055, 1157638890, false)) > 1 ? 1 : 0]));

      BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode5(1676302676, new byte[]{-51}, 2136611165, -1305744055, 1157638890, false)) > 1 ? 1 : 0]));

      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode5(1676302676, new byte[]{-51}, 2136611165, -1305744055, 1157638890, false)) > 1 ? 1 : 0]));

      // The first nine values go through BaseActivityInjector rather than this class, so how they
      // are stored is decided there.
      BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode5(1676302676, new byte[]{-51}, 2136611165, -1305744055, 1157638890, false)) > 1 ? 1 : 0]));

      BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode5(1676302676, new byte[]{-51}, 2136611165, -1305744055, 1157638890, false)) > 1 ? 1 : 0]));

      BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode5(1676302676, new byte[]{-51}, 2136611165, -1305744055, 1157638890, false)) > 1 ? 1 : 0]));

      // The comparison is written inverted here, but it gives the same zero-or-one slot choice as
      // the lines above.
      injectJobInfoManager(instance, (AuthStateStore2) CallDispatcher2.dispatch(jobInfoManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[Integer.parseInt(StringDecoder.decode5(1676302676, new byte[]{-51}, 2136611165, -1305744055, 1157638890, false)) <= 1 ? 0 : 1]));

      // This last lookup passes a literal empty array instead of a computed length.
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher2.dispatch(appCardManagerProvider, CallDispatcher2.PROVIDER_GET, new Object[0]));
    } catch (Throwable thrown) {
      // Whatever failed, including a ClassCastException or NumberFormatException, is thrown as
      // itself, so callers see the original type.
      throw rethrow(thrown);
    }
  }

  /**
   * Public and static, so it works without an injector instance. The value, null included, is
   * stored as given.
   */
  public static void injectAppCardManager(SettingsActivity instance, ApcPreferences appCardManager) {
    instance.appCardManager = appCardManager;
  }

  /**
   * Same direct assignment for jobInfoManager. It writes the activity's field and keeps no
   * reference here.
   */
  public static void injectJobInfoManager(SettingsActivity instance,
      AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }

  /**
   * Erasure makes the cast to T unchecked, so any Throwable is thrown as itself without being
   * wrapped or declared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
