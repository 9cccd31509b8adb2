/*
 * Fills the dependency fields of a fixed set of activity types from one shared component object.
 * ActivityInjector holds that component, and each of its private inject...2 methods takes an
 * activity that already exists, pushes values into it through static inject calls on helper
 * injector classes, and returns the same object. Every method first runs an identical nine-call
 * block through BaseActivityInjector, then the calls for that activity's own injector; three of
 * them add a BaseComposeActivity step between the two. Values come from component fields read with
 * get(), from provider methods on the component, or from methods called on the injector without a
 * receiver.
 */
package unnamed;

import com.quasarix.main.presentation.views.MainHomeActivity;
import com.quasarix.monimopay.presentation.atoa.main.QuasarixAToAMainActivity;
import com.quasarix.monimopay.presentation.atoa.main.QuasarixAToAMainActivity_MembersInjector;
import com.quasarix.monimopay.presentation.atoa.reg.QuasarixAToARegActivity;
import com.quasarix.monimopay.presentation.atoa.reg.QuasarixAToARegActivity_MembersInjector;
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwActivity;
import com.quasarix.monimopay.presentation.auth.cardpassword.QuasarixPayAuthCardPwActivity_MembersInjector;
import com.quasarix.monimopay.presentation.base.BaseComposeActivity_MembersInjector;
import com.quasarix.monimopay.presentation.cardauth.QuasarixPayCardAuthActivity;
import com.quasarix.monimopay.presentation.cardauth.QuasarixPayCardAuthActivity_MembersInjector;
import com.quasarix.monimopay.presentation.chargecard.charge.ChargeCardChargeActivity;
import com.quasarix.monimopay.presentation.chargecard.charge.ChargeCardChargeActivity_MembersInjector;
import com.quasarix.monimopay.presentation.chargecard.giftbox.ChargeCardGiftBoxActivity;
import com.quasarix.monimopay.presentation.chargecard.main.ChargeCardMainActivity;
import com.quasarix.monimopay.presentation.chargecard.main.ChargeCardMainActivity_MembersInjector;
import com.quasarix.monimopay.presentation.chargecard.present.ChargeCardPresentActivity;
import com.quasarix.monimopay.presentation.chargecard.present.ChargeCardPresentActivity_MembersInjector;
import com.quasarix.monimopay.presentation.chargecard.refund.ChargeCardRefundActivity;
import com.quasarix.monimopay.presentation.chargecard.refund.ChargeCardRefundActivity_MembersInjector;
import com.quasarix.monimopay.presentation.common.QuasarixAToAProcessActivity;
import com.quasarix.monimopay.presentation.common.QuasarixAToAProcessActivity_MembersInjector;
import com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity;
import com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity_MembersInjector;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionActivity;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionActivity_MembersInjector;
import com.quasarix.web.bridge.BridgeActivity_MembersInjector;

/**
 * Serves only as the outer holder for ActivityInjector; it declares no state or behaviour of its
 * own.
 */
public final class DaggerQuasarixApp {

  /**
   * Performs field injection for each activity type it knows by calling the static helpers on the
   * matching injector classes. It creates no activities: callers pass in an instance, and the
   * method writes into that same object and hands it back.
   */
  public static final class ActivityInjector extends QuasarixHiltComponents.ActivityInjectorBase {
    /**
     * The single source of every dependency used below, set once in the constructor and never
     * reassigned. If it were null, the first component access in any inject method would throw a
     * NullPointerException before any field was filled.
     */
    public final SingletonComponentImpl component;

    /**
     * Package-private, so only code in this package can build an injector. The component is stored
     * as given, with no copy or check, and every later injection reads through this one reference.
     */
    ActivityInjector(SingletonComponentImpl component) {
      this.component = component;
    }

    /**
     * Fills a MainHomeActivity in two stages: the nine base-activity fields, then a long run of
     * BridgeActivity_MembersInjector calls. Because the bridge helpers accept this instance, it
     * must be assignable to the type those helpers expect. Most values are read with
     * component.<field>.get(), while a few come from methods called without a receiver; the method
     * itself makes no choice based on any value it injects.
     */
    private MainHomeActivity injectMainHomeActivity2(MainHomeActivity instance) {
      // Start of the nine-call base block shared by every method in this class, in the same order
      // each time. A new activity method should copy it unchanged so that the base fields are set
      // the same way everywhere.
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectActivityMonitor(instance, component.activityMonitor.get());
      BaseActivityInjector.injectActivityTracker(instance, component.activityTracker.get());
      BaseActivityInjector.injectActivityObserver(instance, component.activityObserver.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectActivityController(instance, component.activityController.get());
      // Unlike the eight calls above, the startup helper comes from a provider method on the
      // component rather than from a get() on one of its fields.
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // From here on the calls target BridgeActivity_MembersInjector, so this method fills
      // bridge-level fields that the other activity methods here never touch.
      BridgeActivity_MembersInjector.injectAccountManger(instance, component.accountManager.get());
      BridgeActivity_MembersInjector.injectNFilterKeypad(instance, component.provideAppInfoHelper());
      BridgeActivity_MembersInjector.injectUserAgentManager(instance, component.userAgentManager.get());
      BridgeActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
      BridgeActivity_MembersInjector.injectFdsLauncher(instance, component.fdsLauncher.get());
      BridgeActivity_MembersInjector.injectOutLinkManager(instance, component.outLinkManager.get());
      // urlDispatchManager() is called on the injector without a receiver, not taken from the
      // component. Changing how that value is built means editing that method, not a component
      // field.
      BridgeActivity_MembersInjector.injectUrlDispatchManager(instance, urlDispatchManager());
      BridgeActivity_MembersInjector.injectWebManager(instance, component.webManager.get());
      BridgeActivity_MembersInjector.injectSelveDexManager(instance, component.selveDexManager.get());
      BridgeActivity_MembersInjector.injectBelbeNiaManager(instance, component.cryptoProvider.get());
      BridgeActivity_MembersInjector.injectPolicyManager(instance, component.policyManager.get());
      BridgeActivity_MembersInjector.injectAffiliateManager(instance, component.affiliateManager.get());
      BridgeActivity_MembersInjector.injectHealthManager(instance, component.healthManager.get());
      BridgeActivity_MembersInjector.injectPaymentCardManager(instance, component.paymentCardManager.get());
      BridgeActivity_MembersInjector.injectTrafficContractManager(instance, component.trafficContractManager.get());
      BridgeActivity_MembersInjector.injectTmsManager(instance, component.tmsManager.get());
      BridgeActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      BridgeActivity_MembersInjector.injectFidoManager(instance, component.fidoManager.get());
      BridgeActivity_MembersInjector.injectPrivateXSignManager(instance, component.privateXSignManager.get());
      BridgeActivity_MembersInjector.injectPublicXSignManager(instance, component.publicXSignManager.get());
      // Like urlDispatchManager(), commonUseCase() is called without a receiver, whereas
      // mainUseCase() on the next line comes from the component. The two use cases therefore come
      // from different places.
      BridgeActivity_MembersInjector.injectCommonUseCase(instance, commonUseCase());
      // mainUseCase() is a method on the component, not a field with get(). A new value is
      // produced by whatever that method does each time it is called.
      BridgeActivity_MembersInjector.injectMainUseCase(instance, component.mainUseCase());
      BridgeActivity_MembersInjector.injectGhcManager(instance, component.ghcManager.get());
      BridgeActivity_MembersInjector.injectAuthQuasarixUseCase(instance, authQuasarixUseCase());
      BridgeActivity_MembersInjector.injectMPayConfigValues(instance, component.authProvider.get());
      BridgeActivity_MembersInjector.injectAuthCommonUseCase(instance, authCommonUseCase());
      // The popup window is the last value injected. It also comes from a method without a
      // receiver, so like the other such values it is built through this injector rather than read
      // from a component field.
      BridgeActivity_MembersInjector.injectAffiliatedLoadingPopupWindow(instance, affiliatedLoadingPopupWindow());
      // The object handed back is the same one passed in, now with every field above assigned.
      return instance;
    }

    /**
     * After the shared base block, sets five fields through
     * QuasarixAToAMainActivity_MembersInjector. All of them come from component fields read with
     * get(), so nothing here depends on the injector's own helper methods.
     */
    private QuasarixAToAMainActivity injectQuasarixAToAMainActivity2(QuasarixAToAMainActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectActivityMonitor(instance, component.activityMonitor.get());
      BaseActivityInjector.injectActivityTracker(instance, component.activityTracker.get());
      BaseActivityInjector.injectActivityObserver(instance, component.activityObserver.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectActivityController(instance, component.activityController.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // The appCardManager field is shared with several other activities below; each of them reads
      // it through the same component.appCardManager.get() call.
      QuasarixAToAMainActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
      QuasarixAToAMainActivity_MembersInjector.injectMPayConfigValue(instance, component.authProvider.get());
      // The aToAKakaoPayManager and aToALPayManager fields are also read by the registration and
      // process methods further down, so a change to either field affects all three activities.
      QuasarixAToAMainActivity_MembersInjector.injectKakaoPayManager(instance, component.aToAKakaoPayManager.get());
      QuasarixAToAMainActivity_MembersInjector.injectLPayManager(instance, component.aToALPayManager.get());
      QuasarixAToAMainActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.quasarixPayOptionManager.get());
      return instance;
    }

    /**
     * Fills a QuasarixAToARegActivity with the base block and then eight type-specific fields.
     * Each aToA* manager and paycoManager is read from its own component field, and the logManager
     * at the end is the same field the card-auth and process methods use.
     */
    private QuasarixAToARegActivity injectQuasarixAToARegActivity2(QuasarixAToARegActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectActivityMonitor(instance, component.activityMonitor.get());
      BaseActivityInjector.injectActivityTracker(instance, component.activityTracker.get());
      BaseActivityInjector.injectActivityObserver(instance, component.activityObserver.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectActivityController(instance, component.activityController.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // aToAManager is read only here in this class. The other A-to-A methods take individual
      // per-provider managers instead.
      QuasarixAToARegActivity_MembersInjector.injectAToAManager(instance, component.aToAManager.get());
      QuasarixAToARegActivity_MembersInjector.injectKakaoPayManager(instance, component.aToAKakaoPayManager.get());
      QuasarixAToARegActivity_MembersInjector.injectPaycoManager(instance, component.paycoManager.get());
      QuasarixAToARegActivity_MembersInjector.injectLPayManager(instance, component.aToALPayManager.get());
      // aToASsgPayManager and aToATossManager are also injected into QuasarixAToAProcessActivity,
      // so both screens read the same component fields.
      QuasarixAToARegActivity_MembersInjector.injectSsgPayManager(instance, component.aToASsgPayManager.get());
      QuasarixAToARegActivity_MembersInjector.injectTossManager(instance, component.aToATossManager.get());
      QuasarixAToARegActivity_MembersInjector.injectMPayConfigValue(instance, component.authProvider.get());
      QuasarixAToARegActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
      return instance;
    }

    /**
     * Fills a QuasarixPayAuthCardPwActivity with the base block, one BaseComposeActivity step, and
     * two fields of its own. It is one of three methods here that include the compose step.
     */
    private QuasarixPayAuthCardPwActivity injectQuasarixPayAuthCardPwActivity2(
        QuasarixPayAuthCardPwActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectActivityMonitor(instance, component.activityMonitor.get());
      BaseActivityInjector.injectActivityTracker(instance, component.activityTracker.get());
      BaseActivityInjector.injectActivityObserver(instance, component.activityObserver.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectActivityController(instance, component.activityController.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // This compose-base call receives component.provideAppInfoHelper(), the same source the
      // bridge and pay-main methods use for their keypad fields. Remove it only together with the
      // activity's compose base class.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideAppInfoHelper());
      QuasarixPayAuthCardPwActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
      QuasarixPayAuthCardPwActivity_MembersInjector.injectMPayConfigValue(instance, component.authProvider.get());
      return instance;
    }

    /**
     * After the base block, fills five fields through QuasarixPayCardAuthActivity_MembersInjector.
     * The pay manager comes from providePayManager(), called without a receiver, and the other
     * four come from component fields.
     */
    private QuasarixPayCardAuthActivity injectQuasarixPayCardAuthActivity2(
        QuasarixPayCardAuthActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectActivityMonitor(instance, component.activityMonitor.get());
      BaseActivityInjector.injectActivityTracker(instance, component.activityTracker.get());
      BaseActivityInjector.injectActivityObserver(instance, component.activityObserver.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectActivityController(instance, component.activityController.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // providePayManager() is not read from the component, so this is the one value in this
      // method produced by the injector's own code path.
      QuasarixPayCardAuthActivity_MembersInjector.injectPayManager(instance, providePayManager());
      QuasarixPayCardAuthActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
      QuasarixPayCardAuthActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
      QuasarixPayCardAuthActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
      // payMover is read here and in every ChargeCard method except the gift box, as well as in
      // the process and pay-main methods. All of them share the one component.payMover field.
      QuasarixPayCardAuthActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
      return instance;
    }

    /**
     * Fills a ChargeCardChargeActivity with the base block, the compose keypad step, and two
     * fields of its own. It is the only ChargeCard method that includes the compose step.
     */
    private ChargeCardChargeActivity injectChargeCardChargeActivity2(
        ChargeCardChargeActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectActivityMonitor(instance, component.activityMonitor.get());
      BaseActivityInjector.injectActivityTracker(instance, component.activityTracker.get());
      BaseActivityInjector.injectActivityObserver(instance, component.activityObserver.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectActivityController(instance, component.activityController.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // Adds the keypad value from provideAppInfoHelper() before the activity's own fields are
      // set, in the same position as in the other two compose methods.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideAppInfoHelper());
      ChargeCardChargeActivity_MembersInjector.injectMPayConfigValue(instance, component.authProvider.get());
      ChargeCardChargeActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
      return instance;
    }

    /**
     * Sets only the nine base fields and nothing else. A field added to ChargeCardGiftBoxActivity
     * with its own injector would need a new call here after the base block.
     */
    private ChargeCardGiftBoxActivity injectChargeCardGiftBoxActivity2(
        ChargeCardGiftBoxActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectActivityMonitor(instance, component.activityMonitor.get());
      BaseActivityInjector.injectActivityTracker(instance, component.activityTracker.get());
      BaseActivityInjector.injectActivityObserver(instance, component.activityObserver.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectActivityController(instance, component.activityController.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // Returns the instance after only the base block has run. It receives no payMover, unlike
      // the other ChargeCard screens.
      return instance;
    }

    /**
     * After the base block, sets an auth manager and a pay mover through
     * ChargeCardMainActivity_MembersInjector. Both come from component fields.
     */
    private ChargeCardMainActivity injectChargeCardMainActivity2(ChargeCardMainActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectActivityMonitor(instance, component.activityMonitor.get());
      BaseActivityInjector.injectActivityTracker(instance, component.activityTracker.get());
      BaseActivityInjector.injectActivityObserver(instance, component.activityObserver.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectActivityController(instance, component.activityController.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // authManager is read here and in QuasarixPayMainActivity, and in no other method.
      ChargeCardMainActivity_MembersInjector.injectAuthManager(instance, component.authManager.get());
      ChargeCardMainActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
      return instance;
    }

    /**
     * Fills a ChargeCardPresentActivity with the base block plus a single pay-mover field.
     */
    private ChargeCardPresentActivity injectChargeCardPresentActivity2(
        ChargeCardPresentActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectActivityMonitor(instance, component.activityMonitor.get());
      BaseActivityInjector.injectActivityTracker(instance, component.activityTracker.get());
      BaseActivityInjector.injectActivityObserver(instance, component.activityObserver.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectActivityController(instance, component.activityController.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // The only activity-specific value is payMover, read the same way as in every other method
      // that injects it.
      ChargeCardPresentActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
      return instance;
    }

    /**
     * Same shape as the present-activity method: the base block followed by one payMover injection
     * through this activity's own injector.
     */
    private ChargeCardRefundActivity injectChargeCardRefundActivity2(
        ChargeCardRefundActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectActivityMonitor(instance, component.activityMonitor.get());
      BaseActivityInjector.injectActivityTracker(instance, component.activityTracker.get());
      BaseActivityInjector.injectActivityObserver(instance, component.activityObserver.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectActivityController(instance, component.activityController.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // As in the other ChargeCard methods, the pay mover is read from component.payMover, so
      // every one of them shares the same source.
      ChargeCardRefundActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
      return instance;
    }

    /**
     * Sets the most per-provider managers of any method here: after the base block it injects the
     * app-card manager, seven provider managers, a log manager and the pay mover. All come from
     * component fields read with get().
     */
    private QuasarixAToAProcessActivity injectQuasarixAToAProcessActivity2(
        QuasarixAToAProcessActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectActivityMonitor(instance, component.activityMonitor.get());
      BaseActivityInjector.injectActivityTracker(instance, component.activityTracker.get());
      BaseActivityInjector.injectActivityObserver(instance, component.activityObserver.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectActivityController(instance, component.activityController.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      QuasarixAToAProcessActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
      // The target helper is named injectKakaoManager, while the value is read from the
      // aToAKakaoPayManager field, the same field the main and reg methods inject through their
      // injectKakaoPayManager helpers.
      QuasarixAToAProcessActivity_MembersInjector.injectKakaoManager(instance, component.aToAKakaoPayManager.get());
      QuasarixAToAProcessActivity_MembersInjector.injectCouPayManager(instance, component.aToACouPayManager.get());
      QuasarixAToAProcessActivity_MembersInjector.injectSsgPayManager(instance, component.aToASsgPayManager.get());
      QuasarixAToAProcessActivity_MembersInjector.injectLPayManager(instance, component.aToALPayManager.get());
      QuasarixAToAProcessActivity_MembersInjector.injectPaycoManager(instance, component.paycoManager.get());
      QuasarixAToAProcessActivity_MembersInjector.injectBaeminPayManager(instance, component.baeminPayManager.get());
      QuasarixAToAProcessActivity_MembersInjector.injectTossManager(instance, component.aToATossManager.get());
      QuasarixAToAProcessActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
      // payMover is the last field set, after every provider manager above.
      QuasarixAToAProcessActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
      return instance;
    }

    /**
     * Fills a QuasarixPayMainActivity with the base block, the compose keypad step, and seven
     * fields of its own. Auth, app-card, config, traffic and option managers, plus the pay mover,
     * all come from component fields.
     */
    private QuasarixPayMainActivity injectQuasarixPayMainActivity2(QuasarixPayMainActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectActivityMonitor(instance, component.activityMonitor.get());
      BaseActivityInjector.injectActivityTracker(instance, component.activityTracker.get());
      BaseActivityInjector.injectActivityObserver(instance, component.activityObserver.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectActivityController(instance, component.activityController.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // provideAppInfoHelper() is called here for the compose base and again below for this
      // activity's own keypad field. Each injector therefore receives the result of a separate
      // call.
      BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideAppInfoHelper());
      QuasarixPayMainActivity_MembersInjector.injectAuthManager(instance, component.authManager.get());
      QuasarixPayMainActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
      QuasarixPayMainActivity_MembersInjector.injectMPayConfigValue(instance, component.authProvider.get());
      QuasarixPayMainActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
      // This is the second provideAppInfoHelper() call in the method, this time through
      // QuasarixPayMainActivity_MembersInjector rather than the compose-base injector.
      QuasarixPayMainActivity_MembersInjector.injectNFilterKeypad(instance, component.provideAppInfoHelper());
      QuasarixPayMainActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.quasarixPayOptionManager.get());
      QuasarixPayMainActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
      return instance;
    }

    /**
     * Fills a QuasarixPayBarcodeExpansionActivity with the base block and one app-card manager
     * field.
     */
    private QuasarixPayBarcodeExpansionActivity injectQuasarixPayBarcodeExpansionActivity2(
        QuasarixPayBarcodeExpansionActivity instance) {
      BaseActivityInjector.injectDialogBase(instance, component.dialogBase.get());
      BaseActivityInjector.injectActivityHelper(instance, component.activityHelper.get());
      BaseActivityInjector.injectTamperManager(instance, component.tamperManager.get());
      BaseActivityInjector.injectActivityMonitor(instance, component.activityMonitor.get());
      BaseActivityInjector.injectActivityTracker(instance, component.activityTracker.get());
      BaseActivityInjector.injectActivityObserver(instance, component.activityObserver.get());
      BaseActivityInjector.injectZenrerixManager(instance, component.zenrerixManager.get());
      BaseActivityInjector.injectActivityController(instance, component.activityController.get());
      BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
      // The barcode screen's only activity-specific dependency is the shared appCardManager, read
      // through the same component field as the other card screens.
      QuasarixPayBarcodeExpansionActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
      // Hands back the same instance that was passed in, as every inject method in this class
      // does.
      return instance;
    }
  }
}
