/*
 * Shows a titled list of email strings and reports each tapped row through function.
 */
package net.ib.android.smcard.refac.ui.dialog.body

import android.content.Context
import databinding.ItemCommonListBinding

/**
 * 이메일 목록 바디 화면
 */
class EmailListBodyView @JvmOverloads constructor(
    context: Context,
    title: String,
    data: ArrayList<String>,
    val function: (Int, String) -> Unit
    ) : CommonListBodyView<String>(context, title, data) {

    /**
     * Casts data to String, then passes item and that text to function on a row click.
     */
    override fun onBind(ub: ItemCommonListBinding, item: Int, data: Any?): Unit = ub.run {
        tvItem.text = data as String
        root.setOnClickListener {
            function(item, data)
        }
    }
}
