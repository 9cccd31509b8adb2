/*
 * Shows a popup through the view model whose positive action opens the store page for the given
 * package. Nothing is launched until the user taps the positive button.
 */
package com.quasarix.monimopay.presentation.atoa.reg

import android.content.Intent
import android.net.Uri
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupData
import unnamed.StringDecoder

class PopupCollector(private val activity: QuasarixAToARegActivity) {

    suspend fun collect(packageName: String) {
        // The first text becomes the popup body and the confirm text labels the positive button.
        val title = activity.getString(R.string.str_a2a_reg_text_1)
        val body = activity.getString(R.string.m_pay_confirm_text)

        activity.aToARegViewModel.showPopup(
            PopupData( bodyText = title, positiveText = body,
                positiveInvoker = {
                    val intent = Intent(
                        StringDecoder.STLcoo(-2031354538, byteArrayOf(), -774405616, -160152423, 191343149, false)
                    )
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.parse("market://details?id=$packageName")
                    activity.startActivity(intent)
                }
            )
        )
    }
}
