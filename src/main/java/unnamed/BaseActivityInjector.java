/*
 * Fills the dependency fields of a BaseActivity from nine providers kept in final fields.
 * injectMembers reads each provider in turn through CallDispatcher.dispatch, casts the result and
 * hands it to one static setter, which writes one field of the instance. The static aliases
 * further down forward to those same setters, so every path that fills a field ends in the same
 * single assignment. The constructor and create only store the providers, so nothing is resolved
 * until injectMembers runs, and any throwable raised while resolving is passed on unchanged by
 * rethrow.
 */
package unnamed;

import com.quasarix.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link BaseActivity}.
 */
public final class BaseActivityInjector implements MembersInjector<BaseActivity> {
  /**
   * The constructor sets each provider field once and only injectMembers reads it; the fields are
   * public and final, so they can be read from outside but not replaced.
   */
  public final Provider<ActivityNavigator> navigatorProvider;

  public final Provider<AppDataStore> appDataStoreProvider;

  public final Provider<TamperMonitor> tamperMonitorProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<ActivityEventBridge> eventBridgeProvider;

  public final Provider<SessionStorage2> sessionStorageProvider;

  public final Provider<UiEventSink> uiEventSinkProvider;

  public final Provider<SessionStore> sessionStoreProvider;

  public final Provider<MediaUploader> mediaUploaderProvider;

  public BaseActivityInjector(
      Provider<ActivityNavigator> navigatorProvider,
      Provider<AppDataStore> appDataStoreProvider,
      Provider<TamperMonitor> tamperMonitorProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> eventBridgeProvider,
      Provider<SessionStorage2> sessionStorageProvider,
      Provider<UiEventSink> uiEventSinkProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<MediaUploader> mediaUploaderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.appDataStoreProvider = appDataStoreProvider;
    this.tamperMonitorProvider = tamperMonitorProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.eventBridgeProvider = eventBridgeProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.uiEventSinkProvider = uiEventSinkProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.mediaUploaderProvider = mediaUploaderProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns a new injector on each
   * call, typed as the MembersInjector interface.
   */
  public static MembersInjector<BaseActivity> create(Provider<ActivityNavigator> navigatorProvider,
      Provider<AppDataStore> appDataStoreProvider, Provider<TamperMonitor> tamperMonitorProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<ActivityEventBridge> eventBridgeProvider,
      Provider<SessionStorage2> sessionStorageProvider, Provider<UiEventSink> uiEventSinkProvider,
      Provider<SessionStore> sessionStoreProvider, Provider<MediaUploader> mediaUploaderProvider) {
    return new BaseActivityInjector(navigatorProvider, appDataStoreProvider, tamperMonitorProvider, tokenManagerProvider, eventBridgeProvider, sessionStorageProvider, uiEventSinkProvider, sessionStoreProvider, mediaUploaderProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The nine setters run in a fixed order; if a dispatch or a cast throws partway, the fields
    // already written keep their new values and the later ones keep whatever the instance held
    // before.
    try {
      // Each provider is resolved through the dispatcher; the decoded values size the argument array.
      injectNavigator(instance, (ActivityNavigator) CallDispatcher.dispatch(navigatorProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -959462279, 1754757751, new byte[]{-119}, 1192815614, 583624224, false)) > 1 ? 1 : 0]));
      // As in every call here, the array length is 1 only when the parsed number is greater than
      // 1, so 2 gives length 1 and 1 or 0 gives length 0; decoded text that is not a decimal
      // integer makes parseInt throw NumberFormatException, which reaches the caller through
      // rethrow.
      injectAppOptionManager(instance, (AppDataStore) CallDispatcher.dispatch(appDataStoreProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -959462279, 1754757751, new byte[]{-119}, 1192815614, 583624224, false)) > 1 ? 1 : 0]));
      injectTamperManager(instance, (TamperMonitor) CallDispatcher.dispatch(tamperMonitorProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -959462279, 1754757751, new byte[]{-119}, 1192815614, 583624224, false)) > 1 ? 1 : 0]));
      injectTokenManager(instance, (TokenManager) CallDispatcher.dispatch(tokenManagerProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -959462279, 1754757751, new byte[]{-119}, 1192815614, 583624224, false)) > 1 ? 1 : 0]));
      injectEventBridge(instance, (ActivityEventBridge) CallDispatcher.dispatch(eventBridgeProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -959462279, 1754757751, new byte[]{-119}, 1192815614, 583624224, false)) > 1 ? 1 : 0]));
      injectNetworkManager(instance, (SessionStorage2) CallDispatcher.dispatch(sessionStorageProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -959462279, 1754757751, new byte[]{-119}, 1192815614, 583624224, false)) > 1 ? 1 : 0]));
      injectUiEventSink(instance, (UiEventSink) CallDispatcher.dispatch(uiEventSinkProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -959462279, 1754757751, new byte[]{-119}, 1192815614, 583624224, false)) > 1 ? 1 : 0]));
      injectSessionStore(instance, (SessionStore) CallDispatcher.dispatch(sessionStoreProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -959462279, 1754757751, new byte[]{-119}, 1192815614, 583624224, false)) > 1 ? 1 : 0]));
      // Written as <= 1 ? 0 : 1 instead of > 1 ? 1 : 0, but both give the same length for every
      // parsed number, for example 1 gives 0 and 2 gives 1.
      injectMediaUploader(instance, (MediaUploader) CallDispatcher.dispatch(mediaUploaderProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -959462279, 1754757751, new byte[]{-119}, 1192815614, 583624224, false)) <= 1 ? 0 : 1]));
    } catch (Throwable throwable) {
      // rethrow never returns normally; the throw keyword only tells the compiler that this path
      // ends, so the method needs no return value or throws clause.
      throw rethrow(throwable);
    }
  }

  public static void injectNavigator(BaseActivity instance, ActivityNavigator navigator) {
    // The navigator lands in the field named mover; injectMover, injectActivityNavigator and
    // injectDialogBase all end at this assignment.
    instance.mover = navigator;
  }

  public static void injectAppOptionManager(BaseActivity instance, AppDataStore appDataStore) {
    // The AppDataStore is stored in appOptionManager, the field also reached through
    // injectAppDataStore and injectSessionManager.
    instance.appOptionManager = appDataStore;
  }

  public static void injectTamperManager(BaseActivity instance, TamperMonitor tamperMonitor) {
    // The TamperMonitor is stored in tamperManager, also reached through injectTamperMonitor.
    instance.tamperManager = tamperMonitor;
  }

  public static void injectTokenManager(BaseActivity instance, TokenManager tokenManager) {
    // The TokenManager goes to tokenManager; injectPreferenceManager is the other name that
    // reaches it.
    instance.tokenManager = tokenManager;
  }

  public static void injectEventBridge(BaseActivity instance, ActivityEventBridge eventBridge) {
    // The ActivityEventBridge is stored in missionManager; injectMissionManager,
    // injectActivityEventBridge and injectLoginManager forward here.
    instance.missionManager = eventBridge;
  }

  public static void injectNetworkManager(BaseActivity instance, SessionStorage2 sessionStorage) {
    // The SessionStorage2 is stored in networkManager; injectSessionStorage2 and
    // injectSessionStorage both forward here with the same parameter type.
    instance.networkManager = sessionStorage;
  }

  public static void injectUiEventSink(BaseActivity instance, UiEventSink uiEventSink) {
    // UiEventSink is stored in zenrerixManager.
    instance.zenrerixManager = uiEventSink;
  }

  public static void injectSessionStore(BaseActivity instance, SessionStore sessionStore) {
    // The SessionStore goes to dataStoreManager, also reached through injectDataStoreManager and
    // injectSecurityManager.
    instance.dataStoreManager = sessionStore;
  }

  public static void injectMediaUploader(BaseActivity instance, MediaUploader mediaUploader) {
    // The MediaUploader is stored in mediaPlayerController; injectMediaPlayerController and
    // injectStartupHelper forward here.
    instance.mediaPlayerController = mediaUploader;
  }

  // The names the screens' member injectors call; each hands on to the setter above.
  public static void injectMover(BaseActivity instance, ActivityNavigator navigator) {
    injectNavigator(instance, navigator);
  }

  public static void injectMissionManager(BaseActivity instance, ActivityEventBridge eventBridge) {
    injectEventBridge(instance, eventBridge);
  }

  public static void injectActivityEventBridge(BaseActivity instance, ActivityEventBridge eventBridge) {
    injectEventBridge(instance, eventBridge);
  }

  public static void injectActivityNavigator(BaseActivity instance, ActivityNavigator navigator) {
    injectNavigator(instance, navigator);
  }

  public static void injectAppDataStore(BaseActivity instance, AppDataStore appDataStore) {
    injectAppOptionManager(instance, appDataStore);
  }

  public static void injectTamperMonitor(BaseActivity instance, TamperMonitor tamperMonitor) {
    injectTamperManager(instance, tamperMonitor);
  }

  public static void injectSessionStorage2(BaseActivity instance, SessionStorage2 sessionStorage) {
    injectNetworkManager(instance, sessionStorage);
  }

  public static void injectSessionStorage(BaseActivity instance, SessionStorage2 sessionStorage) {
    injectNetworkManager(instance, sessionStorage);
  }

  public static void injectZenrerixManager(BaseActivity instance, UiEventSink uiEventSink) {
    injectUiEventSink(instance, uiEventSink);
  }

  public static void injectDataStoreManager(BaseActivity instance, SessionStore sessionStore) {
    injectSessionStore(instance, sessionStore);
  }

  public static void injectMediaPlayerController(BaseActivity instance, MediaUploader mediaUploader) {
    injectMediaUploader(instance, mediaUploader);
  }

  // The names ActivityComponentBuilders' inject methods use, in the order of injectMembers.
  public static void injectDialogBase(BaseActivity instance, ActivityNavigator navigator) {
    injectNavigator(instance, navigator);
  }

  public static void injectSessionManager(BaseActivity instance, AppDataStore appDataStore) {
    injectAppOptionManager(instance, appDataStore);
  }

  /**
   * Takes a TokenManager and writes tokenManager through injectTokenManager.
   */
  public static void injectPreferenceManager(BaseActivity instance, TokenManager tokenManager) {
    injectTokenManager(instance, tokenManager);
  }

  public static void injectLoginManager(BaseActivity instance, ActivityEventBridge eventBridge) {
    injectEventBridge(instance, eventBridge);
  }

  public static void injectSecurityManager(BaseActivity instance, SessionStore sessionStore) {
    injectSessionStore(instance, sessionStore);
  }

  public static void injectStartupHelper(BaseActivity instance, MediaUploader mediaUploader) {
    injectMediaUploader(instance, mediaUploader);
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type variable T is erased at run time, so it never fails and the original
    // throwable, checked or not, is thrown as is; the RuntimeException return type exists only so
    // callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
