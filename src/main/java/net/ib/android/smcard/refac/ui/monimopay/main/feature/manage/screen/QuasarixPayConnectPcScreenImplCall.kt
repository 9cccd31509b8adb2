/*
 * Holds a modifier, a list of checkable PC items and a delete callback, and renders
 * QuasarixPayConnectPcScreenImpl with them when invoked from Compose.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belrelor.appcard.domain.usecase.PcItemData
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.CheckedWrapperData

/**
 * ## Overview
 * [QuasarixPayConnectPcScreenImpl]를 호출하는 Composable 브리지입니다.
 *
 * ## Developer Notes
 * - 삭제 시 호출될 콜백을 함께 전달합니다.
 */
class QuasarixPayConnectPcScreenImplCall(
    private val modifier: Modifier,
    private val connects: List<CheckedWrapperData<PcItemData>>,
    private val onDelete: (PcItemData) -> Unit,
) {
    /**
     * Being composable, invoke can only be called from inside a composition.
     */
    @Composable
    operator fun invoke() {
        // Each call forwards the same constructor values unchanged.
        QuasarixPayConnectPcScreenImpl(
            modifier = modifier,
            connects = connects,
            onDelete = onDelete,
        )
    }
}
