package com.quasarix.web.bridge.quasarix.actions

import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Link
import com.kakao.sdk.template.model.TextTemplate
import com.quasarix.mover.TargetType
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AppPackages
import unnamed.BridgeResults
import unnamed.CallDispatcher
import unnamed.ErrorResponse
import unnamed.Logger
import unnamed.ObjectDispatcher
import unnamed.SessionOpened
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

// Builds a Kakao text template from the bridge command's parameters and shares it,
// or sends the user to the market when Kakao is not installed.
@Suppress("UNCHECKED_CAST")
fun shareKakaoText(
    session: SessionOpened,
    viewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    coroutineExceptionHandler: CoroutineExceptionHandler
) {
    val activity: BridgeActivity = bridgeInterface.activity
    if (!unnamed.DeviceUtils.isPackageInstalled(activity,
        AppPackages.PackageName.KAKAO.code)
    ) {
        val targetUrl = ViewModelMoveTarget(TargetType.KAKAO_MARKET)
        viewModel.moveTarget = targetUrl
        return
    }

    val title = CallDispatcher.dispatch(session.command.params, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?
    val contentDescriptionDeepLinkUrl = (ObjectDispatcher.dispatch(session.command.params,
        ObjectDispatcher.GET_JSON_OBJECT, arrayOf<Any?>()) as JSONObject?) ?: JSONObject()
    val deepLinkWithoutHostOfContentDescriptionDeepLink =
        CallDispatcher.dispatch(contentDescriptionDeepLinkUrl, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?
    val deepLinkHostOfContentDescriptionDeepLink =
        CallDispatcher.dispatch(contentDescriptionDeepLinkUrl, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?
    val fallbackUrlOfContentDescriptionDeepLink =
        CallDispatcher.dispatch(contentDescriptionDeepLinkUrl, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?
    val buttonsData = (ObjectDispatcher.dispatch(session.command.params,
        ObjectDispatcher.GET_JSON_ARRAY, arrayOf<Any?>()) as JSONArray?) ?: JSONArray()
    if (title!!.length == 0) {
        val result = BridgeResults.of(session.command)
        throw BridgeFailException(ErrorResponse(result))
    }

    val buttons: ArrayList<Button> = arrayListOf()
    if (buttonsData.length() > 0) {
        (0 until buttonsData.length()).forEach { i ->
            val buttonRawData = buttonsData[i]
            buttonRawData as JSONObject
            val title = (CallDispatcher.dispatch(buttonRawData, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?)
                ?: StringDecoder.STLcoo(-226918271, byteArrayOf(), -36011919, 671836765, -834936630, false)
            val pairLinkMobileDeepLink = ObjectDispatcher.dispatch(buttonRawData,
                ObjectDispatcher.GET_JSON_OBJECT, arrayOf<Any?>()) as JSONObject?
            val deepLinkWithoutHost = pairLinkMobileDeepLink?.let {
                CallDispatcher.dispatch(it, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?
            } ?: StringDecoder.STLcon(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false)
            val deepLinkHost = pairLinkMobileDeepLink?.let {
                CallDispatcher.dispatch(it, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?
            } ?: StringDecoder.STLcon(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false)
            val fallbackUrl = pairLinkMobileDeepLink?.let {
                CallDispatcher.dispatch(it, CallDispatcher.GET_STRING, arrayOf<Any?>()) as String?
            } ?: StringDecoder.STLcon(byteArrayOf(), 982026968, 1907779968, -348494031, 1067929308, false)
            // Web URLs when the value matches, app execution params otherwise
            val link = if (fallbackUrl == StringDecoder.STLcop(-2105905678, 104091187, byteArrayOf(), 700098333,
                    71454486, false)) {
                Link(webUrl = deepLinkWithoutHost, mobileWebUrl = deepLinkHost)
            } else {
                val linkMobileDeepLink = mapOf(StringDecoder.STLcoo(282829796, byteArrayOf(), -1834933587,
                    1481791218, 126826010, false) to deepLinkHost)
                val linkIosDeepLink = mapOf(StringDecoder.STLcoo(282829796, byteArrayOf(), -1834933587,
                    1481791218, 126826010, false) to deepLinkHost)
                Link(
                    androidExecutionParams = linkMobileDeepLink,
                    iosExecutionParams = linkIosDeepLink
                )
            }
            buttons.add(
                Button(
                    title = title,
                    link = link
                )
            )
        }
    }

    val contentLink = if (fallbackUrlOfContentDescriptionDeepLink == StringDecoder.STLcop(-2105905678, 104091187,
            byteArrayOf(), 700098333, 71454486, false)) {
        Link(webUrl = deepLinkWithoutHostOfContentDescriptionDeepLink, mobileWebUrl = deepLinkHostOfContentDescriptionDeepLink)
    } else {
        val linkMobileDeepLink = mapOf(StringDecoder.STLcoo(282829796, byteArrayOf(), -1834933587, 1481791218,
            126826010, false) to deepLinkHostOfContentDescriptionDeepLink) as Map<String, String>
        val linkIosDeepLink = mapOf(StringDecoder.STLcoo(282829796, byteArrayOf(), -1834933587, 1481791218,
            126826010, false) to deepLinkHostOfContentDescriptionDeepLink) as Map<String, String>
        Link(
            androidExecutionParams = linkMobileDeepLink,
            iosExecutionParams = linkIosDeepLink
        )
    }
    val textTemplate = TextTemplate(
        text = title,
        link = contentLink,
        buttons = buttons
    )

    LinkClient.instance.defaultTemplate(activity, textTemplate) { linkResult, error ->
        when {
            error != null -> {
                Logger.e(message = "$error")
            }
            linkResult != null -> {
                Logger.d(message = StringDecoder.STLcor(1373213347, -94322323, 713571775, 1587368426,
                    byteArrayOf(), false))
                activity.startActivity(linkResult.intent)
            }
        }
    }
}
