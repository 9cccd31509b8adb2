/*
 * Converts domain device-change data into its request model; JvmName sets the class name Java
 * callers see.
 */
@file:JvmName("ChangeDeviceMbjReqKt")

package com.quasarix.auth.data.common.model.request

import com.quasarix.auth.domain.model.ChangeDeviceMbjReqData

/**
 * Arguments are passed by position, so their order must match the ChangeDeviceMbjReq constructor's
 * parameter order.
 */
internal fun ChangeDeviceMbjReqData.toRequest(): ChangeDeviceMbjReq =
    ChangeDeviceMbjReq(mnmCstMngtNo, mblDvcDrmNo, uuid, mblOsDvC, mblDvcNm, mncoNm, prvAgList, mrktPrvAgList, emadr)
