/*
 * Renders the traffic-flow terms agreement step. Three view-model flows (issue type, agree-all
 * flag and term list) are copied into local Compose state. Each term is shown with its own
 * checkbox below an agree-all row, and the bottom button is enabled only when every term is
 * selected. Checkbox clicks change each term's isSelected state in place and then recompute
 * allAgree and nextBtnEnabled together. Pressing the button builds a TermsAgreeData list, passes
 * it to the view model and then issues TrafficTermsAgreeCmd, in that order.
 */
package com.quasarix.monimopay.presentation.traffic.screen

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.main.data.AToATermData
import com.quasarix.monimopay.presentation.atoa.main.screen.unit.PayTermUnit
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.traffic.TrafficIssueType
import com.quasarix.monimopay.presentation.traffic.data.TrafficTermsAgreeCmd
import com.quasarix.monimopay.presentation.traffic.screen.unit.BulletTextView
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficTermsViewModel
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.CheckBoxButton
import com.quasarix.util.compose.theme.QuasarixTypography
import kotlinx.coroutines.flow.collectLatest
import unnamed.STLcnt

@Composable
@Preview(showBackground = true)
fun PreviewTrafficTermsScreen() {
    TrafficTermsScreen(model = null)
}

/**
 * isMain picks NORMAL_TEXT or ONLY_TEXT for the header. popupData is drawn only when its isShow is
 * true. The modifier argument goes to the scaffold and is reused by the inner scroll column, the
 * bottom box and the gradient row.
 */
@Composable
fun TrafficTermsScreen(modifier: Modifier = Modifier,
                                   isMain : Boolean = false,
                                   popupData: PopupData? = null,
                                   model: TrafficTermsViewModel?) {

    val context = LocalContext.current
    // Stays IssuePost until the trafficIssueType flow first emits, so the first frame can show
    // Post texts even when the flow later reports a Pre type.
    var trafficIssueType by remember { mutableStateOf(TrafficIssueType.IssuePost) }

    // Holds the AToATermData objects the model emitted. Checkbox handlers write straight into each
    // item's isSelected state instead of copying the items.
    val aToATermList = remember { mutableStateListOf<AToATermData>() }
    var allAgree by remember { mutableStateOf(false) }
    var nextBtnEnabled by remember { mutableStateOf(false) }

    // Each effect is keyed on Unit, so it starts once when the screen enters composition and keeps
    // collecting until the screen leaves. collectLatest drops an unfinished handler when a newer
    // value arrives.
    LaunchedEffect(Unit) {
        model?.trafficIssueType?.collectLatest {
            trafficIssueType = it
        }
    }

    LaunchedEffect(Unit) {
        // An allCheck emission sets both flags to the same value, overriding whatever the
        // individual checkboxes last produced.
        model?.allCheck?.collectLatest {
            allAgree = it
            nextBtnEnabled = it
        }
    }


    LaunchedEffect(Unit) {
        // Replaces the list contents wholesale and then derives the flags from the new items. An
        // empty list makes all() return true, so both flags become true. For example, with terms
        // [selected, unselected], allAgree and nextBtnEnabled both become false.
        model?.termList?.collectLatest {

            aToATermList.clear()
            aToATermList.addAll(it)

            allAgree = it.all { it.isSelected.value }
            nextBtnEnabled = allAgree
        }

    }

    QuasarixScaffold(
        modifier = modifier,
        screenInfo = when (trafficIssueType) {
            TrafficIssueType.IssuePre -> QuasarixScreenInfo.TRAFFIC_TERMS_2
            TrafficIssueType.IssuePost  -> QuasarixScreenInfo.TRAFFIC_TERMS_1
            TrafficIssueType.ChangePre -> QuasarixScreenInfo.TRAFFIC_TERMS_4
            TrafficIssueType.ChangePost -> QuasarixScreenInfo.TRAFFIC_TERMS_3
        },
        headerType = if (isMain) HeaderType.NORMAL_TEXT else HeaderType.ONLY_TEXT,
        onHeaderEvent = { event ->
            if (event == HeaderEventType.BACK) {
                model?.setOnBack()
            }
        }

    ) {

        // The popup is drawn inside the scaffold content, ahead of the main column.
        if (popupData?.isShow == true) {
            Popup(popupData = popupData)
        }

        Column(
            modifier = defaultModifier.padding()
        ) {

            // weight(1f) gives this scrolling column all the height the fixed 92dp bottom box does
            // not use, so the button stays below the scrolled content.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Spacer(modifier = Modifier.height(40.dp))

                // IssuePre and ChangePre share one heading, and both Post types fall to the else
                // branch. The subtitle below follows the same split.
                Text(
                    text = when (trafficIssueType) {
                        TrafficIssueType.IssuePre, TrafficIssueType.ChangePre -> context.getString(R.string.traffic_terms_text_01)
                        else -> context.getString(R.string.traffic_terms_text_02)
                    },
                    modifier = Modifier.padding(start = 24.dp),
                    style = QuasarixTypography.style2634Bold
                )

                Text(
                    text = when (trafficIssueType) {
                        TrafficIssueType.IssuePre, TrafficIssueType.ChangePre -> context.getString(R.string.traffic_terms_text_03)
                        else -> context.getString(R.string.traffic_terms_text_04)
                    },
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .padding(top = 10.dp, bottom = 40.dp),
                    color = colorResource(id = R.color.color_868A93),
                    style = QuasarixTypography.style1620Regular
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                color = colorResource(id = R.color.color_F9FAFB),
                                shape = RoundedCornerShape(12.dp)
                            )
                            .padding(start = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The click flips the local allAgree and pushes that value into every
                        // term. nextBtnEnabled is then recomputed from the terms rather than
                        // copied, so with an empty list the button stays enabled even after
                        // agree-all is turned off.
                        CheckBoxButton(
                            checked = allAgree,
                            onCheckedChange = {
                                // Toggles the agree-all state and applies it to every term
                                allAgree = !allAgree
                                aToATermList.forEachIndexed { index, _ ->
                                    aToATermList[index].isSelected.value = allAgree
                                }
                                nextBtnEnabled = aToATermList.all { it.isSelected.value }
                            }
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = context.getString(R.string.traffic_terms_text_07),
                            style = QuasarixTypography.style1824Bold
                        )
                    }
                }

                Spacer(modifier = Modifier.height(10.dp))

                // Each row writes its new value into its own item and then recomputes both flags
                // from the whole list. With three terms, two already checked, checking the third
                // sets both flags to true, and unchecking any term sets both to false. Detail taps
                // forward the group item to the model.
                aToATermList.forEachIndexed { index, item ->
                    PayTermUnit(data = item, onCheckChanges = {
                        aToATermList[index].isSelected.value = it
                        allAgree = aToATermList.all { it.isSelected.value }
                        nextBtnEnabled = aToATermList.all { it.isSelected.value }
                    },
                        onDetailTerm = { groupItem -> model?.setGroupItem(groupItem) })
                }

                Spacer(modifier = Modifier.height(30.dp))

                BulletTextView(text = context.getString(R.string.traffic_text_13))

                Spacer(modifier = Modifier.height(10.dp))

                // The extra bullet appears only for the Pre variants, matching the heading split
                // above.
                if (trafficIssueType == TrafficIssueType.IssuePre || trafficIssueType == TrafficIssueType.ChangePre) {
                    BulletTextView(text = context.getString(R.string.traffic_text_14))
                    Spacer(modifier = Modifier.height(10.dp))
                }

                BulletTextView(text = context.getString(R.string.traffic_text_18))

                Spacer(modifier = Modifier.height(20.dp))
            }

            // This fixed 92dp area holds the fade strip at the top and the button centred within
            // it.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .height(92.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The 25dp strip runs from transparent to white, fading the scrolled content where
                // it meets the button area. Only its background is drawn, since the row has no
                // children.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(25.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    colorResource(id = R.color.transparency),
                                    colorResource(id = R.color.color_FFFFFF)
                                )

                            )
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                }

                // The label follows the same Pre/Post split as the heading. Taps reach the handler
                // only while nextBtnEnabled is true.
                Basic56Button(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    text = when (trafficIssueType) {
                        TrafficIssueType.IssuePre, TrafficIssueType.ChangePre -> context.getString(R.string.str_a2a_terms_text_02)
                        else -> context.getString(R.string.str_a2a_terms_text_03)
                    },
                    enabled = nextBtnEnabled,
                    type = ButtonType.PRIMARY
                ) {

                    // One TermsAgreeData is built per term, in display order, including unselected
                    // terms.
                    val list = arrayListOf<TermsAgreeData>()

                    aToATermList.forEach {

                        // spacdPrvAgYn takes the STLcnt.STLcom result when the term is selected
                        // and the STLcnt.STLcor result otherwise. spacdPrvMndtAgYn uses prvAgYn,
                        // falling back to that same STLcor result when prvAgYn is null.
                        list.add(
                            TermsAgreeData(
                                spacdPrvId = it.prvData.mnmPrvId,
                                spacdPrvAgYn = if (it.isSelected.value) STLcnt.STLcom(2084306705, 1376508752, -27466432, byteArrayOf(95), false)
                                else STLcnt.STLcor(-1952215487, -1470020984, 1196777379, 1917566901, byteArrayOf(), false),
                                spacdPrvTpc = it.prvData.mnmPrvCntsTpc,
                                spacdPrvMndtAgYn = it.prvData.prvAgYn
                                    ?: STLcnt.STLcor(-1952215487, -1470020984, 1196777379, 1917566901, byteArrayOf(), false)
                            )
                        )
                    }

                    // The agreement list is stored on the model before the command is issued, and
                    // both calls are skipped when the model is null.
                    model?.setTermsAgreeData(list)
                    model?.setTrafficCommand(TrafficTermsAgreeCmd)
                }
            }
        }
    }
}
