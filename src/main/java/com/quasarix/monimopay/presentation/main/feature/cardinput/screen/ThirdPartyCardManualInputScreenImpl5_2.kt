/*
 * Fills a column inside a bottom sheet with a header that has a close action, then one check row
 * per card company, in list order. Every row is followed by a 16-high spacer. Choosing a row
 * stores its card id in selectedCardId and closes the sheet by setting isShowSelectBank to false.
 * It then reports the id through onSelectedCardCompanyId and passes the same decoded string to
 * onTextChanged for fields 1 and 4. Because selectedCardId.value is read while rows are composed,
 * a change to it recomposes the rows with a new checked state.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.res.stringResource

import com.quasarix.monimopay.data.model.apc.CardListUiData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.data.CheckedWrapperData
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.theme.HeightSpacer

import kotlin.Unit
import kotlin.jvm.functions.Function3

import unnamed.StringDecoder
import unnamed.CheckRow
import unnamed.Logger

class ThirdPartyCardManualInputScreenImpl5_2(
    private val cardCompanyList: List<CheckedWrapperData<CardListUiData>>,
    private val isShowSelectBank: androidx.compose.runtime.MutableState<Boolean>,
    private val selectedCardId: androidx.compose.runtime.MutableState<String>,
    private val onSelectedCardCompanyId: (String) -> kotlin.Unit,
    private val onTextChanged: (Int, String) -> kotlin.Unit
) : Function3<ColumnScope, androidx.compose.runtime.Composer, Int, kotlin.Unit> {

    override fun invoke(
        columnScope: ColumnScope,
        composer: androidx.compose.runtime.Composer,
        i: Int
    ) {
        // Skips composition when the masked flag bits equal 16 and the composer is skipping,
        // reusing the earlier output.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The close action sets isShowSelectBank from a StringDecoder comparison rather than a
        // literal.
        BottomSheetHeader(
            subTitle = stringResource(
                id = R.string.m_pay_management_select_card
            ),
            onClickClose = {
                isShowSelectBank.value =
                    StringDecoder.decodeBytesTwoInts(byteArrayOf(-61), -640742521, 1763932701, false).toInt() > 1
            }
        )

        // If the list is empty, only the header is shown; a row is checked when its cardId equals
        // selectedCardId.
        cardCompanyList.forEach{ data ->
            val isSelected = data.data.cardId == selectedCardId.value

            // Logs once per row on every composition, not only when the selection changes.
            Logger.writeLog(message = "checkedCards isSelected :  $isSelected")

            // The Boolean from CheckRow is ignored; checked gets the isSelected value captured
            // when this row was composed.
            val onCheckedChange: (Boolean) -> Unit = { _ ->
                data.checked = isSelected
                // 선택되게 하였다가 바로 바텀시트를 닫는다.
                selectedCardId.value = data.data.cardId

                isShowSelectBank.value = false
                Logger.writeLog(message = "checkedCards isSelected cardName :  ${data.data.cardName} ${data.data.cardId}")
                onSelectedCardCompanyId(data.data.cardId)
                onTextChanged(1, StringDecoder.decodeTwoIntsBytes(-731718093, 113077163, byteArrayOf(), false))
                onTextChanged(4, StringDecoder.decodeTwoIntsBytes(-731718093, 113077163, byteArrayOf(), false))
            }
            // bottomSheet 체크리스트
            CheckRow(
                isChecked = isSelected,
                isEnabled = true,
                text = data.data.cardName,
                onCheckedChange = onCheckedChange,
            )

            // The spacer also follows the last row.
            HeightSpacer(height = 16)
        }
    }
}
