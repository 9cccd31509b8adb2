/*
 * Four bridge handlers answer login-related commands from a web view, and each takes a command
 * object, a BaseWebViewModel, a BridgeInterface and a CoroutineExceptionHandler. Every handler
 * begins by passing its four parameters to CallDispatcher2 under codeSetup, one at a time, in a
 * fixed order: command, model, bridge, handler. Each parameter is paired with a decoded string.
 * After that, failSession clears tokens, getLoginToken checks the affiliate code and auth key and
 * replies, getLoginUserInfo replies with account fields, and openLoginPopup shows a
 * duplicate-login popup. Rejected input raises BridgeFailException with a page URL from
 * ResponseBuilder.pageUrl, and replies go out through WebCallHelper.send.
 */
package com.quasarix.web.bridge.quasarix.actions

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

import com.quasarix.common.model.affiliate.AflType
import com.quasarix.common.model.storage.AflcmpCstDrmNo
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.web.R
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel

import kotlinx.coroutines.CoroutineExceptionHandler

import org.json.JSONObject

import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.CodeRouter
import unnamed.DupLoginSelection
import unnamed.GetLoginUserInfoCommand
import unnamed.LoginTokenAction
import unnamed.MissingAuthKeyError
import unnamed.ModelState
import unnamed.SystemNameHolder
import unnamed.ResponseBuilder
import unnamed.StringDecoder
import unnamed.UnknownAffiliateError
import unnamed.WebCallHelper

/**
 * Runs the four setup dispatches and then empties the bridge's token store; the tokens are cleared
 * only if none of the dispatches throws.
 */
fun failSession(
    state: ModelState,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler,
) {
    // Each setup array is sized by comparing a decoded number with a threshold, and two further
    // comparisons pick the slots for the value and its decoded string. For example, if decodeC
    // yields 2 the state lands at index 1, and if decodeText yields 0 then s10 lands at index 0.
    val s10 = StringDecoder.decodeA(-244684057, -304654031, byteArrayOf(), 1554437085, 1370153041, false)
    val actionArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 1) 2 else 1,
    )
    actionArgs[if (StringDecoder.decodeC(-783353969, -877438681, 1173495595, byteArrayOf(), 1546861672, false).toInt() > 1) 1 else 0] = state
    actionArgs[if (StringDecoder.decodeText(1709100065, 2100845909, byteArrayOf(), 912853387, false).toInt() > 0) 1 else 0] = s10
    // The dispatch target is null, so only the argument array carries data; the return value is
    // ignored.
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, actionArgs)
    val s20 = StringDecoder.decodeC(-874372303, -2143945959, -1197172498, byteArrayOf(), -1061573851, false)
    val modelArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 3) 3 else 2,
    )
    modelArgs[if (StringDecoder.decodeC(-783353969, -877438681, 1173495595, byteArrayOf(), 1546861672, false).toInt() > 1) 1 else 0] = model
    modelArgs[if (StringDecoder.decodeText(1709100065, 2100845909, byteArrayOf(), 912853387, false).toInt() > 0) 1 else 0] = s20
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, modelArgs)
    val s30 = StringDecoder.decodeE(536868113, -935997487, -1591761660, byteArrayOf(), false)
    val bridgeArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 3) 3 else 2,
    )
    bridgeArgs[if (StringDecoder.decodeC(-783353969, -877438681, 1173495595, byteArrayOf(), 1546861672, false).toInt() > 1) 1 else 0] = bi
    bridgeArgs[if (StringDecoder.decodeText(1709100065, 2100845909, byteArrayOf(), 912853387, false).toInt() > 0) 1 else 0] = s30
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, bridgeArgs)
    val s40 = StringDecoder.decodeF(-163990443, byteArrayOf(), 164410001, 114226081, false)
    val handlerArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 3) 3 else 2,
    )
    // Unlike the other three pairs, the handler and its string use fixed slots 0 and 1, so this
    // array must have room for two entries.
    handlerArgs[0] = handler
    handlerArgs[1] = s40
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, handlerArgs)
    // Token clearing comes last, after every parameter has been handed to the dispatcher.
    bi.tokenManager.clearTokens()
}

/**
 * Checks the affiliate code in the action's token data and requires a non-empty auth key from the
 * network header info, then sends a JSON reply addressed to action.host. Both failure paths throw
 * before any reply is sent.
 */
internal fun getLoginToken(
    action: LoginTokenAction,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler,
) {
    val s11 = StringDecoder.decodeA(-244684057, -304654031, byteArrayOf(), 1554437085, 1370153041, false)
    val actionArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 1) 2 else 1,
    )
    actionArgs[if (StringDecoder.decodeC(-783353969, -877438681, 1173495595, byteArrayOf(), 1546861672, false).toInt() > 1) 1 else 0] = action
    actionArgs[if (StringDecoder.decodeText(1709100065, 2100845909, byteArrayOf(), 912853387, false).toInt() > 0) 1 else 0] = s11
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, actionArgs)
    val s21 = StringDecoder.decodeC(-874372303, -2143945959, -1197172498, byteArrayOf(), -1061573851, false)
    val modelArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 3) 3 else 2,
    )
    modelArgs[if (StringDecoder.decodeC(-783353969, -877438681, 1173495595, byteArrayOf(), 1546861672, false).toInt() > 1) 1 else 0] = model
    modelArgs[if (StringDecoder.decodeText(1709100065, 2100845909, byteArrayOf(), 912853387, false).toInt() > 0) 1 else 0] = s21
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, modelArgs)
    val s31 = StringDecoder.decodeE(536868113, -935997487, -1591761660, byteArrayOf(), false)
    val bridgeArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 3) 3 else 2,
    )
    bridgeArgs[if (StringDecoder.decodeC(-783353969, -877438681, 1173495595, byteArrayOf(), 1546861672, false).toInt() > 1) 1 else 0] = bi
    bridgeArgs[if (StringDecoder.decodeText(1709100065, 2100845909, byteArrayOf(), 912853387, false).toInt() > 0) 1 else 0] = s31
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, bridgeArgs)
    val s41 = StringDecoder.decodeF(-163990443, byteArrayOf(), 164410001, 114226081, false)
    val handlerArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 1) 2 else 1,
    )
    handlerArgs[0] = handler
    handlerArgs[1] = s41
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, handlerArgs)
    // The affiliate code read here drives both the acceptance check and the domain-name choice
    // below.
    val tokenData = action.tokenData
    val mnmAflcmpC = tokenData.mnmAflcmpC
    // A code that AflType cannot convert is still accepted when it equals one decoded string; any
    // other unconvertible code throws UnknownAffiliateError.
    if (AflType.convertAflType(mnmAflcmpC) == null) {
        val flag = CallDispatcher2.dispatch(
            null,
            CallDispatcher2.codeEquals,
            arrayOf(mnmAflcmpC, StringDecoder.decodeG(byteArrayOf(), -811351154, 1882383904, false)),
        ) as Boolean
        if (!flag) {
            throw BridgeFailException(UnknownAffiliateError(ResponseBuilder.pageUrl(action.host)))
        }
    }
    // Account info and the auth key are read before the lookup, so the lookup below works on the
    // current login state.
    val accountInfoData = bi.appOptionManager.getAccountInfo()
    val aflcmpCstDrmNoList = accountInfoData.loginInfo.aflcmpCstDrmNoList
    val authKey = bi.activity.networkManager.getHeaderInfo().authKey
    // The special code that passed the check above maps to the default system name; every other
    // code uses its AflType's domainName. That convert call already succeeded above, so name is
    // null only if domainName itself is null.
    val name =
        if (
            CallDispatcher2.dispatch(
                null,
                CallDispatcher2.codeEquals,
                arrayOf(mnmAflcmpC, StringDecoder.decodeG(byteArrayOf(), -811351154, 1882383904, false)),
            ) as Boolean
        ) {
            SystemNameHolder.provider.getDefault()
        } else {
            val aflType = AflType.convertAflType(mnmAflcmpC)
            aflType?.domainName
        }
    // First entry whose domain name matches
    var aflcmpCstDrmNo: AflcmpCstDrmNo? = null
    if (aflcmpCstDrmNoList != null) {
        // Iteration runs through the dispatcher's iterator, hasNext and next codes, and the break
        // keeps the earliest matching entry. A null list skips the loop entirely.
        val iterator = CallDispatcher2.dispatch(aflcmpCstDrmNoList, CallDispatcher2.codeIterator, arrayOf()) as Iterator<*>
        while (CallDispatcher2.dispatch(iterator, CallDispatcher2.codeHasNext, arrayOf()) as Boolean) {
            val next = CallDispatcher2.dispatch(iterator, CallDispatcher2.codeNext, arrayOf()) as AflcmpCstDrmNo
            if (CallDispatcher2.dispatch(null, CallDispatcher2.codeEquals, arrayOf(next.dmnNm, name)) as Boolean) {
                aflcmpCstDrmNo = next
                break
            }
        }
    }
    // This is null when the list is null or no entry's dmnNm equals name.
    val cstDrmNo = aflcmpCstDrmNo?.cstDrmNo
    // The length is read through the dispatcher; an auth key of length 0 ends the call with
    // MissingAuthKeyError.
    if ((CallDispatcher2.dispatch(authKey, CallDispatcher2.codeLength, arrayOf()) as Int) == 0) {
        throw BridgeFailException(MissingAuthKeyError(ResponseBuilder.pageUrl(action.host)))
    }
    // The reply object is filled through CallDispatcher3's JSON put code and then wrapped by
    // ResponseBuilder.responseFor for the requesting host.
    val jsonObject = JSONObject()
    CallDispatcher3.dispatch(jsonObject, CallDispatcher3.codeJsonPut, arrayOf())
    CallDispatcher3.dispatch(jsonObject, CallDispatcher3.codeJsonPut, arrayOf())
    WebCallHelper.send(model, ResponseBuilder.responseFor(action.host, jsonObject))
}

/**
 * Builds a four-field JSON reply for holder.source from a stored preference, the login info's
 * customer name and management number, and the account manager's user id. No input check can fail
 * here.
 */
fun getLoginUserInfo(
    holder: GetLoginUserInfoCommand,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler,
) {
    val s = StringDecoder.decodeA(-244684057, -304654031, byteArrayOf(), 1554437085, 1370153041, false)
    val actionArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 1) 2 else 1,
    )
    actionArgs[if (StringDecoder.decodeC(-783353969, -877438681, 1173495595, byteArrayOf(), 1546861672, false).toInt() > 1) 1 else 0] = holder
    actionArgs[if (StringDecoder.decodeText(1709100065, 2100845909, byteArrayOf(), 912853387, false).toInt() > 0) 1 else 0] = s
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, actionArgs)
    val s2 = StringDecoder.decodeC(-874372303, -2143945959, -1197172498, byteArrayOf(), -1061573851, false)
    val modelArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 1) 2 else 1,
    )
    modelArgs[if (StringDecoder.decodeC(-783353969, -877438681, 1173495595, byteArrayOf(), 1546861672, false).toInt() > 1) 1 else 0] = model
    modelArgs[if (StringDecoder.decodeText(1709100065, 2100845909, byteArrayOf(), 912853387, false).toInt() > 0) 1 else 0] = s2
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, modelArgs)
    val s3 = StringDecoder.decodeE(536868113, -935997487, -1591761660, byteArrayOf(), false)
    val bridgeArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 1) 2 else 1,
    )
    bridgeArgs[if (StringDecoder.decodeC(-783353969, -877438681, 1173495595, byteArrayOf(), 1546861672, false).toInt() > 1) 1 else 0] = bi
    bridgeArgs[if (StringDecoder.decodeText(1709100065, 2100845909, byteArrayOf(), 912853387, false).toInt() > 0) 1 else 0] = s3
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, bridgeArgs)
    val s4 = StringDecoder.decodeF(-163990443, byteArrayOf(), 164410001, 114226081, false)
    val handlerArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 1) 2 else 1,
    )
    handlerArgs[0] = handler
    handlerArgs[1] = s4
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, handlerArgs)
    // Account info and the account manager are both read from the bridge; their fields are copied
    // into the JSON at the moment of the call.
    val accountInfoData = bi.appOptionManager.getAccountInfo()
    val authStateStore = bi.accountManger
    val jsonObject = JSONObject()
    // Every JSON key below is a decoded string, and the preference lookup uses two decoded
    // arguments.
    val str0 = StringDecoder.decodeH(-1982606137, -1705816462, 2094917760, 1885652831, byteArrayOf(), false)
    val str1 = StringDecoder.decodeI(2094398367, 266625932, byteArrayOf(), false)
    val str2 = StringDecoder.decodeI(-1864558209, 1277115246, byteArrayOf(), false)
    // The decodeI call that produces str2 appears again, with identical arguments, as the fifth
    // PopupData argument in openLoginPopup.
    val preferenceValue = model.getPreferenceValue(str1, str2)
    // Entries are added in order: preference value, customer name, management number, user id. A
    // repeated key would replace the earlier value in a JSONObject.
    CallDispatcher3.dispatch(jsonObject, CallDispatcher3.codeJsonPut, arrayOf(str0, preferenceValue))
    CallDispatcher3.dispatch(
        jsonObject,
        CallDispatcher3.codeJsonPut,
        arrayOf(
            StringDecoder.decodeA(370345830, -1980066303, byteArrayOf(), -1388529945, 1181995185, false),
            accountInfoData.loginInfo.cstNm,
        ),
    )
    val str3 = StringDecoder.decodeI(1206541716, 1601642886, byteArrayOf(), false)
    val cstMngtNo = accountInfoData.loginInfo.cstMngtNo
    CallDispatcher3.dispatch(jsonObject, CallDispatcher3.codeJsonPut, arrayOf(str3, cstMngtNo))
    val str4 = StringDecoder.decodeG(byteArrayOf(), 1385298166, 1963442377, false)
    val userId = authStateStore.userId
    CallDispatcher3.dispatch(jsonObject, CallDispatcher3.codeJsonPut, arrayOf(str4, userId))
    // The reply goes to holder.source, while getLoginToken addresses its reply to action.host.
    WebCallHelper.send(model, ResponseBuilder.responseFor(holder.source, jsonObject))
}

/**
 * Shows a duplicate-login popup that names the affiliate's company, with the name drawn in
 * color_0068FF. The popup's trailing action navigates through the activity's mover.
 */
fun openLoginPopup(
    selection: DupLoginSelection,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler,
) {
    val s = StringDecoder.decodeA(-244684057, -304654031, byteArrayOf(), 1554437085, 1370153041, false)
    val actionArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 1) 2 else 1,
    )
    actionArgs[if (StringDecoder.decodeC(-783353969, -877438681, 1173495595, byteArrayOf(), 1546861672, false).toInt() > 1) 1 else 0] = selection
    actionArgs[if (StringDecoder.decodeText(1709100065, 2100845909, byteArrayOf(), 912853387, false).toInt() > 0) 1 else 0] = s
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, actionArgs)
    val s2 = StringDecoder.decodeC(-874372303, -2143945959, -1197172498, byteArrayOf(), -1061573851, false)
    val modelArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 1) 2 else 1,
    )
    modelArgs[if (StringDecoder.decodeC(-783353969, -877438681, 1173495595, byteArrayOf(), 1546861672, false).toInt() > 1) 1 else 0] = model
    modelArgs[if (StringDecoder.decodeText(1709100065, 2100845909, byteArrayOf(), 912853387, false).toInt() > 0) 1 else 0] = s2
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, modelArgs)
    val s3 = StringDecoder.decodeE(536868113, -935997487, -1591761660, byteArrayOf(), false)
    val bridgeArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 1) 2 else 1,
    )
    bridgeArgs[if (StringDecoder.decodeC(-783353969, -877438681, 1173495595, byteArrayOf(), 1546861672, false).toInt() > 1) 1 else 0] = bi
    bridgeArgs[if (StringDecoder.decodeText(1709100065, 2100845909, byteArrayOf(), 912853387, false).toInt() > 0) 1 else 0] = s3
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, bridgeArgs)
    val s4 = StringDecoder.decodeF(-163990443, byteArrayOf(), 164410001, 114226081, false)
    val handlerArgs = arrayOfNulls<Any>(
        if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() > 1) 2 else 1,
    )
    handlerArgs[0] = handler
    handlerArgs[1] = s4
    CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, handlerArgs)
    val baseActivity = bi.activity
    val loginData = selection.loginData
    val aflType = AflType.convertAflType(loginData.mnmAflcmpC)
    // An unknown affiliate code throws before any string or UI work, using the selection's source
    // for the page URL.
    if (aflType == null) {
        throw BridgeFailException(UnknownAffiliateError(ResponseBuilder.pageUrl(selection.source)))
    }
    // The company name is inserted into the resource string's format argument, so the later search
    // finds it inside the message.
    val message = baseActivity.getString(R.string.dialog_duplicated_login_message, aflType.companyName)
    val str1 = StringDecoder.decodeText(1828730608, -1177367231, byteArrayOf(), 1539323593, false)
    // The finished message is passed with a decoded string to the dispatcher's log code before the
    // styling starts.
    CallDispatcher2.dispatch(null, CallDispatcher2.codeLog, arrayOf(message, str1))
    // Highlight the company name inside the message
    val start = CallDispatcher.dispatch(
        null,
        CallDispatcher.codeIndexOf,
        arrayOf(message, aflType.companyName, 0, false, 6, null),
    ) as Int
    val end = start + (CallDispatcher2.dispatch(aflType.companyName, CallDispatcher2.codeStringLength, arrayOf()) as Int)
    // The builder starts with the plain message, and one style span is added over the computed
    // range before build produces the AnnotatedString.
    val builder = AnnotatedString.Builder(message)
    val spanStyle = SpanStyle(color = color_0068FF)
    CodeRouter.invokeCall(
        builder,
        CodeRouter.codeSetSpan,
        arrayOf(spanStyle, start, end),
    )
    val annotatedMessage = CodeRouter.invokeCall(builder, CodeRouter.codeBuild, arrayOf()) as AnnotatedString
    // PopupData is built from positional arguments: the AFL_DUPLICATION_LOGIN type, a decoded
    // string, the highlighted message, Modifier and an empty string, with a lambda as the last
    // argument. The argument order must match the constructor exactly.
    val popupData = PopupData(
        true,
        PopupType.AFL_DUPLICATION_LOGIN,
        null,
        null,
        StringDecoder.decodeI(-1864558209, 1277115246, byteArrayOf(), false),
        null,
        annotatedMessage,
        null,
        Modifier,
        null,
        "",
        null,
        false,
        null,
        null,
        null,
        null,
        {
            val s61 = StringDecoder.decodeC(-171057013, 1952545009, -2081168589, byteArrayOf(), -356889081, false)
            val activityArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeNumber(byteArrayOf(71), -1174169643, -884139175, 661186401, false).toInt() <= 3) 2 else 3,
            )
            activityArgs[if (StringDecoder.decodeC(-783353969, -877438681, 1173495595, byteArrayOf(), 1546861672, false).toInt() > 1) 1 else 0] = baseActivity
            activityArgs[if (StringDecoder.decodeText(1709100065, 2100845909, byteArrayOf(), 912853387, false).toInt() > 0) 1 else 0] = s61
            CallDispatcher2.dispatch(null, CallDispatcher2.codeSetup, activityArgs)
            // Runs only when the lambda is invoked; the activity is setup-dispatched first and
            // then passed to its own mover for navigation.
            baseActivity.mover.navigate(baseActivity)
        },
    )
    // The model owns the popup's display; apart from the setup dispatch, the handler parameter is
    // not used in this function.
    model.showPopup(popupData)
}
