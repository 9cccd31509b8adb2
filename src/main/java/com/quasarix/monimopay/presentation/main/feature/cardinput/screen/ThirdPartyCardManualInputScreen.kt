package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.flow.MutableStateFlow
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import unnamed.StringDecoder

@Preview(showBackground = true)
@Composable
fun PreviewThirdPartyCardManualInputScreen() {
    val saveCheckOne = remember {
        mutableStateListOf(
            CheckedWrapperData(
                Integer.parseInt(
                    StringDecoder.decode(
                        -562617453,
                        ByteArray(0),
                        1219153665,
                        618126321,
                        1077809418,
                        false
                    )
                ) > 0,
                CardListUiData(
                    StringDecoder.decode(
                        -562617453,
                        ByteArray(0),
                        1219153665,
                        618126321,
                        1077809418,
                        false
                    ),
                    StringDecoder.decode(-817910275, -280829292, ByteArray(0), false),
                    StringDecoder.decode(359634900, ByteArray(0), 2061827726, -910462834, -1867302307, false)
                )
            )
        )
    }
    // Mock auth data state
    val stateFlow = remember {
        MutableStateFlow(
            ThirdPartyCardAuthData(
                cardNumber = StringDecoder.decode(-187576211, ByteArray(0), -1859605839, 471968295, -404141644, false),
                expireMMYY = StringDecoder.decode(ByteArray(0), 232713858, -129687, 2003137584, false),
                password2Fst = StringDecoder.decode(-41754819, -879909246, ByteArray(0), -482082881, 872336772, false),
                cvc = StringDecoder.decode(-1689624539, ByteArray(0), 1139624391, 620502245, false)
            )
        )
    }
    val context = LocalContext.current
    ThirdPartyCardManualInputScreenImpl(
        false,
        PopupData(
            isShow = false,
            titleText = context.getString(R.string.m_pay_payment_add_third_party_go_home),
            negativeText = context.getString(R.string.m_pay_exit),
            positiveText = context.getString(R.string.m_pay_continue),
            negativeInvoker = {},
            positiveInvoker = {}
        ),
        saveCheckOne,
        stateFlow,
        {},
        {},
        { _, _ -> },
        { _, _ -> },
        {}
    )
}
