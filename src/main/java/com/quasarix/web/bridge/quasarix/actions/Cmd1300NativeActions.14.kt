package com.quasarix.web.bridge.quasarix.actions

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.quasarix.util.android.FileUtil
import com.quasarix.web.R
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.HeaderType
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONObject
import unnamed.CallDispatcher
import unnamed.CodeRouter
import unnamed.ErrorPayloadImpl
import unnamed.IndexCallDispatcher
import unnamed.Logger
import unnamed.ResponseWrapper
import unnamed.ShareOSState
import unnamed.StringCallDispatcher
import unnamed.StringDecoder
import unnamed.StringMatcher
import unnamed.WebCallHelper

fun shareOs(state: ShareOSState, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val activity = bi.activity
    val listStr = state.shareData.data

    val appName: String = activity.getString(R.string.quasarix_name)

    var mainType = StringDecoder.decode(ByteArray(0), 982026968, 1907779968, -348494031, 1067929308, false)
    val builderList = ArrayList<Pair<String, Any?>>()
    for (str in listStr) {
        if (StringCallDispatcher.callMember(
                null, StringCallDispatcher.containsCode,
                arrayOf<Any?>(str, StringDecoder.decode(-710659947, 403614591, -205615621, byteArrayOf(), 118760952, false), false, 2, null)
            ) as Boolean
        ) {
            val base64Data = CodeRouter.callMember(
                null, CodeRouter.splitCode, arrayOf<Any?>(str, arrayOf<String>(), false, 0, 6, null)
            ) as List<*>
            val header = CallDispatcher.callMember(base64Data, CallDispatcher.listGetCode, arrayOf<Any?>(0)) as String
            val mimeStart = (IndexCallDispatcher.callMember(
                null, IndexCallDispatcher.indexOfCode,
                arrayOf<Any?>(header, StringDecoder.decode(-1320687526, -256618869, 899069513, 759419577, byteArrayOf(60), false), 0, false, 6, null)
            ) as Int) + 1
            val mimeEnd = IndexCallDispatcher.callMember(
                null, IndexCallDispatcher.indexOfCode,
                arrayOf<Any?>(header, StringDecoder.decode(byteArrayOf(34), 920714821, -2026991284, false), 0, false, 6, null)
            ) as Int
            val mimeType = StringCallDispatcher.callMember(
                header, StringCallDispatcher.substringCode, arrayOf<Any?>(mimeStart, mimeEnd)
            ) as String

            val type = CodeRouter.callMember(
                CodeRouter.callMember(null, CodeRouter.mimeSingletonCode, arrayOf<Any?>()) as MimeTypeMap,
                CodeRouter.mimeFromExtensionCode, arrayOf<Any?>(mimeType)
            ) as String?

            if (type != null) {
                val nameStart = IndexCallDispatcher.callMember(
                    null, IndexCallDispatcher.indexOfCode,
                    arrayOf<Any?>(header, StringDecoder.decode(byteArrayOf(), 881194369, -1351124892, -1477944811, -1504311496, false), 0, false, 6, null)
                ) as Int
                val name: String
                if (nameStart > -1) {
                    val nameEnd = IndexCallDispatcher.callMember(
                        null, IndexCallDispatcher.indexOfCode,
                        arrayOf<Any?>(header, StringDecoder.decode(byteArrayOf(34), 920714821, -2026991284, false), nameStart, false, 4, null)
                    ) as Int
                    name = StringCallDispatcher.callMember(
                        header, StringCallDispatcher.substringCode, arrayOf<Any?>(nameStart + 9, nameEnd)
                    ) as String
                } else {
                    name = "${StringCallDispatcher.callMember(null, StringCallDispatcher.currentTimeCode, arrayOf<Any?>()) as Long}.$type"
                }

                Logger.log(message = "Mime[$mimeType] Name[$name]")

                val fileUri: Uri
                if (StringMatcher.isImageType(mimeType)) {
                    val bitmap = FileUtil.byteArrayToBitmap(base64Data.last() as String) ?: continue
                    val finalTempName = name.ifEmpty { "IMG_" + Calendar.getInstance().timeInMillis }
                    val imageUrl: String = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, finalTempName, null)
                    fileUri = Uri.parse(imageUrl)
                } else {
                    val defaultFileName = "${type.uppercase()}_${Calendar.getInstance().timeInMillis}.${type.lowercase()}"
                    val fileName = if (nameStart > -1) {
                        header.substring(
                            nameStart + 9,
                            header.indexOf(StringDecoder.decode(byteArrayOf(34), 920714821, -2026991284, false), nameStart)
                        ).substringAfterLast('/').substringAfterLast('\\')
                            .takeUnless { it.isEmpty() || it == "." || it == ".." } ?: defaultFileName
                    } else {
                        defaultFileName
                    }
                    val file = FileUtil.convertFile(activity, base64Data.last() as String, fileName) ?: continue
                    fileUri = FileProvider.getUriForFile(
                        activity, StringDecoder.decode(1852699366, -84913735, byteArrayOf(), 2001775592, false), file
                    )
                }
                if (mainType == StringDecoder.decode(ByteArray(0), 982026968, 1907779968, -348494031, 1067929308, false)) {
                    mainType = mimeType
                } else if (mainType.startsWith(StringDecoder.decode(714606362, -1277440046, byteArrayOf(), 291476321, false))) {
                    continue
                } else {
                    mainType = if (mainType != mimeType) {
                        HeaderType.MULTI.intent
                    } else mainType
                }
                builderList.add(Pair(mimeType, fileUri))
            }
        } else {
            // Items that are not files are shared as HTML or plain text.
            val intentType = (if (StringMatcher.isHtml(str)) HeaderType.HTML else HeaderType.TEXT).intent
            if (mainType == StringDecoder.decode(ByteArray(0), 982026968, 1907779968, -348494031, 1067929308, false)) {
                mainType = intentType
            } else if (!mainType.startsWith(StringDecoder.decode(714606362, -1277440046, byteArrayOf(), 291476321, false))) {
                continue
            } else {
                mainType = HeaderType.TEXT.intent
            }
            builderList.add(Pair(intentType, str))
        }
    }
    if (listStr.isEmpty() || builderList.isEmpty()) {
        val resp = JSONObject()
        resp.put(
            StringDecoder.decode(byteArrayOf(), 309680466, 1383030623, -1248469449, false),
            StringDecoder.decode(-2040210807, 1175505410, -861241377, 734797428, byteArrayOf(11), false)
        )
        throw BridgeFailException(ErrorPayloadImpl(ResponseWrapper.wrap(state.model, resp)))
    }

    val intent = if (mainType.startsWith(StringDecoder.decode(714606362, -1277440046, byteArrayOf(), 291476321, false), ignoreCase = true)) {
        val sendIntent = Intent(StringDecoder.decode(byteArrayOf(), 1632163195, -338631612, 1108608513, -1951164189, false))
        sendIntent.type = mainType
        var resultStr = StringDecoder.decode(ByteArray(0), 982026968, 1907779968, -348494031, 1067929308, false)
        builderList.forEachIndexed { i, pair ->
            resultStr = "$resultStr${pair.second}"
            if (i < builderList.lastIndex) {
                resultStr = resultStr + "\n"
            }
        }
        sendIntent.putExtra(StringDecoder.decode(-546935539, 1813848383, byteArrayOf(), -1768588096, false), resultStr)
        sendIntent
    } else {
        val fileUri = ArrayList<Uri>()
        for (item in builderList) {
            fileUri.add(item.second as Uri)
        }
        val isMultiFile = builderList.size > 1
        val sendIntent = Intent()
        sendIntent.type = mainType
        if (isMultiFile) {
            sendIntent.action = StringDecoder.decode(-81053220, -2040018941, -828535843, byteArrayOf(), false)
            sendIntent.putParcelableArrayListExtra(
                StringDecoder.decode(794328976, 1951944087, -61775964, byteArrayOf(), 1406918827, false), fileUri
            )
        } else {
            sendIntent.action = StringDecoder.decode(byteArrayOf(), 1632163195, -338631612, 1108608513, -1951164189, false)
            sendIntent.putExtra(
                StringDecoder.decode(794328976, 1951944087, -61775964, byteArrayOf(), 1406918827, false), fileUri.first()
            )
        }
        sendIntent
    }

    activity.startActivity(Intent.createChooser(intent, appName))

    val resp = JSONObject()
    resp.put(
        StringDecoder.decode(byteArrayOf(), 309680466, 1383030623, -1248469449, false),
        StringDecoder.decode(-2105905678, 104091187, byteArrayOf(), 700098333, 71454486, false)
    )

    WebCallHelper.sendResult(model, ResponseWrapper.wrap(state.model, resp))
}
