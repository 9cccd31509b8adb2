/*
 * Fills thirteen dependency fields of a SchemeActivity from providers held in final fields.
 * injectMembers resolves each provider through CallDispatcher.dispatch, casts the result and
 * passes it to a static setter that performs one field assignment, in the order the providers are
 * declared. The setters are public and static, so they can be called without an injector instance.
 * Construction only stores the providers, resolution happens on each injectMembers call, and any
 * throwable is passed on unchanged.
 */
package unnamed;

import com.quasarix.core_libs.selvedex.SelveDexManager;
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager;
import com.quasarix.monimopay.presentation.common.mover.PayMover;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ib.android.smcard.scheme.SchemeActivity;

/**
 * A {@link MembersInjector} implementation for {@link SchemeActivity}.
 */
public final class SchemeActivityInjector implements MembersInjector<SchemeActivity> {
  /**
   * The provider fields are set only in the constructor and read only in injectMembers, one
   * provider per setter.
   */
  public final Provider<AppDataStore> appDataStoreProvider;

  public final Provider<ViewState> viewStateProvider;

  public final Provider<PolicyView> policyViewProvider;

  public final Provider<AuthStateStore> authStateStoreProvider;

  public final Provider<ApcPreferences> apcPreferencesProvider;

  public final Provider<ActivityNavigator> navigatorProvider;

  public final Provider<PayMover> moverProvider;

  public final Provider<AppPreferenceStore> appPreferenceStoreProvider;

  public final Provider<SelveDexManager> selveDexProvider;

  public final Provider<TokenManager> tokenManagerProvider;

  public final Provider<PayDataHolder> payDataHolderProvider;

  public final Provider<AuthStateStore2> authStateStore2Provider;

  public final Provider<TrafficManager> trafficProvider;

  public SchemeActivityInjector(Provider<AppDataStore> appDataStoreProvider,
      Provider<ViewState> viewStateProvider, Provider<PolicyView> policyViewProvider,
      Provider<AuthStateStore> authStateStoreProvider, Provider<ApcPreferences> apcPreferencesProvider,
      Provider<ActivityNavigator> navigatorProvider, Provider<PayMover> moverProvider,
      Provider<AppPreferenceStore> appPreferenceStoreProvider, Provider<SelveDexManager> selveDexProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<PayDataHolder> payDataHolderProvider,
      Provider<AuthStateStore2> authStateStore2Provider, Provider<TrafficManager> trafficProvider) {
    this.appDataStoreProvider = appDataStoreProvider;
    this.viewStateProvider = viewStateProvider;
    this.policyViewProvider = policyViewProvider;
    this.authStateStoreProvider = authStateStoreProvider;
    this.apcPreferencesProvider = apcPreferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.moverProvider = moverProvider;
    this.appPreferenceStoreProvider = appPreferenceStoreProvider;
    this.selveDexProvider = selveDexProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.payDataHolderProvider = payDataHolderProvider;
    this.authStateStore2Provider = authStateStore2Provider;
    this.trafficProvider = trafficProvider;
  }

  /**
   * Returns a new injector on each call, passing the arguments through in constructor order.
   */
  public static MembersInjector<SchemeActivity> create(Provider<AppDataStore> appDataStoreProvider,
      Provider<ViewState> viewStateProvider, Provider<PolicyView> policyViewProvider,
      Provider<AuthStateStore> authStateStoreProvider, Provider<ApcPreferences> apcPreferencesProvider,
      Provider<ActivityNavigator> navigatorProvider, Provider<PayMover> moverProvider,
      Provider<AppPreferenceStore> appPreferenceStoreProvider, Provider<SelveDexManager> selveDexProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<PayDataHolder> payDataHolderProvider,
      Provider<AuthStateStore2> authStateStore2Provider, Provider<TrafficManager> trafficProvider) {
    return new SchemeActivityInjector(appDataStoreProvider, viewStateProvider, policyViewProvider, authStateStoreProvider, apcPreferencesProvider, navigatorProvider, moverProvider, appPreferenceStoreProvider, selveDexProvider, tokenManagerProvider, payDataHolderProvider, authStateStore2Provider, trafficProvider);
  }

  @Override
  public void injectMembers(SchemeActivity instance) {
    // Fields are written one at a time in this order; if a dispatch or a cast throws partway, the
    // earlier fields stay written and the later ones keep their previous values.
    try {
      // Each provider is resolved through the dispatcher; the decoded values size the argument array.
      injectAppOptionManager(instance, (AppDataStore) CallDispatcher.dispatch(appDataStoreProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -1056457407, -1400830424, new byte[]{104}, 1468173732, 367437032, false)) > 1 ? 1 : 0]));
      // For these calls the array length is 1 only when the parsed number is greater than 1, for
      // example 2 gives length 1 while 1 or 0 gives length 0; non-numeric text throws
      // NumberFormatException, rethrown unchanged.
      injectViewState(instance, (ViewState) CallDispatcher.dispatch(viewStateProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -1056457407, -1400830424, new byte[]{104}, 1468173732, 367437032, false)) > 1 ? 1 : 0]));
      injectPolicyManager(instance, (PolicyView) CallDispatcher.dispatch(policyViewProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -1056457407, -1400830424, new byte[]{104}, 1468173732, 367437032, false)) > 1 ? 1 : 0]));
      injectAuthStateStore(instance, (AuthStateStore) CallDispatcher.dispatch(authStateStoreProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -1056457407, -1400830424, new byte[]{104}, 1468173732, 367437032, false)) > 1 ? 1 : 0]));
      injectAppCardManager(instance, (ApcPreferences) CallDispatcher.dispatch(apcPreferencesProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -1056457407, -1400830424, new byte[]{104}, 1468173732, 367437032, false)) > 1 ? 1 : 0]));
      // The ActivityNavigator goes to the field mover, while the PayMover three lines down goes to
      // payMover; the setter names injectNavigator and injectMover follow the parameter types, not
      // the fields they write.
      injectNavigator(instance, (ActivityNavigator) CallDispatcher.dispatch(navigatorProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -1056457407, -1400830424, new byte[]{104}, 1468173732, 367437032, false)) > 1 ? 1 : 0]));
      injectMover(instance, (PayMover) CallDispatcher.dispatch(moverProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -1056457407, -1400830424, new byte[]{104}, 1468173732, 367437032, false)) > 1 ? 1 : 0]));
      injectPayConfigValue(instance, (AppPreferenceStore) CallDispatcher.dispatch(appPreferenceStoreProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -1056457407, -1400830424, new byte[]{104}, 1468173732, 367437032, false)) > 1 ? 1 : 0]));
      injectSelveDex(instance, (SelveDexManager) CallDispatcher.dispatch(selveDexProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -1056457407, -1400830424, new byte[]{104}, 1468173732, 367437032, false)) > 1 ? 1 : 0]));
      // The <= 1 ? 0 : 1 form yields the same length as > 1 ? 1 : 0 for every parsed number.
      injectTokenManager(instance, (TokenManager) CallDispatcher.dispatch(tokenManagerProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[Integer.parseInt(StringDecoder.decodeFourKeysSplit(
          -1056457407, -1400830424, new byte[]{104}, 1468173732, 367437032, false)) <= 1 ? 0 : 1]));
      // The last three providers get a literal empty array instead of a decoded length, so their
      // arguments never depend on decoding and no NumberFormatException can come from these lines.
      injectPayOptionManager(instance, (PayDataHolder) CallDispatcher.dispatch(payDataHolderProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[0]));
      injectAuthStateStore2(instance, (AuthStateStore2) CallDispatcher.dispatch(authStateStore2Provider,
          CallDispatcher.PROVIDER_GET_ID, new Object[0]));
      injectTraffic(instance, (TrafficManager) CallDispatcher.dispatch(trafficProvider,
          CallDispatcher.PROVIDER_GET_ID, new Object[0]));
    } catch (Throwable throwable) {
      // rethrow never returns normally; the throw only tells the compiler that this path ends.
      throw rethrow(throwable);
    }
  }

  /**
   * Each setter below is a single assignment with no null check, so a null returned from a
   * provider is stored as is.
   */
  public static void injectAppOptionManager(SchemeActivity instance, AppDataStore appDataStore) {
    instance.appOptionManager = appDataStore;
  }

  public static void injectViewState(SchemeActivity instance, ViewState viewState) {
    instance.viewState = viewState;
  }

  public static void injectPolicyManager(SchemeActivity instance, PolicyView policyView) {
    // The PolicyView is stored in policyManager.
    instance.policyManager = policyView;
  }

  public static void injectAuthStateStore(SchemeActivity instance, AuthStateStore authStateStore) {
    instance.authStateStore = authStateStore;
  }

  public static void injectAppCardManager(SchemeActivity instance, ApcPreferences apcPreferences) {
    // The ApcPreferences is stored in appCardManager.
    instance.appCardManager = apcPreferences;
  }

  public static void injectNavigator(SchemeActivity instance, ActivityNavigator navigator) {
    instance.mover = navigator;
  }

  public static void injectMover(SchemeActivity instance, PayMover mover) {
    // payMover is a separate field from mover, which injectNavigator fills with the
    // ActivityNavigator.
    instance.payMover = mover;
  }

  public static void injectPayConfigValue(SchemeActivity instance, AppPreferenceStore appPreferenceStore) {
    // The AppPreferenceStore is stored in payConfigValue.
    instance.payConfigValue = appPreferenceStore;
  }

  public static void injectSelveDex(SchemeActivity instance, SelveDexManager selveDex) {
    instance.selveDexManager = selveDex;
  }

  public static void injectTokenManager(SchemeActivity instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectPayOptionManager(SchemeActivity instance, PayDataHolder payDataHolder) {
    // The PayDataHolder is stored in payOptionManager.
    instance.payOptionManager = payDataHolder;
  }

  public static void injectAuthStateStore2(SchemeActivity instance, AuthStateStore2 authStateStore2) {
    instance.authStateStore2 = authStateStore2;
  }

  public static void injectTraffic(SchemeActivity instance, TrafficManager traffic) {
    instance.trafficManager = traffic;
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure turns the cast to T into a no-op, so the original throwable, checked or not,
    // propagates unwrapped; the RuntimeException return type lets callers write throw
    // rethrow(...).
    throw (T) thrown;
  }
}
