/*
 * Renders a popup-style terms agreement panel for fast payment. It has a header with a close
 * action, a scrollable list of term rows and two buttons. FastPaymentTermsUnit holds the
 * agree-button enabled state and derives it from the termsList items, whose checked flags it
 * writes in place when a row is toggled. Each row is drawn by TermsCheckedUnit, which never
 * changes the term itself but reports the inverted flag back through onCheckedChange. Results
 * leave only through callbacks: onCloseClick(false), onNextClick(false) or onNextClick(true), and
 * onTermsDetailClick with the tapped term. SelectedTermsCheckedUnit is a separate row variant
 * driven entirely by its checked argument.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign

import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.main.model.data.SimpleTerms
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.QuasarixCheckBox
import com.quasarix.util.compose.component.PopupHeader
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

import unnamed.StringDecoder
import unnamed.Logger

/**
 * Checked state is stored on the SimpleTerms objects themselves, not in Compose state, so it lasts
 * only as long as the caller keeps passing the same instances.
 */
@Composable
fun FastPaymentTermsUnit(
    termsList: List<SimpleTerms>,
    checkedTerms: SimpleTerms? = null,
    onNextClick: (isChecked: Boolean) -> Unit,
    onCloseClick: (Boolean) -> Unit,
    onTermsDetailClick: (SimpleTerms) -> Unit
) {
    // Agree is enabled when no term is both mandatory and unchecked, and only an isMandatory equal
    // to true can block it, so an empty list yields true. Example: A is mandatory and unchecked, B
    // is mandatory and checked, C is optional and unchecked. The find returns A, so the value is
    // false. Once A is checked the find returns null and the value becomes true, even though C is
    // still unchecked.
    val isEnableAgree = remember { mutableStateOf(termsList.find { it.isMandatory == true && !it.checked } == null) }
    // remember runs its initializer only on the first composition, so the value is recomputed here
    // on every recomposition to follow a new termsList or flags set by the caller.
    isEnableAgree.value = termsList.find { it.isMandatory == true && !it.checked } == null
    Logger.log(message = "FastPaymentTermsUnit.terms : "+termsList.toList())
    Logger.log(message = "FastPaymentTermsUnit.checkedTerms : "+checkedTerms)
    Logger.log(message = "FastPaymentTermsUnit.isEnableAgree : "+isEnableAgree.value)
    // Only the term list sits inside the scrolling column; the header and the button row are
    // outside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        /**
         * 헤더 레이아웃
         */
        PopupHeader(
            text = stringResource(id = R.string.m_pay_payment_fast_pay_agreement_msg),
        ) {
            // Closing logs a message and always reports false to onCloseClick.
            Logger.log(message = StringDecoder.decodeIntBytesThreeInts(-1931090791, byteArrayOf(), 1467480380, -1094799716, 1412659499, false))
            onCloseClick(false)
        }

        /**
         * 약관 List
         */
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // One row is drawn per term, in list order. The callback sets the term's flag before
            // recomputing, so the find already sees the new value. The inner lambda names its
            // parameter msgUnit so it does not shadow the captured term it.
            termsList.forEach {
                Logger.log(message = "terms: $it")
                TermsCheckedUnit(
                    stringKey = it.title,
                    terms = it,
                    onCheckedChange = { checked ->
                        Logger.log(message = "checked terms : $checked / $it")
                        it.checked = checked
                        isEnableAgree.value =
                            termsList.find { msgUnit ->
                                msgUnit.isMandatory == true && !msgUnit.checked
                            } == null
                    },
                    onDetailClick = {
                        onTermsDetailClick(it)
                    }
                )
            }
        }

        // The two buttons below split the row width equally through width(0.dp) plus weight(1F).
        // Next is always enabled and calls onNextClick(false) whatever is checked. The agree
        // button calls onNextClick(true) and is enabled only while isEnableAgree holds.
        Spacer(modifier = Modifier.height(20.dp))


        /** 버튼 레이아웃*/
        Row(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
                bottom = 20.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            /** 다음 버튼 */
            Basic56Button(
                modifier = Modifier
                    .width(0.dp)
                    .weight(1F),
                text = stringResource(id = R.string.m_pay_payment_next),
                style = QuasarixTypography.style1820Bold,
                enabled = true,
                type = ButtonType.SECONDARY,
                onClick = {
                    Logger.log(message = StringDecoder.decodeThreeIntsBytesInt(-1701282957, -1377857240, -180833659, byteArrayOf(), 460875002, false))
                    onNextClick(false)
                }
            )

            // Fixed gap between the two equal-weight buttons, so each button gets half of the
            // remaining width.
            Spacer(modifier = Modifier.width(8.dp))

            /** 약관동의 버튼 */
            Basic56Button(
                modifier = Modifier
                    .width(0.dp)
                    .weight(1F),
                text = stringResource(id = R.string.m_pay_payment_agreement),
                style = QuasarixTypography.style1820Bold,
                enabled = isEnableAgree.value,
                type = ButtonType.PRIMARY,
                onClick = {
                    Logger.log(message = StringDecoder.decodeBytesThreeInts(byteArrayOf(), 1503554985, 766196405, 2062827916, false))
                    onNextClick(true)
                }
            )
        }

    }
}

/**
 * Preview
 */
@Preview
@Composable
fun PreviewFastPaymentTermsUnit() {
    // Preview with two terms, one checked and one not, and callbacks that do nothing. Whether
    // agree is enabled here depends on the other SimpleTerms fields.
    FastPaymentTermsUnit(
        termsList = listOf(
            SimpleTerms(
                StringDecoder.decodeFourIntsBytes(-1065590649, -923709251, 1743174826, -1834283282, byteArrayOf(), false),
                StringDecoder.decodeFourIntsBytes(-1065590649, -923709251, 1743174826, -1834283282, byteArrayOf(), false),
                StringDecoder.decodeBytesThreeInts(byteArrayOf(), 957918236, 1346966681, 134561462, false),
                StringDecoder.decodeTwoIntsBytes(-1087183420, 290745681, byteArrayOf(), false),
                checked = true,
                subListPrv = SubListPrv()
            ),
            SimpleTerms(
                StringDecoder.decodeFourIntsBytes(-1065590649, -923709251, 1743174826, -1834283282, byteArrayOf(), false),
                StringDecoder.decodeFourIntsBytes(-1065590649, -923709251, 1743174826, -1834283282, byteArrayOf(), false),
                StringDecoder.decodeIntBytesInt(2111722251, byteArrayOf(), -374181703, false),
                StringDecoder.decodeTwoIntsBytes(-1087183420, 290745681, byteArrayOf(), false),
                checked = false,
                subListPrv = SubListPrv()
            )
        ),
        onNextClick = { isChecked -> },
        onCloseClick = {},
        onTermsDetailClick = { item -> }
    )
}

@Preview
@Composable
fun PreviewTermsCheckedUnit() {
    // Shows a single unchecked row; the trailing positional lambda is onDetailClick, which does
    // nothing here.
    TermsCheckedUnit(
        stringKey = StringDecoder.decodeTwoIntsBytes(-867200619, -785794879, byteArrayOf(), false),
        terms = SimpleTerms(
            StringDecoder.decodeFourIntsBytes(-1065590649, -923709251, 1743174826, -1834283282, byteArrayOf(), false),
            StringDecoder.decodeFourIntsBytes(-1065590649, -923709251, 1743174826, -1834283282, byteArrayOf(), false),
            StringDecoder.decodeIntBytesInt(2111722251, byteArrayOf(), -374181703, false),
            StringDecoder.decodeTwoIntsBytes(-1087183420, 290745681, byteArrayOf(), false),
            checked = false,
            subListPrv = SubListPrv()
        ),
        onCheckedChange = {},
        {}
    )
}
/**
 * Terms Unit Checked
 */
@Composable
fun TermsCheckedUnit(
    stringKey: String,
    terms: SimpleTerms,
    onCheckedChange: (Boolean) -> Unit,
    onDetailClick: () -> Unit
) {

    // Remembered so the same interaction source survives recompositions; it serves the whole-row
    // toggle click.
    val termsInteractionSource = remember {
        MutableInteractionSource()
    }

    // A second, independent source for the detail arrow area, so its interactions are tracked
    // apart from the row's.
    val detailInteractionSource = remember {
        MutableInteractionSource()
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .noRippleClickable(termsInteractionSource) {
                // The row only proposes the inverted value and does not write it. The box shows
                // the new state only after the caller changes terms.checked and the row
                // recomposes.
                val isChecked = !terms.checked
                onCheckedChange(isChecked)
            }
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(30.dp))
        // The box reflects terms.checked as read during this composition.
        QuasarixCheckBox(terms.checked)
        Spacer(modifier = Modifier.width(8.dp))

        // The title is limited to a single line.
        Text(
            text = stringKey,
            color = Color_0B0D0F,
            style = QuasarixTypography.style1824Bold,
            textAlign = TextAlign.Start,
            maxLines = 1,
        )

        // The weighted spacer takes all leftover width, pushing the detail arrow to the row's end.
        Spacer(modifier = Modifier
            .weight(1F))


        // A nested area gives the arrow and its padding their own click target at the full 50dp
        // row height.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight()
                .noRippleClickable(detailInteractionSource) {
                    // Opens the term's detail through the callback; FastPaymentTermsUnit forwards
                    // the term to onTermsDetailClick.
                    onDetailClick()
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            Image(
                painter = painterResource(id = R.drawable.icon_1_common_2_accordion_14_px_gray_right),
                contentDescription = StringDecoder.decodeBytesTwoInts(byteArrayOf(), 920993, -1916193697, false),
                modifier = Modifier.size(14.dp)
            )

            Spacer(modifier = Modifier.width(24.dp))
        }
    }
}


/**
 * Terms Unit Checked
 */
@Composable
fun SelectedTermsCheckedUnit(
    stringKey: String,
    checked: Boolean,
    onClick: () -> Unit
) {

    // Remembered interaction source for the single click target of this row.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // The whole row is one click target calling onClick. It keeps no state, so the caller must
    // flip checked itself and recompose.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .noRippleClickable(interactionSource) {
                onClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(30.dp))
        // visible is fixed to true, so the image is always shown inside a 34dp box.
        AnimatedVisibility(visible = true, modifier = Modifier.size(34.dp)) {
            // checked picks the active or the normal checkbox drawable.
            Image(
                modifier = Modifier.size(34.dp),
                painter = painterResource(id = if(checked) R.drawable.checkbox_checkbox_act else R.drawable.checkbox_checkbox_normal),
                contentDescription = StringDecoder.decodeBytesThreeInts(byteArrayOf(), -861458333, -585893239, 1556594241, false)
            )
        }


        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = stringKey,
            color = Color_0B0D0F,
            style = QuasarixTypography.style1824Bold,
            textAlign = TextAlign.Start,
            maxLines = 1,
        )

        // Takes the remaining width so the arrow ends up at the row's end.
        Spacer(modifier = Modifier
            .width(0.dp)
            .weight(1F))


        // This arrow has no click handler of its own, unlike the arrow area in TermsCheckedUnit,
        // so tapping it triggers the row's onClick.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(modifier = Modifier.width(6.dp))
            // The icon is drawn at 18dp here, against 14dp in TermsCheckedUnit.
            Image(
                painter = painterResource(id = R.drawable.icon_arrow_gray_right_14_px),
                contentDescription = StringDecoder.decodeBytesTwoInts(byteArrayOf(), 920993, -1916193697, false),
                modifier = Modifier.size(18.dp)
            )

            Spacer(modifier = Modifier.width(24.dp))
        }
    }
}
