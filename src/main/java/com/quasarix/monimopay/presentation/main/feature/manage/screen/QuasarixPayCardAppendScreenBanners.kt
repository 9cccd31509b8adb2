/*
 * Logs the incoming bank banners and copies them into the observed snapshot list, but only when
 * the view model's option manager reports bank banners as enabled. The size and the list
 * conversion for the log line go through CallDispatcher and CollectionDispatcher, selected by
 * index constants. The array sizes and slot indices for those calls come from StringCipher
 * results.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import unnamed.AppLogger
import unnamed.CallDispatcher
import unnamed.CollectionDispatcher
import unnamed.StringCipher

private suspend fun collectBankBanners(
    manageViewModel: QuasarixPayManageViewModel,
    banners: SnapshotStateList<BankBannerData>,
    data: List<BankBannerData>,
) {
    // When the option is off, nothing is logged and banners keeps whatever it held before.
    if (manageViewModel.appOptionManager.isBankBannerEnabled()) {
        // Calls are routed through the dispatchers by index.
        val count = CallDispatcher.dispatch(
            data,
            CallDispatcher.LIST_SIZE,
            arrayOfNulls<Any>(
                if (StringCipher.decryptIntBytesThreeInts(2133267144, byteArrayOf(34), 1607219747, 18309485, -2125401960, false).toInt() > 1) 1 else 0
            )
        ) as Int
        val args = arrayOfNulls<Any>(
            if (StringCipher.decryptIntBytesTwoInts(-1832756177, byteArrayOf(-108), 1587121526, 1397359699, false).toInt() > 0) 1 else 0
        )
        // The slot written here is chosen by the same StringCipher test used for the size call's
        // array, while the array length uses a different test.
        args[if (StringCipher.decryptIntBytesThreeInts(2133267144, byteArrayOf(34), 1607219747, 18309485, -2125401960, false).toInt() > 1) 1 else 0] =
            data as Iterable<BankBannerData>
        AppLogger.log(
            null,
            "QuasarixPayCardAppendScreen.bankBanners[$count] : " +
                (CollectionDispatcher.dispatch(null, CollectionDispatcher.ITERABLE_TO_LIST, args) as List<*>)
        )
        // Clearing first makes the list hold exactly data afterwards, with no duplicates from
        // earlier calls.
        banners.clear()
        banners.addAll(data)
    }
}
