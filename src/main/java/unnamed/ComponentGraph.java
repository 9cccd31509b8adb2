/*
 * Wires dependency-injection components for views, fragments and the application, with each child
 * holding references to the parents it was built from. The two view builders take a View through
 * view(), check it in build(), and return a new component that links back to the application,
 * activity, ActivityInjector and, for one builder, fragment components. FragmentComponentImpl
 * fills the injected fields of dialogs and bottom sheets by calling get() on AppComponentImpl's
 * public Provider fields at injection time. It passes requests for the view-model factory on to
 * its ActivityInjector. Those Provider fields must therefore be assigned before any dialog is
 * injected.
 */
package unnamed;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.quasarix.affiliate.presentation.manager.AffiliateManagerImpl;
import com.quasarix.auth.presentation.account.views.dialog.BankSelectBottomSheetDialog;
import com.quasarix.auth.presentation.parent.views.parentinfoauth.ParentAuthInfoBottomSheetDialog;
import com.quasarix.autologin.presentation.autologinsetting.views.AutoLoginSettingBottomSheetDialog;
import com.quasarix.common.presentation.dialog.NoticePririRaBottomSheetDialog;
import com.quasarix.common.presentation.dialog.TamperDetectDialog;
import com.quasarix.common.presentation.dialog.TamperDetectDialog_MembersInjector;
import com.quasarix.common.presentation.paysignup.PaySignupInductionBottomSheetDialog;
import com.quasarix.common.presentation.signup.SignUpBottomSheetDialog;
import com.quasarix.common.presentation.signup.SignUpBottomSheetDialog_MembersInjector;
import com.quasarix.common.presentation.terms.TermsBottomSheetDialog;
import com.quasarix.common.presentation.terms.TermsBottomSheetDialog_MembersInjector;
import com.quasarix.core_libs.selvedex.SelveDexManager;
import com.quasarix.intro.presentation.intro.manager.IntroManagerImpl;
import com.quasarix.intro.presentation.login.manager.LoginManagerImpl;
import com.quasarix.main.presentation.views.dialog.AppShutdownDialog;
import com.quasarix.main.presentation.views.dialog.AppShutdownDialog_MembersInjector;
import com.quasarix.monimopay.presentation.atoa.manager.AToABaeminPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToACouPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToAKakaoPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToALPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToAManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToAPaycoManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToASsgPayManager;
import com.quasarix.monimopay.presentation.atoa.manager.AToATossManager;
import com.quasarix.monimopay.presentation.atoa.manager.TrafficContractManagerImpl;
import com.quasarix.monimopay.presentation.atoa.manager.TrafficManager;
import com.quasarix.monimopay.presentation.chargecard.manager.ChargeCardManager;
import com.quasarix.monimopay.presentation.chargecard.manager.SamsungPayManager;
import com.quasarix.monimopay.presentation.common.mover.PayMover;
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager;
import com.quasarix.monimopay.presentation.main.model.manager.LogManagerImpl;
import com.quasarix.monimopay.presentation.register.manager.QuasarixPayRegistrationManagerImpl;
import com.quasarix.monimopay.presentation.selfcertify.viewmodel.SelfCertifyViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficBaseViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeSuccessViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMainViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficMenuViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficPostRetryViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficRefundViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficSetDefaultCardViewModel;
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficTermsViewModel;
import com.quasarix.notification.presentation.views.NotificationViewModel;
import com.quasarix.profile.presentation.view.ProfileViewModel;
import com.quasarix.profile.presentation.view.edit.email.ProfileEditEmailViewModel;
import com.quasarix.profile.presentation.view.edit.mobile.ProfileEditMobileViewModel;
import com.quasarix.profile.presentation.view.sync.ProfileSyncViewModel;
import com.quasarix.settings.presentation.views.SettingsChangeParentInfoViewModel;
import com.quasarix.settings.presentation.views.SettingsMySamsungEditViewModel;
import com.quasarix.settings.presentation.views.SettingsViewModel;
import com.quasarix.token.presentation.manager.TokenManagerImpl;
import com.quasarix.token.presentation.views.TokenExpiredTimerDialog;
import com.quasarix.token.presentation.views.TokenExpiredTimerViewModel;
import com.quasarix.token.presentation.views.TokenExpiredViewModel;
import com.quasarix.web.media.service.MediaService;
import com.quasarix.web.views.WebSupportViewModel;
import com.quasarix.web.views.keypad.QwertyKeypadViewModel;
import com.quasarix.web.views.more.MoreWebViewModel;
import com.quasarix.web.views.picker.DatePickerBottomSheetDialog;
import com.quasarix.web.views.picker.PeriodPickerBottomSheetDialog;
import com.quasarix.web.views.picker.TimePickerBottomSheetDialog;
import com.quasarix.webview.presentation.views.NonBackableWebViewModel;
import com.quasarix.webview.presentation.views.WebViewModel;
import com.quasarix.webview.presentation.views.partner.PartnerWebViewModel;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Groups the component and builder classes as static nested types; it holds no static state of its
 * own, so the nested classes reach each other only through the references passed into their
 * constructors.
 */
public final class ComponentGraph {
  /**
   * Holds LazyClassKeyProvider, which has one typed field for each view-model class.
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelSubcomponent {
      /**
       * Declares 26 public fields, one per view-model class. Each is named after that class's
       * package and simple name, with dots replaced by underscores and a trailing 2; for example,
       * SelfCertifyViewModel in com.quasarix.monimopay.presentation.selfcertify.viewmodel becomes
       * the first field.
       */
      public static final class LazyClassKeyProvider {
            public SelfCertifyViewModel com_quasarix_monimopay_presentation_selfcertify_viewmodel_SelfCertifyViewModel2;
            public TrafficBaseViewModel com_quasarix_monimopay_presentation_traffic_viewmodel_TrafficBaseViewModel2;
            public TrafficChargeSuccessViewModel com_quasarix_monimopay_presentation_traffic_viewmodel_TrafficChargeSuccessViewModel2;
            public TrafficChargeViewModel com_quasarix_monimopay_presentation_traffic_viewmodel_TrafficChargeViewModel2;
            public TrafficMainViewModel com_quasarix_monimopay_presentation_traffic_viewmodel_TrafficMainViewModel2;
            public TrafficMenuViewModel com_quasarix_monimopay_presentation_traffic_viewmodel_TrafficMenuViewModel2;
            public TrafficPostRetryViewModel com_quasarix_monimopay_presentation_traffic_viewmodel_TrafficPostRetryViewModel2;
            public TrafficRefundViewModel com_quasarix_monimopay_presentation_traffic_viewmodel_TrafficRefundViewModel2;
            public TrafficSetDefaultCardViewModel com_quasarix_monimopay_presentation_traffic_viewmodel_TrafficSetDefaultCardViewModel2;
            public TrafficTermsViewModel com_quasarix_monimopay_presentation_traffic_viewmodel_TrafficTermsViewModel2;
            public NotificationViewModel com_quasarix_notification_presentation_views_NotificationViewModel2;
            public ProfileViewModel com_quasarix_profile_presentation_view_ProfileViewModel2;
            public ProfileEditEmailViewModel com_quasarix_profile_presentation_view_edit_email_ProfileEditEmailViewModel2;
            public ProfileEditMobileViewModel com_quasarix_profile_presentation_view_edit_mobile_ProfileEditMobileViewModel2;
            public ProfileSyncViewModel com_quasarix_profile_presentation_view_sync_ProfileSyncViewModel2;
            public SettingsChangeParentInfoViewModel com_quasarix_settings_presentation_views_SettingsChangeParentInfoViewModel2;
            public SettingsMySamsungEditViewModel com_quasarix_settings_presentation_views_SettingsMySamsungEditViewModel2;
            public SettingsViewModel com_quasarix_settings_presentation_views_SettingsViewModel2;
            public TokenExpiredTimerViewModel com_quasarix_token_presentation_views_TokenExpiredTimerViewModel2;
            public TokenExpiredViewModel com_quasarix_token_presentation_views_TokenExpiredViewModel2;
            public WebSupportViewModel com_quasarix_web_views_WebSupportViewModel2;
            public QwertyKeypadViewModel com_quasarix_web_views_keypad_QwertyKeypadViewModel2;
            public MoreWebViewModel com_quasarix_web_views_more_MoreWebViewModel2;
            public NonBackableWebViewModel com_quasarix_webview_presentation_views_NonBackableWebViewModel2;
            public WebViewModel com_quasarix_webview_presentation_views_WebViewModel2;
            public PartnerWebViewModel com_quasarix_webview_presentation_views_partner_PartnerWebViewModel2;

            /**
             * Private, so only code inside ComponentGraph can create an instance; the fields have
             * no initializers, so each starts as null.
             */
            private LazyClassKeyProvider() {
            }
        }
    }
  /**
   * Collects the one value a view-with-fragment component needs beyond its parents, the View, and
   * then builds that component.
   */
  public static final class ViewWithFragmentComponentBuilderImpl
  implements HiltComponents.ViewWithFragmentComponent.ViewWithFragmentBuilder {
      /**
       * The four parent references are fixed at construction and handed unchanged to every
       * component this builder makes.
       */
      public final ComponentGraph.AppComponentImpl applicationComponent;

      public final ComponentGraph.ActivityCImpl activityComponent;

      /**
       * Typed ActivityInjector even though it is named viewModelComponent. It is the same object
       * that FragmentComponentImpl asks for the view-model factory.
       */
      public final ComponentGraph.ActivityInjector viewModelComponent;

      public final ComponentGraph.FragmentComponentImpl fragmentComponent;

      /**
       * Null until view() is called; build() refuses to run while it is still null.
       */
      public View viewInstance;

      /**
       * Private, so only ComponentGraph code creates it;
       * FragmentComponentImpl.viewWithFragmentComponentBuilder passes itself in as the fragment
       * parent.
       */
      private ViewWithFragmentComponentBuilderImpl(ComponentGraph.AppComponentImpl applicationComponent,
                                                   ComponentGraph.ActivityCImpl activityComponent,
                                                   ComponentGraph.ActivityInjector viewModelComponent,
                                                   ComponentGraph.FragmentComponentImpl fragmentComponent) {
          this.applicationComponent = applicationComponent;
          this.activityComponent = activityComponent;
          this.viewModelComponent = viewModelComponent;
          this.fragmentComponent = fragmentComponent;
      }

      @Override
      public ViewWithFragmentComponentBuilderImpl view(View view) {
          // checkNotNull throws NullPointerException on a null view, so a null is never stored.
          // Calling view() again replaces the earlier view.
          this.viewInstance = Preconditions.checkNotNull(view);
          // Returns the builder itself so that calls chain, as in builder.view(v).build().
          return this;
      }

      @Override
      public HiltComponents.ViewWithFragmentComponent build() {
          // Throws IllegalStateException if view() was never called, so no component is built
          // without its View.
          Preconditions.checkBuilderRequirement(viewInstance, View.class);
          // Each build() returns a new component. The builder is not reset, so a second build()
          // reuses the same view and the same parents.
          return new ComponentGraph.ViewWithFragmentComponentImpl(applicationComponent, activityComponent, viewModelComponent, fragmentComponent, viewInstance);
      }
  }
  /**
   * Child component that links back to all four ancestors, so code running under it can reach
   * application, activity, ActivityInjector and fragment bindings through its fields.
   */
  public static final class ViewWithFragmentComponentImpl
  extends HiltComponents.ViewWithFragmentComponent {
      public final ComponentGraph.AppComponentImpl applicationComponent;

      public final ComponentGraph.ActivityCImpl activityComponent;

      public final ComponentGraph.ActivityInjector viewModelComponent;

      public final ComponentGraph.FragmentComponentImpl fragmentComponent;

      /**
       * Self reference under the component's own name, the same pattern as fragmentComponent in
       * FragmentComponentImpl.
       */
      public final ComponentGraph.ViewWithFragmentComponentImpl viewWithFragmentComponent = this;

      /**
       * Private and called only from ViewWithFragmentComponentBuilderImpl.build(), which has
       * already checked that the view is set.
       */
      private ViewWithFragmentComponentImpl(ComponentGraph.AppComponentImpl applicationComponent,
                                            ComponentGraph.ActivityCImpl activityComponent,
                                            ComponentGraph.ActivityInjector viewModelComponent,
                                            ComponentGraph.FragmentComponentImpl fragmentComponent, View viewParam) {
          this.applicationComponent = applicationComponent;
          this.activityComponent = activityComponent;
          this.viewModelComponent = viewModelComponent;
          this.fragmentComponent = fragmentComponent;
      }
  }
  /**
   * Fragment-level component that fills injected fields of dialogs and bottom sheets, supplies the
   * view-model factory by delegation, and creates builders for view-with-fragment components.
   */
  public static final class FragmentComponentImpl extends HiltComponents.FragmentSubcomponent {
      /**
       * Exposes this component as fragmentComponent so it can be passed under that name to the
       * child builders it creates.
       */
      public final ComponentGraph.FragmentComponentImpl fragmentComponent = this;

      public final ComponentGraph.AppComponentImpl applicationComponent;

      public final ComponentGraph.ActivityCImpl activityComponent;

      public final ComponentGraph.ActivityInjector viewModelComponent;

      /**
       * Keeps the application, activity and ActivityInjector parents. Every inject method below
       * reads its values through applicationComponent.
       */
      private FragmentComponentImpl(ComponentGraph.AppComponentImpl applicationComponent,
                                    ComponentGraph.ActivityCImpl activityComponent,
                                    ComponentGraph.ActivityInjector viewModelComponent,
                                    Fragment fragmentParam) {
          this.applicationComponent = applicationComponent;
          this.activityComponent = activityComponent;
          this.viewModelComponent = viewModelComponent;
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Has no factory of its own: it returns whatever viewModelComponent returns, so
          // fragments under this component get the factory their ActivityInjector holds.
          return viewModelComponent.getHiltInternalFactoryFactory();
      }

      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // Passes this component as the fragment parent, so every view component built from the
          // returned builder points back to this fragment component.
          return new ComponentGraph.ViewWithFragmentComponentBuilderImpl(applicationComponent, activityComponent, viewModelComponent, fragmentComponent);
      }

      /**
       * Sets the base-dialog navigator first and the dialog's own field second. Both values come
       * from application-level providers at the moment of injection.
       */
      private AppShutdownDialog injectAppShutdownDialogDeps(AppShutdownDialog instance) {
          BaseDialogInjector.injectActivityNavigator(instance, applicationComponent.dialogBase.get());
          AppShutdownDialog_MembersInjector.injectZenrerixManager(instance, applicationComponent.zenrerixManager.get());
          return instance;
      }

      @Override
      public void injectAppShutdownDialog(AppShutdownDialog appShutdownDialog) {
          injectAppShutdownDialogDeps(appShutdownDialog);
      }

      /**
       * Bottom sheets go through BaseBottomSheetDialogMembersInjector rather than
       * BaseDialogInjector, but they receive the same dialogBase navigator as the plain dialogs.
       */
      private AutoLoginSettingBottomSheetDialog injectAutoLoginSettingBottomSheetDialogDeps(AutoLoginSettingBottomSheetDialog instance) {
          // get() runs on every injection, so each sheet asks the provider afresh. Whether two
          // sheets share one navigator depends on how dialogBase was built.
          BaseBottomSheetDialogMembersInjector.injectActivityNavigator(instance, applicationComponent.dialogBase.get());
          return instance;
      }

      @Override
      public void injectAutoLoginSettingBottomSheetDialog(
              AutoLoginSettingBottomSheetDialog autoLoginSettingBottomSheetDialog) {
          injectAutoLoginSettingBottomSheetDialogDeps(autoLoginSettingBottomSheetDialog);
      }

      /**
       * Same single-field pattern as AutoLoginSettingBottomSheetDialog: only the activity
       * navigator is set.
       */
      private BankSelectBottomSheetDialog injectBankSelectBottomSheetDialogDeps(BankSelectBottomSheetDialog instance) {
          BaseBottomSheetDialogMembersInjector.injectActivityNavigator(instance, applicationComponent.dialogBase.get());
          return instance;
      }

      @Override
      public void injectBankSelectBottomSheetDialog(
              BankSelectBottomSheetDialog bankSelectBottomSheetDialog) {
          injectBankSelectBottomSheetDialogDeps(bankSelectBottomSheetDialog);
      }

      /**
       * Picker sheets take only the navigator. Date, period and time pickers are handled
       * identically.
       */
      private DatePickerBottomSheetDialog injectDatePickerBottomSheetDialogDeps(DatePickerBottomSheetDialog instance) {
          BaseBottomSheetDialogMembersInjector.injectActivityNavigator(instance, applicationComponent.dialogBase.get());
          return instance;
      }

      @Override
      public void injectDatePickerBottomSheetDialog(
              DatePickerBottomSheetDialog datePickerBottomSheetDialog) {
          injectDatePickerBottomSheetDialogDeps(datePickerBottomSheetDialog);
      }

      /**
       * Navigator-only injection, the same as the other plain bottom sheets.
       */
      private NoticePririRaBottomSheetDialog injectNoticePririRaBottomSheetDialogDeps(NoticePririRaBottomSheetDialog instance) {
          BaseBottomSheetDialogMembersInjector.injectActivityNavigator(instance, applicationComponent.dialogBase.get());
          return instance;
      }

      @Override
      public void injectNoticePririRaBottomSheetDialog(
              NoticePririRaBottomSheetDialog noticePririRaBottomSheetDialog) {
          injectNoticePririRaBottomSheetDialogDeps(noticePririRaBottomSheetDialog);
      }

      /**
       * Navigator-only injection; the parent-info sheet receives nothing else from the application
       * component.
       */
      private ParentAuthInfoBottomSheetDialog injectParentAuthInfoBottomSheetDialogDeps(ParentAuthInfoBottomSheetDialog instance) {
          BaseBottomSheetDialogMembersInjector.injectActivityNavigator(instance, applicationComponent.dialogBase.get());
          return instance;
      }

      @Override
      public void injectParentAuthInfoBottomSheetDialog(
              ParentAuthInfoBottomSheetDialog parentAuthInfoBottomSheetDialog) {
          injectParentAuthInfoBottomSheetDialogDeps(parentAuthInfoBottomSheetDialog);
      }

      /**
       * Navigator-only injection, the same as the other sheets that have no members of their own.
       */
      private PaySignupInductionBottomSheetDialog injectPaySignupInductionBottomSheetDialogDeps(PaySignupInductionBottomSheetDialog instance) {
          BaseBottomSheetDialogMembersInjector.injectActivityNavigator(instance, applicationComponent.dialogBase.get());
          return instance;
      }

      @Override
      public void injectPaySignupInductionBottomSheetDialog(
              PaySignupInductionBottomSheetDialog paySignupInductionBottomSheetDialog) {
          injectPaySignupInductionBottomSheetDialogDeps(paySignupInductionBottomSheetDialog);
      }

      /**
       * Second of the three picker sheets; injected exactly like DatePickerBottomSheetDialog.
       */
      private PeriodPickerBottomSheetDialog injectPeriodPickerBottomSheetDialogDeps(PeriodPickerBottomSheetDialog instance) {
          BaseBottomSheetDialogMembersInjector.injectActivityNavigator(instance, applicationComponent.dialogBase.get());
          return instance;
      }

      @Override
      public void injectPeriodPickerBottomSheetDialog(
              PeriodPickerBottomSheetDialog periodPickerBottomSheetDialog) {
          injectPeriodPickerBottomSheetDialogDeps(periodPickerBottomSheetDialog);
      }

      /**
       * SignUpBottomSheetDialog also receives the UiEventSink held in zenrerixManager, the same
       * source AppShutdownDialog uses.
       */
      private SignUpBottomSheetDialog injectSignUpBottomSheetDialogDeps(SignUpBottomSheetDialog instance) {
          // Base-sheet member first, then the dialog's own member, the same order
          // AppShutdownDialog uses.
          BaseBottomSheetDialogMembersInjector.injectActivityNavigator(instance, applicationComponent.dialogBase.get());
          SignUpBottomSheetDialog_MembersInjector.injectZenrerixManager(instance, applicationComponent.zenrerixManager.get());
          return instance;
      }

      @Override
      public void injectSignUpBottomSheetDialog(
              SignUpBottomSheetDialog signUpBottomSheetDialog) {
          injectSignUpBottomSheetDialogDeps(signUpBottomSheetDialog);
      }

      /**
       * A plain dialog that also receives the TamperMonitor from tamperManager. The provider name,
       * the injector method name and the value's type do not match, so go by the type.
       */
      private TamperDetectDialog injectTamperDetectDialogDeps(TamperDetectDialog instance) {
          BaseDialogInjector.injectActivityNavigator(instance, applicationComponent.dialogBase.get());
          // tamperManager yields a TamperMonitor, and that is the value injectTamperManager stores
          // on the dialog.
          TamperDetectDialog_MembersInjector.injectTamperManager(instance, applicationComponent.tamperManager.get());
          return instance;
      }

      @Override
      public void injectTamperDetectDialog(TamperDetectDialog tamperDetectDialog) {
          injectTamperDetectDialogDeps(tamperDetectDialog);
      }

      /**
       * Bottom sheet with a second member beyond the navigator, taken from jobInfoManager.
       */
      private TermsBottomSheetDialog injectTermsBottomSheetDialogDeps(TermsBottomSheetDialog instance) {
          BaseBottomSheetDialogMembersInjector.injectActivityNavigator(instance, applicationComponent.dialogBase.get());
          // jobInfoManager yields an AuthStateStore2; that type, not a job-info type, is what
          // injectJobInfoManager receives.
          TermsBottomSheetDialog_MembersInjector.injectJobInfoManager(instance, applicationComponent.jobInfoManager.get());
          return instance;
      }

      @Override
      public void injectTermsBottomSheetDialog(
              TermsBottomSheetDialog termsBottomSheetDialog) {
          injectTermsBottomSheetDialogDeps(termsBottomSheetDialog);
      }

      /**
       * Last of the picker sheets; navigator only.
       */
      private TimePickerBottomSheetDialog injectTimePickerBottomSheetDialogDeps(TimePickerBottomSheetDialog instance) {
          BaseBottomSheetDialogMembersInjector.injectActivityNavigator(instance, applicationComponent.dialogBase.get());
          return instance;
      }

      @Override
      public void injectTimePickerBottomSheetDialog(
              TimePickerBottomSheetDialog timePickerBottomSheetDialog) {
          injectTimePickerBottomSheetDialogDeps(timePickerBottomSheetDialog);
      }

      /**
       * Third plain dialog, alongside AppShutdownDialog and TamperDetectDialog, and the only one
       * of them that takes nothing beyond the navigator.
       */
      private TokenExpiredTimerDialog injectTokenExpiredTimerDialogDeps(TokenExpiredTimerDialog instance) {
          BaseDialogInjector.injectActivityNavigator(instance, applicationComponent.dialogBase.get());
          return instance;
      }

      @Override
      public void injectTokenExpiredTimerDialog(
              TokenExpiredTimerDialog tokenExpiredTimerDialog) {
          injectTokenExpiredTimerDialogDeps(tokenExpiredTimerDialog);
      }
  }
  /**
   * Same build flow as ViewWithFragmentComponentBuilderImpl but with no fragment parent, so the
   * built component can reach only application, activity and ActivityInjector bindings.
   */
  public static final class ViewComponentBuilderImpl
  implements HiltComponents.ViewComponent.ViewComponentBuilder {
      public final ComponentGraph.AppComponentImpl applicationComponent;

      public final ComponentGraph.ActivityCImpl activityComponent;

      public final ComponentGraph.ActivityInjector viewModelComponent;

      /**
       * Null until view() sets it; build() checks it before creating the component.
       */
      public View viewInstance;

      private ViewComponentBuilderImpl(
              ComponentGraph.AppComponentImpl applicationComponent,
              ComponentGraph.ActivityCImpl activityComponent,
              ComponentGraph.ActivityInjector viewModelComponent) {
          this.applicationComponent = applicationComponent;
          this.activityComponent = activityComponent;
          this.viewModelComponent = viewModelComponent;
      }

      @Override
      public ViewComponentBuilderImpl view(View view) {
          // A null view throws NullPointerException here rather than failing later in build().
          this.viewInstance = Preconditions.checkNotNull(view);
          return this;
      }

      @Override
      public HiltComponents.ViewComponent build() {
          // Throws IllegalStateException when view() has not been called.
          Preconditions.checkBuilderRequirement(viewInstance, View.class);
          // Returns a new ViewCImpl on each call, built from the same stored view and parents.
          return new ComponentGraph.ViewCImpl(applicationComponent, activityComponent, viewModelComponent, viewInstance);
      }
  }
  /**
   * Application-level holder of Provider fields that child components read directly. Every field
   * is public and non-final with no initializer, so each starts null, and any child that calls
   * get() on one before it is assigned throws NullPointerException.
   */
  public static final class AppComponentImpl extends HiltComponents.ApplicationComponent {
      /**
       * Named authProvider but yields an AppPreferenceStore; look a binding up by its type, not by
       * the field name.
       */
      public Provider<AppPreferenceStore> authProvider;

      public Provider<AToASsgPayManager> aToASsgPayManager;

      public Provider<E2EKeyManager> e2eKeyManager;

      public Provider<QuasarixPayRegistrationManagerImpl> quasarixPayRegistrationManager;

      public Provider<AToACouPayManager> aToACouPayManager;

      /**
       * activityProvider1 through activityProvider4 hold four different types: ActivityRepository,
       * ApcPreferences, SessionController and SessionTimer, in that order.
       */
      public Provider<ActivityRepository> activityProvider1;

      public Provider<ApcPreferences> activityProvider2;

      public Provider<SessionController> activityProvider3;

      public Provider<SessionTimer> activityProvider4;

      /**
       * Named cryptoProvider but typed SdkInitializer.
       */
      public Provider<SdkInitializer> cryptoProvider;

      public Provider<NetworkClient> networkProvider;

      public Provider<RetrofitClient> retrofitClient;

      public Provider<CoroutineScope> coroutineScope;

      /**
       * The dependencyN fields are numbered, not named, and the numbers skip values (there is no
       * dependency12 or dependency50), so a number neither counts nor indexes the fields.
       */
      public Provider<TamperDetector> dependency10;

      public Provider<EncryptedPreferenceStore> dependency11;

      public Provider<SessionStore> sessionStore;

      public Provider<ArvStore> dependency13;

      public Provider<UserAgentProvider> userAgentProvider;

      public Provider<MimStore> dependency15;

      public Provider<AppDataStore> appDataStore;

      /**
       * pushProvider yields a NetworkInfoHolder.
       */
      public Provider<NetworkInfoHolder> pushProvider;

      public Provider<SessionStorage2> sessionStorage;

      public Provider<CookieBridge> dependency19;

      public Provider<CepStore> cepStore;

      /**
       * tokenManager and tokenManagerProvider are separate fields typed TokenManagerImpl and
       * TokenManager, so they can hand out different objects.
       */
      public Provider<TokenManagerImpl> tokenManager;

      public Provider<TokenManager> tokenManagerProvider;

      public Provider<AnoStore> dependency22;

      /**
       * Yields the TamperMonitor that injectTamperDetectDialogDeps passes to TamperDetectDialog.
       */
      public Provider<TamperMonitor> tamperManager;

      public Provider<ScanController> dependency23;

      public Provider<MagicXSignManager> dependency24;

      public Provider<IbStore> dependency25;

      public Provider<SelveDexManager> selveDexManager;

      /**
       * cacheProvider yields an ActivityLifecycleTracker.
       */
      public Provider<ActivityLifecycleTracker> cacheProvider;

      public Provider<PayDataStore> dependency27;

      public Provider<PayDataHolder> dependency28;

      public Provider<PayMover> payMover;

      /**
       * Named dialogBase but yields an ActivityNavigator; every inject helper in
       * FragmentComponentImpl calls get() on it, so it must be assigned before any dialog or
       * bottom sheet is injected.
       */
      public Provider<ActivityNavigator> dialogBase;

      public Provider<MissionPopupManager> dependency29;

      public Provider<ActivityEventBridge> dependency30;

      public Provider<LogTracker> dependency31;

      /**
       * Supplies the UiEventSink passed to injectZenrerixManager for AppShutdownDialog and
       * SignUpBottomSheetDialog.
       */
      public Provider<UiEventSink> zenrerixManager;

      public Provider<MediaPlaybackController> dependency32;

      public Provider<IaoStore> iaoStore;

      public Provider<JobStateManager> dependency33;

      /**
       * Named jobInfoManager but typed AuthStateStore2; TermsBottomSheetDialog is the only reader
       * in FragmentComponentImpl.
       */
      public Provider<AuthStateStore2> jobInfoManager;

      public Provider<FidoAuthManager2> fidoAuthManager;

      public Provider<ConversionAgeGate> dependency35;

      /**
       * authStateStore yields AuthStateStore, a type separate from the AuthStateStore2 held by
       * jobInfoManager.
       */
      public Provider<AuthStateStore> authStateStore;

      public Provider<XSignCertManager> dependency37;

      public Provider<IjsStore> dependency38;

      public Provider<OutLinkManager> dependency39;

      public Provider<AcgStore> dependency40;

      public Provider<PolicyView> dependency41;

      public Provider<AffiliateManagerImpl> affiliateManager;

      public Provider<AffiliateService> dependency42;

      public Provider<HealthStepRepository> dependency43;

      public Provider<ItlStore> dependency44;

      public Provider<DalStore> dependency45;

      public Provider<AppCardRegistrarImpl> dependency46;

      public Provider<ApcCardStore> dependency47;

      /**
       * trafficManager and trafficContractManager are two providers with distinct types,
       * TrafficManager and TrafficContractManagerImpl.
       */
      public Provider<TrafficManager> trafficManager;

      public Provider<TrafficContractManagerImpl> trafficContractManager;

      public Provider<AcbStore> dependency48;

      public Provider<AToAToss2CardManagerImpl> aToAToss2CardManager;

      public Provider<TmsManager> dependency49;

      public Provider<CertificateManager> certificateManager;

      public Provider<GhcHealthClient> dependency52;

      public Provider<AToAKakaoPayManager> aToAKakaoPayManager;

      public Provider<AToALPayManager> aToALPayManager;

      public Provider<AToAManager> aToAManager;

      public Provider<AToAPaycoManager> aToAPaycoManager;

      public Provider<AToATossManager> aToATossManager;

      public Provider<LogManagerImpl> logManager;

      public Provider<SignDigitalAflSubmitter> dependency53;

      public Provider<AuthManager> authManager;

      public Provider<AToABaeminPayManager> aToABaeminPayManager;

      /**
       * quaviFenController2, quaviFenManager and quaviFenController are three providers of three
       * distinct types; the 2 in quaviFenController2 comes from its type, QuaviFenController2.
       */
      public Provider<QuaviFenController2> quaviFenController2;

      public Provider<QuaviFenManager> quaviFenManager;

      public Provider<QuaviFenController> quaviFenController;

      public Provider<ChargeCardManager> chargeCardManager;

      public Provider<ApiClientProvider> apiClientProvider;

      public Provider<SamsungPayManager> samsungPayManager;

      public Provider<AppStateHolder> appStateHolder;

      public Provider<AppConfigStore> appConfigStore;

      public Provider<DbaStore> dbaStore;

      /**
       * introManager and loginManager hold the concrete Impl types, IntroManagerImpl and
       * LoginManagerImpl.
       */
      public Provider<IntroManagerImpl> introManager;

      public Provider<IxyStore> ixyStore;

      public Provider<LoginFlows> loginFlows;

      public Provider<LoginManagerImpl> loginManager;

      /**
       * Like every field above it, this one is public so that child components can read it
       * directly, as FragmentComponentImpl does with applicationComponent.dialogBase.
       */
      public Provider<LoginRepository> loginRepository;

  }
}
