/*
 * Fills the injected fields of a ChannelTermsActivity from ten providers given at construction.
 * For each provider in turn, injectMembers hands it to CallDispatcher2.dispatch with the
 * PROVIDER_CALL_ID selector and casts the returned object to the expected type. Nine of the
 * results go to BaseActivityInjector setters. The last is written to the activity's jobInfoManager
 * field by the static injectJobInfoManager. Any throwable raised along the way, from decoding,
 * parsing, dispatch or a cast, leaves the method through rethrow without being wrapped.
 */
package com.quasarix.common.presentation.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AuthStateStore2;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStore;
import unnamed.SessionStorage2;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;

/**
 * Implements Dagger's MembersInjector, so a component can call injectMembers on an activity that
 * already exists instead of building one. The provider fields are final and stay fixed for the
 * life of the injector.
 */
public final class ChannelTermsActivity_MembersInjector implements MembersInjector<ChannelTermsActivity> {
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

  /**
   * Stores each provider unchanged and neither reads nor calls any of them here, so all work on
   * them waits until injectMembers runs.
   */
  public ChannelTermsActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider) {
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
  }

  /**
   * Static factory that forwards the ten providers, in the constructor's parameter order, to a new
   * injector.
   */
  public static MembersInjector<ChannelTermsActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider) {
    return new ChannelTermsActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, jobInfoManagerProvider);
  }

  @Override
  public void injectMembers(ChannelTermsActivity instance) {
    try {
      {
        // Gets the navigator by dispatching moverProvider with PROVIDER_CALL_ID. The argument
        // array has length 1 when the decoded text parses to an integer above 1, and length 0
        // otherwise. Text that is not an integer makes parseInt throw NumberFormatException, which
        // the catch below passes on.
        Object provider = CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{
                (byte) -13  
        }, -466904290, 210842536, 1361688506, false)) > 1 ? 1 : 0]);
        Object dagger = provider;
        Object bridge = provider;
        // The cast to ActivityNavigator throws ClassCastException if dispatch returns some other
        // type. A null result passes the cast and is handed on as null.
        BaseActivityInjector.injectMover(instance, (ActivityNavigator) bridge);
      }

      {
        // Repeats the same dispatch with identical decode arguments, so this block and every later
        // one depend on the same parse succeeding.
        Object provider = CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{
                (byte) -13  
        }, -466904290, 210842536, 1361688506, false)) > 1 ? 1 : 0]);
        Object dagger = provider;
        Object bridge = provider;
        BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) bridge);
      }

      {
        Object provider = CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{
                (byte) -13  
        }, -466904290, 210842536, 1361688506, false)) > 1 ? 1 : 0]);
        Object dagger = provider;
        Object bridge = provider;
        BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) bridge);
      }

      {
        Object provider = CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{
                (byte) -13  
        }, -466904290, 210842536, 1361688506, false)) > 1 ? 1 : 0]);
        Object dagger = provider;
        Object bridge = provider;
        BaseActivityInjector.injectTokenManager(instance, (TokenManager) bridge);
      }

      {
        Object provider = CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{
                (byte) -13  
        }, -466904290, 210842536, 1361688506, false)) > 1 ? 1 : 0]);
        Object dagger = provider;
        Object bridge = provider;
        BaseActivityInjector.injectMissionManager(instance, (ActivityEventBridge) bridge);
      }

      {
        Object provider = CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{
                (byte) -13  
        }, -466904290, 210842536, 1361688506, false)) > 1 ? 1 : 0]);
        Object dagger = provider;
        Object bridge = provider;
        BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) bridge);
      }

      {
        Object provider = CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{
                (byte) -13  
        }, -466904290, 210842536, 1361688506, false)) > 1 ? 1 : 0]);
        Object dagger = provider;
        Object bridge = provider;
        BaseActivityInjector.injectZenrerixManager(instance, (UiEventSink) bridge);
      }

      {
        Object provider = CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{
                (byte) -13  
        }, -466904290, 210842536, 1361688506, false)) > 1 ? 1 : 0]);
        Object dagger = provider;
        Object bridge = provider;
        BaseActivityInjector.injectDataStoreManager(instance, (SessionStore) bridge);
      }

      {
        Object provider = CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{
                (byte) -13  
        }, -466904290, 210842536, 1361688506, false)) > 1 ? 1 : 0]);
        Object dagger = provider;
        Object bridge = provider;
        BaseActivityInjector.injectMediaPlayerController(instance, (MediaUploader) bridge);
      }

      {
        Object provider = CallDispatcher2.dispatch(jobInfoManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{
                (byte) -13  
        }, -466904290, 210842536, 1361688506, false)) > 1 ? 1 : 0]);
        Object dagger = provider;
        Object bridge = provider;
        // Unlike the nine fields above, this one is set through this class's own static helper
        // instead of BaseActivityInjector.
        injectJobInfoManager(instance, (AuthStateStore2) bridge);
      }
    } catch (Throwable __sneaky) {
      // Catches every Throwable, including errors and checked exceptions from dispatch, and
      // rethrows that same object. rethrow never returns, so this throw only marks the path as
      // ending for the compiler.
      throw rethrow(__sneaky);
    }
  }

  /**
   * Assigns the value with no null check, so a null from the provider is stored as null. Because
   * the method is public and static, it can be called without an injector instance.
   */
  public static void injectJobInfoManager(ChannelTermsActivity instance,
      AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }

  // Rethrows any throwable unchecked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown as it is. At the
    // call site T is inferred as RuntimeException, which lets checked exceptions escape without a
    // throws clause.
    throw (T) thrown;
  }
}
