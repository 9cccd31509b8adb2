/*
 * Holds the display text and navigation flags for the shutdown screen. Each value is read once
 * from saved state, falling back to a default when absent, and isJunior is taken from
 * AuthStateStore.
 */
package com.quasarix.common.presentation.shutdown

import androidx.lifecycle.SavedStateHandle
import com.quasarix.base.BaseViewModel
import javax.inject.Inject
import unnamed.AuthStateStore
import unnamed.STLcnt

class ErrorShutdownViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    authStateStore: AuthStateStore,
): BaseViewModel() {
    /**
     * The title and message share the same fallback, used when the key is absent or holds null.
     */
    val title = savedStateHandle.get<String>(STLcnt.STLcon(byteArrayOf(), -913933608, -236192888, -1961501942, -110787763, false))
        ?: STLcnt.STLcoh(796462457, ByteArray(0), 288563261, false)
    val message = savedStateHandle.get<String>(STLcnt.STLcor(1659061956, -527684028, 1899511987, -921165998, byteArrayOf(), false))
        ?: STLcnt.STLcoh(796462457, ByteArray(0), 288563261, false)
    /**
     * A missing flag counts as false, so the default route goes to the home tab.
     */
    val blockIsHome = savedStateHandle.get<Boolean>(STLcnt.STLcoq(-240798532, -665516380, 1536956046, byteArrayOf(), 1487017212, false)) ?: false
    val backExit = savedStateHandle.get<Boolean>(STLcnt.STLcoj(byteArrayOf(), -1896978118, -1403320838, 1835818803, false)) ?: false

    /**
     * This is read once at construction, so later changes in authStateStore are not reflected.
     */
    val isJunior = authStateStore.isAdult

    override fun initialize() {
        /** empty */
    }
}
