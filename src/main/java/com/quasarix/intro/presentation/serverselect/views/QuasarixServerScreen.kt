/*
 * Builds a Compose server-picker screen: a header with the app version and device id from uiState,
 * a list of recent servers, and three coloured tiles that each stand for a group of
 * ServerConfig.System values. Tapping a tile stores its group in the local servers state and sets
 * showSelectServerBottomSheet. That flag both shows a translucent scrim and drives
 * ServerSelectBottomSheet. The sheet lists the stored systems and passes a tapped one to
 * onClickServerType, the same callback the recent-server rows use. A back press or an outside tap
 * runs onClose, which recomputes the flag. Fixed labels come from StringDecoder calls made on
 * every composition, and both pieces of local state are held with remember.
 */
package com.quasarix.intro.presentation.serverselect.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.intro.presentation.R
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.color_00B7FD
import com.quasarix.util.compose.theme.color_00D186
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_80000000
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_FFC000
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer

import unnamed.ServerConfig
import unnamed.StringDecoder
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import com.quasarix.intro.presentation.serverselect.model.convertToSelectSeverData
import com.quasarix.util.compose.theme.noRippleClickable

/**
 * uiState supplies only appVersion, deviceId and serverList. Which server group is chosen and
 * whether the sheet is open are kept here as local state, and the caller only learns of a pick
 * through onClickServerType.
 */
@Composable
fun QuasarixServerScreen(uiState : QuasarixServerViewModel.QuasarixServerUiState, onClickServerType: (ServerConfig.System) -> Unit, ){

    // initial visibility of the server bottom sheet comes from an encoded value
    var showSelectServerBottomSheet by remember {
        // The flag is true only when the decoded text parses to an integer greater than 1. toInt
        // throws NumberFormatException on text that is not an integer, so composition would fail
        // at this point. remember evaluates this once when the screen enters composition.
        mutableStateOf(
            StringDecoder.reveal(-1624545419, byteArrayOf(), 467754654, 523387106, 1130811498, false).toInt() > 1
        )
    }

    // Starts empty, so the sheet has no rows until a tile is tapped. Each tile replaces the whole
    // list instead of appending to it.
    var servers by remember{ mutableStateOf(listOf<ServerConfig.System>()) }
    // Fixed to WEB for this screen and used only by the scaffold below.
    val screenInfo = QuasarixScreenInfo.WEB

    QuasarixScaffold(modifier = Modifier.fillMaxWidth(), screenInfo = screenInfo){
        Box (
            contentAlignment = Alignment.TopStart,
        ){
            Column(
                modifier = Modifier.fillMaxSize().padding(top = 20.dp).padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // 상단 버전
                Row (
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    // weight(1f) lets this title take the row's leftover width, which pushes the
                    // version and device-id column to the right edge.
                    Text(
                        StringDecoder.recover(1676378079, 713257348, byteArrayOf(), -1945841583, -1008870732, false),
                        color = com.quasarix.util.compose.theme.color_0B0D0F,
                        style = quasarixTypography.style2430Bold,
                        modifier = Modifier.weight(1f),
                    )

                    // The column is end-aligned, so a device id longer than the version string
                    // still lines up on the right.
                    Column(
                        horizontalAlignment = Alignment.End,
                        verticalArrangement = Arrangement.Top
                    ) {
                        // versionName
                        Text(
                            uiState.appVersion,
                            color = com.quasarix.util.compose.theme.color_0B0D0F,
                            style = quasarixTypography.style1420Regular,
                        )
                        // deviceID
                        Text(
                            uiState.deviceId,
                            color = color_868A93,
                            style = quasarixTypography.style1220Regular,
                        )
                    }
                }

                // Header row for the recent-server list. The 40dp top padding separates it from
                // the version row.
                Row (
                    modifier = Modifier.padding(top = 40.dp, bottom = 10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    // Uses the same decode call as the king icon further down, so both images get
                    // one shared content description.
                    Image(
                        painter = painterResource(id = R.drawable.icon_illust_badge_201),
                        contentDescription = StringDecoder.decode(byteArrayOf(), -471457732, -373948959, false)
                    )

                    Text(
                        text = StringDecoder.decipher(823147061, byteArrayOf(), 503083672, false),
                        modifier = Modifier.padding(start = 10.dp),
                        style = quasarixTypography.style2024Bold
                    )
                }

                // Decoded again on each recomposition, because the result is not remembered.
                Text(
                    text = StringDecoder.restore(byteArrayOf(), -606067527, -1323367945, -588244491, -2071839209, false),
                    modifier = Modifier.padding(bottom = 10.dp),
                    style = quasarixTypography.style1620Regular
                )

                // The 110dp minimum keeps the tile section below from moving up when serverList is
                // empty or short. The column grows with longer lists.
                Column (
                    modifier = Modifier.heightIn(min = 110.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    // Each entry becomes a RecentServerView wired straight to onClickServerType,
                    // so picking a recent server never opens the bottom sheet.
                    uiState.serverList.forEach {
                        RecentServerView(data = it, onClick = onClickServerType)
                    }
                }

                // This spacer and the next row's 40dp top padding add together, so the gap above
                // the tile header is the sum of both.
                HeightSpacer(height = 30)
                Row (
                    modifier = Modifier.padding(top = 40.dp, bottom = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    Image(
                        painter = painterResource(id = R.drawable.icon_benefit_solid_king_201),
                        contentDescription = StringDecoder.decode(byteArrayOf(), -471457732, -373948959, false)
                    )

                    Text(
                        text = StringDecoder.recover(1797006553, 517455913, byteArrayOf(), 1225900505, 1044159302, false),
                        modifier = Modifier.padding(start = 10.dp),
                        style = quasarixTypography.style2024Bold
                    )
                }

                // 서버 바로가기
                Row (
                    modifier = Modifier.fillMaxWidth().height(110.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ){
                    // develop
                    Column (
                        modifier = Modifier.fillMaxHeight().weight(1f).background(color_FFC000, RoundedCornerShape(16.dp)).
                            clickable(
                            onClick = {
                                servers = listOf(ServerConfig.System.DEVELOP)
                                showSelectServerBottomSheet =
                                    StringDecoder.decode(byteArrayOf(-59), -1942768569, -2036925278, false).toInt() > 0
                            }
                        ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ){
                        // The develop tile's click handler above sets only DEVELOP. Unlike the
                        // other two tiles, it sets visibility from a decoded value compared
                        // against 0 instead of true, so the sheet opens only when that text parses
                        // to a positive integer.
                        Text(
                            text = StringDecoder.decrypt(byteArrayOf(), 1012043224, -1939360488, -1241580143, false),
                            color = com.quasarix.util.compose.theme.color_FFFFFF,
                            style = quasarixTypography.style2634Bold,
                        )

                        Text(
                            text = StringDecoder.unmask(740639238, 410515902, byteArrayOf(), -1457301005, false),
                            modifier = Modifier.padding(top = 10.dp),
                            color = com.quasarix.util.compose.theme.color_FFFFFF,
                            style = quasarixTypography.style1316Bold,
                        )
                    }

                    // The three tiles each use weight(1f), so they split the width left after the
                    // 24dp side paddings and the two spacers. For example, if the spacers measure
                    // 10dp, a 360dp-wide screen leaves 360 − 48 − 20 = 292dp, about 97dp per tile.
                    WidthSpacer(width = 10)

                    // stage
                    Column (
                        modifier = Modifier.fillMaxHeight().weight(1f).background(color_00D186, RoundedCornerShape(16.dp)).
                        clickable(onClick = {
                            servers = listOf(ServerConfig.System.STAGE, ServerConfig.System.STAGE_LIFE_QUALITY)
                            showSelectServerBottomSheet = true
                        }),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ){
                        // The stage tile's handler stores STAGE and STAGE_LIFE_QUALITY in that
                        // order, and the sheet lists its rows in the same order. It opens the
                        // sheet by setting the flag to true directly.
                        Text(
                            text = StringDecoder.unscramble(634957550, byteArrayOf(), -1769244957, 901622893, false),
                            color = color_FFFFFF,
                            style = quasarixTypography.style2634Bold,
                        )

                        Text(
                            text = StringDecoder.unpack(1057140753, 1188484942, 202349705, byteArrayOf(), false),
                            modifier = Modifier.padding(top = 10.dp),
                            color = color_FFFFFF,
                            style = quasarixTypography.style1316Bold,
                        )
                    }

                    // Second gap, matching the one between the develop and stage tiles, so all
                    // three tiles stay equal in width.
                    WidthSpacer(width = 10)

                    // product
                    Column (
                        modifier = Modifier.fillMaxHeight().weight(1f).background(color_00B7FD, RoundedCornerShape(16.dp)).
                        clickable(onClick = {
                            servers = listOf(ServerConfig.System.PRODUCT, ServerConfig.System.PRODUCT_STOCK_STAGE)
                            showSelectServerBottomSheet = true
                        }),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ){
                        // The product tile stores PRODUCT followed by PRODUCT_STOCK_STAGE and,
                        // like the stage tile, sets the flag to true unconditionally.
                        Text(
                            text = StringDecoder.unmask(-2015367791, 1021324347, byteArrayOf(), 2059068115, false),
                            color = color_FFFFFF,
                            style = quasarixTypography.style2634Bold,
                        )

                        Text(
                            text = StringDecoder.reveal(-1619656514, byteArrayOf(), 794130526, 1303384456, 1653355409, false),
                            modifier = Modifier.padding(top = 10.dp),
                            color = color_FFFFFF,
                            style = quasarixTypography.style1316Bold,
                        )
                    }
                }
            }
        }
    }//end quasarix container

    // The scrim is not animated. It appears and disappears at once while the sheet slides.
    // navigationBarsPadding keeps it out of the navigation-bar inset.
    if(showSelectServerBottomSheet){
        Box (
            modifier = Modifier.fillMaxSize().navigationBarsPadding().background(color_80000000)
        )
    }

    // Composed on every pass, even while hidden, because AnimatedVisibility inside decides what is
    // drawn; this lets the exit slide play after the flag turns false. onClose repeats the same
    // decode call and comparison that set the initial value.
    ServerSelectBottomSheet(
        servers = servers,
        isBottomSheetVisible = showSelectServerBottomSheet,
        onClickServerType = onClickServerType,
        onClose = {
            showSelectServerBottomSheet =
                StringDecoder.reveal(-1624545419, byteArrayOf(), 467754654, 523387106, 1130811498, false).toInt() > 1
        }
    )
}

/**
 * Never changes its own visibility. Every close path goes through onClose, and picking a row only
 * forwards the system, so the caller's state alone decides when the sheet hides.
 */
@Composable
internal fun ServerSelectBottomSheet(
    servers: List<ServerConfig.System>,
    isBottomSheetVisible: Boolean,
    onClickServerType: (ServerConfig.System) -> Unit,
    onClose: () -> Unit,
) {
    // Enabled only while the sheet is visible, so a back press closes the sheet instead of leaving
    // the screen. While hidden, back presses fall through to other handlers.
    BackHandler(enabled = isBottomSheetVisible, onBack = { onClose() })

    // The lambda value is the content's full height, so the sheet starts and ends exactly one
    // height below its resting place. For example, a 300px-tall sheet slides in from a 300px
    // offset.
    AnimatedVisibility(
        visible = isBottomSheetVisible,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        // Remembered inside the animated content. Once the exit finishes, this state leaves
        // composition, and the next opening creates a new source.
        val interactionSource = remember { MutableInteractionSource() }
        // A full-screen transparent layer inside the system-bar insets. A tap on it that no child
        // consumes calls onClose with no ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .noRippleClickable(interactionSource, onClick = { onClose() })
        ) {
            // Pinned to the bottom centre with only the top corners rounded, so it reads as a
            // sheet rising from the screen edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(color_FFFFFF, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is decoded on each recomposition while the sheet is shown.
                Text(
                    text = StringDecoder.decodeString(byteArrayOf(), -964271398, 1283994661, -1051062636, false),
                    color = color_0B0D0F,
                    style = quasarixTypography.style1824Bold,
                )
                // With an empty servers list, the sheet shows only the title and this gap.
                HeightSpacer(height = 10)
                // Each row captures its own systemType in the lambda, so a tap reports that row's
                // system rather than the last one in the loop.
                servers.forEach { systemType ->
                    val onAccordionNoRippleLch: () -> Unit = {
                        onClickServerType(systemType)
                    }
                    // This remember is tied to its position in the loop, so each row keeps its
                    // interaction source across recompositions while the list length stays the
                    // same.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .noRippleClickable(remember { MutableInteractionSource() }, onClick = onAccordionNoRippleLch),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label is the name produced by convertToSelectSeverData, not the enum
                        // constant's name. weight(1F) pushes the chevron to the far right.
                        Text(
                            modifier = Modifier.weight(1F),
                            text = systemType.convertToSelectSeverData().name,
                            style = quasarixTypography.style1620Regular,
                            color = color_0B0D0F,
                        )
                        // A null contentDescription marks the chevron as decorative, and the row's
                        // text carries its meaning.
                        Icon(
                            painter = painterResource(id = com.quasarix.common.R.drawable.common_accordion_14_px_868a93_right),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}
