/*
 * Initializes on a fresh launch; a restored instance never stays open, as both restore branches
 * call finish.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayManageActivity.onCreateSuspend(
    savedInstanceState: android.os.Bundle?
) {
    if (savedInstanceState == null) {
        initialize()
    } else {
        // 복원된 경우 카드 상태를 확인한 뒤 화면을 닫는다
        if (appCardManager.isCertValid().not()) {
            // An invalid certificate triggers navigation before finishing; a valid one only logs
            // an error.
            mover.activityNavigate(this, true)
            finish()
        } else {
            Logger.e(
                QuasarixPayManageActivity.TAG,
                StringDecoder.STLcog(byteArrayOf(), 434602778, 823533306, false)
            )
            finish()
        }
    }
}
