/*
 * get dispatches PROVIDER_CALL_ID on each stored provider, one at a time in declaration order,
 * casts each result to its type and passes all seven to provideCoreComponent. That static method
 * has AppProvidersModule.INSTANCE.provideAnalyticsTracker build the tracker, then returns whatever
 * CallDispatcher2 yields for PROVIDE_CALL_ID with the tracker as sole argument. The constructor
 * and create only store providers, so nothing is resolved before get. Any Throwable from
 * resolution or building propagates unchanged.
 */
package unnamed;

import com.quasarix.core_libs.selvedex.SelveDexManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ActivityLifecycleTracker, built from seven dependencies, one of them
 * SelveDexManager.
 */
public final class CoreComponentFactory implements Factory<ActivityLifecycleTracker> {
  public final Provider<SessionTimer> firstProvider;

  public final Provider<ScanController> secondProvider;

  public final Provider<TamperDetector> thirdProvider;

  public final Provider<TokenManager> fourthProvider;

  public final Provider<MagicXSignManager> fifthProvider;

  public final Provider<SelveDexManager> selveDexManagerProvider;

  /**
   * Holds the AppDataStore provider. It follows selveDexManagerProvider in the constructor and
   * create signatures and is resolved last in get.
   */
  public final Provider<AppDataStore> sixthProvider;

  public CoreComponentFactory(Provider<SessionTimer> firstProvider,
      Provider<ScanController> secondProvider, Provider<TamperDetector> thirdProvider,
      Provider<TokenManager> fourthProvider, Provider<MagicXSignManager> fifthProvider,
      Provider<SelveDexManager> selveDexManagerProvider, Provider<AppDataStore> sixthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.selveDexManagerProvider = selveDexManagerProvider;
    this.sixthProvider = sixthProvider;
  }

  @Override
  public ActivityLifecycleTracker get() {
    try {
      // Each dispatch gets a fresh argument array whose length is 0 or 1, from comparing the
      // parsed decodeToken value with 1. The same decoder call and arguments are repeated for all
      // seven providers.
      SessionTimer sessionTimer = (SessionTimer) CallDispatcher2.dispatch(firstProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-89}, 840752731, 1748128811, false)) > 1 ? 1 : 0]);
      ScanController scanController = (ScanController) CallDispatcher2.dispatch(secondProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-89}, 840752731, 1748128811, false)) > 1 ? 1 : 0]);
      TamperDetector tamperDetector = (TamperDetector) CallDispatcher2.dispatch(thirdProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-89}, 840752731, 1748128811, false)) > 1 ? 1 : 0]);
      TokenManager tokenManager = (TokenManager) CallDispatcher2.dispatch(fourthProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-89}, 840752731, 1748128811, false)) > 1 ? 1 : 0]);
      MagicXSignManager magicXSignManager = (MagicXSignManager) CallDispatcher2.dispatch(fifthProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-89}, 840752731, 1748128811, false)) > 1 ? 1 : 0]);
      SelveDexManager selveDexManager = (SelveDexManager) CallDispatcher2.dispatch(selveDexManagerProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-89}, 840752731, 1748128811, false)) > 1 ? 1 : 0]);
      // Here the test is written as <= 1 ? 0 : 1, which yields the same length as > 1 ? 1 : 0 for
      // any parsed number; for example, 1 gives 0 both ways. The result stays an Object until it
      // is cast in the next line.
      Object appDataStore = CallDispatcher2.dispatch(sixthProvider, CallDispatcher2.PROVIDER_CALL_ID, new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-89}, 840752731, 1748128811, false)) <= 1 ? 0 : 1]);
      return provideCoreComponent(sessionTimer, scanController, tamperDetector, tokenManager, magicXSignManager, selveDexManager, (AppDataStore) appDataStore);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public static CoreComponentFactory create(Provider<SessionTimer> firstProvider,
      Provider<ScanController> secondProvider, Provider<TamperDetector> thirdProvider,
      Provider<TokenManager> fourthProvider, Provider<MagicXSignManager> fifthProvider,
      Provider<SelveDexManager> selveDexManagerProvider, Provider<AppDataStore> sixthProvider) {
    return new CoreComponentFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, selveDexManagerProvider, sixthProvider);
  }

  /**
   * Static, so a caller holding the seven dependencies can build the tracker without a factory
   * instance. The parameters are forwarded in the same order to provideAnalyticsTracker.
   */
  public static ActivityLifecycleTracker provideCoreComponent(SessionTimer sessionTimer,
      ScanController scanController, TamperDetector tamperDetector, TokenManager tokenManager,
      MagicXSignManager magicXSignManager, SelveDexManager manager, AppDataStore appDataStore) {
    try {
      ActivityLifecycleTracker tracker = AppProvidersModule.INSTANCE.provideAnalyticsTracker(sessionTimer, scanController, tamperDetector, tokenManager, magicXSignManager, manager, appDataStore);
      // The array length and the slot index below come from different decoded numbers, decodeCount
      // and decodeToken, each reduced to 0 or 1 by its ternary.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decodeCount(770370004, 1733541027, -219668288, new byte[]{-125}, -1648756688, false)) > 0 ? 1 : 0];
      args[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-89}, 840752731, 1748128811, false)) <= 1 ? 0 : 1] = tracker;
      return (ActivityLifecycleTracker) CallDispatcher2.dispatch(null, CallDispatcher2.PROVIDE_CALL_ID, args);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Throws the caught Throwable itself, so a checked exception from any of the seven resolutions
   * reaches the caller of get as is.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
