/*
 * Renders an onboarding screen where the user picks interests, shown as category groups that each
 * have a header row and a grid of icon tiles, with a confirm button pinned at the bottom. The
 * screen keeps no selection state of its own. Every tile and header is drawn from uiState, and
 * taps are only reported through onClickAll and onClickItem, so a selection appears only after the
 * caller supplies an updated uiState. SelectInterestsScreen builds the title, the tooltip and the
 * button, and passes each category to GroupView, which lays out its InterestsIcon tiles three to a
 * row. The isJunior flag switches the title, drops the tooltip and turns group headers into plain
 * labels.
 */
package com.quasarix.intro.presentation.onboard.views.selectinterests

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.intro.domain.intro.model.IntCategoryGrpCdData
import com.quasarix.intro.domain.intro.model.IntGrpCdData
import com.quasarix.intro.domain.intro.model.SearchCtgIntGrpCdData
import com.quasarix.intro.presentation.onboard.views.selectinterests.data.SelectInterestsUiState
import com.quasarix.util.compose.component.ArrowDirection
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.QuasarixCheckBox
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.QuasarixTooltipBox
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.TooltipBoxDirection
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.intro.presentation.R
import unnamed.EnvironmentHolder
import unnamed.STLcnt

/**
 * Design-time preview with one category of four tiles, of which only the last has isSelect true,
 * so both the selected and unselected tile looks can be checked at once.
 */
@Preview
@Composable
private fun SelectInterestsPreview() {
    // The popup is hidden and isJunior is false, so the preview shows the regular title, the
    // tooltip and the checkbox headers.
    SelectInterestsScreen(
        data = PopupData(
            isVisible = false,
            message = STLcnt.STLcok(715625554, ByteArray(0), 166179902, 649433235, false)
        ),
        isPopup = false,
        uiState = SelectInterestsUiState(
            ctgIntGrpCdData = SearchCtgIntGrpCdData(
                STLcnt.STLcon(byteArrayOf(), 1976006229, 953870541, 390089131, 1921376226, false),
                STLcnt.STLcog(byteArrayOf(), -698540673, -285088229, false),
                listOf(
                    IntCategoryGrpCdData(
                        STLcnt.STLcor(1961344775, -1896505563, 1934051231, -94021751, byteArrayOf(), false),
                        STLcnt.STLcol(-33287400, 382548558, byteArrayOf(), -987399055, false),
                        listOf(
                            IntGrpCdData(
                                STLcnt.STLcop(-1938222897, -2126906584, byteArrayOf(), -1954824266, -1650660588, false),
                                STLcnt.STLcoi(399532303, -2124088960, byteArrayOf(), false),
                                STLcnt.STLcop(-552806614, 1164733701, byteArrayOf(), 212297224, 358936044, false),
                                STLcnt.STLcor(1961344775, -1896505563, 1934051231, -94021751, byteArrayOf(), false),
                                rcmdYn = STLcnt.STLcor(1588247269, 1546772293, -1203522114, -433108496, byteArrayOf(), false),
                                isSelect = false
                            ),
                            IntGrpCdData(
                                STLcnt.STLcoi(1830774538, 430154713, byteArrayOf(), false),
                                STLcnt.STLcoh(-205034708, byteArrayOf(), 1843235377, false),
                                STLcnt.STLcor(1588247269, 1546772293, -1203522114, -433108496, byteArrayOf(), false),
                                STLcnt.STLcor(1961344775, -1896505563, 1934051231, -94021751, byteArrayOf(), false),
                                rcmdYn = STLcnt.STLcor(1588247269, 1546772293, -1203522114, -433108496, byteArrayOf(), false),
                                isSelect = false
                            ),
                            IntGrpCdData(
                                STLcnt.STLcoi(1830774538, 430154713, byteArrayOf(), false),
                                STLcnt.STLcoh(-205034708, byteArrayOf(), 1843235377, false),
                                STLcnt.STLcor(1588247269, 1546772293, -1203522114, -433108496, byteArrayOf(), false),
                                STLcnt.STLcor(1961344775, -1896505563, 1934051231, -94021751, byteArrayOf(), false),
                                rcmdYn = STLcnt.STLcor(1588247269, 1546772293, -1203522114, -433108496, byteArrayOf(), false),
                                isSelect = false
                            ),
                            IntGrpCdData(
                                STLcnt.STLcoi(1830774538, 430154713, byteArrayOf(), false),
                                STLcnt.STLcoh(-205034708, byteArrayOf(), 1843235377, false),
                                STLcnt.STLcor(1588247269, 1546772293, -1203522114, -433108496, byteArrayOf(), false),
                                STLcnt.STLcor(1961344775, -1896505563, 1934051231, -94021751, byteArrayOf(), false),
                                rcmdYn = STLcnt.STLcop(-552806614, 1164733701, byteArrayOf(), 212297224, 358936044, false),
                                isSelect = true
                            ),
                        ),
                        false
                    ),
                )
            ),
        ),
        isJunior = false,
        onClickAll = { },
        onClickItem = { },
        onClickBottom = { },
    )
}

/**
 * Stateless entry point for the screen: everything it shows comes from its parameters, and the
 * three callbacks are its only output. The data parameter supplies the popup contents, but its
 * visibility is taken from isPopup. Category header taps go to onClickAll, tile taps go to
 * onClickItem with the toggled item, and the bottom button calls onClickBottom.
 */
@Composable
fun SelectInterestsScreen(
    data: PopupData = PopupData(
        isVisible = false,
        message = STLcnt.STLcok(715625554, ByteArray(0), 166179902, 649433235, false)
    ),
    isPopup: Boolean = false,
    uiState: SelectInterestsUiState,
    isJunior: Boolean = false,
    onClickAll: (IntCategoryGrpCdData) -> Unit,
    onClickItem: (IntGrpCdData) -> Unit,
    onClickBottom: () -> Unit,
) {
    // Held in a remember so the scroll position of the content column survives recomposition, for
    // example while selections change.
    val scrollState = rememberScrollState()
    // Both span styles copy size, weight and family from style2230Bold and differ only in colour,
    // so the two parts of the title line up as a single run of text.
    val bodyStyle1 = SpanStyle(
        color = Color_0068FF,
        fontSize = quasarixTypography.style2230Bold.fontSize,
        fontWeight = quasarixTypography.style2230Bold.fontWeight,
        fontFamily = quasarixTypography.style2230Bold.fontFamily
    )

    val bodyStyle2 = SpanStyle(
        color = Color_0B0D0F,
        fontSize = quasarixTypography.style2230Bold.fontSize,
        fontWeight = quasarixTypography.style2230Bold.fontWeight,
        fontFamily = quasarixTypography.style2230Bold.fontFamily
    )

    // data.copy(isShow = isPopup) overrides any isShow value already in data, so popup visibility
    // depends on isPopup alone.
    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        useHeader = false,
        useBottomContent = true,
        info = QuasarixScreenInfo.SIGNUP_COMPLETE_INTERESTREGISTRATION,
        data = data.copy(isShow = isPopup),
        content = {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
            ) {
                // The spacer heights down the column are fixed dp values, so the layout is the
                // same on every screen height and overflow is handled by the vertical scroll.
                HeightSpacer(height = 40)

                Box {
                    Column {
                        // Junior mode shows one fixed string resource as the title, while regular
                        // mode builds its title from server data in uiState.
                        if (isJunior) {
                            Text(
                                text = stringResource(R.string.interests_junior_title),
                                modifier = Modifier.padding(horizontal = 24.dp),
                                style = quasarixTypography.style2634Bold,
                                lineHeight = quasarixTypography.style2634Bold.lineHeight,
                                color = Color_0B0D0F
                            )

                            HeightSpacer(height = 15)
                        } else {
                            // TitleText puts cratDvCNm in the blue style directly in front of
                            // intRcmdMsg in the dark style, with no separator between them.
                            Text(
                                text = TitleText(
                                    uiState.ctgIntGrpCdData.cratDvCNm,
                                    uiState.ctgIntGrpCdData.intRcmdMsg,
                                    bodyStyle1,
                                    bodyStyle2
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp),
                                style = quasarixTypography.style2230Bold,
                                lineHeight = quasarixTypography.style2230Bold.lineHeight,
                                textAlign = TextAlign.Center,
                                color = Color_0B0D0F
                            )

                            HeightSpacer(height = 20)

                            Text(
                                text = stringResource(R.string.interests_selection_sub_title_text),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp),
                                style = quasarixTypography.style1624Regular,
                                textAlign = TextAlign.Center,
                                color = Color_0B0D0F
                            )

                            HeightSpacer(height = 12)
                        }
                    }
                }

                HeightSpacer(height = 8)

                // The recommendation-criteria tooltip appears only outside junior mode. The
                // matching GroupView headers in junior mode have no checkbox either.
                if (!isJunior) {

                    // The FocusRequester is remembered so the same instance stays attached to the
                    // Text below across recompositions, and the LaunchedEffect after this Box can
                    // request focus on it.
                    val focusRequester = remember { FocusRequester() }

                    // Tooltip
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = 24.dp),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // The label and the help hint are joined with a comma so a screen reader
                        // reads them as one announcement.
                        val description = stringResource(R.string.interests_selection_recommend_criteria) + ", " +
                            stringResource(R.string.interests_speech_help)

                        // The tooltip message is a formatted resource that takes cratDvCNm as its
                        // argument, so its wording follows the same server value shown in the
                        // title.
                        QuasarixTooltipBox(
                            direction = TooltipBoxDirection.TOP,
                            arrowDirection = ArrowDirection.RIGHT_OR_BOTTOM,
                            arrowSize = 20.dp,
                            arrowOffset = 4.dp,
                            textStyle = quasarixTypography.style1420Regular,
                            contentColor = Color_FFFFFF,
                            backgroundColor = Color_0068FF,
                            cornerRadius = 12.dp,
                            text = stringResource(R.string.interests_selection_recommend_criteria_message, uiState.ctgIntGrpCdData.cratDvCNm),
                            horizontalPadding = 8.dp,
                            verticalPadding = 7.dp
                        ) {
                            // clearAndSetSemantics replaces the Text's own semantics, so
                            // accessibility services read description (label plus help hint)
                            // instead of the visible label alone.
                            Text(
                                text = stringResource(R.string.interests_selection_recommend_criteria),
                                modifier = Modifier
                                    .focusRequester(focusRequester)
                                    .clearAndSetSemantics {
                                        contentDescription = description
                                    }
                            )
                        }
                    }
                    // TalkBack + Tooltip 초기 진입 시 포커스 부여!
                    LaunchedEffect(Unit) { focusRequester.requestFocus() }
                }

                HeightSpacer(height = 20)

                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = Color_F1F1F3
                )

                HeightSpacer(height = 33)

                // GroupView is drawn once per category, in list order. isJunior is passed in the
                // slot GroupView names isPopup, so in junior mode each header is a plain label
                // without a checkbox.
                uiState.ctgIntGrpCdData.intCategoryGrpCdList.forEach {
                    GroupView(it, onClickAll, onClickItem, isJunior)
                }
            }
        },
        bottomContent = {
            Basic56Button(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                text = when {
                    // The branches are checked in order, so once isBtnEnable is true the confirm
                    // text is shown in junior mode as well. For example, isBtnEnable false with
                    // isJunior true gives the junior text, and isBtnEnable true with isJunior true
                    // gives the confirm text.
                    uiState.isBtnEnable -> stringResource(R.string.interests_selection_btn_confirm)
                    // This branch is reached only while the button is disabled, so the junior and
                    // regular texts always appear on a button that cannot be tapped.
                    isJunior -> stringResource(R.string.interests_selection_btn_text_junior)
                    else -> stringResource(R.string.interests_selection_btn_text)
                },
                enabled = uiState.isBtnEnable,
                onClick = onClickBottom
            )
        }
    )
}

/**
 * Builds one paragraph from two spans in a fixed order: cratDvCNm first, then intRcmdMsg. If
 * either string is empty, only the other one is shown.
 */
@Composable
private fun TitleText(cratDvCNm: String, intRcmdMsg: String, style1: SpanStyle, style2: SpanStyle): AnnotatedString {
    return buildAnnotatedString {
        // The ParagraphStyle gives the whole title the line height of style2230Bold, because
        // SpanStyle cannot carry a line height.
        withStyle(ParagraphStyle(lineHeight = quasarixTypography.style2230Bold.lineHeight)) {
            withStyle(style = style1) {
                append(cratDvCNm)
            }
            withStyle(style = style2) {
                append(intRcmdMsg)
            }
        }
    }
}

/**
 * Draws one category: either a tappable checkbox header or a plain label, then up to three tiles
 * per row with horizontal spacing derived from the measured width of the column.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GroupView(
    intCategoryGrpCdData: IntCategoryGrpCdData,
    onClickAll: (IntCategoryGrpCdData) -> Unit,
    onClickItem: (IntGrpCdData) -> Unit,
    isPopup: Boolean
) {
    // One interaction source per group, passed to noRippleClickable for the header row.
    val interactionSource = remember { MutableInteractionSource() }

    // The width starts at 0 and is filled in after the first layout pass through
    // onGloballyPositioned, so the first frame uses the fallback spacing and a second composition
    // applies the measured value.
    var width by remember {
        mutableIntStateOf(0)
    }

    val density = LocalDensity.current

    // The spacing is recomputed only when width changes. Worked example: a width of 1080 px at
    // density 3 is 360 dp, and (360 − 298) / 2 gives 31 dp between tiles.
    val space = remember(width) {
        if (width > 0) {
            val x = density.run {
                width.toDp()
            }

            (x - 298.dp) / 2
        } else {
            // This fallback is used before any measurement exists, that is, while width is still
            // 0.
            40.dp
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // This modifier comes before the padding, so the reported size is the full width
                // of the column, including the 30 dp on each side.
                width = it.size.width
            }
            .padding(horizontal = 30.dp)
    ) {
        // When the flag is true, which is the case for every group in junior mode, the category
        // name is shown in grey with no checkbox and no click handler.
        if (isPopup) {
            Text(
                modifier = Modifier.fillMaxHeight().align(
                    Alignment.Start
                ),
                text = intCategoryGrpCdData.trdtaCtgCn,
                color = Color_868A93,
                style = quasarixTypography.style1416Bold,
                textAlign = TextAlign.Center
            )
        } else {

            // The announcement is the category name, the checkbox label and the selected or
            // not-selected state, joined by commas. It is read from isSelectAll at composition
            // time, so it changes only when the caller passes new data.
            val description = "${intCategoryGrpCdData.trdtaCtgCn}, ${stringResource(R.string.interests_desc_checkbox)}, ${
                if (intCategoryGrpCdData.isSelectAll) stringResource(R.string.interests_desc_selected) else stringResource(
                    R.string.interests_desc_no_selected
                )
            }"

            // clearAndSetSemantics merges the checkbox and the label into one accessibility node
            // carrying description. A tap passes the whole category to onClickAll unchanged, and
            // the caller decides what select-all means.
            Row(
                modifier = Modifier
                    .clearAndSetSemantics {
                        contentDescription = description
                    }
                    .noRippleClickable(
                        interactionSource,
                        onClick = {
                            onClickAll(intCategoryGrpCdData)
                        }
                    )
            ) {
                // The checkbox only displays isSelectAll. Taps are handled by the enclosing Row,
                // not by the checkbox.
                QuasarixCheckBox(intCategoryGrpCdData.isSelectAll)

                WidthSpacer(width = 4)

                Text(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterVertically),
                    text = intCategoryGrpCdData.trdtaCtgCn,
                    color = Color_0B0D0F,
                    style = quasarixTypography.style1620Bold,
                    textAlign = TextAlign.Center
                )
            }
        }

        HeightSpacer(height = 20)

        // maxItemsInEachRow = 3 forces a new row after every third tile, and the computed space is
        // cut down to a whole number of dp, so 31.5 dp becomes 31 dp.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space.value.toInt().dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            maxItemsInEachRow = 3
        ) {
            // Tiles appear in list order, and each tile gets the same onClickItem callback.
            intCategoryGrpCdData.intGrpCdList.forEach {
                InterestsIcon(it, onClickItem)
            }
        }

        // A 50 dp gap follows every group, the last one included.
        HeightSpacer(height = 50)
    }
}

/**
 * Draws one interest tile: a 70 dp rounded icon area with overlays, the name below it, and a
 * recommendation badge in the corner. Tapping the tile reports a copy of the item with isSelect
 * flipped. Whether an item counts as recommended or new is decided by comparing rcmdYn and newYn
 * with the value returned by STLcnt.STLcop(...).
 */
@Composable
fun InterestsIcon(
    it: IntGrpCdData,
    onClick: (IntGrpCdData) -> Unit,
) {
    // Each tile remembers its own interaction source for its click modifier.
    val interactionSource = remember { MutableInteractionSource() }

    // Both compositions are remembered on every call, whichever branch draws below, so the
    // composable calls happen in the same order on every recomposition.
    val compositionThumsUp =
        rememberLottieComposition(
            LottieCompositionSpec.Asset(
                STLcnt.STLcor(-1129359129, 411207223, 2029146072, -849732679, byteArrayOf(), false)
            )
        )

    // The animation URL joins the CDN host from EnvironmentHolder with the item's imgUrl, so
    // imgUrl is expected to start with the path. The AsyncImage below uses the same URL.
    val compositionRound =
        rememberLottieComposition(
            LottieCompositionSpec.Url("https://${EnvironmentHolder.CdnServer.host()}${it.imgUrl}")
        )

    // The "new" check comes first, so an item that is both new and recommended is announced with
    // only the new prefix. For example, newYn matching gives the new prefix plus the name, while
    // newYn not matching and rcmdYn matching gives the recommended prefix plus the name.
    val text = when {
        it.newYn == STLcnt.STLcop(-552806614, 1164733701, byteArrayOf(), 212297224, 358936044, false) ->
            stringResource(R.string.interests_desc_new) + it.trdtaCntsCbyInrtCNm
        it.rcmdYn == STLcnt.STLcop(-552806614, 1164733701, byteArrayOf(), 212297224, 358936044, false) ->
            stringResource(R.string.interests_desc_rmd) + it.trdtaCntsCbyInrtCNm
        else -> it.trdtaCntsCbyInrtCNm
    }

    // Both outcomes start with the checkbox label and differ only in the state word that follows.
    val selectText = if (it.isSelect) {
        stringResource(R.string.interests_desc_checkbox) + stringResource(R.string.interests_desc_selected)
    } else {
        stringResource(R.string.interests_desc_checkbox) + stringResource(R.string.interests_desc_no_selected)
    }

    // The outer box is 78 by 98 dp, which is the 70 dp icon plus 8 dp, and that height plus 20 dp,
    // leaving room for the name and the corner badge. Its semantics are replaced by the joined
    // text + selectText, with no separator, and marked with the checkbox role.
    Box(
        modifier = Modifier
            .size((70 + 8).dp, (70 + 8 + 20).dp)
            .clearAndSetSemantics {
                contentDescription = text + selectText
                role = Role.Checkbox
            }
            .noRippleClickable(
                interactionSource,
                onClick = {
                    onClick(it.copy(isSelect = !it.isSelect))
                }
            )
    ) {
        // Children of the inner Box are drawn in declaration order, so each later overlay (check
        // mark, thumbs-up animation, new badge) is painted on top of the ones before it.
        Column {
            Box(
                modifier = Modifier
                    .background(
                        color = Color_F1F1F3,
                        shape = RoundedCornerShape(28.dp)
                    )
                    .size(70.dp)
                    .align(Alignment.CenterHorizontally)
            ) {
                // A recommended item plays its icon as a looping Lottie animation from the remote
                // URL. Any other item loads it as an image, with a bundled drawable shown if
                // loading fails.
                if (it.rcmdYn == STLcnt.STLcop(-552806614, 1164733701, byteArrayOf(), 212297224, 358936044, false)) {
                    LottieAnimation(
                        composition = compositionRound.value,
                        modifier = Modifier
                            .size(45.dp)
                            .align(Alignment.Center),
                        iterations = LottieConstants.IterateForever
                    )
                } else {
                    // The contentDescription passed here is the value STLcnt.STLcok(...) returns,
                    // and the tile-level clearAndSetSemantics replaces it for accessibility in any
                    // case.
                    AsyncImage(
                        modifier = Modifier
                            .size(45.dp)
                            .align(Alignment.Center),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data("https://${EnvironmentHolder.CdnServer.host()}${it.imgUrl}")
                            .build(),
                        contentDescription = STLcnt.STLcok(715625554, ByteArray(0), 166179902, 649433235, false),
                        error = painterResource(R.drawable.icon_interest_sample)
                    )
                }

                // The check-mark image covers the whole 70 dp icon area, so it sits on top of the
                // icon drawn above.
                if (it.isSelect) {
                    Image(
                        modifier = Modifier
                            .size(70.dp)
                            .align(Alignment.Center),
                        painter = painterResource(id = R.drawable.interest_checked),
                        contentDescription = stringResource(R.string.interests_desc_selected)
                    )
                }

                // For recommended items, the thumbs-up animation fills the icon box and is drawn
                // over the icon and the first check mark.
                if (it.rcmdYn == STLcnt.STLcop(-552806614, 1164733701, byteArrayOf(), 212297224, 358936044, false)) {
                    LottieAnimation(
                        composition = compositionThumsUp.value,
                        modifier = Modifier.fillMaxSize(),
                        iterations = LottieConstants.IterateForever
                    )
                }

                // The check mark is drawn again after the thumbs-up layer, so a selected
                // recommended tile still shows it on top.
                if (it.isSelect) {
                    Image(
                        modifier = Modifier
                            .size(70.dp)
                            .align(Alignment.Center),
                        painter = painterResource(id = R.drawable.interest_checked),
                        contentDescription = stringResource(R.string.interests_desc_selected)
                    )
                }

                // The new badge appears only for items that are not recommended, and here newYn is
                // tested with contains, while the announcement text above uses equality.
                if (it.rcmdYn != STLcnt.STLcop(-552806614, 1164733701, byteArrayOf(), 212297224, 358936044, false) &&
                    it.newYn.contains(STLcnt.STLcop(-552806614, 1164733701, byteArrayOf(), 212297224, 358936044, false))
                ) {
                    // The empty clearAndSetSemantics hides the badge image and its text from
                    // accessibility, because the tile's description already covers them.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clearAndSetSemantics { }
                    ) {
                        Image(
                            modifier = Modifier.size(20.dp),
                            painter = painterResource(id = R.drawable.badge_icon_new_round),
                            contentDescription = STLcnt.STLcok(715625554, ByteArray(0), 166179902, 649433235, false)
                        )

                        // The badge text is centred over the 20 dp round badge image.
                        Text(
                            modifier = Modifier.align(
                                Alignment.Center
                            ),
                            text = STLcnt.STLcor(1588247269, 1546772293, -1203522114, -433108496, byteArrayOf(), false),
                            style = quasarixTypography.style1220Bold,
                            textAlign = TextAlign.Center,
                            color = Color_FFFFFF
                        )
                    }
                }
            }

            HeightSpacer(height = 8)

            // The visible name is always the plain trdtaCntsCbyInrtCNm, without the new or
            // recommended prefix that only the accessibility text carries.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = it.trdtaCntsCbyInrtCNm,
                color = Color_0B0D0F,
                style = quasarixTypography.style1620Regular,
                textAlign = TextAlign.Center
            )
        }

        // This thumbs-up badge is a child of the outer 78 by 98 dp box, so it is anchored to that
        // box's top-end corner and drawn above the whole column.
        if (it.rcmdYn == STLcnt.STLcop(-552806614, 1164733701, byteArrayOf(), 212297224, 358936044, false)) {
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(24.dp),
                painter = painterResource(id = R.drawable.badge_thumup),
                contentDescription = STLcnt.STLcok(715625554, ByteArray(0), 166179902, 649433235, false)
            )
        }
    }
}
