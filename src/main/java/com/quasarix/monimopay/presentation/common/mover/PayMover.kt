/*
 * Turns a pay navigation target into an explicit Intent and starts that screen, but only while the
 * injected PayDataHolder reports pay as available. move() checks that flag first and then
 * dispatches on the target's runtime type to one private builder per target. Each builder creates
 * an Intent for target.clazz, adds target.flags, copies the target's fields into extras and hands
 * off to launch(). launch() chooses between the target's ActivityResultLauncher and a plain
 * startActivity call. Because availability is read from payData on every call, the gate reflects
 * its value at the moment of navigation.
 */
package com.quasarix.monimopay.presentation.common.mover

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupData
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.Logger
import unnamed.PayDataHolder
import unnamed.STLcnt

/**
 * One shared instance is injected; its only field besides TAG is the holder, so calls from
 * different screens see the same availability flag.
 */
@Singleton
class PayMover
@Inject
constructor(
	private val quasarixPayOptionManager: PayDataHolder
) {

	private val TAG = "PayMover"

	// showPopup is optional; with null, an unavailable pay state just returns without any feedback
	// to the user.
	fun move(target: PayTarget, showPopup: ((PopupData) -> Unit)? = null) {
		Logger.log(
			message = "move isQuasarixPayAvailable ${quasarixPayOptionManager.payData.quasarixPayAvailable}, target.doNotCheckLive : ${target.doNotCheckLive}"
		)
		// When pay is unavailable nothing is launched. The popup appears only if doNotCheckLive is
		// false and a callback was passed, so available=false with doNotCheckLive=true returns
		// silently.
		if (!quasarixPayOptionManager.payData.quasarixPayAvailable) {
			if (!target.doNotCheckLive) {
				showPopup?.let {
					it(makePopupData(target.context))
				}
			}
			return
		}

		// Used as a statement, so a target type with no branch here falls through and launches
		// nothing.
		when (target) {
			is PayCardAuth -> moveToPayCardAuth(target)
			is PayCardPwAuth -> moveToPayCardPwAuth(target)
			is PayMain -> moveToMain(target)
			is PayManage -> moveToManage(target)
			is PayOneStop -> moveToOneStop(target)
			is PayOneStopTerms -> moveToOneStopTerms(target)
			is PayPayment -> moveToPayment(target)
			is PayRegister -> moveToRegister(target)
			is PayRegSign -> moveToRegSign(target)
			is PayThirdPartyCardAuthVerify -> moveToThirdPartyCardAuthVerify(target)
			is PayThirdPartyCardManualInput -> moveToThirdPartyCardManualInput(target)
			is PayVerify -> moveToVerify(target)
		}
	}

	private fun moveToMain(target: PayMain) {
		Logger.log(message = "moveToMain $target")
		val intent = Intent(target.context, target.clazz)
		// addFlags ORs target.flags into the Intent's existing flags rather than replacing them.
		intent.addFlags(target.flags)
		val widgetAction = target.widgetAction
		// The widget action extra is added only when present; the two flags below are always
		// written, even without it.
		if (widgetAction != null) {
			intent.putExtra(STLcnt.STLcon(byteArrayOf(), 777845462, -1261793014, 365739765, 310209767, false), widgetAction)
		}
		intent.putExtra(STLcnt.STLcok(-431133433, byteArrayOf(), -1173872529, -1250734957, false), target.isRemoteLock)
		intent.putExtra(STLcnt.STLcor(-1319484586, -1973098489, -374170894, 1717037741, byteArrayOf(), false), target.deviceCheck)
		launch(target.context, intent, target.launcher)
	}

	private fun moveToManage(target: PayManage) {
		Logger.log(message = "moveToManage $target")
		val intent = Intent(target.context, target.clazz)
		intent.addFlags(target.flags)
		intent.putExtra(STLcnt.STLcol(1157263973, -115448030, byteArrayOf(), -1175017141, false), target.isAddCard)
		intent.putExtra(STLcnt.STLcop(1379340920, -384589797, byteArrayOf(), 1091048677, 784727605, false), target.addBelreLor)
		launch(target.context, intent, target.launcher)
	}

	private fun moveToOneStop(target: PayOneStop) {
		Logger.log(message = "moveToOneStop $target")
		val intent = Intent(target.context, target.clazz)
		intent.addFlags(target.flags)
		launch(target.context, intent, target.launcher)
	}

	private fun moveToOneStopTerms(target: PayOneStopTerms) {
		Logger.log(message = "moveToOneStopTerms $target")
		val intent = Intent(target.context, target.clazz)
		intent.addFlags(target.flags)
		// The cast requires the runtime value to implement Serializable so it can be stored as an
		// extra.
		intent.putExtra(STLcnt.STLcoi(1056832880, -309611708, byteArrayOf(), false), target.authResultForPayData as Serializable)
		launch(target.context, intent, target.launcher)
	}

	private fun moveToPayCardAuth(target: PayCardAuth) {
		val intent = Intent(target.context, target.clazz)
		intent.addFlags(target.flags)
		intent.putExtra(STLcnt.STLcor(1945913509, -615725865, 1652784983, -1648735626, byteArrayOf(), false), target.cdnoIdStr)
		// This key is built with the same arguments as the showCancelPopup key in
		// moveToPayCardPwAuth, so both screens get the flag through one identical call.
		intent.putExtra(STLcnt.STLcog(byteArrayOf(), -1211616659, -813143407, false), target.showCancelPopup)
		intent.putExtra(STLcnt.STLcom(-451538811, 411364219, -720338332, byteArrayOf(), false), target.isOnlyCreditCard)
		// Same arguments as the closeApp key in moveToPayment, so isCloseApp here and closeApp
		// there are written through one identical call.
		intent.putExtra(STLcnt.STLcog(byteArrayOf(), -957798734, -1477908696, false), target.isCloseApp)
		launch(target.context, intent, target.launcher)
	}

	private fun moveToPayCardPwAuth(target: PayCardPwAuth) {
		val intent = Intent(target.context, target.clazz)
		intent.addFlags(target.flags)
		intent.putExtra(STLcnt.STLcoo(-888952476, byteArrayOf(), -1497130625, -837382280, 2019983205, false), target.cardList as Serializable)
		intent.putExtra(STLcnt.STLcog(byteArrayOf(), -1211616659, -813143407, false), target.showCancelPopup)
		intent.putExtra(STLcnt.STLcok(-1923610919, byteArrayOf(), -1666351795, -293401769, false), target.session)
		launch(target.context, intent, target.launcher)
	}

	private fun moveToPayment(target: PayPayment) {
		Logger.log(message = "moveToPayment $target")
		val intent = Intent(target.context, target.clazz)
		intent.addFlags(target.flags)
		// Each nullable field is added only when non-null, so a receiver sees a missing extra
		// rather than a null value.
		target.xid?.let {
			intent.putExtra(STLcnt.STLcoo(1017811916, byteArrayOf(), 1870941456, 1631491442, -130134702, false), it)
		}
		target.subBizNo?.let {
			intent.putExtra(STLcnt.STLcol(-290651387, -1589476191, byteArrayOf(), 1291758705, false), it)
		}
		target.fncPdC?.let {
			intent.putExtra(STLcnt.STLcoo(-81237389, byteArrayOf(), -1709479618, 1499693208, 1202898989, false), it)
		}
		intent.putExtra(STLcnt.STLcog(byteArrayOf(), -957798734, -1477908696, false), target.closeApp)
		intent.putExtra(STLcnt.STLcok(-716000656, byteArrayOf(), 1728408863, -2093213762, false), target.fromPcPayment)
		// Built with the same arguments as the scheme key in moveToRegister.
		target.scheme?.let {
			intent.putExtra(STLcnt.STLcon(byteArrayOf(), -978155370, 1693972177, -2106282859, -1288094355, false), it)
		}
		intent.putExtra(STLcnt.STLcol(-410626150, -313366436, byteArrayOf(), -609648404, false), target.deviceChecked)
		intent.putExtra(STLcnt.STLcoq(-1072472616, -2011768002, -83657685, byteArrayOf(), -1670371379, false), target.cardCompanyId)
		launch(target.context, intent, target.launcher)
	}

	private fun moveToRegister(target: PayRegister) {
		Logger.log(message = "moveToRegister $target")
		val intent = Intent(target.context, target.clazz)
		intent.addFlags(target.flags)
		target.scheme?.let {
			intent.putExtra(STLcnt.STLcon(byteArrayOf(), -978155370, 1693972177, -2106282859, -1288094355, false), it)
		}
		intent.putExtra(STLcnt.STLcok(1088957920, byteArrayOf(), -2053929304, -1747884738, false), target.isFromPayment)
		launch(target.context, intent, target.launcher)
	}

	private fun moveToRegSign(target: PayRegSign) {
		Logger.log(message = "moveToRegSign $target")
		val intent = Intent(target.context, target.clazz)
		intent.addFlags(target.flags)
		intent.putExtra(STLcnt.STLcon(byteArrayOf(), 543828761, 1839975696, 1242453689, -47393842, false), target.isFromRegister)
		intent.putExtra(STLcnt.STLcon(byteArrayOf(), 190406590, 889933760, 1840611946, 1006918245, false), target.isFromOneStop)
		// doSomethingAfter is passed through as is, with no cast, unlike the Serializable and
		// Parcelable values elsewhere.
		intent.putExtra(STLcnt.STLcoi(-1983659436, -851206070, byteArrayOf(), false), target.doSomethingAfter)
		launch(target.context, intent, target.launcher)
	}

	private fun moveToThirdPartyCardAuthVerify(target: PayThirdPartyCardAuthVerify) {
		Logger.log(message = "moveToThirdPartyCardAuthVerify $target")
		val intent = Intent(target.context, target.clazz)
		intent.addFlags(target.flags)
		target.thirdPartyCardAuthData?.let {
			intent.putExtra(STLcnt.STLcom(1330792531, 66838136, 2064084036, byteArrayOf(), false), it as Serializable)
		}
		launch(target.context, intent, target.launcher)
	}

	private fun moveToThirdPartyCardManualInput(target: PayThirdPartyCardManualInput) {
		Logger.log(message = "moveToThirdPartyCardManualInput $target")
		val intent = Intent(target.context, target.clazz)
		intent.addFlags(target.flags)
		launch(target.context, intent, target.launcher)
	}

	private fun moveToVerify(target: PayVerify) {
		Logger.log(message = "moveToVerify $target")
		val intent = Intent(target.context, target.clazz)
		intent.addFlags(target.flags)
		// requestData is always written and must be Serializable at runtime; the other object
		// fields below are optional.
		intent.putExtra(STLcnt.STLcom(1049548614, -1653927954, -1317766466, byteArrayOf(), false), target.requestData as Serializable)
		intent.putExtra(STLcnt.STLcol(142759624, 1750711857, byteArrayOf(), -1079592298, false), target.afterRegBio)
		intent.putExtra(STLcnt.STLcoj(byteArrayOf(), 1519142153, 466511694, 474650289, false), target.forLogin)
		target.cardItem?.let {
			intent.putExtra(STLcnt.STLcoi(-792764539, 2049100970, byteArrayOf(), false), it as Parcelable)
		}
		// An empty cardList is left out entirely, so the receiver cannot tell an empty list from
		// no list.
		if (target.cardList.isNotEmpty()) {
			intent.putExtra(STLcnt.STLcol(-1371041413, 177869630, byteArrayOf(), -731058242, false), target.cardList as Serializable)
		}
		target.sesInfCn?.let {
			intent.putExtra(STLcnt.STLcom(-822009017, -1578916364, -308390593, byteArrayOf(), false), it)
		}
		target.ctfMthC?.let {
			intent.putExtra(STLcnt.STLcoi(1509820004, -493470061, byteArrayOf(), false), it)
		}
		target.entity?.let {
			// entity is stored as a Parcelable, so its runtime type must implement Parcelable.
			intent.putExtra(STLcnt.STLcoj(byteArrayOf(), 170193132, 1087640964, 981237996, false), it as Parcelable)
		}
		intent.putExtra(STLcnt.STLcok(-282437693, byteArrayOf(), -1539312375, -1906265945, false), target.showCvc)
		launch(target.context, intent, target.launcher)
	}

	// Uses the result launcher when given, otherwise starts the activity directly.
	private fun launch(
		context: Context,
		intent: Intent,
		launcher: ActivityResultLauncher<Intent>? = null
	) {
		// launch() on the result launcher returns Unit, which is non-null, so the elvis branch
		// runs only when launcher is null. With a launcher the result is delivered to that
		// launcher's registered callback; without one the Intent is started from the given context
		// with no result.
		launcher?.let {
			it.launch(intent)
		} ?: context.startActivity(intent)
	}

	// Builds the popup shown when pay is unavailable. The confirm text goes into the positive
	// button and the body is left empty.
	private fun makePopupData(context: Context): PopupData {
		// Both strings are resolved from the target's context, so they follow that context's
		// locale and resources.
		val title = context.getString(R.string.m_pay_error_unknown)
		val message = context.getString(R.string.m_pay_confirm_text)
		return PopupData(
			isShow = true,
			titleText = title,
			bodyText = "",
			positiveText = message,
		)
	}

	private fun doNothing() {
		// Logs under this class's TAG through logWithTag, unlike the move methods, which call
		// Logger.log without a tag.
		Logger.logWithTag(TAG, STLcnt.STLcor(589439046, 945251120, -1778717085, 646171391, byteArrayOf(), false))
	}
}
