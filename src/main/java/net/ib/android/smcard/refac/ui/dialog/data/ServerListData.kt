package net.ib.android.smcard.refac.ui.dialog.data

import common.ItemBinding
import common.SimpleListAdapter
import net.ib.android.smcard.R

data class ServerListData(
    val appVersion: String,
    val serverList: List<SelectServerData> = listOf(),
    val onClick: ((SelectServerData) -> Unit)? = null
) {
    // A new adapter is built on every access; items take over this click handler when one is set.
    val adapter: SimpleListAdapter<SelectServerData, ItemBinding>
        get() = SimpleListAdapter<SelectServerData, ItemBinding>(
            R.layout.layout_server_list_item
        ).apply {
            val subList = if (onClick != null) {
                serverList.map {
                    it.copy(onClick = onClick)
                }
            } else {
                serverList
            }

            setItems(subList)
        }
}
