/*
 * Injects dependencies into Android activities. An activity-level Hilt subcomponent takes values
 * from the singleton component and from its own methods, and writes them into each activity
 * through static injector helpers. For four activity types, the shared base-activity fields are
 * set first and the bridge-level fields second. The scheme activity gets its own smaller set
 * through a different injector. The same component also hands out fragment and view model
 * builders, which carry the parent component references it was built with.
 */
package unnamed;
import com.quasarix.web.bridge.BridgeActivity;
import com.quasarix.web.bridge.BridgeActivity_MembersInjector;
import com.quasarix.web.views.WebSupportActivity;
import com.quasarix.webview.presentation.views.WebViewActivity;
import com.quasarix.webview.presentation.views.more.MoreWebViewActivity;
import com.quasarix.webview.presentation.views.partner.PartnerWebViewActivity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import net.ib.android.smcard.scheme.SchemeActivity;

// Generated dependency wiring. The activity component injects members into several activities
// and supplies view model and fragment builders.
public final class DaggerAppComponents {
  /**
   * Child component whose bindings come from the two parent components passed to its constructor.
   * Each private inject method fills the given instance field by field and returns that same
   * object, so a caller can inject and use the result in one expression.
   */
  public static final class ActivityComponentImpl extends AppHiltComponents.ActivitySubcomponent {
    /**
     * Self reference that is passed on to FragmentBuilderImpl, so fragment components created from
     * here can reach this activity component alongside its parents.
     */
    public final ActivityComponentImpl activityCImpl = this;

    /**
     * Source of almost every injected value. Fields read with get() come from the singleton's
     * providers. The create methods (createMainNavigator, createAppLifecycle, createMainUseCase)
     * are called afresh on every injection instead of going through a provider field.
     */
    public final SingletonComponentImpl singletonCImpl;

    /**
     * Not read by any inject method here. It is only forwarded to the fragment and view model
     * builders, so they share the same retained component as this activity component.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Both references are stored as given, with no null check. A null parent would only show up as
     * a NullPointerException on the first injection or builder call that dereferences it.
     */
    ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Returns a new builder on every call, holding the singleton, retained and activity
     * components, so each fragment component built from it can draw on all three levels.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentBuilderImpl(singletonCImpl, activityRetainedComponentImpl, activityCImpl);
    }

    /**
     * Sets only the nine base-activity fields, with no bridge-level calls. It is the smallest of
     * the injectors that use BaseActivityInjector.
     */
    private WebSupportActivity injectWebSupportActivity2(WebSupportActivity instance) {
      // The same nine BaseActivityInjector calls, in the same order, open each of the four
      // base-style inject methods in this class. A field added to the base activity must be added
      // to all four.
      BaseActivityInjector.injectDialogBase(instance, singletonCImpl.dialogBase.get());
      BaseActivityInjector.injectAppStateManager(instance, singletonCImpl.appStateManager.get());
      BaseActivityInjector.injectFindInstalledRtcValues(instance, singletonCImpl.findInstalledRtcValues.get());
      BaseActivityInjector.injectLogManager(instance, singletonCImpl.logManager.get());
      BaseActivityInjector.injectPayCurrencyManager(instance, singletonCImpl.payCurrencyManager.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, singletonCImpl.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, singletonCImpl.securityManager.get());
      // Unlike the eight fields above it, the navigator comes from a create method, so a new call
      // to createMainNavigator runs on every injection of this activity.
      BaseActivityInjector.injectMainNavigator(instance, singletonCImpl.createMainNavigator());
      return instance;
    }

    /**
     * Sets the nine base fields, then 27 bridge fields through BridgeActivity_MembersInjector. Of
     * those 27, twenty come from singleton providers, two come from singleton create methods and
     * five come from methods of this component. That makes 36 calls in all.
     */
    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, singletonCImpl.dialogBase.get());
      BaseActivityInjector.injectAppStateManager(instance, singletonCImpl.appStateManager.get());
      BaseActivityInjector.injectFindInstalledRtcValues(instance, singletonCImpl.findInstalledRtcValues.get());
      BaseActivityInjector.injectLogManager(instance, singletonCImpl.logManager.get());
      BaseActivityInjector.injectPayCurrencyManager(instance, singletonCImpl.payCurrencyManager.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, singletonCImpl.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, singletonCImpl.securityManager.get());
      BaseActivityInjector.injectMainNavigator(instance, singletonCImpl.createMainNavigator());
      // From here on, the values go through BridgeActivity_MembersInjector, so this activity type
      // is passed where that injector expects its target. Each bridge call takes the instance plus
      // one value.
      BridgeActivity_MembersInjector.injectAccountManger(instance, singletonCImpl.accountManager.get());
      // The argument comes from createAppLifecycle, a create method rather than a provider field,
      // so it is evaluated on every injection of this activity.
      BridgeActivity_MembersInjector.injectNFilterKeypad(instance, singletonCImpl.createAppLifecycle());
      BridgeActivity_MembersInjector.injectUserAgentManager(instance, singletonCImpl.userAgentManager.get());
      BridgeActivity_MembersInjector.injectAppCardManager(instance, singletonCImpl.appCardManager.get());
      BridgeActivity_MembersInjector.injectFdsLauncher(instance, singletonCImpl.fdsLauncher.get());
      BridgeActivity_MembersInjector.injectOutLinkManager(instance, singletonCImpl.outLinkManager.get());
      // urlDispatchManager(), commonUseCase(), authQuasarixUseCase(), authCommonUseCase() and
      // affiliatedLoadingPopupWindow() are methods of this activity component, not of
      // singletonCImpl. They are called again on every injection, within the activity's scope.
      BridgeActivity_MembersInjector.injectUrlDispatchManager(instance, urlDispatchManager());
      BridgeActivity_MembersInjector.injectWebManager(instance, singletonCImpl.webManager.get());
      BridgeActivity_MembersInjector.injectSelveDexManager(instance, singletonCImpl.selveDexManager.get());
      // The injector name and the singleton field name differ here. The argument passed,
      // cryptoProvider, decides what is stored, so a change to this binding should follow the
      // field, not the method name.
      BridgeActivity_MembersInjector.injectBelbeNiaManager(instance, singletonCImpl.cryptoProvider.get());
      BridgeActivity_MembersInjector.injectPolicyManager(instance, singletonCImpl.policyManager.get());
      BridgeActivity_MembersInjector.injectAffiliateManager(instance, singletonCImpl.affiliateManager.get());
      BridgeActivity_MembersInjector.injectHealthManager(instance, singletonCImpl.healthManager.get());
      BridgeActivity_MembersInjector.injectPaymentCardManager(instance, singletonCImpl.paymentCardManager.get());
      BridgeActivity_MembersInjector.injectTrafficContractManager(instance, singletonCImpl.trafficContractManager.get());
      BridgeActivity_MembersInjector.injectTmsManager(instance, singletonCImpl.tmsManager.get());
      BridgeActivity_MembersInjector.injectJobInfoManager(instance, singletonCImpl.jobInfoManager.get());
      BridgeActivity_MembersInjector.injectFidoManager(instance, singletonCImpl.fidoManager.get());
      BridgeActivity_MembersInjector.injectPrivateXSignManager(instance, singletonCImpl.privateXSignManager.get());
      BridgeActivity_MembersInjector.injectPublicXSignManager(instance, singletonCImpl.publicXSignManager.get());
      BridgeActivity_MembersInjector.injectCommonUseCase(instance, commonUseCase());
      // Like the navigator and createAppLifecycle, this value is built by a call on singletonCImpl
      // at injection time rather than read from a provider.
      BridgeActivity_MembersInjector.injectMainUseCase(instance, singletonCImpl.createMainUseCase());
      BridgeActivity_MembersInjector.injectGhcManager(instance, singletonCImpl.ghcManager.get());
      BridgeActivity_MembersInjector.injectAuthQuasarixUseCase(instance, authQuasarixUseCase());
      // The value comes from the singleton's authProvider, the same provider that SchemeActivity
      // receives through injectAuthProvider below.
      BridgeActivity_MembersInjector.injectMPayConfigValues(instance, singletonCImpl.authProvider.get());
      BridgeActivity_MembersInjector.injectAuthCommonUseCase(instance, authCommonUseCase());
      // This is the last of the five component-level methods called during bridge injection. Once
      // it runs, the instance is returned fully populated.
      BridgeActivity_MembersInjector.injectAffiliatedLoadingPopupWindow(instance, affiliatedLoadingPopupWindow());
      return instance;
    }

    /**
     * Runs the same 36 calls, in the same order and from the same sources, as
     * injectWebViewActivity2. Keeping these lists identical keeps the bridge-based activities
     * configured alike.
     */
    private BridgeActivity injectBridgeActivity2(BridgeActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, singletonCImpl.dialogBase.get());
      BaseActivityInjector.injectAppStateManager(instance, singletonCImpl.appStateManager.get());
      BaseActivityInjector.injectFindInstalledRtcValues(instance, singletonCImpl.findInstalledRtcValues.get());
      BaseActivityInjector.injectLogManager(instance, singletonCImpl.logManager.get());
      BaseActivityInjector.injectPayCurrencyManager(instance, singletonCImpl.payCurrencyManager.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, singletonCImpl.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, singletonCImpl.securityManager.get());
      BaseActivityInjector.injectMainNavigator(instance, singletonCImpl.createMainNavigator());
      // Bridge-level injection starts here with the account manager from the singleton provider,
      // matching the position used in the other three bridge-style methods.
      BridgeActivity_MembersInjector.injectAccountManger(instance, singletonCImpl.accountManager.get());
      BridgeActivity_MembersInjector.injectNFilterKeypad(instance, singletonCImpl.createAppLifecycle());
      BridgeActivity_MembersInjector.injectUserAgentManager(instance, singletonCImpl.userAgentManager.get());
      BridgeActivity_MembersInjector.injectAppCardManager(instance, singletonCImpl.appCardManager.get());
      BridgeActivity_MembersInjector.injectFdsLauncher(instance, singletonCImpl.fdsLauncher.get());
      BridgeActivity_MembersInjector.injectOutLinkManager(instance, singletonCImpl.outLinkManager.get());
      // Like its counterparts, this method takes the URL dispatch manager from this component's
      // own method, not from singletonCImpl.
      BridgeActivity_MembersInjector.injectUrlDispatchManager(instance, urlDispatchManager());
      BridgeActivity_MembersInjector.injectWebManager(instance, singletonCImpl.webManager.get());
      BridgeActivity_MembersInjector.injectSelveDexManager(instance, singletonCImpl.selveDexManager.get());
      BridgeActivity_MembersInjector.injectBelbeNiaManager(instance, singletonCImpl.cryptoProvider.get());
      BridgeActivity_MembersInjector.injectPolicyManager(instance, singletonCImpl.policyManager.get());
      BridgeActivity_MembersInjector.injectAffiliateManager(instance, singletonCImpl.affiliateManager.get());
      BridgeActivity_MembersInjector.injectHealthManager(instance, singletonCImpl.healthManager.get());
      BridgeActivity_MembersInjector.injectPaymentCardManager(instance, singletonCImpl.paymentCardManager.get());
      BridgeActivity_MembersInjector.injectTrafficContractManager(instance, singletonCImpl.trafficContractManager.get());
      BridgeActivity_MembersInjector.injectTmsManager(instance, singletonCImpl.tmsManager.get());
      BridgeActivity_MembersInjector.injectJobInfoManager(instance, singletonCImpl.jobInfoManager.get());
      BridgeActivity_MembersInjector.injectFidoManager(instance, singletonCImpl.fidoManager.get());
      BridgeActivity_MembersInjector.injectPrivateXSignManager(instance, singletonCImpl.privateXSignManager.get());
      BridgeActivity_MembersInjector.injectPublicXSignManager(instance, singletonCImpl.publicXSignManager.get());
      BridgeActivity_MembersInjector.injectCommonUseCase(instance, commonUseCase());
      BridgeActivity_MembersInjector.injectMainUseCase(instance, singletonCImpl.createMainUseCase());
      BridgeActivity_MembersInjector.injectGhcManager(instance, singletonCImpl.ghcManager.get());
      BridgeActivity_MembersInjector.injectAuthQuasarixUseCase(instance, authQuasarixUseCase());
      BridgeActivity_MembersInjector.injectMPayConfigValues(instance, singletonCImpl.authProvider.get());
      BridgeActivity_MembersInjector.injectAuthCommonUseCase(instance, authCommonUseCase());
      BridgeActivity_MembersInjector.injectAffiliatedLoadingPopupWindow(instance, affiliatedLoadingPopupWindow());
      return instance;
    }

    /**
     * Same 36-call sequence as the WebView and bridge injectors, applied to MoreWebViewActivity. A
     * field added to the bridge injector needs a matching line here too.
     */
    private MoreWebViewActivity injectMoreWebViewActivity2(MoreWebViewActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, singletonCImpl.dialogBase.get());
      BaseActivityInjector.injectAppStateManager(instance, singletonCImpl.appStateManager.get());
      BaseActivityInjector.injectFindInstalledRtcValues(instance, singletonCImpl.findInstalledRtcValues.get());
      BaseActivityInjector.injectLogManager(instance, singletonCImpl.logManager.get());
      BaseActivityInjector.injectPayCurrencyManager(instance, singletonCImpl.payCurrencyManager.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, singletonCImpl.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, singletonCImpl.securityManager.get());
      BaseActivityInjector.injectMainNavigator(instance, singletonCImpl.createMainNavigator());
      BridgeActivity_MembersInjector.injectAccountManger(instance, singletonCImpl.accountManager.get());
      // The same create call as in the other bridge methods, run again for this instance, not
      // shared with them.
      BridgeActivity_MembersInjector.injectNFilterKeypad(instance, singletonCImpl.createAppLifecycle());
      BridgeActivity_MembersInjector.injectUserAgentManager(instance, singletonCImpl.userAgentManager.get());
      BridgeActivity_MembersInjector.injectAppCardManager(instance, singletonCImpl.appCardManager.get());
      BridgeActivity_MembersInjector.injectFdsLauncher(instance, singletonCImpl.fdsLauncher.get());
      BridgeActivity_MembersInjector.injectOutLinkManager(instance, singletonCImpl.outLinkManager.get());
      BridgeActivity_MembersInjector.injectUrlDispatchManager(instance, urlDispatchManager());
      BridgeActivity_MembersInjector.injectWebManager(instance, singletonCImpl.webManager.get());
      BridgeActivity_MembersInjector.injectSelveDexManager(instance, singletonCImpl.selveDexManager.get());
      BridgeActivity_MembersInjector.injectBelbeNiaManager(instance, singletonCImpl.cryptoProvider.get());
      BridgeActivity_MembersInjector.injectPolicyManager(instance, singletonCImpl.policyManager.get());
      BridgeActivity_MembersInjector.injectAffiliateManager(instance, singletonCImpl.affiliateManager.get());
      BridgeActivity_MembersInjector.injectHealthManager(instance, singletonCImpl.healthManager.get());
      BridgeActivity_MembersInjector.injectPaymentCardManager(instance, singletonCImpl.paymentCardManager.get());
      BridgeActivity_MembersInjector.injectTrafficContractManager(instance, singletonCImpl.trafficContractManager.get());
      BridgeActivity_MembersInjector.injectTmsManager(instance, singletonCImpl.tmsManager.get());
      BridgeActivity_MembersInjector.injectJobInfoManager(instance, singletonCImpl.jobInfoManager.get());
      BridgeActivity_MembersInjector.injectFidoManager(instance, singletonCImpl.fidoManager.get());
      BridgeActivity_MembersInjector.injectPrivateXSignManager(instance, singletonCImpl.privateXSignManager.get());
      BridgeActivity_MembersInjector.injectPublicXSignManager(instance, singletonCImpl.publicXSignManager.get());
      BridgeActivity_MembersInjector.injectCommonUseCase(instance, commonUseCase());
      BridgeActivity_MembersInjector.injectMainUseCase(instance, singletonCImpl.createMainUseCase());
      BridgeActivity_MembersInjector.injectGhcManager(instance, singletonCImpl.ghcManager.get());
      // Another of the five activity-component methods. It is invoked once per injection of this
      // activity and not reused across instances here.
      BridgeActivity_MembersInjector.injectAuthQuasarixUseCase(instance, authQuasarixUseCase());
      BridgeActivity_MembersInjector.injectMPayConfigValues(instance, singletonCImpl.authProvider.get());
      BridgeActivity_MembersInjector.injectAuthCommonUseCase(instance, authCommonUseCase());
      BridgeActivity_MembersInjector.injectAffiliatedLoadingPopupWindow(instance, affiliatedLoadingPopupWindow());
      return instance;
    }

    /**
     * Same 36-call sequence once more, for PartnerWebViewActivity. This is the fourth and last
     * method combining base and bridge injection.
     */
    private PartnerWebViewActivity injectPartnerWebViewActivity2(
        PartnerWebViewActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, singletonCImpl.dialogBase.get());
      BaseActivityInjector.injectAppStateManager(instance, singletonCImpl.appStateManager.get());
      BaseActivityInjector.injectFindInstalledRtcValues(instance, singletonCImpl.findInstalledRtcValues.get());
      BaseActivityInjector.injectLogManager(instance, singletonCImpl.logManager.get());
      BaseActivityInjector.injectPayCurrencyManager(instance, singletonCImpl.payCurrencyManager.get());
      BaseActivityInjector.injectSessionManager(instance, singletonCImpl.sessionManager.get());
      BaseActivityInjector.injectZenrerixManager(instance, singletonCImpl.zenrerixManager.get());
      BaseActivityInjector.injectSecurityManager(instance, singletonCImpl.securityManager.get());
      BaseActivityInjector.injectMainNavigator(instance, singletonCImpl.createMainNavigator());
      BridgeActivity_MembersInjector.injectAccountManger(instance, singletonCImpl.accountManager.get());
      BridgeActivity_MembersInjector.injectNFilterKeypad(instance, singletonCImpl.createAppLifecycle());
      BridgeActivity_MembersInjector.injectUserAgentManager(instance, singletonCImpl.userAgentManager.get());
      BridgeActivity_MembersInjector.injectAppCardManager(instance, singletonCImpl.appCardManager.get());
      BridgeActivity_MembersInjector.injectFdsLauncher(instance, singletonCImpl.fdsLauncher.get());
      BridgeActivity_MembersInjector.injectOutLinkManager(instance, singletonCImpl.outLinkManager.get());
      // The URL dispatch manager again comes from this component rather than the singleton, as the
      // earlier note on these methods describes.
      BridgeActivity_MembersInjector.injectUrlDispatchManager(instance, urlDispatchManager());
      BridgeActivity_MembersInjector.injectWebManager(instance, singletonCImpl.webManager.get());
      BridgeActivity_MembersInjector.injectSelveDexManager(instance, singletonCImpl.selveDexManager.get());
      BridgeActivity_MembersInjector.injectBelbeNiaManager(instance, singletonCImpl.cryptoProvider.get());
      BridgeActivity_MembersInjector.injectPolicyManager(instance, singletonCImpl.policyManager.get());
      BridgeActivity_MembersInjector.injectAffiliateManager(instance, singletonCImpl.affiliateManager.get());
      BridgeActivity_MembersInjector.injectHealthManager(instance, singletonCImpl.healthManager.get());
      BridgeActivity_MembersInjector.injectPaymentCardManager(instance, singletonCImpl.paymentCardManager.get());
      BridgeActivity_MembersInjector.injectTrafficContractManager(instance, singletonCImpl.trafficContractManager.get());
      BridgeActivity_MembersInjector.injectTmsManager(instance, singletonCImpl.tmsManager.get());
      BridgeActivity_MembersInjector.injectJobInfoManager(instance, singletonCImpl.jobInfoManager.get());
      BridgeActivity_MembersInjector.injectFidoManager(instance, singletonCImpl.fidoManager.get());
      BridgeActivity_MembersInjector.injectPrivateXSignManager(instance, singletonCImpl.privateXSignManager.get());
      BridgeActivity_MembersInjector.injectPublicXSignManager(instance, singletonCImpl.publicXSignManager.get());
      BridgeActivity_MembersInjector.injectCommonUseCase(instance, commonUseCase());
      BridgeActivity_MembersInjector.injectMainUseCase(instance, singletonCImpl.createMainUseCase());
      BridgeActivity_MembersInjector.injectGhcManager(instance, singletonCImpl.ghcManager.get());
      BridgeActivity_MembersInjector.injectAuthQuasarixUseCase(instance, authQuasarixUseCase());
      BridgeActivity_MembersInjector.injectMPayConfigValues(instance, singletonCImpl.authProvider.get());
      BridgeActivity_MembersInjector.injectAuthCommonUseCase(instance, authCommonUseCase());
      // Closing bridge call. From here the instance is returned to whoever requested injection of
      // this activity.
      BridgeActivity_MembersInjector.injectAffiliatedLoadingPopupWindow(instance, affiliatedLoadingPopupWindow());
      return instance;
    }

    /**
     * Uses SchemeActivityInjector instead of the base or bridge injectors and sets 13 fields.
     * Every value is read with get() from a singleton provider; no create method or component
     * method is used. The order differs from the base methods, with the app state manager first
     * and the dialog base sixth.
     */
    private SchemeActivity injectSchemeActivity2(SchemeActivity instance) {
      // The app state manager here comes from the same singleton provider the base-activity
      // injectors read.
      SchemeActivityInjector.injectAppStateManager(instance, singletonCImpl.appStateManager.get());
      SchemeActivityInjector.injectDeepLinkManager(instance, singletonCImpl.deepLinkManager.get());
      SchemeActivityInjector.injectPolicyManager(instance, singletonCImpl.policyManager.get());
      SchemeActivityInjector.injectAccountManager(instance, singletonCImpl.accountManager.get());
      SchemeActivityInjector.injectAppCardManager(instance, singletonCImpl.appCardManager.get());
      SchemeActivityInjector.injectDialogBase(instance, singletonCImpl.dialogBase.get());
      // The target is named Mover, but the value comes from the singleton's payMover provider.
      SchemeActivityInjector.injectMover(instance, singletonCImpl.payMover.get());
      // The auth provider injected here is the same singleton source that the bridge methods pass
      // to injectMPayConfigValues.
      SchemeActivityInjector.injectAuthProvider(instance, singletonCImpl.authProvider.get());
      // The value comes from selveDexManager, the same provider the bridge methods pass to
      // injectSelveDexManager.
      SchemeActivityInjector.injectSelveDex(instance, singletonCImpl.selveDexManager.get());
      SchemeActivityInjector.injectLogManager(instance, singletonCImpl.logManager.get());
      SchemeActivityInjector.injectSchemeConfigManager(instance, singletonCImpl.schemeConfigManager.get());
      SchemeActivityInjector.injectJobInfoManager(instance, singletonCImpl.jobInfoManager.get());
      // The value comes from the singleton's trafficManager provider, a different field from the
      // trafficContractManager used by the bridge injectors.
      SchemeActivityInjector.injectTraffic(instance, singletonCImpl.trafficManager.get());
      return instance;
    }

    /**
     * Builds the view model factory from the keys returned by getViewModelKeys and a new
     * ViewModelBuilderImpl. Only the singleton and retained components are given to that builder,
     * so view models created through it receive no reference to this activity component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new builder object is created on each call. It is distinct from the one returned by
      // getViewModelComponentBuilder, although both wrap the same two parent components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilderImpl(singletonCImpl, activityRetainedComponentImpl));
    }

    /**
     * Returns a new builder each time, built from the same two parents as the factory above, so
     * callers get a fresh, separate ViewModelBuilderImpl on every call.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelBuilderImpl(singletonCImpl, activityRetainedComponentImpl);
    }
  }
}
