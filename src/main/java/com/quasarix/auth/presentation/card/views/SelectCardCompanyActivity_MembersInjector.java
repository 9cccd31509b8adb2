/*
 * Fills the dependency fields of a SelectCardCompanyActivity from eleven providers kept since
 * construction. create builds the injector, and injectMembers gets each dependency through
 * CallDispatcher2.dispatch with its provider and CallDispatcher2.PROVIDER_CALL_ID, casting the
 * result. The first nine values go to the shared BaseActivityInjector setters, and the last two go
 * to this class's injectJobInfoManager and injectAccountManger. Assignments happen in a fixed
 * order, so a failure part way through leaves the later fields unset. Any throwable escapes
 * unchanged through rethrow.
 */
package com.quasarix.auth.presentation.card.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ActivityEventBridge;
import unnamed.ActivityNavigator;
import unnamed.AppDataStore;
import unnamed.AuthStateStore;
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
 * The providers are public final fields, set once by the constructor; injectMembers reads each one
 * once per call.
 */
public final class SelectCardCompanyActivity_MembersInjector implements MembersInjector<SelectCardCompanyActivity> {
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
   * Stores each provider as given, without null checks; a null provider only fails when
   * injectMembers dispatches through it.
   */
  public SelectCardCompanyActivity_MembersInjector(Provider<ActivityNavigator> moverProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider,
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
   * Same parameter order as the constructor; every provider type differs, so passing arguments in
   * the wrong order does not compile.
   */
  public static MembersInjector<SelectCardCompanyActivity> create(
      Provider<ActivityNavigator> moverProvider, Provider<AppDataStore> appOptionManagerProvider,
      Provider<TamperMonitor> tamperManagerProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<ActivityEventBridge> missionManagerProvider,
      Provider<SessionStorage2> networkManagerProvider,
      Provider<UiEventSink> zenrerixManagerProvider, Provider<SessionStore> dataStoreManagerProvider,
      Provider<MediaUploader> mediaPlayerControllerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider,
      Provider<AuthStateStore> accountMangerProvider) {
	return new SelectCardCompanyActivity_MembersInjector(moverProvider, appOptionManagerProvider,
			tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider,
			zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider,
			jobInfoManagerProvider, accountMangerProvider);
  }

  @Override
  public void injectMembers(SelectCardCompanyActivity instance) {
    // The try covers every dispatch, parse and cast, so any throwable is passed to rethrow rather
    // than wrapped.
    try {
    // The argument array has length 1 when the parsed number is greater than 1 and length 0
    // otherwise. Text that is not an integer throws NumberFormatException here, before any field
    // is set. A dispatch result of another type makes the cast throw ClassCastException.
    BaseActivityInjector.injectActivityNavigator(instance, (ActivityNavigator) CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(813164014, -1875221214, new byte[] {(byte)73 }, -2115607650, 741325990, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectAppDataStore(instance, (AppDataStore) CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(813164014, -1875221214, new byte[] {(byte)73 }, -2115607650, 741325990, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectTamperMonitor(instance, (TamperMonitor) CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(813164014, -1875221214, new byte[] {(byte)73 }, -2115607650, 741325990, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectTokenManager(instance, (TokenManager) CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(813164014, -1875221214, new byte[] {(byte)73 }, -2115607650, 741325990, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectActivityEventBridge(instance, (ActivityEventBridge) CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(813164014, -1875221214, new byte[] {(byte)73 }, -2115607650, 741325990, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectSessionStorage2(instance, (SessionStorage2) CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(813164014, -1875221214, new byte[] {(byte)73 }, -2115607650, 741325990, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectUiEventSink(instance, (UiEventSink) CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(813164014, -1875221214, new byte[] {(byte)73 }, -2115607650, 741325990, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectSessionStore(instance, (SessionStore) CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(813164014, -1875221214, new byte[] {(byte)73 }, -2115607650, 741325990, false)) > 1 ? 1 : 0]));
    BaseActivityInjector.injectMediaUploader(instance, (MediaUploader) CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(813164014, -1875221214, new byte[] {(byte)73 }, -2115607650, 741325990, false)) > 1 ? 1 : 0]));
    // The jobInfoManager field is set through this class's own setter, not through
    // BaseActivityInjector.
    injectJobInfoManager(instance, (AuthStateStore2) CallDispatcher2.dispatch(jobInfoManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeB(813164014, -1875221214, new byte[] {(byte)73 }, -2115607650, 741325990, false)) > 1 ? 1 : 0]));
    // Unlike the ten calls above, this dispatch always passes an empty argument array, so it does
    // not depend on the decoded value.
    injectAccountManger(instance, (AuthStateStore) CallDispatcher2.dispatch(accountMangerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
    } catch (Throwable thrown) {
      // rethrow always throws, so this throw is never reached; it only ends the catch block for
      // the compiler.
      throw rethrow(thrown);
    }
  }

  /**
   * Writes SelectCardCompanyActivity.jobInfoManager directly; a null argument is stored as is.
   */
  public static void injectJobInfoManager(SelectCardCompanyActivity instance,
      AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }

  /**
   * Writes SelectCardCompanyActivity.accountManger directly, with no provider involved and no null
   * check.
   */
  public static void injectAccountManger(SelectCardCompanyActivity instance,
      AuthStateStore accountManger) {
    instance.accountManger = accountManger;
  }

  // Rethrows any throwable without declaring it, as the sibling injectors do.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased, so the original throwable propagates with its own type
    // and stack trace.
    throw (T) thrown;
  }
}
