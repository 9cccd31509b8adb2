package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus
import com.quasarix.monimopay.presentation.main.model.data.SmallBannerUiData
import unnamed.MethodDispatcher
import unnamed.STLcnt

// PreviewOnSitePaymentScreen
// 显示 OnSite 付款 Screen 的预览版本（用于 Compose Preview）。
// 此预览使用静态测试数据，便于开发阶段查看和调试 UI 样式。
@Preview
@Composable
fun PreviewOnSitePaymentScreen() {
    val defaultContentModifier = defaultModifier
    // ViewModels
    val mainViewModel: QuasarixPayMainViewModel = hiltViewModel()
    val termsViewModel: QuasarixPayTermsViewModel = hiltViewModel()
    val manageViewModel: QuasarixPayManageViewModel = hiltViewModel()

    // Mock data
    val card: Card = SsCard(
        id = STLcnt.STLcon(
            byteArrayOf(), 1995041646, -903501295, 803116686, 54075951, false
        ),
        cardId = STLcnt.STLcok(
            103229153,
            byteArrayOf(),
            2117572202,
            490899308,
            false
        ),
        balance = STLcnt.STLcoh(-1128288390, byteArrayOf(), 1335639400, false),
        status = PaymentCardStatus.NORMAL.code.toString(),
        defaultCard = true
    )

    val cards = listOf(
        SsCard(
            id = STLcnt.STLcon(
                byteArrayOf(),
                1995041646,
                -903501295,
                803116686,
                54075951,
                false
            ),
            cardId = STLcnt.STLcoj(
                byteArrayOf(),
                2011794220,
                -763529593,
                1556670644,
                false
            ),
            balance = STLcnt.STLcoh(-1128288390, byteArrayOf(), 1335639400, false),
            status = PaymentCardStatus.NORMAL.code.toString(),
            defaultCard = true
        ),
        SsCard(
            id = STLcnt.STLcon(
                byteArrayOf(),
                1995041646,
                -903501295,
                803116686,
                54075951,
                false
            ),
            cardId = STLcnt.STLcor(
                -1953795457,
                -1634715849,
                -163590731,
                -1351176663,
                byteArrayOf(),
                false
            ),
            balance = STLcnt.STLcoh(
                -1128288390,
                byteArrayOf(),
                1335639400,
                false
            ),
            status = PaymentCardStatus.NORMAL.code.toString(),
            defaultCard = true
        )
    )

    val banner = SmallBannerUiData(
        title = STLcnt.STLcom(
            775041105,
            -671098475,
            -1096625260,
            byteArrayOf(),
            false
        ),
        desc = STLcnt.STLcoh(658324618, byteArrayOf(), -599030528, false),
        iconUrl = STLcnt.STLcok(
            946612368,
            byteArrayOf(),
            1653120026,
            623026219,
            false
        ),
        agreement = STLcnt.STLcog(byteArrayOf(), -2140927151, 1801536396, false),
        endDate = STLcnt.STLcoj(
            byteArrayOf(),
            -459423634,
            715037180,
            -1271413803,
            false
        )
    )

    QuasarixPayOnSitePaymentScreenImpl(
        modifier = defaultContentModifier,
        mainViewModel = mainViewModel,
        termsViewModel = termsViewModel,
        manageViewModel = manageViewModel,
        isPreview = true,
        mockPaymentCard = card,
        mockPaymentCards = cards,
        mockEmptyCards = emptyList(),
        mockBannerData = banner,
        onBinding = { _, _ ->
        },
        onOptionTypeSelected = { _, cards ->
            val text = STLcnt.STLcoq(
                500623051,
                1733989786,
                1104003165,
                byteArrayOf(),
                -719994131,
                false
            )
            // Arguments are packed for the dispatched call
            val args = arrayOfNulls<Any>(
                if (STLcnt.STLcok(-1038865096, byteArrayOf(), 810623496, 112843772, false).toInt() <= 3) 2 else 3
            )
            args[if (STLcnt.STLcol(-1934417154, 1258254382, byteArrayOf(), 154141916, false).toInt() > 1) 1 else 0] =
                cards
            args[if (STLcnt.STLcon(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false).toInt() <= 0) 0 else 1] =
                text
            MethodDispatcher.dispatch(null, MethodDispatcher.previewCallbackMethod, args)
        },
        onTermsSelected = { termsViewModel ->
            val text = STLcnt.STLcoq(
                500623051,
                1733989786,
                1104003165,
                byteArrayOf(),
                -719994131,
                false
            )
            val args = arrayOfNulls<Any>(
                if (STLcnt.STLcok(-1038865096, byteArrayOf(), 810623496, 112843772, false).toInt() <= 3) 2 else 3
            )
            args[if (STLcnt.STLcol(-1934417154, 1258254382, byteArrayOf(), 154141916, false).toInt() > 1) 1 else 0] =
                termsViewModel
            args[if (STLcnt.STLcon(byteArrayOf(), 658757903, 1026417941, -1169262085, -603378239, false).toInt() <= 0) 0 else 1] =
                text
            MethodDispatcher.dispatch(null, MethodDispatcher.previewCallbackMethod, args)
        }
    )
}
