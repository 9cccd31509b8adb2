/*
 * Fills a SimplePasswordInputActivity's injected fields from ten providers held in final fields.
 * injectMembers resolves each provider through CallDispatcher2 with PROVIDER_CALL_ID and casts the
 * result to that provider's type. The first nine values go to base-class fields through
 * BaseActivityInjector setters. The tenth goes into the activity's own accountManger field. The
 * create factory and the constructor take the providers in the same order, and nothing is resolved
 * until injectMembers runs.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordinput;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AuthStateStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;
import unnamed.ActivityEventBridge;

public final class SimplePasswordInputActivity_MembersInjector implements MembersInjector<SimplePasswordInputActivity> {
  /**
   * Field names do not follow the types they supply: for example, networkManagerProvider yields
   * SessionStorage2 and missionManagerProvider yields ActivityEventBridge, so match on the type
   * parameter when editing.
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

  public final Provider<AuthStateStore> accountMangerProvider;

  /**
   * Stores the providers as given, with no null check; a null provider surfaces only when
   * injectMembers dispatches on it.
   */
  public SimplePasswordInputActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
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
    this.accountMangerProvider = accountMangerProvider;
  }

  /**
   * Each parameter has a distinct Provider type parameter, so passing two arguments in swapped
   * order fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<SimplePasswordInputActivity> create(
      Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore> accountMangerProvider) {
    return new SimplePasswordInputActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, accountMangerProvider);
  }

  /**
   * Any throwable from a dispatch, cast or setter is rethrown unchecked through rethrow. Fields
   * already assigned before the failure stay assigned, and later ones are left untouched.
   */
  @Override
  public void injectMembers(SimplePasswordInputActivity instance) {
    try {
      // Every line follows one pattern: the provider is dispatched with PROVIDER_CALL_ID and an
      // argument array whose length comes from a decoded comparison, and the result is cast to the
      // setter's parameter type. A provider yielding another type throws ClassCastException.
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeInt3(128140923, 42759784, -359216512, new byte[]{38}, -1406281833, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeInt3(128140923, 42759784, -359216512, new byte[]{38}, -1406281833, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeInt3(128140923, 42759784, -359216512, new byte[]{38}, -1406281833, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeInt3(128140923, 42759784, -359216512, new byte[]{38}, -1406281833, false)) > 1 ? 1 : 0]));
      // This setter's name follows the type, ActivityEventBridge, not the field name
      // missionManagerProvider.
      BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeInt3(128140923, 42759784, -359216512, new byte[]{38}, -1406281833, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeInt3(128140923, 42759784, -359216512, new byte[]{38}, -1406281833, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeInt3(128140923, 42759784, -359216512, new byte[]{38}, -1406281833, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeInt3(128140923, 42759784, -359216512, new byte[]{38}, -1406281833, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeInt3(128140923, 42759784, -359216512, new byte[]{38}, -1406281833, false)) > 1 ? 1 : 0]));
      // Runs last and is the only value written by this class rather than BaseActivityInjector,
      // because accountManger is declared on SimplePasswordInputActivity itself.
      injectAccountManger(instance, (AuthStateStore) CallDispatcher2.dispatch(accountMangerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeInt3(128140923, 42759784, -359216512, new byte[]{38}, -1406281833, false)) > 1 ? 1 : 0]));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Public and static so other generated code can set the field directly. It writes the value as
   * given, null included, and needs accountManger to be visible from this package.
   */
  public static void injectAccountManger(SimplePasswordInputActivity instance,
      AuthStateStore accountManger) {
    instance.accountManger = accountManger;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Relies on erasure: the unchecked cast never fails, so the caught throwable is rethrown with
    // its original type and stack.
    throw (T) thrown;
  }
}
