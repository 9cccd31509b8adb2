/*
 * Shows a mission popup made of a full-width Lottie background animation with a white card over
 * it, and hands the close and action taps back to the caller. MissionPopup first looks for the
 * hosting view's lifecycle owner. If there is none, it reports the problem through onError and
 * draws nothing. Otherwise it picks an animation asset by screen width and places
 * MissionPopupContent 36dp below the top of a 270dp box. The card shows an optional icon
 * animation, a title taken from the mission type, a one-line message, a close icon and an action
 * pill. Its only state is the remembered Lottie compositions and the pill's interaction source.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.util.shadow
import com.quasarix.web.domain.R
import com.quasarix.web.views.missionPopup.MissionPopupViewRecompositionException

@Composable
fun MissionPopup(
    popupData: MissionData,
    onError: (MissionPopupViewRecompositionException) -> Unit,
    onClose: () -> Unit,
    onAction: () -> Unit,
) {

    // The hosting Android View is read so that its view tree lifecycle owner can be looked up.
    val view = LocalView.current
    val lifecycleOwner = view.findViewTreeLifecycleOwner()
    val lifecycle = lifecycleOwner?.lifecycle
    // With no lifecycle owner, the error goes to onError and the early return leaves this
    // composition empty. Because the check runs during composition, onError can fire again on
    // every recomposition while the owner is still missing.
    if (lifecycle == null) {
        onError.invoke(
            MissionPopupViewRecompositionException(
                STLcnt.STLcom(-2144641944, 1009309459, 546428329, byteArrayOf(), false)
            )
        )
        return
    }

    val config = LocalConfiguration.current
    // decide device type
    val isTablet = config.screenWidthDp >= 600
    // A width of exactly 600dp counts as a tablet and 599dp as a phone; each case loads a
    // different background asset.
    val asset = if (isTablet) {
        STLcnt.STLcoo(-1389079747, byteArrayOf(), -1209854423, 1553509773, 1018874193, false)
    } else {
        STLcnt.STLcoi(-323340611, 1641955145, byteArrayOf(), false)
    }

    // The composition stays null until the asset has loaded, and LottieAnimation draws nothing
    // until then.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(asset)
    )

    // Box children draw in order, so the column declared after the animation sits on top of it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(270.dp)
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        LottieAnimation(
            modifier = Modifier.fillMaxSize(),
            composition = composition,
        )

        // The card starts 36dp down. The spacers and the 110dp card fill 36 + 110 + 20 = 166dp of
        // the 270dp box.
        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(36.dp))

            MissionPopupContent(
                popupData = popupData,
                onAction = onAction,
                onClose = onClose
            )

            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Builds the white mission card. onClose is bound to the close icon and onAction to the pill.
 */
@Composable
fun MissionPopupContent(
    popupData: MissionData,
    onAction: () -> Unit,
    onClose: () -> Unit,
) {
    // When this is false, the 50dp icon is replaced by a 6dp spacer, so the text moves left by
    // 44dp.
    val showIcon = popupData.isNotJelly()
    // fall back to the default label when no button text is set
    val buttonText = popupData.button.ifBlank {
        // ifBlank also swaps in the default for text made only of spaces, not just for an empty
        // string.
        stringResource(R.string.popup_show_mission)
    }
    // ifEmpty, unlike ifBlank above, only replaces an empty string. This asset is loaded even when
    // showIcon is false.
    val iconAsset = popupData.jellyLottie.ifEmpty {
        STLcnt.STLcoo(446539765, byteArrayOf(), 1549472962, -655234838, 1525311486, false)
    }
    val iconComposition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(iconAsset)
    )

    val config = LocalConfiguration.current
    val screenWidthDp = config.screenWidthDp
    // Both sizes follow the same 350dp threshold. At 360dp the card is 375dp with a 162dp text
    // column; at 340dp it is 320dp with a 114dp column.
    val popupWidth = if (screenWidthDp >= 350) 375.dp else 320.dp
    val imageSize = if (screenWidthDp >= 350) 162.dp else 114.dp

    val popupH = 110.dp
    // Padding comes before width, so the 10dp side insets lie outside popupWidth, for example 375
    // + 20 = 395dp overall. Clip comes before background so the white fill gets the 20dp rounded
    // corners.
    val containerModifier = Modifier
        .height(popupH)
        .padding(horizontal = 10.dp)
        .width(popupWidth)
        .shadow(Color(0x42000000), 20.dp, 17.dp, 5.dp, 0.dp, (-3).dp)
        .clip(RoundedCornerShape(20.dp))
        .background(Color.White)

    // Screen readers move through the card's children as one group.
    val semanticsModifier = Modifier.semantics {
        isTraversalGroup = true
    }

    Box(
        modifier = containerModifier.then(semanticsModifier),
        contentAlignment = Alignment.TopStart
    ) {

        val closeDescription = stringResource(com.quasarix.util.compose.R.string.bottom_sheet_close)
        // The clickable modifier comes after size, so only the 16dp icon area responds to taps.
        Image(
            painter = painterResource(com.quasarix.common.R.drawable.common_4_16_px_close_gray),
            contentDescription = closeDescription,
            modifier = Modifier
                .padding(top = 12.dp, end = 12.dp)
                .size(16.dp)
                .align(Alignment.TopEnd)
                .clickable { onClose() }
        )

        // From the left, the row holds a 12dp gap, then the icon or a 6dp spacer, then another 6dp
        // gap, then the text column.
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            if (showIcon) {
                LottieAnimation(
                    composition = iconComposition,
                    modifier = Modifier
                        .size(50.dp, 50.dp)
                        .align(Alignment.CenterVertically)
                )
            } else {
                Spacer(modifier = Modifier.width(6.dp))
            }
            Spacer(modifier = Modifier.width(6.dp))

            Column(
                modifier = Modifier
                    .width(imageSize)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                val titleModifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                // getTitle supplies a string resource id, which is resolved in the current locale.
                val title = stringResource(popupData.type.getTitle())
                val titleStyle =
                    QuasarixTypography.style1830Bold.copy(lineHeight = 20.sp)

                Text(
                    text = title,
                    modifier = titleModifier,
                    color = Color_0B0D0F,
                    style = titleStyle
                )

                Spacer(modifier = Modifier.height(2.dp))

                val messageStyle =
                    QuasarixTypography.style1420Regular
                // The fixed 20dp height, one-line limit and ellipsis stop a long message from
                // growing past the card's fixed 110dp height.
                Text(
                    modifier = Modifier.height(20.dp),
                    text = popupData.message,
                    style = messageStyle,
                    color = Color_868A93,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // This row is declared last, so it draws on top of the text row wherever the two overlap
        // at the card's end.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Clip comes before clickable, so the tinted ripple stays inside the pill's 16dp
            // rounded outline.
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFFEDF4FF))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = Color(0xFFDBE8FD)),
                        onClick = { onAction() }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    modifier = Modifier
                        .semantics {
                            // The button role sits on the Text, while the click handler is on the
                            // enclosing Row.
                            role = Role.Button
                        }
                        .align(Alignment.CenterVertically),
                    text = buttonText,
                    color = Color(0xFF0068FF),
                    style = QuasarixTypography.style1420Bold
                )
                Spacer(modifier = Modifier.width(12.dp))
            }
            // This trailing 20dp spacer sets the gap between the pill and the card's right edge.
            Spacer(
                modifier = Modifier
                    .width(20.dp)
                    .background(Color.Red)
            )
        }
    }
}
