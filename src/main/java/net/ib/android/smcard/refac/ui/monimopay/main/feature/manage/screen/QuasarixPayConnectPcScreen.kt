/*
 * Shows the user's connected PC browsers and lets them pick one and disconnect it.
 * QuasarixPayConnectPcScreen owns a snapshot state list, fills it once from the view model's
 * getPcConnectList, and hands it to QuasarixPayConnectPcScreenImpl. The Impl draws either the list
 * or QuasarixPayConnectPcEmptyScreen. Row taps in the Impl rewrite that same list in place and
 * track the chosen index, and the bottom button passes the chosen item back up through onChecked.
 * The outer screen then checks the item's code, the phone card state and phone card auth before
 * calling getDisconnectPcMoney and replacing the list with its result.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed
import com.quasarix.util.log.MLog
import com.belrelor.appcard.domain.usecase.PcItemData
import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.monimopay.common.component.defaultModifier
import net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.QuasarixPayManageViewModel
import net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit.QuasarixPayItemCheckedRowUnit
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.CheckedWrapperData
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.toCheckedWrapperDataList
import net.ib.android.smcard.refac.ui.msu.common.Basic56Button
import net.ib.android.smcard.refac.ui.msu.common.ButtonType
import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

/**
 * Empty-state layout used by the Impl when the list has no items: a centered title, a grey
 * subtitle and an image, separated by fixed 40, 20 and 40 dp gaps.
 */
@Composable
fun QuasarixPayConnectPcEmptyScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = stringResource(R.string.m_pay_management_connect_pc_empty_main_msg),
            color = colorResource(R.color.color_0B0D0F),
            style = newQuasarixTypography.titleLargeBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.m_pay_management_connect_pc_empty_sub_msg),
            color = colorResource(R.color.color_868A93),
            style = newQuasarixTypography.captionMediumRegular,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(40.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null, so accessibility services skip this image.
            Image(
                painter = painterResource(id = R.drawable.img_monimopay_connect_pc_empty),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
    }
}


/**
 * Owns the list that the Impl both reads and mutates, so selection changes and the refresh after a
 * disconnect go through one state list and recompose the same UI.
 */
@Composable
fun QuasarixPayConnectPcScreen(
    modifier: Modifier = defaultModifier,
    model: QuasarixPayManageViewModel
) {
    val context = LocalContext.current
    // remember keeps the list across recompositions; it starts empty, so the empty-state layout
    // shows until the load in the effect below adds items.
    val list = remember { mutableStateListOf<CheckedWrapperData<PcItemData>>() }

    // Sits in the composable body, so it logs the size and contents on every recomposition,
    // including each selection change.
    MLog.d(msg = "${list.size}${list.toList()}")
    // Keyed on Unit, so the load runs once when the screen enters composition, not on
    // recomposition. A failed result yields null from getOrNull and adds nothing, leaving the
    // empty-state layout; every loaded item starts unchecked.
    LaunchedEffect(Unit) {
        model.getPcConnectList().getOrNull()?.map {
            CheckedWrapperData(data = it, isChecked = false)
        }?.let {
            list.addAll(it)
        }
    }
    // onChecked receives the selected item's data from the Impl's button. Only an item whose code
    // equals "00" goes on; any other code shows its msg in an alert. That path opens the
    // phone-cardless sheet when model.isEmptyPhoneCard is true, and otherwise runs the disconnect
    // inside the phoneCardAuth callback.
    QuasarixPayConnectPcScreenImpl(
        modifier = modifier,
        list = list,
        onChecked = {
            if (it.code == "00") {
                // 폰카드가 없는상태
                if (model.isEmptyPhoneCard) {
                    model.openPhoneCardlessSheetWithDismiss()
                } else {
                    context.phoneCardAuth {
                        // Both outcome branches set isProgressingDisconnect back to false before
                        // showing anything, so the flag is cleared whether the call succeeds or
                        // fails.
                        model.getDisconnectPcMoney().onSuccess { result ->
                            model.isProgressingDisconnect = false
                            val dummyList = result.toCheckedWrapperDataList()
                            // Clearing before adding keeps only the returned items; if the result
                            // is empty, the Impl switches to the empty-state layout.
                            list.clear()
                            list.addAll(dummyList)
                            context.shortToast(context.getString(R.string.m_pay_management_connect_delete))
                        }.onFailure { failure ->
                            MLog.d(msg = "실패 : $failure")
                            model.isProgressingDisconnect = false
                            // The dialog has no title; its message is the failure's message and
                            // its single button closes it.
                            context.defaultAlertDialogBuilder(
                                title = null,
                                message = failure.message,
                                positiveMessage = "확인"
                            ).show()
                        }
                    }
                }
            } else {
                context.defaultAlertDialogBuilder(
                    title = null,
                    message = it.msg,
                    positiveMessage = "확인"
                ).show()
            }
        }
    )
}

/**
 * Draws the given list and keeps the selected row index locally. It enables the disconnect button
 * only while a row is selected. checkedPosition uses -1 for no selection; any other value is an
 * index into list that the button's handler reads.
 */
@Composable
internal fun QuasarixPayConnectPcScreenImpl(
    modifier: Modifier,
    list: List<CheckedWrapperData<PcItemData>>,
    onChecked: (PcItemData) -> Unit,
) {
    // Remembered apart from the items' isChecked flags; the row click handler keeps the two in
    // step.
    val checkedPosition = remember {
        mutableIntStateOf(-1)
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list shows the empty-state layout instead of the header, rows and button.
            if (list.isNotEmpty()) {
                // height(0.dp) with weight(1f) gives this scrolling column only the height left
                // over after the button, so a long list scrolls instead of pushing the button off
                // screen.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.dp)
                        .weight(1f)
                        .padding(horizontal = 20.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(40.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(R.string.m_pay_management_my_pc_browser),
                            color = colorResource(R.color.color_0B0D0F),
                            style = newQuasarixTypography.titleSmallBold,
                            textAlign = TextAlign.Start,
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        // The header count is the list size, for example 3 for three entries.
                        Text(
                            text = "${list.size}",
                            color = colorResource(R.color.color_B4B9C3),
                            style = newQuasarixTypography.titleSmallRegular,
                            textAlign = TextAlign.Start,
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // Each row's title joins osName and webName with no separator. Its description
                    // is the date, a space and a fixed label. isFirstItem is false for every row.
                    list.forEachIndexed { index, item ->
                        QuasarixPayItemCheckedRowUnit(
                            isChecked = item.isChecked,
                            isFirstItem = false,
                            title = item.data.osName + item.data.webName,
                            additionalDescription = item.data.date + " " + stringResource(R.string.m_pay_management_connect),
                            checkedPosition = checkedPosition.intValue,
                            onClickListener = { selected ->
                                // the list handed in is a state list that is updated in place
                                val mutableList = list as MutableList<CheckedWrapperData<PcItemData>>
                                mutableList.fastForEachIndexed { indexInner, itemInner ->
                                    if (selected) {
                                        // On a select, every element is replaced by a copy whose
                                        // isChecked is true only at the tapped index, so at most
                                        // one row is checked. For example, tapping index 1 of
                                        // three rows gives false, true, false and checkedPosition
                                        // 1. Replacing elements with copies lets the state list
                                        // see the change and recompose.
                                        mutableList[indexInner] = itemInner.copy(isChecked = index == indexInner)
                                        if (selected) checkedPosition.intValue =
                                            index
                                    } else {
                                        // A deselect clears every row and resets checkedPosition
                                        // to -1, which disables the button.
                                        mutableList[indexInner] = itemInner.copy(isChecked = false)
                                        checkedPosition.intValue = -1
                                    }
                                }
                            }
                        )
                        // Gaps go only between rows, so none follows the last one.
                        if (index != list.lastIndex) {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }

                    Spacer(modifier = Modifier.height(20.dp))
                    Row(
                        modifier = Modifier.padding(horizontal = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The 3 dp box with 50 percent rounded corners draws a round bullet, and
                        // the 9 dp top padding moves it down beside the first line of the warning
                        // text.
                        Box(
                            modifier = Modifier
                                .padding(top = 9.dp, end = 10.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(3.dp)
                                    .background(
                                        color = colorResource(id = R.color.color_868A93),
                                        shape = RoundedCornerShape(50)
                                    )
                            )
                        }
                        Text(
                            text = stringResource(R.string.m_pay_management_connect_warning_msg),
                            color = colorResource(R.color.color_868A93),
                            style = newQuasarixTypography.captionMediumRegular,
                        )
                    }
                    Spacer(modifier = Modifier.height(0.dp).weight(1f))
                }

                // Enabled only while checkedPosition is above -1, which protects the list lookup
                // in the click handler below.
                Basic56Button(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 15.dp),
                    stringResource(R.string.m_pay_management_disconnect),
                    checkedPosition.intValue > -1,
                    ButtonType.PRIMARY
                ) {
                    // Sends the selected item's data up and depends on checkedPosition being a
                    // valid index in the current list.
                    onChecked(list[checkedPosition.intValue].data)
                }
            } else {
                QuasarixPayConnectPcEmptyScreen()
            }
        }
    }
}

/**
 * Previews the list branch with three items, so the header count reads 3 and the button starts
 * disabled.
 */
@Preview
@Composable
fun PreviewConnectPcScreen() {
    QuasarixPayConnectPcScreenImpl(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        list = listOf(
            PcItemData("", "", "", "", ""),
            PcItemData("", "", "", "", ""),
            PcItemData("", "", "", "", "")
        ).toCheckedWrapperDataList(),
        onChecked = {}
    )
}

/**
 * Previews the empty-state branch by passing an empty list.
 */
@Preview
@Composable
fun PreviewConnectPcScreenEmpty() {
    QuasarixPayConnectPcScreenImpl(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        list = listOf(),
        onChecked = {}
    )
}
