/*
 * Builds the registration manager for the dependency graph. get() pulls fourteen dependencies out
 * of the providers held in its fields, each through CallDispatcher2 under PROVIDER_CALL, and
 * passes them in a fixed order to the static provideRegistrationManager. That method asks
 * ManagerModule.INSTANCE for the manager, then passes the result through CallDispatcher2 again
 * under RESULT_CALL and returns what comes back, cast to QuasarixPayRegistrationManagerImpl. Both
 * methods catch every Throwable and rethrow it unchanged through rethrowUnchecked, so checked
 * exceptions escape without being declared.
 */
package com.quasarix.monimopay.presentation.di;

import android.content.Context;

import com.quasarix.monimopay.presentation.register.manager.QuasarixPayRegistrationManagerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AppPreferenceStore;
import unnamed.CallDispatcher2;
import unnamed.StringDecoder;
import unnamed.ApcService;
import unnamed.AffiliateService;
import unnamed.FdsLauncher;
import unnamed.PhoneAuthApi;
import unnamed.AppDataStore;
import unnamed.PayCardRepository;
import unnamed.MainUseCase;
import unnamed.AuthInteractor;
import unnamed.ApcPreferences;
import unnamed.AuthStateStore2;
import unnamed.PayDataHolder;
import unnamed.TermsAgreeRepository;

/**
 * Implements Factory so the graph can call get() for an instance. Its only state is the fourteen
 * final provider fields, which are set once in the constructor.
 */
public final class ManagerModule_ProvideRegistrationManagerFactory implements Factory<QuasarixPayRegistrationManagerImpl> {
  /**
   * The providers are only stored here. None is queried until get() runs, and each get() call
   * queries all of them again.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AppPreferenceStore> mPayConfigValueProvider;

  public final Provider<PayCardRepository> registrationUseCaseProvider;

  public final Provider<MainUseCase> mainUseCaseProvider;

  public final Provider<TermsAgreeRepository> termsUseCaseProvider;

  public final Provider<ApcService> verifyUseCaseProvider;

  public final Provider<AuthInteractor> authCommonUseCaseProvider;

  public final Provider<ApcPreferences> appCardManagerProvider;

  public final Provider<AuthStateStore2> jobInfoManagerProvider;

  public final Provider<AppDataStore> appOptionManagerProvider;

  public final Provider<PayDataHolder> quasarixPayOptionManagerProvider;

  public final Provider<AffiliateService> affiliateManagerProvider;

  public final Provider<FdsLauncher> fdsLauncherProvider;

  public final Provider<PhoneAuthApi> authPhoneRepositoryProvider;

  /**
   * Assigns each provider to its field with no check, so the constructor cannot fail. Because the
   * fields are final, the set of providers is fixed for the life of the factory.
   */
  public ManagerModule_ProvideRegistrationManagerFactory(Provider<Context> contextProvider,
      Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<PayCardRepository> registrationUseCaseProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<TermsAgreeRepository> termsUseCaseProvider,
      Provider<ApcService> verifyUseCaseProvider,
      Provider<AuthInteractor> authCommonUseCaseProvider,
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider,
      Provider<AffiliateService> affiliateManagerProvider,
      Provider<FdsLauncher> fdsLauncherProvider,
      Provider<PhoneAuthApi> authPhoneRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.mPayConfigValueProvider = mPayConfigValueProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.termsUseCaseProvider = termsUseCaseProvider;
    this.verifyUseCaseProvider = verifyUseCaseProvider;
    this.authCommonUseCaseProvider = authCommonUseCaseProvider;
    this.appCardManagerProvider = appCardManagerProvider;
    this.jobInfoManagerProvider = jobInfoManagerProvider;
    this.appOptionManagerProvider = appOptionManagerProvider;
    this.quasarixPayOptionManagerProvider = quasarixPayOptionManagerProvider;
    this.affiliateManagerProvider = affiliateManagerProvider;
    this.fdsLauncherProvider = fdsLauncherProvider;
    this.authPhoneRepositoryProvider = authPhoneRepositoryProvider;
  }

  @Override
  public QuasarixPayRegistrationManagerImpl get() {
    try {
      // Each dependency is fetched from its provider through the call dispatcher
      Context context = (Context) CallDispatcher2.invoke(contextProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.revealString(-1599931877, new byte[]{-127}, -581217044, false)) > 1 ? 1 : 0]);
      AppPreferenceStore mPayConfigValue = (AppPreferenceStore) CallDispatcher2.invoke(mPayConfigValueProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.revealString(-1599931877, new byte[]{-127}, -581217044, false)) > 1 ? 1 : 0]);
      // Each fetched value is cast to its declared type. If the dispatcher returns an object of
      // another type, the cast throws ClassCastException at this line, before the module is
      // reached.
      PayCardRepository registrationUseCase = (PayCardRepository) CallDispatcher2.invoke(registrationUseCaseProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.revealString(-1599931877, new byte[]{-127}, -581217044, false)) > 1 ? 1 : 0]);
      MainUseCase mainUseCase = (MainUseCase) CallDispatcher2.invoke(mainUseCaseProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.revealString(-1599931877, new byte[]{-127}, -581217044, false)) > 1 ? 1 : 0]);
      TermsAgreeRepository termsUseCase = (TermsAgreeRepository) CallDispatcher2.invoke(termsUseCaseProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.revealString(-1599931877, new byte[]{-127}, -581217044, false)) > 1 ? 1 : 0]);
      ApcService verifyUseCase = (ApcService) CallDispatcher2.invoke(verifyUseCaseProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.revealString(-1599931877, new byte[]{-127}, -581217044, false)) > 1 ? 1 : 0]);
      AuthInteractor authCommonUseCase = (AuthInteractor) CallDispatcher2.invoke(authCommonUseCaseProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.revealString(-1599931877, new byte[]{-127}, -581217044, false)) > 1 ? 1 : 0]);
      ApcPreferences appCardManager = (ApcPreferences) CallDispatcher2.invoke(appCardManagerProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.revealString(-1599931877, new byte[]{-127}, -581217044, false)) > 1 ? 1 : 0]);
      AuthStateStore2 jobInfoManager = (AuthStateStore2) CallDispatcher2.invoke(jobInfoManagerProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.revealString(-1599931877, new byte[]{-127}, -581217044, false)) > 1 ? 1 : 0]);
      // Written as "<= 1 ? 0 : 1", this is the same test as the lines above, so it yields the same
      // array length.
      AppDataStore appOptionManager = (AppDataStore) CallDispatcher2.invoke(appOptionManagerProvider, CallDispatcher2.PROVIDER_CALL,
          new Object[Integer.parseInt(StringDecoder.revealString(-1599931877, new byte[]{-127}, -581217044, false)) <= 1 ? 0 : 1]);
      // The last four fetches pass a fixed empty array instead of computing a length.
      PayDataHolder quasarixPayOptionManager = (PayDataHolder) CallDispatcher2.invoke(quasarixPayOptionManagerProvider, CallDispatcher2.PROVIDER_CALL, new Object[0]);
      AffiliateService affiliateManager = (AffiliateService) CallDispatcher2.invoke(affiliateManagerProvider, CallDispatcher2.PROVIDER_CALL, new Object[0]);
      FdsLauncher fdsLauncher = (FdsLauncher) CallDispatcher2.invoke(fdsLauncherProvider, CallDispatcher2.PROVIDER_CALL, new Object[0]);
      PhoneAuthApi authPhoneRepository = (PhoneAuthApi) CallDispatcher2.invoke(authPhoneRepositoryProvider, CallDispatcher2.PROVIDER_CALL, new Object[0]);
      // The arguments go in the module method's parameter order, so adding a dependency means
      // adding a field, a constructor parameter, a fetch and an argument here, all in matching
      // positions.
      return provideRegistrationManager(context, mPayConfigValue, registrationUseCase, mainUseCase, termsUseCase, verifyUseCase, authCommonUseCase, appCardManager, jobInfoManager, appOptionManager, quasarixPayOptionManager, affiliateManager, fdsLauncher, authPhoneRepository);
    } catch (Throwable thrown) {
      // Any failure from the dispatcher, a decoded-string parse or the module itself leaves as the
      // original throwable, not wrapped.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Gives the same result as calling the constructor with the same providers.
   */
  public static ManagerModule_ProvideRegistrationManagerFactory create(
      Provider<Context> contextProvider, Provider<AppPreferenceStore> mPayConfigValueProvider,
      Provider<PayCardRepository> registrationUseCaseProvider,
      Provider<MainUseCase> mainUseCaseProvider,
      Provider<TermsAgreeRepository> termsUseCaseProvider,
      Provider<ApcService> verifyUseCaseProvider,
      Provider<AuthInteractor> authCommonUseCaseProvider,
      Provider<ApcPreferences> appCardManagerProvider,
      Provider<AuthStateStore2> jobInfoManagerProvider,
      Provider<AppDataStore> appOptionManagerProvider,
      Provider<PayDataHolder> quasarixPayOptionManagerProvider,
      Provider<AffiliateService> affiliateManagerProvider,
      Provider<FdsLauncher> fdsLauncherProvider,
      Provider<PhoneAuthApi> authPhoneRepositoryProvider) {
    return new ManagerModule_ProvideRegistrationManagerFactory(contextProvider, mPayConfigValueProvider, registrationUseCaseProvider, mainUseCaseProvider, termsUseCaseProvider, verifyUseCaseProvider, authCommonUseCaseProvider, appCardManagerProvider, jobInfoManagerProvider, appOptionManagerProvider, quasarixPayOptionManagerProvider, affiliateManagerProvider, fdsLauncherProvider, authPhoneRepositoryProvider);
  }

  /**
   * Usable without any providers: a caller that already holds the fourteen objects gets the
   * manager directly. get() also ends here.
   */
  public static QuasarixPayRegistrationManagerImpl provideRegistrationManager(Context context,
      AppPreferenceStore mPayConfigValue, PayCardRepository registrationUseCase,
      MainUseCase mainUseCase, TermsAgreeRepository termsUseCase, ApcService verifyUseCase,
      AuthInteractor authCommonUseCase, ApcPreferences appCardManager,
      AuthStateStore2 jobInfoManager, AppDataStore appOptionManager,
      PayDataHolder quasarixPayOptionManager, AffiliateService affiliateManager,
      FdsLauncher fdsLauncher, PhoneAuthApi authPhoneRepository) {
    try {
      // The module builds the instance. The rest of this method only routes that instance through
      // the dispatcher.
      QuasarixPayRegistrationManagerImpl instance = ManagerModule.INSTANCE.provideRegistrationManager(context, mPayConfigValue, registrationUseCase, mainUseCase, termsUseCase, verifyUseCase, authCommonUseCase, appCardManager, jobInfoManager, appOptionManager, quasarixPayOptionManager, affiliateManager, fdsLauncher, authPhoneRepository);
      int callId = CallDispatcher2.RESULT_CALL;
      // The array length comes from a different decoded string than the fetches use: 1 if it
      // parses above 0, else 0.
      Object[] args = new Object[Integer.parseInt(StringDecoder.decryptString(-325751749, -920288900, new byte[]{121}, 1614320694, -1107770841, false)) > 0 ? 1 : 0];
      // The slot index is 1 when the fetch value parses above 1, else 0. The store succeeds only
      // when this index is below the length from the line above; otherwise
      // ArrayIndexOutOfBoundsException is thrown and rethrown by the catch.
      args[Integer.parseInt(StringDecoder.revealString(-1599931877, new byte[]{-127}, -581217044, false)) <= 1 ? 0 : 1] = instance;
      // With a null target and RESULT_CALL, callers receive the dispatcher's return value cast to
      // the manager type, not the module's instance directly.
      return (QuasarixPayRegistrationManagerImpl) CallDispatcher2.invoke(null, callId, args);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
    // RuntimeException return type only lets callers write "throw rethrowUnchecked(...)" so the
    // compiler sees that branch end.
    throw (T) thrown;
  }
}
