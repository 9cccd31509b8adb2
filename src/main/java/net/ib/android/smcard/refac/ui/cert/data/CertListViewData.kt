/*
 * Holds the certificate list's caller type, items and optional action callback, and derives from
 * them an item adapter plus visibility flags for the list, description and subtitle.
 */
package net.ib.android.smcard.refac.ui.cert.data

import shared.ItemAdapter
import shared.ItemHolder

import net.ib.android.smcard.R

data class CertListViewData(
    val callFrom: CertData.CallFrom = CertData.CallFrom.NOTHING,
    val certDatas: List<CertItemData> = emptyList(),
    val function: ((CertItemData, CertData.Action) -> Unit)? = null,
) {

    // Builds a new adapter whose items forward their actions to this view data's callback
    fun getAdapter(): ItemAdapter<CertItemData, ItemHolder> {
        val adapter = ItemAdapter<CertItemData, ItemHolder>(R.layout.layout_cert_list_item)
        adapter.setItems(certDatas.map {
            // Each item is copied rather than mutated, so certDatas keeps its own callbacks; when
            // function is null, item actions do nothing.
            it.copy(
                function = { cert, action ->
                    function?.invoke(cert, action)
                }
            )
        })
        return adapter
    }

    fun isVisibleCertList(): Boolean {
        return certDatas.isNotEmpty()
    }

    fun isVisibleDescription(): Boolean {
        return callFrom == CertData.CallFrom.VERIFY || callFrom == CertData.CallFrom.PAY_VERIFY
    }

    fun isVisibleSubTitle(): Boolean {
        // The default NOTHING also shows the subtitle; only SETTING hides it.
        return callFrom != CertData.CallFrom.SETTING
    }
}
