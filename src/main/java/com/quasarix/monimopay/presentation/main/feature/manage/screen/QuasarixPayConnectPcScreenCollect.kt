/*
 * Logs how many PCs an optional registered-PC holder contains, then refills the observed wrapper
 * list with those PCs converted by toCheckedWrapperDataList. The count comes from a size call and
 * a boxing call, both routed through CallDispatcher by index. If location or its pcList() is null,
 * count stays null and the log shows "[null]". In that case wrapperList keeps its earlier items.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.monimopay.presentation.main.model.data.toCheckedWrapperDataList
import unnamed.AppLogger
import unnamed.CallDispatcher
import unnamed.RegisteredPc
import unnamed.RegisteredPcList
import unnamed.StringCipher

private suspend fun collectRegisteredPcList(
    wrapperList: SnapshotStateList<CheckedWrapperData<RegisteredPc>>,
    location: RegisteredPcList?,
) {
    // Calls are routed through the dispatcher by index.
    val count: Int? = location?.pcList()?.let { list ->
        val size = CallDispatcher.dispatch(
            list,
            CallDispatcher.LIST_SIZE,
            arrayOfNulls<Any>(
                if (StringCipher.decryptIntBytesThreeInts(2005305900, byteArrayOf(-16), 2101103589, -935803531, 399944314, false).toInt() > 1) 1 else 0
            )
        ) as Int
        val args = arrayOfNulls<Any>(
            if (StringCipher.decryptTwoIntsBytesInt(1376305742, 1750255712, byteArrayOf(113), -321777289, false).toInt() > 0) 1 else 0
        )
        // The computed size is placed in the argument array so that BOX_INT returns it as the
        // nullable Int logged below.
        args[if (StringCipher.decryptIntBytesThreeInts(2005305900, byteArrayOf(-16), 2101103589, -935803531, 399944314, false).toInt() > 1) 1 else 0] =
            size
        CallDispatcher.dispatch(null, CallDispatcher.BOX_INT, args) as Int?
    }
    AppLogger.log(null, "registeredPcList.collectLatest [$count] : $location")
    // pcList() is read again here and null-checked separately from the count block. The list is
    // cleared only when a non-null list is available to replace it.
    location?.pcList()?.let { pcs ->
        wrapperList.clear()
        wrapperList.addAll(pcs.toCheckedWrapperDataList())
    }
}
