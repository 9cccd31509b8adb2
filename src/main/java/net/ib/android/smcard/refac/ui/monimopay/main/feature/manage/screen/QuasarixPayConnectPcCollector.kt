/*
 * Keeps a Compose snapshot list in step with the view model's registered PC flow, replacing the
 * wrapped entries on each non-null list so the screens reading it recompose with the latest data.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quasarix.util.log.MLog
import com.belrelor.appcard.domain.usecase.PcItemData
import kotlinx.coroutines.flow.collectLatest
import net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.QuasarixPayManageViewModel
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.CheckedWrapperData
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.toCheckedWrapperDataList

@Suppress("ktlint:standard:function-naming")
@Composable
fun collectPcList(
    manageViewModel: QuasarixPayManageViewModel,
    wrapperList: SnapshotStateList<CheckedWrapperData<PcItemData>>
) {
    // Restarts when the view model instance changes; collectLatest drops handling of an older
    // emission still in progress when a newer one arrives.
    LaunchedEffect(manageViewModel) {
        manageViewModel.registeredPcList.collectLatest {
            val list = it?.list
            MLog.d(
                msg = "" + list?.size + "" + it
            )
            // A null emission or null list keeps the current entries.
            list?.also {
                wrapperList.clear()
                wrapperList.addAll(
                    it.toCheckedWrapperDataList()
                )
            }
        }
    }
}
