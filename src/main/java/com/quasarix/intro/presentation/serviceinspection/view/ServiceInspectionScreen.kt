/*
 * Renders a service-inspection notice screen in Jetpack Compose: a barricade image, a title, a
 * subtitle chosen by flags, a rounded box with a schedule heading and the caller's message, and
 * then either one login button or a two-by-two grid of link tiles. ServiceInspectionScreen is the
 * only public entry point, and the two private composables call it with decoded sample values. All
 * input arrives through parameters: isJunior and isEmergencyLogin steer both the subtitle and the
 * lower section, while clickLogin is reached only from the emergency button. Tile taps build an
 * Intent from decoded action and link strings and pass it, with the context captured during
 * composition, to CallDispatcher. Apart from the remembered interaction source and scroll state,
 * nothing is kept across recompositions.
 */
package com.quasarix.intro.presentation.serviceinspection.view

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.common.R as CommonR
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.intro.presentation.R
import com.quasarix.util.compose.component.InlineButton
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_5A5B63
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_F7F8F9
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import unnamed.CallDispatcher
import unnamed.CodeRouter
import unnamed.StringDecoder

/**
 * Renders the emergency-login variant. The message comes from StringDecoder, and isEmergencyLogin
 * is true only when the decoded value, converted with toInt, is above zero; otherwise this preview
 * falls back to the default layout.
 */
@Composable
private fun PreviewEmergencyLoginScreen() {
    ServiceInspectionScreen(
        message = StringDecoder.STLcog(byteArrayOf(), -1510386053, -454407, false),
        isEmergencyLogin = StringDecoder.STLcoq(-626665250, -1665854573, -1862271212, byteArrayOf(), -76770145, false).toInt() > 0
    )
}

/**
 * Renders the default inspection variant. Only message is supplied, so isEmergencyLogin and
 * isJunior stay false and the four link tiles appear below the message box.
 */
@Composable
private fun PreviewTestInspectionScreen() {
    ServiceInspectionScreen(
        message = StringDecoder.STLcog(byteArrayOf(), -1510386053, -454407, false)
    )
}



/**
 * Draws the whole screen from its arguments. isVisible goes to the scaffold as its loading flag.
 * popupData is non-null by default, built with one decoded string used as both message and confirm
 * text, but the type allows null. message is required and is shown after substitution inside the
 * schedule box. isJunior and isEmergencyLogin choose the subtitle and the lower section.
 * clickLogin is nullable and is passed to CallDispatcher only from the emergency button.
 */
@Composable
fun ServiceInspectionScreen(
    isVisible: Boolean = false,
    popupData: PopupData? = PopupData(
        message = StringDecoder.STLcog(byteArrayOf(), -1871340078, -1753805899, false),
        confirmText = StringDecoder.STLcog(byteArrayOf(), -1871340078, -1753805899, false)
    ),
    message: String,
    isEmergencyLogin: Boolean = false,
    isJunior: Boolean = false,
    clickLogin: (() -> Unit)? = {},
) {
    // A single remembered interaction source is shared by all four tiles. It survives
    // recomposition, and every tile reports its press events to this same object.
    val interactionSource = remember { MutableInteractionSource() }
    // The context is read here, during composition, because the tile click lambdas run outside
    // composition where LocalContext cannot be read; each lambda closes over this value.
    val context = LocalContext.current
    // The scaffold wraps the content with the loading flag, the popup data and a fixed screen-info
    // constant. That constant does not change with the flags, so the emergency and junior variants
    // report the same screen info as the default one.
    QuasarixScaffold(
        isLoading = isVisible,
        data = popupData,
        screenInfo = QuasarixScreenInfo.SIGNUP_FIRST_ADMIN_BLOCK
    ) {
        // Content is centred horizontally and scrolls vertically, so on short screens or with
        // large font sizes the fixed-height box and tiles below can still be reached by scrolling.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(
                    rememberScrollState()
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every image on this screen uses the same content description, produced by an
            // identical StringDecoder call.
            Image(
                painter = painterResource(id = R.drawable.img_barricade),
                contentDescription = StringDecoder.STLcol(1625558037, 1939570227, byteArrayOf(), -1231616105, false),
                modifier = Modifier
                    .size(width = 200.dp, height = 100.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(5.dp))
            // The title comes from a fixed string resource and does not vary with isJunior or
            // isEmergencyLogin; only the subtitle below it does.
            Text(
                text = stringResource(id = R.string.service_inspection_title),
                color = color_0B0D0F,
                style = quasarixTypography.style2230Bold
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The when branches are tested in order, so isJunior outranks isEmergencyLogin. With
            // both true, the junior subtitle is shown, yet the lower section still shows the login
            // button, because that branch tests isEmergencyLogin alone.
            Text(
                text = when {
                    isJunior -> {
                        stringResource(id = R.string.service_inspection_sub_junior)
                    }
                    isEmergencyLogin -> {
                        stringResource(id = R.string.service_emergency_login_sub)
                    }
                    else -> {
                        // This branch is reached when both flags are false, which is what the
                        // default arguments produce.
                        stringResource(id = R.string.service_inspection_sub)
                    }
                },
                color = color_868A93,
                textAlign = TextAlign.Center,
                style = quasarixTypography.style1620Regular
            )
            Spacer(modifier = Modifier.height(40.dp))
            // The box fills the column's width on a light background with 20dp rounded corners.
            // Its height is fixed at 98dp rather than wrapping its content, so the heading row
            // with its 20dp top padding, the 10dp spacer and the message must all fit inside that
            // height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(98.dp)
                    .background(
                        color_F7F8F9,
                        shape = RoundedCornerShape(20.dp)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The clock icon and heading are centred as a pair across the full width, and
                    // the icon is centred vertically against the heading text.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = CommonR.drawable.common_16_px_time),
                            contentDescription = StringDecoder.STLcol(1625558037, 1939570227, byteArrayOf(), -1231616105, false),
                            modifier = Modifier
                                .size(20.dp)
                                .align(Alignment.CenterVertically),
                            contentScale = ContentScale.FillHeight
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The heading is a fixed resource string; only the text below it depends
                        // on the message argument.
                        Text(
                            text = stringResource(id = R.string.service_inspection_date),
                            color = color_0B0D0F,
                            textAlign = TextAlign.Center,
                            style = quasarixTypography.style1824Bold
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // The message is rewritten in two passes, both case-insensitive because the
                    // third argument is true. First every match of one decoded pattern is
                    // replaced; then every match of a second decoded pattern is replaced in that
                    // result. Both passes use the same decoded replacement. If the replacement
                    // itself contained the second pattern, the second pass would rewrite it as
                    // well, so the order of the two calls matters.
                    val text = message
                        .replace(
                            StringDecoder.STLcoq(1357115103, 650185695, 120522370, byteArrayOf(), -612507036, false),
                            StringDecoder.STLcoq(-1825518006, 1073967622, 842092142, byteArrayOf(), 524120286, false),
                            true
                        )
                        .replace(
                            StringDecoder.STLcon(byteArrayOf(), -1616781749, 2086670254, 1457781632, -1018130038, false),
                            StringDecoder.STLcoq(-1825518006, 1073967622, 842092142, byteArrayOf(), 524120286, false),
                            true
                        )

                    // The rewritten message spans the box's width and is centred, in the muted
                    // gray used for body text.
                    Text(
                        text = text,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = color_5A5B63,
                        textAlign = TextAlign.Center,
                        style = quasarixTypography.style1620Regular
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // Three lower layouts result. isEmergencyLogin true gives one login button, whatever
            // isJunior is. isJunior alone gives nothing below the box. Both flags false gives the
            // four link tiles.
            if (isEmergencyLogin) {
                // The button is 215dp wide and centred. Its click passes clickLogin to
                // CallDispatcher under the INVOKE code. The argument array has size zero when the
                // decoded value is at most 1 and size one otherwise, and its slots are left null.
                InlineButton(
                    modifier = Modifier
                        .width(215.dp)
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.service_emergency_login_button),
                    textStyle = quasarixTypography.style1620Bold,
                    onClick = {
                        CallDispatcher.dispatch(
                            clickLogin,
                            CallDispatcher.INVOKE,
                            arrayOfNulls<Any>(
                                if (StringDecoder.STLcop(1812292127, -1086095635, byteArrayOf(), 364216811, 1383186464, false).toInt() <= 1) 0 else 1
                            )
                        )
                    }
                )
            } else {
                // With isJunior true and no emergency login, no tiles are drawn, so the screen
                // ends at the message box.
                if (!isJunior) {
                    // Each row holds two tiles with weight 1F each, so they split the width left
                    // after the 8dp spacer equally. In a Row, weight sets each tile's width, and
                    // fillMaxWidth then fills that weighted share.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This tile and the three after it share one click recipe and differ only
                        // in the decoded link and the artwork. For both dispatches, the args array
                        // has length 1 when one decoded value is positive and length 0 otherwise.
                        // The value is stored at index 1 when a second decoded value exceeds 1,
                        // and at index 0 otherwise. A store at index 1 in a one-slot array, or at
                        // any index in an empty array, throws ArrayIndexOutOfBoundsException. The
                        // PARSE_URI result is cast with as Uri, so a null or non-Uri result fails
                        // at that cast.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1F)
                                .height(60.dp)
                                .background(color_F7F8F9, shape = RoundedCornerShape(12.dp))
                                .noRippleClickable(interactionSource = interactionSource, onClick = {
                                    // Builds an intent from the decoded action and link and starts it from the context
                                    val action = StringDecoder.STLcog(byteArrayOf(), 2000084944, -445307368, false)
                                    val link = StringDecoder.STLcop(1498353462, -959119993, byteArrayOf(), 1482309828, -267486574, false)
                                    val uriArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.STLcop(-1494166412, -1459160168, byteArrayOf(), 2025251858, -1545529691, false).toInt() > 0) 1 else 0
                                    )
                                    uriArgs[if (StringDecoder.STLcop(1812292127, -1086095635, byteArrayOf(), 364216811, 1383186464, false).toInt() > 1) 1 else 0] = link
                                    val uri = CodeRouter.dispatch(null, CodeRouter.PARSE_URI, uriArgs) as Uri
                                    val intent = Intent(action, uri)
                                    val startArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.STLcop(-1494166412, -1459160168, byteArrayOf(), 2025251858, -1545529691, false).toInt() > 0) 1 else 0
                                    )
                                    startArgs[if (StringDecoder.STLcop(1812292127, -1086095635, byteArrayOf(), 364216811, 1383186464, false).toInt() > 1) 1 else 0] = intent
                                    CallDispatcher.dispatch(context, CallDispatcher.START_ACTIVITY, startArgs)
                                }),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // The tile's contents are centred horizontally as a group: a 30dp
                            // thumbnail, the label and a 14dp chevron, with each image centred
                            // vertically in the 60dp tile.
                            Image(
                                painter = painterResource(id = R.drawable.samsung_2_thumbnail_card),
                                contentDescription = StringDecoder.STLcol(1625558037, 1939570227, byteArrayOf(), -1231616105, false),
                                modifier = Modifier
                                    .size(30.dp)
                                    .align(Alignment.CenterVertically),
                                contentScale = ContentScale.FillHeight
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            // wrapContentWidth lets the label take only the width it needs, so the
                            // group stays centred. The 20dp vertical padding sits above and below
                            // the text inside the fixed 60dp tile.
                            Text(
                                text = stringResource(id = R.string.service_inspection_logo_name_card),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(horizontal = 0.dp, vertical = 20.dp),
                                color = color_0B0D0F,
                                textAlign = TextAlign.Center,
                                style = quasarixTypography.style1620Regular
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            Image(
                                painter = painterResource(id = CommonR.drawable.common_accordion_14_px_black_right),
                                contentDescription = StringDecoder.STLcol(1625558037, 1939570227, byteArrayOf(), -1231616105, false),
                                modifier = Modifier
                                    .size(14.dp)
                                    .align(Alignment.CenterVertically),
                                contentScale = ContentScale.FillHeight
                            )
                        }
                        // This spacer sets the 8dp gap between the two tiles of the first row.
                        Spacer(modifier = Modifier.width(8.dp))
                        // This is the second tile of the first row. Its click follows the same
                        // recipe as the tile before it, but its link comes from a different
                        // StringDecoder method.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1F)
                                .height(60.dp)
                                .background(color_F7F8F9, shape = RoundedCornerShape(12.dp))
                                .noRippleClickable(interactionSource = interactionSource, onClick = {
                                    // Builds an intent from the decoded action and link and starts it from the context
                                    val action = StringDecoder.STLcog(byteArrayOf(), 2000084944, -445307368, false)
                                    val link = StringDecoder.STLcor(-290450439, 2096286226, 74641522, 2146768215, byteArrayOf(), false)
                                    val uriArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.STLcop(-1494166412, -1459160168, byteArrayOf(), 2025251858, -1545529691, false).toInt() > 0) 1 else 0
                                    )
                                    uriArgs[if (StringDecoder.STLcop(1812292127, -1086095635, byteArrayOf(), 364216811, 1383186464, false).toInt() > 1) 1 else 0] = link
                                    val uri = CodeRouter.dispatch(null, CodeRouter.PARSE_URI, uriArgs) as Uri
                                    val intent = Intent(action, uri)
                                    val startArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.STLcop(-1494166412, -1459160168, byteArrayOf(), 2025251858, -1545529691, false).toInt() > 0) 1 else 0
                                    )
                                    startArgs[if (StringDecoder.STLcop(1812292127, -1086095635, byteArrayOf(), 364216811, 1383186464, false).toInt() > 1) 1 else 0] = intent
                                    CallDispatcher.dispatch(context, CallDispatcher.START_ACTIVITY, startArgs)
                                }),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // The thumbnail uses ContentScale.FillHeight, so the artwork is scaled
                            // to the 30dp height and keeps its aspect ratio.
                            Image(
                                painter = painterResource(id = R.drawable.samsung_2_thumbnail_insurance),
                                contentDescription = StringDecoder.STLcol(1625558037, 1939570227, byteArrayOf(), -1231616105, false),
                                modifier = Modifier
                                    .size(30.dp)
                                    .align(
                                        Alignment.CenterVertically
                                    ),
                                contentScale = ContentScale.FillHeight
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            Text(
                                text = stringResource(id = R.string.service_inspection_logo_name_insurance),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(horizontal = 0.dp, vertical = 20.dp),
                                color = color_0B0D0F,
                                textAlign = TextAlign.Center,
                                style = quasarixTypography.style1620Regular
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            Image(
                                painter = painterResource(id = CommonR.drawable.common_accordion_14_px_black_right),
                                contentDescription = StringDecoder.STLcol(1625558037, 1939570227, byteArrayOf(), -1231616105, false),
                                modifier = Modifier
                                    .size(14.dp)
                                    .align(Alignment.CenterVertically),
                                contentScale = ContentScale.FillHeight
                            )
                        }
                    }
                    // This spacer sets the 11dp gap between the two rows of tiles.
                    Spacer(modifier = Modifier.height(11.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This is the first tile of the second row. Its layout and click recipe
                        // match the first row's tiles; only its decoded link differs.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1F)
                                .height(60.dp)
                                .background(color_F7F8F9, shape = RoundedCornerShape(12.dp))
                                .noRippleClickable(interactionSource = interactionSource, onClick = {
                                    // Builds an intent from the decoded action and link and starts it from the context
                                    val action = StringDecoder.STLcog(byteArrayOf(), 2000084944, -445307368, false)
                                    val link = StringDecoder.STLcoo(-929107528, byteArrayOf(), -295129612, -1564879887, -1236227370, false)
                                    val uriArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.STLcop(-1494166412, -1459160168, byteArrayOf(), 2025251858, -1545529691, false).toInt() > 0) 1 else 0
                                    )
                                    uriArgs[if (StringDecoder.STLcop(1812292127, -1086095635, byteArrayOf(), 364216811, 1383186464, false).toInt() > 1) 1 else 0] = link
                                    val uri = CodeRouter.dispatch(null, CodeRouter.PARSE_URI, uriArgs) as Uri
                                    val intent = Intent(action, uri)
                                    val startArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.STLcop(-1494166412, -1459160168, byteArrayOf(), 2025251858, -1545529691, false).toInt() > 0) 1 else 0
                                    )
                                    startArgs[if (StringDecoder.STLcop(1812292127, -1086095635, byteArrayOf(), 364216811, 1383186464, false).toInt() > 1) 1 else 0] = intent
                                    CallDispatcher.dispatch(context, CallDispatcher.START_ACTIVITY, startArgs)
                                }),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // The thumbnail is sized and scaled like the thumbnails in the tiles
                            // above.
                            Image(
                                painter = painterResource(id = R.drawable.samsung_2_thumbnail_fire),
                                contentDescription = StringDecoder.STLcol(1625558037, 1939570227, byteArrayOf(), -1231616105, false),
                                modifier = Modifier
                                    .size(30.dp)
                                    .align(Alignment.CenterVertically),
                                contentScale = ContentScale.FillHeight
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            Text(
                                text = stringResource(id = R.string.service_inspection_logo_name_fire),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(horizontal = 0.dp, vertical = 20.dp),
                                color = color_0B0D0F,
                                textAlign = TextAlign.Center,
                                style = quasarixTypography.style1620Regular
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            Image(
                                painter = painterResource(id = CommonR.drawable.common_accordion_14_px_black_right),
                                contentDescription = StringDecoder.STLcol(1625558037, 1939570227, byteArrayOf(), -1231616105, false),
                                modifier = Modifier
                                    .size(14.dp)
                                    .align(Alignment.CenterVertically),
                                contentScale = ContentScale.FillHeight
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        // This is the last tile. It uses the same recipe with its link from
                        // another decoded call, and, like the other tiles, it reports presses to
                        // the shared interaction source.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1F)
                                .height(60.dp)
                                .background(color_F7F8F9, shape = RoundedCornerShape(12.dp))
                                .noRippleClickable(interactionSource = interactionSource, onClick = {
                                    // Builds an intent from the decoded action and link and starts it from the context
                                    val action = StringDecoder.STLcog(byteArrayOf(), 2000084944, -445307368, false)
                                    val link = StringDecoder.STLcon(byteArrayOf(), 1734382836, -1782862229, -2142346517, 1750743849, false)
                                    val uriArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.STLcop(-1494166412, -1459160168, byteArrayOf(), 2025251858, -1545529691, false).toInt() > 0) 1 else 0
                                    )
                                    uriArgs[if (StringDecoder.STLcop(1812292127, -1086095635, byteArrayOf(), 364216811, 1383186464, false).toInt() > 1) 1 else 0] = link
                                    val uri = CodeRouter.dispatch(null, CodeRouter.PARSE_URI, uriArgs) as Uri
                                    val intent = Intent(action, uri)
                                    val startArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.STLcop(-1494166412, -1459160168, byteArrayOf(), 2025251858, -1545529691, false).toInt() > 0) 1 else 0
                                    )
                                    startArgs[if (StringDecoder.STLcop(1812292127, -1086095635, byteArrayOf(), 364216811, 1383186464, false).toInt() > 1) 1 else 0] = intent
                                    CallDispatcher.dispatch(context, CallDispatcher.START_ACTIVITY, startArgs)
                                }),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // The thumbnail, label and chevron follow the same 30dp, 10dp, 6dp and
                            // 14dp spacing as every other tile, so all four tiles line up.
                            Image(
                                painter = painterResource(id = R.drawable.samsung_2_thumbnail_stock),
                                contentDescription = StringDecoder.STLcol(1625558037, 1939570227, byteArrayOf(), -1231616105, false),
                                modifier = Modifier
                                    .size(30.dp)
                                    .align(Alignment.CenterVertically),
                                contentScale = ContentScale.FillHeight
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            Text(
                                text = stringResource(id = R.string.service_inspection_logo_name_stock),
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(horizontal = 0.dp, vertical = 20.dp),
                                color = color_0B0D0F,
                                textAlign = TextAlign.Center,
                                style = quasarixTypography.style1620Regular
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            Image(
                                painter = painterResource(id = CommonR.drawable.common_accordion_14_px_black_right),
                                contentDescription = StringDecoder.STLcol(1625558037, 1939570227, byteArrayOf(), -1231616105, false),
                                modifier = Modifier
                                    .size(14.dp)
                                    .align(Alignment.CenterVertically),
                                contentScale = ContentScale.FillHeight
                            )
                        }
                    }
                }
            }
        }
    }
}
