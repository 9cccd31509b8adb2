/*
 * Fills the injected fields of fourteen activity classes from one shared app component that
 * ActivityInjector holds. Each private inject method takes an activity that already exists and
 * writes the same nine base fields through BaseActivityInjector. It then writes the fields that
 * the activity's class hierarchy adds, through the matching MembersInjector classes, and returns
 * the same instance. Most values are read from the component, either by calling get() on one of
 * its provider fields or by calling one of its provide methods. The pay manager and the
 * ArsCallReceiver are the exception: they come from this injector's own providePayManager and
 * provideArsCallReceiver. Every method reads component, so the component has to be in place before
 * any injection runs.
 */
package unnamed;
import com.quasarix.monimopay.presentation.base.BaseComposeActivity_MembersInjector;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionActivity;
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionActivity_MembersInjector;
import com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputActivity;
import com.quasarix.monimopay.presentation.main.feature.cardinput.ThirdPartyCardManualInputActivity_MembersInjector;
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageActivity;
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageActivity_MembersInjector;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthActivity;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayThirdPartyCardAuthActivity_MembersInjector;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyActivity;
import com.quasarix.monimopay.presentation.main.feature.verify.QuasarixPayVerifyActivity_MembersInjector;
import com.quasarix.monimopay.presentation.pay.QuasarixPayPayActivity;
import com.quasarix.monimopay.presentation.pay.QuasarixPayPayActivity_MembersInjector;
import com.quasarix.monimopay.presentation.register.QuasarixPayOneStopActivity;
import com.quasarix.monimopay.presentation.register.QuasarixPayOneStopActivity_MembersInjector;
import com.quasarix.monimopay.presentation.register.QuasarixPayRegisterActivity;
import com.quasarix.monimopay.presentation.register.QuasarixPayRegisterActivity_MembersInjector;
import com.quasarix.monimopay.presentation.register.QuasarixPayTermsOneStopActivity;
import com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignActivity;
import com.quasarix.monimopay.presentation.register.regsign.QuasarixPayRegSignActivity_MembersInjector;
import com.quasarix.monimopay.presentation.selfcertify.SelfCertifyActivity;
import com.quasarix.monimopay.presentation.selfcertify.SelfCertifyActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.BaseTrafficActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficChargeActivity;
import com.quasarix.monimopay.presentation.traffic.TrafficChargeActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficChargeSuccessActivity;
import com.quasarix.monimopay.presentation.traffic.TrafficChargeSuccessActivity_MembersInjector;
import com.quasarix.monimopay.presentation.traffic.TrafficIssueSuccessActivity;
import com.quasarix.monimopay.presentation.traffic.TrafficIssueSuccessActivity_MembersInjector;

/**
 * Has no state or methods of its own and only serves as the outer type for ActivityInjector.
 */
public final class QuasarixComponents {

    // Members injection for the pay activities, using the app component's providers
    public static final class ActivityInjector extends QuasarixAppComponent.ActivityInjectorBase {
        /**
         * Every inject method reads this component. It is final and assigned only in the
         * constructor, so all injections done by one ActivityInjector draw from the same component
         * and the same provider fields.
         */
        public final AppComponentImpl component;

        /**
         * Stores the component without checking it. Passing null succeeds here, but the first
         * inject call then throws a NullPointerException as soon as it reads a provider field such
         * as dialogBase.
         */
        public ActivityInjector(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Sets the nine base fields and then only the app card manager. This activity gets no
         * keypad, so it makes no call through BaseComposeActivity_MembersInjector, unlike the
         * compose-based activities below.
         */
        private QuasarixPayQRCodeExpansionActivity injectQuasarixPayQRCodeExpansionActivity(QuasarixPayQRCodeExpansionActivity instance) {
            // These nine BaseActivityInjector calls appear with the same arguments and in the same
            // order in every inject method in this class. A field added to the base activity needs
            // a new call in all fourteen methods, or the activities whose method lacks it won't
            // receive that value from this injector.
            BaseActivityInjector.injectDialogBuilder(instance, component.dialogBase.get());
            BaseActivityInjector.injectKeyGenerator(instance, component.keyGenerator.get());
            BaseActivityInjector.injectTampersManager(instance, component.tamperManager.get());
            BaseActivityInjector.injectMainHandler(instance, component.mainHandler.get());
            BaseActivityInjector.injectCommonManager(instance, component.commonManager.get());
            BaseActivityInjector.injectCryptoUtils(instance, component.cryptoUtils.get());
            BaseActivityInjector.injectZenreRixUtils(instance, component.zenrerixManager.get());
            BaseActivityInjector.injectJilUtil(instance, component.jilUtil.get());
            // The startup helper comes from a call to a component method, not from a provider
            // field's get(), and the keypad below works the same way. Each injection therefore
            // calls that method again, and whether it returns a fresh object or a shared one is
            // decided inside the component.
            BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
            // The appCardManager provider reaches eleven of the fourteen activities. Only the
            // terms, self-certify and traffic issue success methods leave it out.
            QuasarixPayQRCodeExpansionActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
            // Returns the argument itself rather than a new or copied activity, so the caller
            // keeps working with the object it passed in.
            return instance;
        }

        /**
         * Sets the base fields, then the compose keypad, then four fields of
         * ThirdPartyCardManualInputActivity itself: the card manager, auth manager, log manager
         * and pay mover.
         */
        private ThirdPartyCardManualInputActivity injectThirdPartyCardManualInputActivity(ThirdPartyCardManualInputActivity instance) {
            BaseActivityInjector.injectDialogBuilder(instance, component.dialogBase.get());
            BaseActivityInjector.injectKeyGenerator(instance, component.keyGenerator.get());
            BaseActivityInjector.injectTampersManager(instance, component.tamperManager.get());
            BaseActivityInjector.injectMainHandler(instance, component.mainHandler.get());
            BaseActivityInjector.injectCommonManager(instance, component.commonManager.get());
            BaseActivityInjector.injectCryptoUtils(instance, component.cryptoUtils.get());
            BaseActivityInjector.injectZenreRixUtils(instance, component.zenrerixManager.get());
            BaseActivityInjector.injectJilUtil(instance, component.jilUtil.get());
            BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
            // The keypad is set through the injector for the compose base class. Seven of the
            // fourteen methods make this call, and each makes its own separate call to
            // provideNFilterKeyPad.
            BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideNFilterKeyPad());
            ThirdPartyCardManualInputActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
            ThirdPartyCardManualInputActivity_MembersInjector.injectAuthManager(instance, component.authManager.get());
            ThirdPartyCardManualInputActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
            // payMover reaches seven activities: the manual input, manage, pay, one-stop,
            // register, self-certify and traffic charge activities.
            ThirdPartyCardManualInputActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
            return instance;
        }

        /**
         * Gives QuasarixPayManageActivity the same set of fields as the manual input method. The
         * auth manager is set before the card manager here, but each setter writes its own field.
         */
        private QuasarixPayManageActivity injectQuasarixPayManageActivity(QuasarixPayManageActivity instance) {
            BaseActivityInjector.injectDialogBuilder(instance, component.dialogBase.get());
            BaseActivityInjector.injectKeyGenerator(instance, component.keyGenerator.get());
            BaseActivityInjector.injectTampersManager(instance, component.tamperManager.get());
            BaseActivityInjector.injectMainHandler(instance, component.mainHandler.get());
            BaseActivityInjector.injectCommonManager(instance, component.commonManager.get());
            BaseActivityInjector.injectCryptoUtils(instance, component.cryptoUtils.get());
            BaseActivityInjector.injectZenreRixUtils(instance, component.zenrerixManager.get());
            BaseActivityInjector.injectJilUtil(instance, component.jilUtil.get());
            BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
            BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideNFilterKeyPad());
            QuasarixPayManageActivity_MembersInjector.injectAuthManager(instance, component.authManager.get());
            QuasarixPayManageActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
            QuasarixPayManageActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
            QuasarixPayManageActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
            return instance;
        }

        /**
         * Sets the base fields and the keypad, then only the auth manager and the app card
         * manager. This activity receives no log manager or pay mover from this injector.
         */
        private QuasarixPayThirdPartyCardAuthActivity injectQuasarixPayThirdPartyCardAuthActivity(QuasarixPayThirdPartyCardAuthActivity instance) {
            BaseActivityInjector.injectDialogBuilder(instance, component.dialogBase.get());
            BaseActivityInjector.injectKeyGenerator(instance, component.keyGenerator.get());
            BaseActivityInjector.injectTampersManager(instance, component.tamperManager.get());
            BaseActivityInjector.injectMainHandler(instance, component.mainHandler.get());
            BaseActivityInjector.injectCommonManager(instance, component.commonManager.get());
            BaseActivityInjector.injectCryptoUtils(instance, component.cryptoUtils.get());
            BaseActivityInjector.injectZenreRixUtils(instance, component.zenrerixManager.get());
            BaseActivityInjector.injectJilUtil(instance, component.jilUtil.get());
            BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
            BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideNFilterKeyPad());
            QuasarixPayThirdPartyCardAuthActivity_MembersInjector.injectAuthManager(instance, component.authManager.get());
            QuasarixPayThirdPartyCardAuthActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
            return instance;
        }

        /**
         * Besides the base and compose fields, this activity receives the auth and card managers,
         * a second keypad value and the job info manager.
         */
        private QuasarixPayVerifyActivity injectQuasarixPayVerifyActivity(QuasarixPayVerifyActivity instance) {
            BaseActivityInjector.injectDialogBuilder(instance, component.dialogBase.get());
            BaseActivityInjector.injectKeyGenerator(instance, component.keyGenerator.get());
            BaseActivityInjector.injectTampersManager(instance, component.tamperManager.get());
            BaseActivityInjector.injectMainHandler(instance, component.mainHandler.get());
            BaseActivityInjector.injectCommonManager(instance, component.commonManager.get());
            BaseActivityInjector.injectCryptoUtils(instance, component.cryptoUtils.get());
            BaseActivityInjector.injectZenreRixUtils(instance, component.zenrerixManager.get());
            BaseActivityInjector.injectJilUtil(instance, component.jilUtil.get());
            BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
            BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideNFilterKeyPad());
            QuasarixPayVerifyActivity_MembersInjector.injectAuthManager(instance, component.authManager.get());
            QuasarixPayVerifyActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
            // provideNFilterKeyPad is called a second time here, for a keypad field that
            // QuasarixPayVerifyActivity declares itself, separate from the one set through the
            // compose base a few lines up. Whether both fields end up holding one object depends
            // on what provideNFilterKeyPad returns on each call.
            QuasarixPayVerifyActivity_MembersInjector.injectNFilterKeypad(instance, component.provideNFilterKeyPad());
            // jobInfoManager is given to only four activities: verify, pay, one-stop and register.
            QuasarixPayVerifyActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
            return instance;
        }

        /**
         * Sets no keypad. After the nine base fields it sets the pay manager, card manager, log
         * manager, job info manager and pay mover.
         */
        private QuasarixPayPayActivity injectQuasarixPayPayActivity(QuasarixPayPayActivity instance) {
            BaseActivityInjector.injectDialogBuilder(instance, component.dialogBase.get());
            BaseActivityInjector.injectKeyGenerator(instance, component.keyGenerator.get());
            BaseActivityInjector.injectTampersManager(instance, component.tamperManager.get());
            BaseActivityInjector.injectMainHandler(instance, component.mainHandler.get());
            BaseActivityInjector.injectCommonManager(instance, component.commonManager.get());
            BaseActivityInjector.injectCryptoUtils(instance, component.cryptoUtils.get());
            BaseActivityInjector.injectZenreRixUtils(instance, component.zenrerixManager.get());
            BaseActivityInjector.injectJilUtil(instance, component.jilUtil.get());
            BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
            // The pay manager is the only value in this method that is not read from component.
            // providePayManager is called on this injector, so that method, not the app
            // component's providers, decides what the activity receives.
            QuasarixPayPayActivity_MembersInjector.injectPayManager(instance, providePayManager());
            QuasarixPayPayActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
            QuasarixPayPayActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
            QuasarixPayPayActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
            QuasarixPayPayActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
            return instance;
        }

        /**
         * Sets the base fields and the keypad, then five fields of QuasarixPayOneStopActivity: the
         * ArsCallReceiver, card manager, log manager, job info manager and pay mover.
         */
        private QuasarixPayOneStopActivity injectQuasarixPayOneStopActivity(QuasarixPayOneStopActivity instance) {
            BaseActivityInjector.injectDialogBuilder(instance, component.dialogBase.get());
            BaseActivityInjector.injectKeyGenerator(instance, component.keyGenerator.get());
            BaseActivityInjector.injectTampersManager(instance, component.tamperManager.get());
            BaseActivityInjector.injectMainHandler(instance, component.mainHandler.get());
            BaseActivityInjector.injectCommonManager(instance, component.commonManager.get());
            BaseActivityInjector.injectCryptoUtils(instance, component.cryptoUtils.get());
            BaseActivityInjector.injectZenreRixUtils(instance, component.zenrerixManager.get());
            BaseActivityInjector.injectJilUtil(instance, component.jilUtil.get());
            BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
            BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideNFilterKeyPad());
            // As in the register method, the ArsCallReceiver comes from this injector's
            // provideArsCallReceiver, which is called once per injection, rather than from
            // component.
            QuasarixPayOneStopActivity_MembersInjector.injectArsCallReceiver(instance, provideArsCallReceiver());
            QuasarixPayOneStopActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
            QuasarixPayOneStopActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
            QuasarixPayOneStopActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
            QuasarixPayOneStopActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
            return instance;
        }

        /**
         * Sets more fields than any other method here: the nine base fields, the compose keypad,
         * and then seven fields declared on QuasarixPayRegisterActivity, seventeen calls in all.
         */
        private QuasarixPayRegisterActivity injectQuasarixPayRegisterActivity(QuasarixPayRegisterActivity instance) {
            BaseActivityInjector.injectDialogBuilder(instance, component.dialogBase.get());
            BaseActivityInjector.injectKeyGenerator(instance, component.keyGenerator.get());
            BaseActivityInjector.injectTampersManager(instance, component.tamperManager.get());
            BaseActivityInjector.injectMainHandler(instance, component.mainHandler.get());
            BaseActivityInjector.injectCommonManager(instance, component.commonManager.get());
            BaseActivityInjector.injectCryptoUtils(instance, component.cryptoUtils.get());
            BaseActivityInjector.injectZenreRixUtils(instance, component.zenrerixManager.get());
            BaseActivityInjector.injectJilUtil(instance, component.jilUtil.get());
            BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
            BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideNFilterKeyPad());
            // Uses the same injector-side provideArsCallReceiver as the one-stop method, so
            // changing how that receiver is built affects both activities.
            QuasarixPayRegisterActivity_MembersInjector.injectArsCallReceiver(instance, provideArsCallReceiver());
            // The config value is read from the same mPayConfigValue provider field that the three
            // traffic methods below use.
            QuasarixPayRegisterActivity_MembersInjector.injectMPayConfigValue(instance, component.mPayConfigValue.get());
            QuasarixPayRegisterActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
            // Like the verify method, this activity gets a second keypad value from a separate
            // provideNFilterKeyPad call, stored in its own field next to the compose-base one.
            QuasarixPayRegisterActivity_MembersInjector.injectNFilterKeypad(instance, component.provideNFilterKeyPad());
            QuasarixPayRegisterActivity_MembersInjector.injectJobInfoManager(instance, component.jobInfoManager.get());
            QuasarixPayRegisterActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
            QuasarixPayRegisterActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
            return instance;
        }

        /**
         * Sets only the nine base fields. No class-specific injector is called for
         * QuasarixPayTermsOneStopActivity, so this method fills nothing beyond what the base
         * activity declares.
         */
        private QuasarixPayTermsOneStopActivity injectQuasarixPayTermsOneStopActivity(QuasarixPayTermsOneStopActivity instance) {
            BaseActivityInjector.injectDialogBuilder(instance, component.dialogBase.get());
            BaseActivityInjector.injectKeyGenerator(instance, component.keyGenerator.get());
            BaseActivityInjector.injectTampersManager(instance, component.tamperManager.get());
            BaseActivityInjector.injectMainHandler(instance, component.mainHandler.get());
            BaseActivityInjector.injectCommonManager(instance, component.commonManager.get());
            BaseActivityInjector.injectCryptoUtils(instance, component.cryptoUtils.get());
            BaseActivityInjector.injectZenreRixUtils(instance, component.zenrerixManager.get());
            BaseActivityInjector.injectJilUtil(instance, component.jilUtil.get());
            BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
            return instance;
        }

        /**
         * Sets the base fields and then only the card and log managers. It sets no keypad, so this
         * activity does not go through the compose-base injector.
         */
        private QuasarixPayRegSignActivity injectQuasarixPayRegSignActivity(QuasarixPayRegSignActivity instance) {
            BaseActivityInjector.injectDialogBuilder(instance, component.dialogBase.get());
            BaseActivityInjector.injectKeyGenerator(instance, component.keyGenerator.get());
            BaseActivityInjector.injectTampersManager(instance, component.tamperManager.get());
            BaseActivityInjector.injectMainHandler(instance, component.mainHandler.get());
            BaseActivityInjector.injectCommonManager(instance, component.commonManager.get());
            BaseActivityInjector.injectCryptoUtils(instance, component.cryptoUtils.get());
            BaseActivityInjector.injectZenreRixUtils(instance, component.zenrerixManager.get());
            BaseActivityInjector.injectJilUtil(instance, component.jilUtil.get());
            BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
            QuasarixPayRegSignActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
            QuasarixPayRegSignActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
            return instance;
        }

        /**
         * Sets the base fields, the compose keypad and, from its own injector, only the pay mover.
         */
        private SelfCertifyActivity injectSelfCertifyActivity(SelfCertifyActivity instance) {
            BaseActivityInjector.injectDialogBuilder(instance, component.dialogBase.get());
            BaseActivityInjector.injectKeyGenerator(instance, component.keyGenerator.get());
            BaseActivityInjector.injectTampersManager(instance, component.tamperManager.get());
            BaseActivityInjector.injectMainHandler(instance, component.mainHandler.get());
            BaseActivityInjector.injectCommonManager(instance, component.commonManager.get());
            BaseActivityInjector.injectCryptoUtils(instance, component.cryptoUtils.get());
            BaseActivityInjector.injectZenreRixUtils(instance, component.zenrerixManager.get());
            BaseActivityInjector.injectJilUtil(instance, component.jilUtil.get());
            BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
            BaseComposeActivity_MembersInjector.injectNFilterKeyPad(instance, component.provideNFilterKeyPad());
            SelfCertifyActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
            return instance;
        }

        /**
         * Fills three layers in order: the base activity fields, then the three fields that
         * BaseTrafficActivity_MembersInjector sets for the traffic base class, then this
         * activity's own config value, card manager and pay mover.
         */
        private TrafficChargeActivity injectTrafficChargeActivity(TrafficChargeActivity instance) {
            BaseActivityInjector.injectDialogBuilder(instance, component.dialogBase.get());
            BaseActivityInjector.injectKeyGenerator(instance, component.keyGenerator.get());
            BaseActivityInjector.injectTampersManager(instance, component.tamperManager.get());
            BaseActivityInjector.injectMainHandler(instance, component.mainHandler.get());
            BaseActivityInjector.injectCommonManager(instance, component.commonManager.get());
            BaseActivityInjector.injectCryptoUtils(instance, component.cryptoUtils.get());
            BaseActivityInjector.injectZenreRixUtils(instance, component.zenrerixManager.get());
            BaseActivityInjector.injectJilUtil(instance, component.jilUtil.get());
            BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
            // These three traffic-base calls are the same in all three traffic methods. A field
            // added to the traffic base class needs a matching call in each of them.
            BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
            BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
            BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.quasarixPayOptionManager.get());
            TrafficChargeActivity_MembersInjector.injectMPayConfigValue(instance, component.mPayConfigValue.get());
            TrafficChargeActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
            TrafficChargeActivity_MembersInjector.injectPayMover(instance, component.payMover.get());
            return instance;
        }

        /**
         * Matches the traffic charge method except that it gives no pay mover: it sets the traffic
         * base fields, then the config value and the card manager.
         */
        private TrafficChargeSuccessActivity injectTrafficChargeSuccessActivity(TrafficChargeSuccessActivity instance) {
            BaseActivityInjector.injectDialogBuilder(instance, component.dialogBase.get());
            BaseActivityInjector.injectKeyGenerator(instance, component.keyGenerator.get());
            BaseActivityInjector.injectTampersManager(instance, component.tamperManager.get());
            BaseActivityInjector.injectMainHandler(instance, component.mainHandler.get());
            BaseActivityInjector.injectCommonManager(instance, component.commonManager.get());
            BaseActivityInjector.injectCryptoUtils(instance, component.cryptoUtils.get());
            BaseActivityInjector.injectZenreRixUtils(instance, component.zenrerixManager.get());
            BaseActivityInjector.injectJilUtil(instance, component.jilUtil.get());
            BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
            BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
            BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
            BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.quasarixPayOptionManager.get());
            TrafficChargeSuccessActivity_MembersInjector.injectMPayConfigValue(instance, component.mPayConfigValue.get());
            TrafficChargeSuccessActivity_MembersInjector.injectAppCardManager(instance, component.appCardManager.get());
            return instance;
        }

        /**
         * Sets the traffic base fields and then only the config value. It gives this activity no
         * card manager and no pay mover.
         */
        private TrafficIssueSuccessActivity injectTrafficIssueSuccessActivity(TrafficIssueSuccessActivity instance) {
            BaseActivityInjector.injectDialogBuilder(instance, component.dialogBase.get());
            BaseActivityInjector.injectKeyGenerator(instance, component.keyGenerator.get());
            BaseActivityInjector.injectTampersManager(instance, component.tamperManager.get());
            BaseActivityInjector.injectMainHandler(instance, component.mainHandler.get());
            BaseActivityInjector.injectCommonManager(instance, component.commonManager.get());
            BaseActivityInjector.injectCryptoUtils(instance, component.cryptoUtils.get());
            BaseActivityInjector.injectZenreRixUtils(instance, component.zenrerixManager.get());
            BaseActivityInjector.injectJilUtil(instance, component.jilUtil.get());
            BaseActivityInjector.injectStartupHelper(instance, component.provideStartupHelper());
            BaseTrafficActivity_MembersInjector.injectTrafficManager(instance, component.trafficManager.get());
            BaseTrafficActivity_MembersInjector.injectLogManager(instance, component.logManager.get());
            BaseTrafficActivity_MembersInjector.injectQuasarixPayOptionManager(instance, component.quasarixPayOptionManager.get());
            // This setter is named injectPayConfigValue rather than injectMPayConfigValue, but it
            // receives the same mPayConfigValue provider that the register and both other traffic
            // methods read.
            TrafficIssueSuccessActivity_MembersInjector.injectPayConfigValue(instance, component.mPayConfigValue.get());
            return instance;
        }
    }
}
