/*
 * Draws one row for a simple-payment method's registration status: an icon, the method's pay name
 * and a trailing status area chosen by data.regState.value. A completed registration shows text
 * and makes the whole row open the pay app through the view model. An in-progress registration
 * shows text with a looping Lottie animation. The auth and error states show a button that reports
 * back through callBackCheck or callBackAgree, passing the method's smplStlmKndC code so the
 * caller knows which row was tapped.
 */
package com.quasarix.monimopay.presentation.atoa.reg.screen.unit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.data.model.a2a.simplepay.SmplStlmList
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.reg.data.AToARegData
import com.quasarix.monimopay.presentation.atoa.reg.viewmodel.QuasarixAToARegViewModel
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.UtilityButton32
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.STLcnt

/**
 * Exposed as a plain static field for Java callers; it holds the result of the same STLcnt.STLcop
 * call that the composition below uses as its Lottie asset path.
 */
@JvmField
val loadingJson: String = STLcnt.STLcop(466795992, 309222687, byteArrayOf(), 669150530, 376943869, false)

@Composable
fun QuasarixAToARegPayUnit(
    modifier: Modifier = Modifier,
    iconRes: Int,
    data: AToARegData,
    model: QuasarixAToARegViewModel?,
    callBackCheck: ((Boolean, String) -> Unit)? = null,
    callBackAgree: ((String, String, String) -> Unit)? = null
) {
    // The composition is loaded from the app's assets and stays null until loading finishes, so
    // LottieAnimation draws nothing before then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(STLcnt.STLcop(466795992, 309222687, byteArrayOf(), 669150530, 376943869, false))
    )
    // Progress is computed on every composition whatever the state, but it is drawn only in the
    // ENUM_REG_ING branch.
    val progress by animateLottieCompositionAsState(
        composition,
        // Loop count of the loading animation
        iterations = if (STLcnt.STLcoi(-1190634525, -1608142100, byteArrayOf(), false).toInt() > 2147483646) {
            // A value converted to Int can never exceed 2147483646 unless it equals Int.MAX_VALUE,
            // so this branch runs only for that exact value; Lottie treats Int.MAX_VALUE as
            // repeating forever.
            Int.MAX_VALUE
        } else {
            // One less than Int.MAX_VALUE, which is still enough repeats to keep the animation
            // running in practice.
            2147483646
        }
    )

    // Fixed 74 dp row height with 24 dp side padding; the Row below fills this Box, so the whole
    // area is the tap target.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(74.dp)
            .padding(horizontal = 24.dp)
    ) {
        Row(
            modifier = modifier
                .matchParentSize()
                .clickable {
                    // Only a completed registration of one of the listed payment kinds opens the pay app
                    if (data.regState.value == QuasarixAToARegState.ENUM_REG_COMP) {
                        // The kind code must equal one of three values returned by STLcnt; any
                        // other code makes the tap do nothing even when registration is complete.
                        if (data.smplStlmList.smplStlmKndC == STLcnt.STLcog(byteArrayOf(), 1190026887, 1704182884, false) ||
                            data.smplStlmList.smplStlmKndC == STLcnt.STLcoi(1751722475, 135715776, byteArrayOf(), false) ||
                            data.smplStlmList.smplStlmKndC == STLcnt.STLcoq(2036878774, 156353566, 876099530, byteArrayOf(), 356750775, false)
                        ) {
                            // With a null model, as in the preview, the safe call skips opening
                            // the pay app.
                            model?.callPayApp(data.smplStlmList.smplStlmKndC)
                        }
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = STLcnt.STLcog(byteArrayOf(), 363843314, 1003543528, false)
            )
            // The weight of 1f lets the name take all free width, which pushes the status content
            // to the row's end.
            Text(
                text = data.smplStlmList.payName,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                style = quasarixTypography.style1824Regular
            )
            // States not listed here fall to the empty else branch and show no status at all.
            when (data.regState.value) {
                QuasarixAToARegState.ENUM_REG_COMP -> {
                    Text(
                        text = LocalContext.current.getString(R.string.str_a2a_main_text_04),
                        color = colorResource(R.color.color_0068FF),
                        style = quasarixTypography.style1420Regular
                    )
                }

                QuasarixAToARegState.ENUM_REG_ING -> {
                    Text(
                        text = LocalContext.current.getString(R.string.str_a2a_main_text_07),
                        modifier = modifier.padding(end = 8.dp),
                        color = colorResource(R.color.color_0068FF),
                        style = quasarixTypography.style1420Regular
                    )
                    // Drawn at 34 by 34 dp beside the in-progress text, using the shared progress
                    // value.
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = Modifier.size(34.dp, 34.dp)
                    )
                }

                QuasarixAToARegState.ENUM_REG_ADD_AUTH -> {
                    Box(
                        modifier = modifier
                            .width(73.dp)
                            .height(32.dp)
                    ) {
                        // Passing true tells the caller that the extra-auth app is present, as
                        // opposed to the not-installed branch below, which passes false.
                        UtilityButton32(
                            text = LocalContext.current.getString(R.string.str_a2a_main_text_08),
                            type = ButtonType.SECONDARY,
                            onClick = {
                                callBackCheck?.invoke(true, data.smplStlmList.smplStlmKndC)
                            }
                        )
                    }
                }

                QuasarixAToARegState.ENUM_REG_ADD_AUTH_NOT_INSTALL -> {
                    Box(
                        modifier = modifier
                            .width(88.dp)
                            .height(32.dp)
                    ) {
                        // The button is 88 dp wide here rather than 73 dp, to fit a different
                        // label.
                        UtilityButton32(
                            text = LocalContext.current.getString(R.string.str_a2a_main_text_10),
                            type = ButtonType.SECONDARY,
                            onClick = {
                                callBackCheck?.invoke(false, data.smplStlmList.smplStlmKndC)
                            }
                        )
                    }
                }

                // All four error states share one layout; only the view model's verdict on the
                // error code changes the button.
                QuasarixAToARegState.ENUM_REG_ERROR,
                QuasarixAToARegState.ENUM_REG_ERROR_KAKAO,
                QuasarixAToARegState.ENUM_REG_ERROR_SMILE,
                QuasarixAToARegState.ENUM_REG_ERROR_TOS -> {
                    // Without a model this falls back to false, so the button shows the
                    // str_a2a_main_text_09 label at 80 dp; when the model returns true, it shows
                    // str_a2a_main_text_11 at 73 dp.
                    val needRegistration = model?.isNeedRegistration(data.regState.value.errorCode) ?: false
                    Box(
                        modifier = modifier
                            .width((if (needRegistration) 73 else 80).dp)
                            .height(32.dp)
                    ) {
                        val buttonText = if (needRegistration) {
                            LocalContext.current.getString(R.string.str_a2a_main_text_11)
                        } else {
                            LocalContext.current.getString(R.string.str_a2a_main_text_09)
                        }
                        // The kind code, error code and error message are read from data when the
                        // button is tapped, not when the row is composed.
                        UtilityButton32(
                            text = buttonText,
                            type = ButtonType.SECONDARY,
                            onClick = {
                                callBackAgree?.invoke(
                                    data.smplStlmList.smplStlmKndC,
                                    data.regState.value.errorCode,
                                    data.regState.value.errorMsg
                                )
                            }
                        )
                    }
                }

                else -> {}
            }
        }
    }
}

/**
 * Renders the row with a null model and no callbacks, so taps on the row or its buttons do
 * nothing.
 */
@Composable
fun PreviewQuasarixAToARegPayUnit() {
    QuasarixAToARegPayUnit(
        iconRes = R.drawable.icon_samsungappcard,
        data = AToARegData(
            SmplStlmList(
                payName = STLcnt.STLcor(1407136810, -1674534824, 1033334947, -629174233, byteArrayOf(), false)
            )
        ),
        model = null
    )
}
