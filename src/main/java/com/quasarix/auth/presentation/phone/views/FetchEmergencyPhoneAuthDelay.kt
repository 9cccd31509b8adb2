/*
 * Saves the count to dataStoreManager, possibly raised by one, then asks for the progress to be
 * hidden after 3000.
 */
package com.quasarix.auth.presentation.phone.views

import unnamed.STLcnt

internal suspend fun SMSAuthNumInputViewModel.fetchEmergencyPhoneAuthDelay(count: Int) {
    // A count of 2 is stored as 3 when the parsed value is above zero, and as 2 otherwise.
    dataStoreManager.putValue(
        STLcnt.STLcoj(byteArrayOf(), 1246607295, -1347751632, 1450406022, false),
        count + (if (Integer.parseInt(STLcnt.STLcom(-866940739, 1682249418, -251932395, byteArrayOf(-25),
                false)) > 0) 1 else 0)
    )

    delayHideProgress(3000)
}
