/*
 * Fills SimplePasswordConfirmActivity's dependencies from ten providers kept in final fields. The
 * constructor, or the static create factory with the same argument order, stores the providers.
 * injectMembers then fetches each value through CallDispatcher2 with PROVIDER_CALL_ID and casts
 * it. It writes nine values through BaseActivityInjector and the last through this class's own
 * setter. The writes happen in a fixed order, so a failure partway leaves the earlier fields
 * already set on the activity.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AppPreferenceStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimplePasswordConfirmActivity_MembersInjector implements MembersInjector<SimplePasswordConfirmActivity> {
  // Field names do not match the types they supply: for example, networkManagerProvider supplies
  // SessionStorage2 and zenrerixManagerProvider supplies UiEventSink. Match providers by type, not
  // by name, when changing this list.
  public final Provider<ActivityNavigator> moverProvider;

  public final Provider<AppDataStore> appOptionManagerProvider;

  public final Provider<TamperMonitor> tamperManagerProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ActivityEventBridge> missionManagerProvider;

  public final Provider<SessionStorage2> networkManagerProvider;

  public final Provider<UiEventSink> zenrerixManagerProvider;

  public final Provider<SessionStore> dataStoreManagerProvider;

  public final Provider<MediaUploader> mediaPlayerControllerProvider;

  public final Provider<AppPreferenceStore> quasarixPayConfigValueProvider;

  // Stores the providers without null checks. The parameter order must stay the same as in create,
  // because callers pass them by position.
  public SimplePasswordConfirmActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider, Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AppPreferenceStore> quasarixPayConfigValueProvider) {
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.quasarixPayConfigValueProvider = quasarixPayConfigValueProvider;
  }

  // Builds a new injector on every call. It passes the arguments through in the same positional
  // order the constructor expects.
  public static MembersInjector<SimplePasswordConfirmActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AppPreferenceStore> quasarixPayConfigValueProvider) {
    return new SimplePasswordConfirmActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, quasarixPayConfigValueProvider);
  }

  // Queries each provider once per call, in field order. The argument array for every dispatch has
  // length 1 or 0, chosen by the same parsed decoded string.
  @Override
  public void injectMembers(SimplePasswordConfirmActivity instance) {
    try {
      // Argument array sizes come from encoded constants.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLiteral(1384687303, new byte[] {-100}, -829426461, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLiteral(1384687303, new byte[] {-100}, -829426461, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLiteral(1384687303, new byte[] {-100}, -829426461, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLiteral(1384687303, new byte[] {-100}, -829426461, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLiteral(1384687303, new byte[] {-100}, -829426461, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLiteral(1384687303, new byte[] {-100}, -829426461, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLiteral(1384687303, new byte[] {-100}, -829426461, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLiteral(1384687303, new byte[] {-100}, -829426461, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLiteral(1384687303, new byte[] {-100}, -829426461, false)) > 1 ? 1 : 0]));
      // The only value written through this class's setter rather than BaseActivityInjector,
      // because its target field is declared on SimplePasswordConfirmActivity.
      injectQuasarixPayConfigValue(instance, (AppPreferenceStore) CallDispatcher2.dispatch(quasarixPayConfigValueProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeLiteral(1384687303, new byte[] {-100}, -829426461, false)) > 1 ? 1 : 0]));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // The activity's quasarixPayConfigValue is written from this class, so it must not be private.
  public static void injectQuasarixPayConfigValue(SimplePasswordConfirmActivity instance,
      AppPreferenceStore quasarixPayConfigValue) {
    // A plain assignment without a null check. Each injectMembers call overwrites whatever value
    // the field held before.
    instance.quasarixPayConfigValue = quasarixPayConfigValue;
  }

  // Type erasure makes the cast to T a no-op, so the exception passes through unwrapped, even when
  // it is checked. The return type exists only so callers can write throw rethrow(...).
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
