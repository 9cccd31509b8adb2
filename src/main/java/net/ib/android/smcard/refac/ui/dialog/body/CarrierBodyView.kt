/*
 * Fills each list-dialog row with the item's cD_NM text and passes that item to the supplied
 * callback when the row is tapped.
 */
package net.ib.android.smcard.refac.ui.dialog.body

import android.content.Context
import java.util.ArrayList
import generated.ItemCommonListBinding
import net.ib.android.smcard.common.dataclass.ReqCodeInfo

/**
 * 텔코코드 바디 뷰
 * @use 텔코코드 선택시 사용
 * **/
class CarrierBodyView(
    context: Context,
    title: String,
    data: ArrayList<ReqCodeInfo>,
    val function: (reqCodeInfo: ReqCodeInfo) -> Unit
) : CommonListBodyView<ReqCodeInfo>(context, title, data) {
    override fun onBind(holder: ItemCommonListBinding, position: Int, data: Any?) {
        // The cast throws if data is null or not a ReqCodeInfo.
        holder.itemText.text = (data as ReqCodeInfo).cD_NM
        holder.root.setOnClickListener {
            function(data)
        }
    }
}
