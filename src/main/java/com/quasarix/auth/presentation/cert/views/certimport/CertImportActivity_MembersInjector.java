/*
 * Fills a CertImportActivity's dependencies from ten providers held since construction. Each
 * injectMembers call reads every provider once, through CallDispatcher2 rather than directly. Nine
 * results go to shared base-activity slots through BaseActivityInjector, and the last goes to the
 * activity's own publicXSignManager field. Any failure on the way escapes unchanged through
 * rethrow.
 */
package com.quasarix.auth.presentation.cert.views.certimport;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.MediaUploader;
import unnamed.SessionStorage2;
import unnamed.SessionStore;
import unnamed.StringDecoder;
import unnamed.TamperMonitor;
import unnamed.TokenManager;
import unnamed.UiEventSink;
import unnamed.XSignCertManager;

public final class CertImportActivity_MembersInjector implements MembersInjector<CertImportActivity> {
  /**
   * Each provider field is read once per injectMembers call, so every injection gets whatever its
   * provider returns at that moment. The field names are paired with the types given here, not
   * with what the names suggest.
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

  public final Provider<XSignCertManager> publicXSignManagerProvider;

  /**
   * Parameter order must match create and the field assignments below. A swap between two
   * providers of the same generic shape would still compile only if the types matched, so the
   * differing types catch most mistakes here.
   */
  public CertImportActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<XSignCertManager> publicXSignManagerProvider) {
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.publicXSignManagerProvider = publicXSignManagerProvider;
  }

  /**
   * Static factory that only forwards its ten providers, in the same order, to the constructor.
   */
  public static MembersInjector<CertImportActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider, Provider<UiEventSink> zenrerixManagerProvider,
      Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<XSignCertManager> publicXSignManagerProvider) {
    return new CertImportActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, publicXSignManagerProvider);
  }

  @Override
  public void injectMembers(CertImportActivity instance) {
    // The nine base-class slots are filled in a fixed order, then the subclass field. If one
    // dispatch or cast throws, the slots already set stay set and the later ones are left
    // untouched.
    try {
      // Each provider value is fetched through the dispatcher with an empty argument list
      BaseActivityInjector.injectMover(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(957495633, new byte[]{84}, -1653435344, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectAppOptionManager(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(957495633, new byte[]{84}, -1653435344, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTamperManager(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(957495633, new byte[]{84}, -1653435344, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(957495633, new byte[]{84}, -1653435344, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(957495633, new byte[]{84}, -1653435344, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectNetworkManager(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(957495633, new byte[]{84}, -1653435344, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(957495633, new byte[]{84}, -1653435344, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(957495633, new byte[]{84}, -1653435344, false)) > 1 ? 1 : 0]));
      BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(957495633, new byte[]{84}, -1653435344, false)) > 1 ? 1 : 0]));
      // The ternary is written the other way round here, but "<= 1 ? 0 : 1" picks the same length
      // as the "> 1 ? 1 : 0" used above. The value goes to the subclass's own field rather than a
      // BaseActivityInjector slot.
      injectPublicXSignManager(instance, (XSignCertManager) CallDispatcher2.dispatch(publicXSignManagerProvider, CallDispatcher2.GET_CALL_ID,
          new Object[Integer.parseInt(StringDecoder.decode(957495633, new byte[]{84}, -1653435344, false)) <= 1 ? 0 : 1]));
    } catch (Throwable undeclared) {
      // Checked exceptions from the dispatcher or the decoder reach the caller as they are, not
      // wrapped, even though injectMembers declares none.
      throw rethrow(undeclared);
    }
  }

  /**
   * Plain field store with no null check, so a null from the provider is stored as null. It is
   * public and static so that it can be called without an injector instance.
   */
  public static void injectPublicXSignManager(CertImportActivity instance,
      XSignCertManager publicXSignManager) {
    instance.publicXSignManager = publicXSignManager;
  }

  // Rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown. The
    // RuntimeException return type lets callers write "throw rethrow(x)" and have the compiler
    // treat that path as ending.
    throw (T) thrown;
  }
}
