/*
 * Shows the certificate list screen: an animated empty state when no certificates are loaded, or a
 * header and a lazy list of certificate rows. The caller-supplied CertAuthType picks the screen
 * info, header style, bottom-button label and action, and whether a trailing item is added after
 * the rows. All user input goes out through the onBack and onCertAction callbacks. The shared
 * LazyListState lets OnBottomReached call onLoadCertList once the list is scrolled to its end.
 */
package com.quasarix.auth.presentation.cert.views.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.auth.presentation.R
import com.quasarix.common.model.auth.CertAuthType
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.theme.getColor_0B0D0F
import com.quasarix.util.compose.theme.getColor_868A93
import com.quasarix.util.compose.theme.getQuasarixTypography
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.auth.presentation.cert.views.screen.unit.CertItemUnit
import unnamed.CertAction
import unnamed.CertItemData
import unnamed.StringDecoder

// Which entries of CertAuthType the screen treats as the settings menu and as a pay authentication
private val CertAuthType.isSetting: Boolean get() = this == CertAuthType.SETTING
private val CertAuthType.isQuasarixPayAuth: Boolean get() = this == CertAuthType.CERT_PAY_AUTH

@Composable
fun CertListScreen(
    showPopup: Boolean = false,
    popupData: PopupData,
    certAuthType: CertAuthType,
    certList: List<CertItemData>,
    snackbarData: QuasarixSnackbarData,
    isFromScheme: Boolean = false,
    onBack: () -> Unit,
    onCertAction: (Int, CertAction.Action) -> Unit,
    onLoadCertList: () -> Unit,
) {
    // The composition loads asynchronously and is null until ready, so the animation draws nothing
    // at first. It is requested on every composition, even though only the empty state shows it.
    val composition by rememberLottieComposition(
        spec =
        LottieCompositionSpec.Asset(
            assetName = StringDecoder.decodeWithThreeKeys(byteArrayOf(), -1493012764, -1664067190, -815352596, false),
        ),
    )

    // The state is remembered here rather than inside the LazyColumn, so the same instance drives
    // the list and the bottom-reached check below.
    val listState = rememberLazyListState()

    QuasarixScaffold(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        popupData = popupData,
        showProgress = showPopup,
        snackbarData = snackbarData,
        screenInfo = if (certAuthType.isSetting) {
            // Every type other than SETTING, including CERT_PAY_AUTH, is reported as the
            // certificate-select screen.
            QuasarixScreenInfo.SETTING_MAIN_CERTIFICATE
        } else {
            QuasarixScreenInfo.VERIFICATION_CERTIFICATE_SELECT
        },
        headerType = if (certAuthType.isQuasarixPayAuth) {
            // Pay authentication gets a text-only header. Every other type gets the normal header.
            HeaderType.ONLY_TEXT
        } else HeaderType.NORMAL_TEXT,
        onHeaderEvent = {
            if (it == HeaderEventType.BACK) {
                // Other header events are ignored.
                onBack()
            }
        },
        bottomBar = {
            Basic56Button(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                text =
                if (certAuthType.isQuasarixPayAuth || isFromScheme) {
                    // Pay authentication and scheme launches share the label and the
                    // close-by-onBack behaviour in onClick below, so these two conditions must
                    // stay in step.
                    LocalContext.current.getString(R.string.cert_list_text_07)
                } else {
                    LocalContext.current.getString(R.string.cert_list_text_06)
                },
                enabled = true,
                onClick = {
                    if (certAuthType.isQuasarixPayAuth || isFromScheme) {
                        onBack()
                    } else {
                        // Importing is not tied to a row, so the index argument is 0.
                        onCertAction(0, CertAction.Action.CERT_IMPORT)
                    }
                },
            )
        },
        content = {
            if (certList.isEmpty()) {
                // Shown when the list is empty, whatever the type. The bottom button is still
                // present.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        LottieAnimation(
                            composition = composition,
                            modifier =
                                Modifier
                                    .size(
                                        width = 200.dp,
                                        height = 100.dp,
                                    )
                                    .align(Alignment.CenterHorizontally),
                        )
                        // HeightSpacer takes a plain number, not a Dp value.
                        HeightSpacer(height = 10)
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.cert_list_text_03),
                            style = getQuasarixTypography().style2634Bold,
                            color = getColor_0B0D0F(),
                            textAlign = TextAlign.Center,
                        )
                        HeightSpacer(height = 20)
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.cert_list_text_04_normal),
                            style = getQuasarixTypography().style1620Regular,
                            color = getColor_0B0D0F(),
                            textAlign = TextAlign.Center,
                        )
                        HeightSpacer(height = 10)
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.cert_list_text_05_normal),
                            style = getQuasarixTypography().style1620Regular,
                            color = getColor_868A93(),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            } else {
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The settings screen shows no title, only a 40 dp gap. The other types show a
                    // title and a subtitle followed by a further 30 dp gap.
                    if (certAuthType.isSetting) {
                        Spacer(modifier = Modifier.height(40.dp))
                    } else {
                        Text(
                            modifier = Modifier
                                .padding(top = 40.dp, bottom = 10.dp)
                                .padding(horizontal = 4.dp),
                            text = stringResource(R.string.cert_list_text_01),
                            style = getQuasarixTypography().style2634Bold,
                            color = getColor_0B0D0F(),
                        )
                        Text(
                            modifier = Modifier
                                .padding(bottom = 20.dp)
                                .padding(horizontal = 4.dp),
                            text = stringResource(R.string.cert_list_text_02),
                            style = getQuasarixTypography().style1624Regular,
                            color = getColor_868A93(),
                        )
                        Spacer(modifier = Modifier.height(30.dp))
                    }
                    LazyColumn(
                        state = listState,
                    ) {
                        // Each row gets its own handler bound to that row's data. Every row, the
                        // last included, is followed by a 20 dp gap.
                        items(certList) { cert ->
                            CertItemUnit(item = cert, clickListener = CertActionHandler(onCertAction, cert))
                            HeightSpacer(height = 20)
                        }

                        // Since SETTING is never CERT_PAY_AUTH, this holds for every type except
                        // CERT_PAY_AUTH. For example, SETTING shows the extra item and
                        // CERT_PAY_AUTH hides it. The extra item also counts toward
                        // totalItemsCount in OnBottomReached.
                        if (!certAuthType.isQuasarixPayAuth || certAuthType.isSetting) {
                            item {
                                HeightSpacer(height = 20)
                                // CertListItemContent returns a function taking the item scope,
                                // which is called here with this scope.
                                CertListItemContent(onCertAction)(this)
                            }
                        }
                    }
                }
            }
            listState.OnBottomReached(onLoadMore = { onLoadCertList() })
        },
    )
}

/**
 * Renders the pay-auth variant with one default row. It therefore shows the text-only header and
 * the close button, and no trailing item.
 */
@Composable
private fun CertListScreenPreview() {
    CertListScreen(
        popupData =
        PopupData(
            content = StringDecoder.decodeWithTwoKeys(byteArrayOf(), -546798752, -1941986832, false),
            positiveInvoker = {},
        ),
        certAuthType = CertAuthType.CERT_PAY_AUTH,
        certList = listOf(
            CertItemData(),
        ),
        snackbarData =
        QuasarixSnackbarData(
            StringDecoder.decodeWithTwoKeys(byteArrayOf(), -546798752, -1941986832, false),
        ),
        onBack = {},
        onCertAction = { _, _ -> },
        onLoadCertList = {},
    )
}

/**
 * Reading layoutInfo during composition makes this re-run whenever the list's layout changes.
 * onLoadMore is called on every such run while the condition holds, not once per arrival at the
 * end.
 */
@Composable
fun LazyListState.OnBottomReached(
    buffer: Int = 0,
    onLoadMore: () -> Unit,
) {
    // Loads more once the last visible item is within `buffer` items of the end of the list
    if (layoutInfo.visibleItemsInfo.isNotEmpty() &&
        layoutInfo.visibleItemsInfo.last().index >= layoutInfo.totalItemsCount - 1 - buffer
    ) {
        // Example: with 5 items and buffer 0 the threshold is 4, so loading starts when index 4 is
        // visible. With buffer 2 it starts at index 2.
        onLoadMore()
    }
}
