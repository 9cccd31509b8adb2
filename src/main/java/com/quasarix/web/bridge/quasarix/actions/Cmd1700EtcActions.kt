/*
 * Handles assorted bridge commands, each of which takes the command, the web view model, the
 * bridge interface and a coroutine exception handler. A handler ends in one of three ways: it
 * answers the page through WebCallHelper.respond, at times with a JSON body serialized from a data
 * class; it throws BridgeFailException so the command fails; or it finishes the activity with a
 * result for the screen that opened it. Handlers that need suspend calls or a flow launch on the
 * activity's lifecycleScope with the given handler, so a throw inside them reaches that handler
 * rather than the caller, and their answer is sent only after the work completes.
 */
package com.quasarix.web.bridge.quasarix.actions

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewManagerFactory
import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.util.android.toYNBoolean
import com.quasarix.util.android.toYNString
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalResult
import com.quasarix.web.domain.module.bridge.quasarix.SimpleModeData
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import unnamed.AccessStorageOpened
import unnamed.BackgroundColorState
import unnamed.BridgeFailReason
import unnamed.BridgeMessages
import unnamed.UpdateAflMemberStateCommand
import unnamed.GetNewPushCountCommand
import unnamed.ReturnTotalAgreementCommand
import unnamed.CheckHealthPermissionCommand
import unnamed.CheckOwnCardCommand
import unnamed.CallInAppReviewCommand
import unnamed.SetQuavifenCommand
import unnamed.ContextAction
import unnamed.HostAction
import unnamed.WithdrawQuasarixCommand
import unnamed.JsCommand
import unnamed.PageResult
import unnamed.ReturnTemplate
import unnamed.STLcnt
import unnamed.ScreenStateWrapper
import unnamed.SetHeaderTitleAction
import unnamed.SignDataWrapper
import unnamed.SimpleModeSession
import unnamed.IsRegQuasarixPayCommand
import unnamed.SourceState
import unnamed.StorageAccessRequest
import unnamed.StorageAccessResult
import unnamed.StringDecoder
import unnamed.SyncHealthDataEvent
import unnamed.WebCallHelper

// Bridge commands the manager runs beside the numbered groups: a yes/no question is answered as success or failure
// (as refreshAflMemberState does); values go back under their data classes' field names.

// Cache storage: like local storage, but held only while the app process lives.
private val cacheStorage = HashMap<String, String>()

/**
 * Returns Nothing, so it can stand after ?: or end a check and the compiler knows the code after
 * it is unreachable; the failure carries the same result message that a success would send.
 */
private fun fail(command: JsCommand): Nothing = throw BridgeFailException(BridgeFailReason(BridgeMessages.resultFor(command)))

/**
 * Sends the plain success result only when isYes holds; a no throws instead, wrapped in PageResult
 * rather than the BridgeFailReason that fail uses.
 */
private fun answer(model: BaseWebViewModel, command: JsCommand, isYes: Boolean) {
    if (!isYes) throw BridgeFailException(PageResult(command))
    WebCallHelper.respond(model, BridgeMessages.resultFor(command))
}

/**
 * Key and value must both be non-empty; saving a key again overwrites the earlier value.
 */
internal fun accessCacheStorageSave(message: AccessStorageOpened, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    if (message.data.key.isEmpty() || message.data.value.isEmpty()) fail(message.session)
    cacheStorage[message.data.key] = message.data.value
    WebCallHelper.respond(model, BridgeMessages.resultFor(message.session))
}

/**
 * Only the key is required. A key that was never saved still answers success: the request's own
 * data comes back with just its value field replaced by an empty string.
 */
internal fun accessCacheStorageLoad(message: StorageAccessResult, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val data = message.accessStorageData
    if (data.key.isEmpty()) fail(message.context)
    val loaded = data.copy(value = cacheStorage[data.key].orEmpty())
    WebCallHelper.respond(model, BridgeMessages.resultFor(message.context, JSONObject(Json.encodeToString(loaded))))
}

/**
 * Removing a key that was never saved still answers success; only an empty key fails.
 */
internal fun accessCacheStorageDel(message: StorageAccessRequest, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    if (message.accessStorageData.key.isEmpty()) fail(message.context)
    cacheStorage.remove(message.accessStorageData.key)
    WebCallHelper.respond(model, BridgeMessages.resultFor(message.context))
}

/**
 * The affiliate code is converted before any coroutine starts, so a code that yields no types
 * fails right away; the member lookup and the update run in the coroutine, and success is sent
 * only after updateAflTypes returns.
 */
internal fun updateAflMemberState(command: UpdateAflMemberStateCommand, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val aflTypes = AflType.convertAflTypes(listOf(command.data.mnmAflcmpC))
    if (aflTypes.isEmpty()) fail(command.command)
    bi.activity.lifecycleScope.launch(handler) {
        // the member key under which refreshAflMemberState checks the same affiliates
        val mid = model.getPreferenceValue(
            StringDecoder.decodeMultiKey(-48027738, -2032914401, 1728525963, 1322470147, byteArrayOf(), false),
            StringDecoder.decode(-1129482826, 2100209495, byteArrayOf(), false)
        )
        bi.affiliateManager.updateAflTypes(mid, aflTypes)
        WebCallHelper.respond(model, BridgeMessages.resultFor(command.command))
    }
}

/**
 * The page gets success whether or not the review flow could be requested; launchReviewFlow runs
 * only when the request succeeded, and the answer does not wait for the review screen to close.
 */
internal fun callInAppReview(command: CallInAppReviewCommand, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val activity = bi.activity
    val reviewManager = ReviewManagerFactory.create(activity)
    reviewManager.requestReviewFlow().addOnCompleteListener { task ->
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(activity, task.result)
        }
        WebCallHelper.respond(model, BridgeMessages.resultFor(command.command))
    }
}

// The membership is withdrawn by the page; the app then drops its local session, certificates and cards and restarts.
internal fun withdrawQuasarix(command: WithdrawQuasarixCommand, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    // The page is answered before the cleanup is launched, so nothing the cleanup does or throws
    // ever reaches the page.
    WebCallHelper.respond(model, BridgeMessages.resultFor(command.source))
    bi.activity.lifecycleScope.launch(handler) {
        bi.activity.openNativeSessionCleanup()
    }
}

/**
 * The response holds no count; it only tells the page that fetchGetMessages has returned.
 */
internal fun getNewPushCount(command: GetNewPushCountCommand, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    bi.activity.lifecycleScope.launch(handler) {
        bi.tmsManager.fetchGetMessages()
        WebCallHelper.respond(model, BridgeMessages.resultFor(command.command))
    }
}

/**
 * Notifications turned off for the app answer as a failure.
 */
internal fun getPushSetting(command: ScreenStateWrapper, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    answer(model, command.wrappedItem, NotificationManagerCompat.from(bi.activity).areNotificationsEnabled())
}

// Hands the chosen address back to the native screen that opened this page, as the terms pages hand back theirs.
internal fun returnAddress(command: ReturnTemplate, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    // The address object becomes a JSON string, and that string is the Serializable result handed
    // to finishWithResult.
    finishWithResult(bi.activity, JSONObject(Json.encodeToString(command.returnAddress)).toString())
}

// The page's terms agreed: the terms screens read a WebTermsResult of the page's call data.
internal fun returnAgreement(command: SourceState, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    // Unknown keys in the page's data are ignored, but malformed JSON or a missing required field
    // makes decodeFromString throw before the activity finishes.
    val callData = Json { ignoreUnknownKeys = true }.decodeFromString<WebPageCallData>(command.source.data.toString())
    finishWithResult(bi.activity, WebTermsResult(isAgree = true, requestData = callData))
}

/**
 * The command's data is passed on unchanged, so its type must be Serializable to fit
 * finishWithResult.
 */
internal fun returnTotalAgreement(command: ReturnTotalAgreementCommand, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    finishWithResult(bi.activity, command.data)
}

/**
 * All three return handlers share this: RESULT_OK with the result under one extra key, then
 * finish, and the opening screen reads the result from the returned intent. setResult has to come
 * before finish, or the result would not reach that screen.
 */
private fun finishWithResult(activity: Activity, result: java.io.Serializable) {
    activity.setResult(
        Activity.RESULT_OK,
        Intent().putExtras(bundleOf(STLcnt.STLcol(1427044556, -1982577074, byteArrayOf(), 92627224, false) to result))
    )
    activity.finish()
}

/**
 * The registration state arrives as a parameter from the caller instead of being looked up through
 * bi, as the other handlers do.
 */
internal fun isRegQuasarixPay(
    command: IsRegQuasarixPayCommand,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    isAppCardRegistered: Boolean,
    handler: CoroutineExceptionHandler,
) {
    answer(model, command.command, isAppCardRegistered)
}

/**
 * Both conditions must hold; && skips the permission check when health is unavailable, and either
 * false answers as a failure.
 */
internal fun checkHealthPermission(command: CheckHealthPermissionCommand, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    bi.activity.lifecycleScope.launch(handler) {
        answer(model, command.command, bi.healthManager.isHealthAvailable() && bi.healthManager.checkPermission(bi.activity))
    }
}

/**
 * Missing health support or permission fails the command; otherwise obGetDailyStepCount is called
 * with getLastSyncTime(), and success follows once it returns, with no step data in the response.
 */
internal fun syncHealthData(command: SyncHealthDataEvent, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    bi.activity.lifecycleScope.launch(handler) {
        val healthManager = bi.healthManager
        if (!healthManager.isHealthAvailable() || !healthManager.checkPermission(bi.activity)) {
            throw BridgeFailException(PageResult(command.source))
        }
        healthManager.obGetDailyStepCount(healthManager.getLastSyncTime())
        WebCallHelper.respond(model, BridgeMessages.resultFor(command.source))
    }
}

/**
 * first() takes only the flow's current list: one or more owned cards answer yes, an empty list
 * answers no.
 */
internal fun checkOwnCard(command: CheckOwnCardCommand, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    bi.activity.lifecycleScope.launch(handler) {
        answer(model, command.command, bi.paymentCardManager.ownedCardFlow().first().isNotEmpty())
    }
}

internal fun setHeaderTitle(command: SetHeaderTitleAction, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    model.setTitle(command.headerData.title)
    WebCallHelper.respond(model, BridgeMessages.resultFor(command.host))
}

/**
 * The coach-mark flag is read once from showSimpleModeCoachMark.value, converted by toYNString and
 * sent under SimpleModeData's field name.
 */
internal fun getSimpleMode(command: ContextAction, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val data = SimpleModeData(model.showSimpleModeCoachMark.value.toYNString())
    WebCallHelper.respond(model, BridgeMessages.resultFor(command.context, JSONObject(Json.encodeToString(data))))
}

/**
 * The page's flag, turned by toYNBoolean into a boolean, switches the coach mark before success is
 * sent.
 */
internal fun setSimpleMode(command: SimpleModeSession, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    model.controlSimpleModeCoachMark(command.modeData.simpleModeYn.toYNBoolean())
    WebCallHelper.respond(model, BridgeMessages.resultFor(command.session))
}

/**
 * A color string that parseColor rejects, such as red1, makes it throw; runCatching turns that
 * into a failure of the command instead of a crash. With no web view the color is skipped, yet
 * success is still sent.
 */
internal fun setBackgroundColor(command: BackgroundColorState, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val color = runCatching { Color.parseColor(command.data.color) }.getOrNull() ?: fail(command.source)
    model.webView?.setBackgroundColor(color)
    WebCallHelper.respond(model, BridgeMessages.resultFor(command.source))
}

/**
 * A flag that converts to true starts the check with command.data.srnId; anything else finishes
 * it.
 */
internal fun setQuavifen(command: SetQuavifenCommand, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    if (command.data.setYn.toYNBoolean()) model.checkQuaviFen(command.data.srnId) else model.finishQuaviFen()
    WebCallHelper.respond(model, BridgeMessages.resultFor(command.command))
}

/**
 * One or more public certificates answer yes; a count of zero answers no.
 */
internal fun isPublicCert(command: HostAction, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    answer(model, command.host, bi.activity.publicXSignManager.getCertCount() > 0)
}

// Signs the page's url with the app's own (private) certificate.
internal fun getReturnPrivateSign(command: SignDataWrapper, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    // The command fails before signing when the url is empty or no usable certificate exists, and
    // again when signing yields an empty result, so the page never receives an empty signature.
    val certManager = bi.activity.privateXSignManager
    if (command.signData.url.isEmpty() || !certManager.hasUsableCert()) fail(command.payload)
    val signed = certManager.signData(command.signData.url)
    if (signed.isEmpty()) fail(command.payload)
    val result = SignDigitalResult(signData = signed)
    WebCallHelper.respond(model, BridgeMessages.resultFor(command.payload, JSONObject(Json.encodeToString(result))))
}
