/*
 * Fills the injectable fields of a ScrapingMedicalActivity from eleven providers held since
 * construction. injectMembers asks each provider for a value through CallDispatcher2 with
 * PROVIDER_CALL_ID, casts it, and passes it to a setter. The first nine values go through
 * BaseActivityInjector and the last two through this class's own static setters. Every call to
 * injectMembers asks every provider again.
 */
package com.quasarix.auth.presentation.cert.views.scraping;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.BaseActivityInjector;
import unnamed.CallDispatcher2;
import unnamed.StringDecoder;

public final class ScrapingMedicalActivity_MembersInjector implements MembersInjector<ScrapingMedicalActivity> {
  /**
   * The providers are stored unresolved, and no value is drawn from them until injectMembers runs.
   */
  public final Provider<unnamed.ActivityNavigator> moverProvider;

  public final Provider<unnamed.AppDataStore> appOptionManagerProvider;

  public final Provider<unnamed.TamperMonitor> tamperManagerProvider;

  public final Provider<unnamed.TokenManager> tokenManagerProvider;

  public final Provider<unnamed.ActivityEventBridge> missionManagerProvider;

  public final Provider<unnamed.SessionStorage2> networkManagerProvider;

  public final Provider<unnamed.UiEventSink> zenrerixManagerProvider;

  public final Provider<unnamed.SessionStore> dataStoreManagerProvider;

  public final Provider<unnamed.MediaUploader> mediaPlayerControllerProvider;

  public final Provider<unnamed.SecureKeypadController> nFilterKeypadProvider;

  public final Provider<unnamed.AuthStateStore2> jobInfoManagerProvider;

  /**
   * Parameters are positional, but the eleven Provider types are all distinct, so passing two of
   * them in swapped order fails to compile.
   */
  public ScrapingMedicalActivity_MembersInjector(
      Provider<unnamed.ActivityNavigator> moverProvider,
      Provider<unnamed.AppDataStore> appOptionManagerProvider,
      Provider<unnamed.TamperMonitor> tamperManagerProvider,
      Provider<unnamed.TokenManager> tokenManagerProvider,
      Provider<unnamed.ActivityEventBridge> missionManagerProvider,
      Provider<unnamed.SessionStorage2> networkManagerProvider,
      Provider<unnamed.UiEventSink> zenrerixManagerProvider,
      Provider<unnamed.SessionStore> dataStoreManagerProvider,
      Provider<unnamed.MediaUploader> mediaPlayerControllerProvider,
      Provider<unnamed.SecureKeypadController> nFilterKeypadProvider,
      Provider<unnamed.AuthStateStore2> jobInfoManagerProvider) {
    this.moverProvider = moverProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.tamperManagerProvider = tamperManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.zenrerixManagerProvider = zenrerixManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.mediaPlayerControllerProvider = mediaPlayerControllerProvider;
    this.nFilterKeypadProvider = nFilterKeypadProvider;
    this.jobInfoManagerProvider = jobInfoManagerProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter order; it adds nothing beyond calling
   * the constructor.
   */
  public static MembersInjector<ScrapingMedicalActivity> create(
      Provider<unnamed.ActivityNavigator> moverProvider,
      Provider<unnamed.AppDataStore> appOptionManagerProvider,
      Provider<unnamed.TamperMonitor> tamperManagerProvider,
      Provider<unnamed.TokenManager> tokenManagerProvider,
      Provider<unnamed.ActivityEventBridge> missionManagerProvider,
      Provider<unnamed.SessionStorage2> networkManagerProvider,
      Provider<unnamed.UiEventSink> zenrerixManagerProvider,
      Provider<unnamed.SessionStore> dataStoreManagerProvider,
      Provider<unnamed.MediaUploader> mediaPlayerControllerProvider,
      Provider<unnamed.SecureKeypadController> nFilterKeypadProvider,
      Provider<unnamed.AuthStateStore2> jobInfoManagerProvider) {
    return new ScrapingMedicalActivity_MembersInjector(moverProvider, appOptionManagerProvider, tamperManagerProvider, tokenManagerProvider, missionManagerProvider, networkManagerProvider, zenrerixManagerProvider, dataStoreManagerProvider, mediaPlayerControllerProvider, nFilterKeypadProvider, jobInfoManagerProvider);
  }

  /**
   * Setters run in field order, from the navigator through to the auth state store. If a provider,
   * cast or setter fails, the fields set before it stay set and the ones after it are left
   * untouched.
   */
  @Override
  public void injectMembers(ScrapingMedicalActivity instance) {
    try {
      // Each dispatch passes its provider as the target and an argument array whose size, 0 or 1,
      // comes from a comparison on a parsed decoded value. The result is cast to the type the
      // setter expects.
      BaseActivityInjector.injectMover(instance, (unnamed.ActivityNavigator)CallDispatcher2.dispatch(moverProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeStr(-1720135187, new byte[]{99}, -422417948, 1985101077, -945119542, false)) >1?1:0]));
      BaseActivityInjector.injectAppOptionManager(instance, (unnamed.AppDataStore)CallDispatcher2.dispatch(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeStr(-1720135187, new byte[]{99}, -422417948, 1985101077, -945119542, false)) >1?1:0]));
      BaseActivityInjector.injectTamperManager(instance, (unnamed.TamperMonitor)CallDispatcher2.dispatch(tamperManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeStr(-1720135187, new byte[]{99}, -422417948, 1985101077, -945119542, false)) >1?1:0]));
      BaseActivityInjector.injectTokenManager(instance, (unnamed.TokenManager)CallDispatcher2.dispatch(tokenManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeStr(-1720135187, new byte[]{99}, -422417948, 1985101077, -945119542, false)) >1?1:0]));
      BaseActivityInjector.injectMissionManager(instance, (unnamed.ActivityEventBridge)CallDispatcher2.dispatch(missionManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeStr(-1720135187, new byte[]{99}, -422417948, 1985101077, -945119542, false)) >1?1:0]));
      BaseActivityInjector.injectNetworkManager(instance, (unnamed.SessionStorage2)CallDispatcher2.dispatch(networkManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeStr(-1720135187, new byte[]{99}, -422417948, 1985101077, -945119542, false)) >1?1:0]));
      BaseActivityInjector.injectZenrerixManager(instance, (unnamed.UiEventSink)CallDispatcher2.dispatch(zenrerixManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeStr(-1720135187, new byte[]{99}, -422417948, 1985101077, -945119542, false)) >1?1:0]));
      BaseActivityInjector.injectDataStoreManager(instance, (unnamed.SessionStore)CallDispatcher2.dispatch(dataStoreManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeStr(-1720135187, new byte[]{99}, -422417948, 1985101077, -945119542, false)) >1?1:0]));
      BaseActivityInjector.injectMediaPlayerController(instance, (unnamed.MediaUploader)CallDispatcher2.dispatch(mediaPlayerControllerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeStr(-1720135187, new byte[]{99}, -422417948, 1985101077, -945119542, false)) >1?1:0]));
      // This and the next value are set through this class's own setters rather than
      // BaseActivityInjector, because their fields are declared on ScrapingMedicalActivity itself.
      injectNFilterKeypad(instance, (unnamed.SecureKeypadController)CallDispatcher2.dispatch(nFilterKeypadProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeStr(-1720135187, new byte[]{99}, -422417948, 1985101077, -945119542, false)) >1?1:0]));
      // Unlike the dispatches above, this one passes a fixed empty argument array.
      injectJobInfoManager(instance, (unnamed.AuthStateStore2)CallDispatcher2.dispatch(jobInfoManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[0]));
    } catch (Throwable undeclared$) {
      // The original exception leaves unchanged, so callers see, for example, a ClassCastException
      // from a cast above rather than a wrapper.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * A plain field assignment that is public and static so that component code can call it without
   * an injector instance; a null argument stores null.
   */
  public static void injectJobInfoManager(ScrapingMedicalActivity instance,
      unnamed.AuthStateStore2 jobInfoManager) {
    instance.jobInfoManager = jobInfoManager;
  }

  /**
   * Same shape as injectJobInfoManager: the field needs at least package access so that this class
   * can assign it.
   */
  public static void injectNFilterKeypad(ScrapingMedicalActivity instance,
      unnamed.SecureKeypadController nFilterKeypad) {
    instance.nFilterKeypad = nFilterKeypad;
  }

  /**
   * Rethrows any Throwable unwrapped, including checked exceptions, because the cast to T is
   * unchecked; callers write throw rethrow$(...) so the compiler treats that branch as ending
   * there.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
