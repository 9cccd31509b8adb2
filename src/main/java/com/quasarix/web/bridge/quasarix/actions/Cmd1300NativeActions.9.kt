package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.LifecycleCoroutineScope
import com.quasarix.base.model.permission.PermissionResults
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.domain.module.bridge.quasarix.GetContactListData
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import unnamed.BridgeResult
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.ContactListAction
import unnamed.ResponseBuilder
import unnamed.StringDecoder
import unnamed.WebCallHelper

fun ContactListAction.getContactList(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    val activity: BridgeActivity = bridgeInterface.getActivity()
    val callData: GetContactListData = getContacts()
    val permission = StringDecoder.decode(1037826565, 1336967913, 1219819996, -912860973, byteArrayOf(), false)
    if (checkPermission(activity, permission)) {
        val lifecycleScope = CallDispatcher2.dispatch(
            null, CallDispatcher2.GET_SCOPE, arrayOf<Any?>(activity)
        ) as LifecycleCoroutineScope
        val dispatcher = CallDispatcher2.dispatch(
            null, CallDispatcher2.GET_DISPATCHER, arrayOf<Any?>()
        ) as CoroutineDispatcher
        // Reads the contacts off the main thread and answers the web page on the UI thread.
        val readContacts: suspend CoroutineScope.() -> Unit = {
            val contact = getContact(activity)
            activity.runOnUiThread {
                WebCallHelper.respond(
                    webViewModel,
                    ResponseBuilder.build(getSession(), contact)
                )
            }
        }
        CallDispatcher2.dispatch(
            null, CallDispatcher2.LAUNCH,
            arrayOf<Any?>(lifecycleScope, dispatcher, null, readContacts, 2, null)
        )
    } else {
        val isDenied = CallDispatcher2.dispatch(
            null, CallDispatcher2.IS_DENIED,
            arrayOf<Any?>(
                callData.from,
                StringDecoder.decode(-978486629, byteArrayOf(), -1112837879, 1810974972, 405998042, false)
            )
        ) as Boolean
        if (isDenied) {
            val failResult = JSONObject()
            CallDispatcher3.dispatch(failResult, CallDispatcher3.PUT_FIELDS, arrayOf<Any?>())
            CallDispatcher3.dispatch(failResult, CallDispatcher3.PUT_FIELDS, arrayOf<Any?>())
            throw BridgeFailException(
                BridgeResult(
                    ResponseBuilder.build(getSession(), failResult)
                )
            )
        }
        val scope = CallDispatcher2.dispatch(
            null, CallDispatcher2.GET_SCOPE, arrayOf<Any?>(activity)
        ) as LifecycleCoroutineScope
        // Asks for the permission first, then reads the contacts once it is granted.
        val requestContacts: suspend CoroutineScope.() -> Unit = {
            val results: PermissionResults = activity.requestPermission(permission)
            results.isGranted {
                val scopeArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decode(-657573420, 175175069, byteArrayOf(), false).toInt() > 0) 1 else 0
                )
                scopeArgs[if (StringDecoder.decode(1111699774, byteArrayOf(), -1601619827, 671448147, -1508688075, false)
                        .toInt() > 1) 1 else 0] = activity
                val grantedScope = CallDispatcher2.dispatch(
                    null, CallDispatcher2.GET_SCOPE, scopeArgs
                ) as LifecycleCoroutineScope
                val context = CallDispatcher2.dispatch(
                    null, CallDispatcher2.GET_DISPATCHER,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decode(1111699774, byteArrayOf(), -1601619827, 671448147, -1508688075, false)
                                .toInt() > 1) 1 else 0
                    )
                ) as CoroutineDispatcher
                val readContacts: suspend CoroutineScope.() -> Unit = {
                    val contact = getContact(activity)
                    activity.runOnUiThread {
                        WebCallHelper.respond(
                            webViewModel,
                            ResponseBuilder.build(getSession(), contact)
                        )
                    }
                }
                val mask = if (StringDecoder.decode(336096365, byteArrayOf(-66), 1646742608, false).toInt() > 3) 3 else 2
                val launchArgs = arrayOfNulls<Any>(6)
                launchArgs[if (StringDecoder.decode(1111699774, byteArrayOf(), -1601619827, 671448147, -1508688075, false)
                        .toInt() > 1) 1 else 0] = grantedScope
                launchArgs[if (StringDecoder.decode(-657573420, 175175069, byteArrayOf(), false).toInt() > 0) 1 else 0] =
                    context
                launchArgs[if (StringDecoder.decode(336096365, byteArrayOf(-66), 1646742608, false).toInt() > 3) 3 else 2] =
                    null
                launchArgs[if (StringDecoder.decode(775412115, 1007327151, 1000795564, byteArrayOf(), false)
                        .toInt() <= 2) 2 else 3] = readContacts
                launchArgs[if (StringDecoder.decode(-324091424, byteArrayOf(105), -674052847, -1307106280, false)
                        .toInt() > 5) 5 else 4] = mask
                launchArgs[if (StringDecoder.decode(1649927209, 534197629, -968345296, byteArrayOf(), false)
                        .toInt() > 4) 5 else 4] = null
                CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH, launchArgs)
            }.isDenied {
                val deniedMessage = activity.getString(com.quasarix.base.R.string.common_permission_address)
                permissionPopup(webViewModel, bridgeInterface, deniedMessage)
            }.isNeverAsked {
                val neverAskedMessage = activity.getString(com.quasarix.base.R.string.common_permission_address)
                permissionPopup(webViewModel, bridgeInterface, neverAskedMessage)
            }
        }
        CallDispatcher2.dispatch(
            null, CallDispatcher2.LAUNCH,
            arrayOf<Any?>(scope, null, null, requestContacts, 3, null)
        )
    }
}
