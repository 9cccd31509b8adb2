package com.quasarix.web.bridge.quasarix.actions

import android.content.Context
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import com.quasarix.mover.TargetType
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AppPackages
import unnamed.BridgeError
import unnamed.DeviceUtils
import unnamed.JsCommand
import unnamed.KakaoFeedShareRequest
import unnamed.Logger
import unnamed.ObjectRouter
import unnamed.StringDecoder
import unnamed.StringRouter
import unnamed.ViewModelMoveTarget

fun shareKakaoFeed(request: KakaoFeedShareRequest, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {

    val activity = bi.activity
    val context: Context = activity
    if (!DeviceUtils.isPackageInstalled(
            context,
            AppPackages.PackageName.KAKAO.code
        )
    ) {
        model.setMoveTarget(ViewModelMoveTarget(TargetType.KAKAO_MARKET))
        return
    }

    val jsInf: JSONObject = request.command().params()
    val objectTemplate = ObjectRouter.dispatch(jsInf, ObjectRouter.getObjectCode, arrayOf()) as JSONObject? ?: JSONObject()
    val title = StringRouter.dispatch(objectTemplate, StringRouter.getStringCode, arrayOf()) as String?
    val description = StringRouter.dispatch(objectTemplate, StringRouter.getStringCode, arrayOf()) as String?
    val img = StringRouter.dispatch(objectTemplate, StringRouter.getStringCode, arrayOf()) as String?
    val jsLink = ObjectRouter.dispatch(objectTemplate, ObjectRouter.getObjectCode, arrayOf()) as JSONObject? ?: JSONObject()
    val webUrl = StringRouter.dispatch(jsLink, StringRouter.getStringCode, arrayOf()) as String?
    val mobileWebUrl = StringRouter.dispatch(jsLink, StringRouter.getStringCode, arrayOf()) as String?
    val linkType = StringRouter.dispatch(jsLink, StringRouter.getStringCode, arrayOf()) as String?
    val jsLinks = ObjectRouter.dispatch(request.command().params(), ObjectRouter.getArrayCode, arrayOf()) as JSONArray? ?: JSONArray()

    // Width and height are left out when either is missing or not a number.
    val wh = runCatching {
        objectTemplate.getString(StringDecoder.decodeStr1(2072839198, -251563430, byteArrayOf(), false)).toInt() to
            objectTemplate.getString(StringDecoder.decodeStr2(byteArrayOf(), 237978866, -363784011, 1787426972, false)).toInt()
    }.getOrDefault(null to null)
    val imageWidth = wh.first
    val imageHeight = wh.second

    if (objectTemplate.length() != 0) {
        if (title!!.isNotEmpty()) {
            if (img!!.isNotEmpty()) {
                val buttons: MutableList<Button> = ArrayList()
                if (jsLinks.length() > 0) {
                    for (idx in 0 until jsLinks.length()) {
                        val obj = jsLinks.get(idx) as JSONObject
                        val buttonTitle = StringRouter.dispatch(obj, StringRouter.getStringCode, arrayOf()) as String?
                            ?: StringDecoder.decodeStr13(-226918271, byteArrayOf(), -36011919, 671836765, -834936630, false)
                        val linkJs = ObjectRouter.dispatch(obj, ObjectRouter.getObjectCode, arrayOf()) as JSONObject? ?: JSONObject()
                        val linkWebUrl = StringRouter.dispatch(linkJs, StringRouter.getStringCode, arrayOf()) as String?
                        val linkMobileWebUrl = StringRouter.dispatch(linkJs, StringRouter.getStringCode, arrayOf()) as String?
                        val buttonLinkType = StringRouter.dispatch(linkJs, StringRouter.getStringCode, arrayOf()) as String?

                        // One link type opens web urls, any other passes the url as app execution params.
                        val buttonLink = if (buttonLinkType == StringDecoder.decodeStr7(-2105905678, 104091187, byteArrayOf(), 700098333, 71454486, false)) {
                            Link(webUrl = linkWebUrl, mobileWebUrl = linkMobileWebUrl)
                        } else {
                            Link(
                                androidExecutionParams = mapOf(StringDecoder.decodeStr13(282829796, byteArrayOf(), -1834933587, 1481791218, 126826010, false) to linkMobileWebUrl) as Map<String, String>,
                                iosExecutionParams = mapOf(StringDecoder.decodeStr13(282829796, byteArrayOf(), -1834933587, 1481791218, 126826010, false) to linkMobileWebUrl) as Map<String, String>
                            )
                        }
                        buttons.add(Button(buttonTitle, buttonLink))
                    }
                }
                val link = if (linkType == StringDecoder.decodeStr7(-2105905678, 104091187, byteArrayOf(), 700098333, 71454486, false)) {
                    Link(webUrl = webUrl, mobileWebUrl = mobileWebUrl)
                } else {
                    Link(
                        androidExecutionParams = mapOf(StringDecoder.decodeStr13(282829796, byteArrayOf(), -1834933587, 1481791218, 126826010, false) to mobileWebUrl) as Map<String, String>,
                        iosExecutionParams = mapOf(StringDecoder.decodeStr13(282829796, byteArrayOf(), -1834933587, 1481791218, 126826010, false) to mobileWebUrl) as Map<String, String>
                    )
                }
                val content = Content(
                    title = title,
                    imageUrl = img,
                    link = link,
                    description = description,
                    imageWidth = imageWidth,
                    imageHeight = imageHeight
                )
                val defaultTemplate = FeedTemplate(
                    content = content,
                    buttons = buttons
                )

                LinkClient.instance.defaultTemplate(context, defaultTemplate) { linkResult, error ->
                    if (error != null) {
                        Logger.logError(content = error.toString())
                    } else if (linkResult != null) {
                        Logger.log(message = StringDecoder.decodeStr10(1373213347, -94322323, 713571775, 1587368426, byteArrayOf(), false))
                        activity.startActivity(linkResult.intent)
                    }
                }

                return
            }
        }
    }

    throw BridgeFailException(BridgeError(JsCommand.authContextOf(request.command())))
}
