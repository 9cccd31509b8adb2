/*
 * Holds ten Dagger providers and, when injectMembers runs, takes one instance from each and hands
 * it to a CertListActivity. Nine values go through BaseActivityInjector's static setters. The
 * AuthStateStore2 value is written straight to the activity's jobInfoManager field by
 * injectJobInfoManager. Every provider lookup is routed through CallDispatcher2.dispatch with the
 * provider-get call id instead of a direct get(). Any throwable raised along the way is rethrown
 * as is.
 */
package com.quasarix.auth.presentation.cert.views.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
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

/**
 * Implements Dagger's MembersInjector, so it fills fields of an already constructed
 * CertListActivity and never creates one.
 */
public final class CertListActivity_MembersInjector implements MembersInjector<CertListActivity> {
  /**
   * The field's type, not its name, decides which injector call in injectMembers it feeds. All ten
   * fields are public final and fixed at construction.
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

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs, so each
   * injection asks its provider afresh.
   */
  public CertListActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider,
      Provider<TokenManager> tokenManagerProvider,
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
   * Static factory that forwards the ten providers unchanged and in the same order to the
   * constructor.
   */
  public static MembersInjector<CertListActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider) {
    return new CertListActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, jobInfoManagerProvider);
  }

  @Override
  public void injectMembers(CertListActivity instance) {
    // One try covers the whole sequence, so a failure in any decode or dispatch stops the
    // remaining injections and leaves the later members unset.
    try {
      // Each provider is resolved through the call dispatcher instead of calling get() directly
      int id_get = CallDispatcher2.PROVIDER_GET_CALL_ID;
      // The provider is the dispatch target, and the args array has length 1 when the decoded
      // integer is greater than 1, otherwise 0; its elements stay null. If the decoded text is not
      // an integer, Integer.parseInt throws NumberFormatException. If the dispatcher returns
      // another type, the cast throws ClassCastException.
      BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) CallDispatcher2.dispatch(
          moverProvider,
          id_get,
          new Object[Integer.parseInt(StringDecoder.decode(-489736334, new byte[] {-63}, -1051673864,
              -884540391, -1679376173, false)) > 1 ? 1 : 0]
      ));
      // Same pattern as above: the result is cast to AppDataStore and set through
      // BaseActivityInjector before the next member is resolved.
      BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) CallDispatcher2.dispatch(
          appOptionManagerProvider,
          CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-489736334, new byte[] {-63}, -1051673864,
              -884540391, -1679376173, false)) > 1 ? 1 : 0]
      ));
      BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) CallDispatcher2.dispatch(
          tamperManagerProvider,
          CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-489736334, new byte[] {-63}, -1051673864,
              -884540391, -1679376173, false)) > 1 ? 1 : 0]
      ));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(
          tokenManagerProvider,
          CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-489736334, new byte[] {-63}, -1051673864,
              -884540391, -1679376173, false)) > 1 ? 1 : 0]
      ));
      // The injection order follows the constructor parameter order, so a reordering here changes
      // which dependency is resolved first.
      BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(
          missionManagerProvider,
          CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-489736334, new byte[] {-63}, -1051673864,
              -884540391, -1679376173, false)) > 1 ? 1 : 0]
      ));
      BaseActivityInjector.injectSessionStorage2(instance, (SessionStorage2) CallDispatcher2.dispatch(
          networkManagerProvider,
          CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-489736334, new byte[] {-63}, -1051673864,
              -884540391, -1679376173, false)) > 1 ? 1 : 0]
      ));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(
          zenrerixManagerProvider,
          CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-489736334, new byte[] {-63}, -1051673864,
              -884540391, -1679376173, false)) > 1 ? 1 : 0]
      ));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(
          dataStoreManagerProvider,
          CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-489736334, new byte[] {-63}, -1051673864,
              -884540391, -1679376173, false)) > 1 ? 1 : 0]
      ));
      // This is the last of the nine members set through BaseActivityInjector.
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(
          mediaPlayerControllerProvider,
          CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-489736334, new byte[] {-63}, -1051673864,
              -884540391, -1679376173, false)) > 1 ? 1 : 0]
      ));
      // This member is the only one set through this class's own static helper instead of
      // BaseActivityInjector, and it is injected after every base member.
      injectJobInfoManager(instance, (AuthStateStore2) CallDispatcher2.dispatch(
          jobInfoManagerProvider,
          CallDispatcher2.PROVIDER_GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(-489736334, new byte[] {-63}, -1051673864,
              -884540391, -1679376173, false)) > 1 ? 1 : 0]
      ));
    } catch (Throwable undeclared$) {
      // rethrow$ never returns; writing throw only satisfies the compiler's need for a terminating
      // statement.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Public and static, so it can be called without an injector instance. It assigns the value as
   * given, including null, with no check.
   */
  public static void injectJobInfoManager(CertListActivity instance, AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // T is erased at runtime, so the cast does nothing. The original throwable, checked or not,
    // leaves unwrapped while the method declares nothing checked.
    throw (T) thrown;
  }
}
