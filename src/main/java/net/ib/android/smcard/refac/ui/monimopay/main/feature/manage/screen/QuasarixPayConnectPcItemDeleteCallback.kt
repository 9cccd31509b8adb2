/*
 * Acts as the completion callback for deleting one PC: it takes a success flag and updates the
 * snapshot list the screen draws from, so the removal shows without a reload.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belrelor.appcard.domain.usecase.PcItemData
import kotlin.jvm.internal.Lambda
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.CheckedWrapperData
import util.ToastUtil

class QuasarixPayConnectPcItemDeleteCallback(
    val context: Context,
    val message: String,
    val wrapperList: SnapshotStateList<CheckedWrapperData<PcItemData>>,
    val item: PcItemData
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    // On success, shows the message and drops the entry with the same uuid.
    override fun invoke(p1: Boolean) {
        // A false result leaves both the list and the screen unchanged.
        if (p1) {
            ToastUtil.show(context, message)
            // removeIf removes every wrapper whose uuid matches, not just the first.
            wrapperList.removeIf {
                it.data.uuid == item.uuid
            }
        }
    }
}
