/*
 * Builds view models for one view-model scope on top of a shared application-wide component.
 * ViewModelComponentImpl pairs that singleton component with one SavedStateHandle. Each
 * SwitchingProvider carries an integer id, and its get() sends the id by id / 100 to a builder
 * method. There a switch picks the constructor and pulls each argument from the singleton's
 * providers, from this component's own factory methods, or from the saved state handle.
 * LazyClassKeyProvider holds twenty static string keys, each computed once when that class is
 * initialized.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import com.quasarix.auth.presentation.common.views.simplepasswordauth.SimplePasswordAuthViewModel;
import com.quasarix.auth.presentation.common.views.simplepasswordconfirm.SimplePasswordConfirmViewModel;
import com.quasarix.auth.presentation.common.views.simplepassworderror.SimplePasswordErrorViewModel;
import com.quasarix.auth.presentation.common.views.simplepasswordinput.SimplePasswordInputViewModel;
import com.quasarix.common.presentation.terms.TermsViewModel;
import com.quasarix.main.presentation.views.my.StockViewModel_Factory;
import com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficBaseViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeSuccessViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMainViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMenuViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficPostRetryViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficRefundViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficSetDefaultCardViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficTermsViewModel;
import com.quasarix.settings.presentation.views.SettingsViewModel;
import com.quasarix.token.presentation.views.TokenExpiredTimerViewModel;
import com.quasarix.token.presentation.views.TokenExpiredViewModel;
import com.quasarix.web.views.WebSupportViewModel;
import com.quasarix.webview.presentation.views.WebViewModel_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;

/**
 * Holds the nested component classes and has no fields or methods of its own.
 */
public final class DaggerAppComponents {

  /**
   * Per-scope Hilt component: each instance binds one SavedStateHandle to the application-wide
   * SingletonComponentImpl, and its SwitchingProviders build the view models of that scope.
   */
  public static final class ViewModelComponentImpl extends AppHiltComponents.ViewModelSubcomponent {
    /**
     * Passed unchanged to every view model that takes a handle (ids 101, 102, 104, 106, 119 and
     * 120), so view models built from the same component instance share this one handle.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Refers to this instance, so builder code can reach per-scope factories through a named field
     * just as it reaches singletonCImpl.
     */
    public final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Source of application-wide dependencies, reached through its providers' get() calls and its
     * provideX methods; several view-model components can point to the same one.
     */
    public final SingletonComponentImpl singletonCImpl;

    /**
     * Stores both arguments without checks, so a null handle is not caught here; it only matters
     * once a view model that takes the handle uses it.
     */
    ViewModelComponentImpl(SingletonComponentImpl singletonCImpl, SavedStateHandle savedStateHandle) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandle = savedStateHandle;
    }

    /**
     * One provider class serves every view model: the id fixed at construction decides what get()
     * builds, and the two component references give the builder access to both singleton and
     * per-scope dependencies.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Selects the view model, e.g. 105 builds the stock view model and 118 the traffic terms
       * one; the caller must pair each id with a matching T.
       */
      public final int id;

      SwitchingProvider(SingletonComponentImpl singletonCImpl, ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      /**
       * Handles ids 100 to 120; the cast to T is unchecked and erased, so a wrong id for the
       * caller's T is not caught here but fails later, where the result is used as T.
       */
      @SuppressWarnings("unchecked")
      private T createViewModelFrom100() {
        switch (id) {
          case 100: {
            // Mixes singleton providers with createComLoginInvokeManager from this component, so
            // the login helper is created once for each SettingsViewModel built.
            return (T) new SettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.accountStateProvider.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.activityProvider.get(), singletonCImpl.appStateProvider.get(), singletonCImpl.webNavigatorProvider.get(), singletonCImpl.settingsManagerProvider.get(), singletonCImpl.memberInfoProvider.get(), singletonCImpl.jobInfoManager.get(), viewModelComponentImpl.createComLoginInvokeManager(), singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.eventLoggerProvider.get());
          }

          case 101: {
            // Receives the component's saved state handle along with helpers obtained through
            // provideAppInfoHelper and provideIdCardVerifier.
            return (T) new SimplePasswordAuthViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.authStateProvider.get(), singletonCImpl.provideAppInfoHelper(), singletonCImpl.activityProvider.get(), singletonCImpl.jobInfoManager.get(), singletonCImpl.eventLoggerProvider.get(), viewModelComponentImpl.savedStateHandle, singletonCImpl.provideIdCardVerifier());
          }

          case 102: {
            // Arguments are positional and must stay in the constructor's order; three are built
            // by this component (analytics, repositories, support) plus a password-confirm helper,
            // while the rest come from singleton providers.
            return (T) new SimplePasswordConfirmViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.jobInfoManager.get(), singletonCImpl.provideAppInfoHelper(), singletonCImpl.appStateProvider.get(), viewModelComponentImpl.createViewModelAnalytics(), viewModelComponentImpl.createViewModelRepositories(), viewModelComponentImpl.createViewModelSupport(), singletonCImpl.zenrerixManager.get(), singletonCImpl.passwordRepositoryProvider.get(), singletonCImpl.activityProvider.get(), singletonCImpl.payRegistrationManager.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.confirmUseCaseProvider.get(), singletonCImpl.deviceInfoProvider.get(), singletonCImpl.selveDexManager.get(), singletonCImpl.memberInfoProvider.get(), singletonCImpl.accountStateProvider.get(), singletonCImpl.eventLoggerProvider.get(), viewModelComponentImpl.createPasswordConfirmHelper(), singletonCImpl.registrationStateProvider.get(), viewModelComponentImpl.savedStateHandle);
          }

          case 103: {
            return (T) new SimplePasswordErrorViewModel(singletonCImpl.jobInfoManager.get(), singletonCImpl.authStateProvider.get(), singletonCImpl.activityProvider.get(), singletonCImpl.accountStateProvider.get());
          }

          case 104: {
            // Shares createViewModelAnalytics with ids 102, 118 and 119; each call here asks the
            // component for the analytics object separately.
            return (T) new SimplePasswordInputViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.jobInfoManager.get(), singletonCImpl.activityProvider.get(), singletonCImpl.accountStateProvider.get(), singletonCImpl.keypadManagerProvider.get(), singletonCImpl.provideAppInfoHelper(), viewModelComponentImpl.createViewModelAnalytics(), singletonCImpl.provideInputFactory(), viewModelComponentImpl.savedStateHandle);
          }

          case 105: {
            // The factory receives only the application; the instance then passes through
            // injectStockViewModel before it is returned, so its other dependencies arrive by
            // member injection rather than through the constructor.
            return (T) viewModelComponentImpl.injectStockViewModel(StockViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
          }

          case 106: {
            // Needs only the saved state handle and the job-info manager; argument order differs
            // from 119, where the handle also comes first.
            return (T) new TermsViewModel(viewModelComponentImpl.savedStateHandle, singletonCImpl.jobInfoManager.get());
          }

          case 107: {
            return (T) new ThirdPartyCardManualInputViewModel(singletonCImpl.provideInputFactory());
          }

          case 108: {
            return (T) new TokenExpiredTimerViewModel(singletonCImpl.tokenManagerProvider.get(), singletonCImpl.appStateProvider.get());
          }

          case 109: {
            return (T) new TokenExpiredViewModel(singletonCImpl.tokenManagerProvider.get(), singletonCImpl.accountStateProvider.get(), singletonCImpl.appStateProvider.get());
          }

          case 110: {
            // Ids 110 to 117 all build traffic view models from the single trafficManager
            // provider; only 112 and 118 add the application as well.
            return (T) new TrafficBaseViewModel(singletonCImpl.trafficManager.get());
          }

          case 111: {
            return (T) new TrafficChargeSuccessViewModel(singletonCImpl.trafficManager.get());
          }

          case 112: {
            return (T) new TrafficChargeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.trafficManager.get());
          }

          case 113: {
            return (T) new TrafficMainViewModel(singletonCImpl.trafficManager.get());
          }

          case 114: {
            return (T) new TrafficMenuViewModel(singletonCImpl.trafficManager.get());
          }

          case 115: {
            return (T) new TrafficPostRetryViewModel(singletonCImpl.trafficManager.get());
          }

          case 116: {
            return (T) new TrafficRefundViewModel(singletonCImpl.trafficManager.get());
          }

          case 117: {
            return (T) new TrafficSetDefaultCardViewModel(singletonCImpl.trafficManager.get());
          }

          case 118: {
            // Unlike the other traffic cases, also takes per-scope analytics and a session helper
            // from provideSessionHelper.
            return (T) new TrafficTermsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.trafficManager.get(), viewModelComponentImpl.createViewModelAnalytics(), singletonCImpl.provideSessionHelper());
          }

          case 119: {
            // Takes the saved state handle first, then the application, followed by per-scope
            // support and analytics objects and the web navigator.
            return (T) new WebSupportViewModel(viewModelComponentImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelComponentImpl.createViewModelSupport(), viewModelComponentImpl.createViewModelAnalytics(), singletonCImpl.webNavigatorProvider.get());
          }

          case 120: {
            // Built like 105: the factory gets the handle and the application, then
            // injectWebViewModel completes the instance before return.
            return (T) viewModelComponentImpl.injectWebViewModel(WebViewModel_Factory.newInstance(viewModelComponentImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)));
          }

          default: {
            // Any id without a case here, such as 121 or 199, stops with an AssertionError
            // carrying the id.
            throw new AssertionError(id);
          }
        }
      }

      // Ids are grouped by hundreds, each group built by its own method.
      @Override
      public T get() {
        // Integer division picks the group: 105 / 100 = 1 goes to createViewModelFrom100, 42 / 100
        // = 0 goes to createViewModelUnder100, and 250 / 100 = 2 falls to the default.
        switch (id / 100) {
          case 0: {
            return createViewModelUnder100();
          }

          case 1: {
            return createViewModelFrom100();
          }

          default: {
            // Ids of 200 and above have no builder group and fail here.
            throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Twenty public static keys, each assigned once during class initialization from a
     * StringDecoder call; the variants differ in where the byte array sits among the int
     * arguments, so each call's arguments must stay in the positions its method name describes.
     */
    public static final class LazyClassKeyProvider {
      /**
       * Decoded by the variant whose byte array is the second argument, followed by three ints;
       * changing any argument changes the resulting key.
       */
      public static String lazyClassKey01 = StringDecoder.decodeArraySecondThreeInts(-529462217, new byte[]{}, 812575287, -1034499075, false);

      public static String lazyClassKey02 = StringDecoder.decodeArrayFourthFourInts(-984156121, -659595275, 2093906784, new byte[]{}, -1645597011, false);

      public static String lazyClassKey03 = StringDecoder.decodeArrayFirstFourInts(new byte[]{}, -1299657201, -1213685438, -1479469887, -1158067668, false);

      public static String lazyClassKey04 = StringDecoder.decodeArrayThirdTwoInts(685439810, 1451293091, new byte[]{}, false);

      public static String lazyClassKey05 = StringDecoder.decodeArraySecondFourInts(-1063065802, new byte[]{}, 1736096680, 203146023, 2118492524, false);

      public static String lazyClassKey06 = StringDecoder.decodeArrayThirdFourInts(-1398193242, 2103874362, new byte[]{}, 1837350221, 2058021614, false);

      /**
       * Shares the FirstTwoInts variant with lazyClassKey12, array first and two ints after it.
       */
      public static String lazyClassKey07 = StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, 1376332306, 683910092, false);

      public static String lazyClassKey08 = StringDecoder.decodeArrayFirstFourInts(new byte[]{}, -769434323, 1529132967, -1073144559, -1766516469, false);

      public static String lazyClassKey09 = StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 385994849, 756826582, -1120037355, -1941613120, false);

      public static String lazyClassKey10 = StringDecoder.decodeArrayThirdThreeInts(1587006026, 155417208, new byte[]{}, 1212382750, false);

      public static String lazyClassKey11 = StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, -833427656, -1429383010, 1232545034, false);

      public static String lazyClassKey12 = StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -735245976, 2126933938, false);

      public static String lazyClassKey13 = StringDecoder.decodeArraySecondTwoInts(-1393709273, new byte[]{}, -2050737339, false);

      public static String lazyClassKey14 = StringDecoder.decodeArrayThirdFourInts(-326196999, 562583625, new byte[]{}, -519769921, -164589749, false);

      public static String lazyClassKey15 = StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 97965408, -1257475726, 558735776, -211058111, false);

      public static String lazyClassKey16 = StringDecoder.decodeArrayThirdThreeInts(415580423, 767022184, new byte[]{}, 613592983, false);

      public static String lazyClassKey17 = StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, -1019794982, 1111610883, 2120186072, false);

      public static String lazyClassKey18 = StringDecoder.decodeArrayThirdTwoInts(-1392849443, -602006204, new byte[]{}, false);

      public static String lazyClassKey19 = StringDecoder.decodeArrayFourthThreeInts(1678366566, -1898257989, 1373073360, new byte[]{}, false);

      /**
       * Final key, decoded like lazyClassKey13 with the array second and two ints around it.
       */
      public static String lazyClassKey20 = StringDecoder.decodeArraySecondTwoInts(-1249813931, new byte[]{}, 95123008, false);

    }
  }
}
