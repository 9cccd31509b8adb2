/*
 * Builds the Compose screen for issuing a certification. The isImportant flag picks the screen
 * info, the header wording, the icons, the card texts and which step list is shown, while
 * isReissue only changes the header suffix when isImportant is true. The header is turned into an
 * annotated string that colors the certification name. The private composables below draw the step
 * list: each step is a CertificationItemView, with a VerticalLine between steps. The back header
 * event and the bottom button are passed straight to the caller's onBack and onIssueClick lambdas.
 */
package com.quasarix.auth.presentation.quasarix.views

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.auth.presentation.R
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.getQuasarixTypography
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.HeightSpacer

/**
 * Stateless screen: every value comes from its parameters and resources. Defaults render the
 * important, first-issue variant.
 */
@Composable
fun QuasarixCertificationIssueScreen(
    isImportant: Boolean = true,
    isReissue: Boolean = false,
    onBack: () -> Unit,
    onIssueClick: () -> Unit,
) {
    // The chosen screen info is given only to QuasarixScaffold as its info argument.
    val info = if (isImportant) QuasarixScreenInfo.VERIFICATION_ESIGNITURE_MONIMOIMPORTANTCERT else QuasarixScreenInfo.VERIFICATION_ESIGNITURE_MONIMOGENERALCERT
    // This text is used twice: inside the header, and as the substring searched for and colored in
    // mainText. Both flags' variants therefore depend on the header actually containing it.
    val certificationText = stringResource(id = if (isImportant) R.string.quasarix_certification_issue_important else R.string.quasarix_certification_certification)
    // The important header is the certification text plus a reissue or first-issue suffix. The
    // general header puts the normal text and a space before the certification text and always
    // uses the first-issue suffix, so isReissue has no effect there.
    val headerText = if (isImportant) {
        certificationText + stringResource(
            id = if (isReissue) {
                R.string.quasarix_certification_issue_header_suffix_reissue_text
            } else {
                R.string.quasarix_certification_issue_header_suffix_text
            }
        )
    } else {
        stringResource(id = R.string.quasarix_certification_issue_normal_text) + " " + certificationText +
                stringResource(id = R.string.quasarix_certification_issue_header_suffix_text)
    }
    // Highlight the certification name within the header text
    val mainText = buildAnnotatedString {
        // The prefix is joined here and not in headerText, so certificationText is searched for in
        // the full displayed sentence.
        val fullText = stringResource(id = R.string.quasarix_certification_issue_header_prefix_text) + headerText
        // indexOf returns the first match, so if the prefix already held the certification text,
        // that earlier copy would be colored instead.
        val index = fullText.indexOf(certificationText)
        // A missing match gives -1, which falls to the plain append below, so the header still
        // shows, just uncolored.
        if (index >= 0 && index < fullText.length) {
            // Example: fullText "AB Cert XY" with certificationText "Cert" gives index 3. "AB " is
            // appended plain, "Cert" in blue, then substring(7) appends " XY".
            append(fullText.substring(0, index))
            withStyle(SpanStyle(color = Color_0068FF)) {
                append(certificationText)
            }
            append(fullText.substring(index + certificationText.length))
        } else {
            append(fullText)
        }
    }

    // The header event type is ignored, so any header event leads to onBack.
    QuasarixScaffold(
        modifier = Modifier.fillMaxSize(),
        true,
        true,
        info = info,
        onHeaderEvent = { _: HeaderEventType -> onBack() },
        useBottomContent = true,
        bottomBar = {
            Basic56Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 15.dp),
                text = stringResource(id = R.string.quasarix_certification_issue_certification),
                onClick = onIssueClick,
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                // HeightSpacer and WidthSpacer take plain numbers; the spacing values used on this
                // screen are all whole numbers.
                HeightSpacer(height = 40)

                Text(
                    mainText,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = Color_0B0D0F,
                    style = getQuasarixTypography().style2634Bold,
                )
                HeightSpacer(height = 10)
                Text(
                    text = stringResource(id = R.string.quasarix_certification_issue_hint),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = Color_868A93,
                    style = getQuasarixTypography().style1624Regular,
                )
                HeightSpacer(height = 30)

                // Modifier order matters: the first padding insets the card from the screen edges,
                // the background paints the rounded card, and the second padding insets the
                // content inside it. Swapping them would paint the background edge to edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .background(Color_F7F8F9, RoundedCornerShape(20.dp))
                        .padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon has no content description and is not focusable, so focus and
                    // accessibility skip it and the texts beside it carry the meaning.
                    Image(
                        painter = painterResource(id = if (isImportant) R.drawable.icon_quasarix_certification_important else R.drawable.icon_quasarix_certification_normal),
                        contentDescription = null,
                        modifier = Modifier.focusable(false),
                    )
                    WidthSpacer(width = 8)
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Card title and hint use separate resources for each variant, chosen by
                        // the same isImportant flag as the icon.
                        Text(
                            text = stringResource(id = if (isImportant) R.string.quasarix_certification_issue_important else R.string.quasarix_certification_issue_normal),
                            color = Color_0B0D0F,
                            style = getQuasarixTypography().style1824Regular,
                        )
                        HeightSpacer(height = 2)
                        Text(
                            text = stringResource(id = if (isImportant) R.string.quasarix_certification_issue_important_hint else R.string.quasarix_certification_issue_normal_hint),
                            color = Color_868A93,
                            style = getQuasarixTypography().style1620Regular,
                        )
                    }
                }

                HeightSpacer(height = 30)

                // The important variant adds a three-step list, a divider and a bulleted hint with
                // extra bottom space. The general variant shows only the two-step list and nothing
                // after it.
                if (isImportant) {
                    ImportantCertificationView()
                    HeightSpacer(height = 40)
                    // The divider is inset 24dp on each side to line up with the text blocks above
                    // and below it.
                    HorizontalDivider(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .focusable(false),
                        thickness = 1.dp,
                        color = Color_F1F1F3
                    )
                    HeightSpacer(height = 20)
                    BulletText(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        text = stringResource(id = R.string.quasarix_certification_issue_important_hint2),
                        style = getQuasarixTypography().style1420Regular
                    )

                    HeightSpacer(height = 40)
                } else {
                    NormalCertificationView()
                }
            }
        }
    )
}

/**
 * Two steps, a first step and a completion step, with no subtitles, joined by one connector line.
 */
@Composable
private fun NormalCertificationView() {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CertificationItemView(
            painter = painterResource(id = R.drawable.icon_personal),
            title = stringResource(id = R.string.quasarix_certification_issue_step1),
            subtitle = null
        )

        HeightSpacer(height = 10)
        // Each connector sits between two 10dp spacers, so consecutive items are 10 + 16 + 10 =
        // 36dp apart.
        VerticalLine()
        HeightSpacer(height = 10)
        CertificationItemView(
            painter = painterResource(id = R.drawable.icon_circle_complete),
            title = stringResource(id = R.string.quasarix_certification_issue_complete),
            subtitle = null
        )
    }
}

/**
 * Three steps, each pair joined by the same spacer, line and spacer group. Only the first step has
 * a subtitle.
 */
@Composable
private fun ImportantCertificationView(

) {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The subtitle here comes from the step2_hint resource while the title comes from step1;
        // the two are independent resources.
        CertificationItemView(
            painter = painterResource(id = R.drawable.icon_personal),
            title = stringResource(id = R.string.quasarix_certification_issue_step1),
            subtitle = stringResource(id = R.string.quasarix_certification_issue_step2_hint)
        )

        HeightSpacer(height = 10)
        VerticalLine()
        HeightSpacer(height = 10)
        CertificationItemView(
            painter = painterResource(id = R.drawable.icon_photo),
            title = stringResource(id = R.string.quasarix_certification_issue_step2),
            subtitle = null
        )
        HeightSpacer(height = 10)
        VerticalLine()
        HeightSpacer(height = 10)
        CertificationItemView(
            painter = painterResource(id = R.drawable.icon_circle_complete),
            title = stringResource(id = R.string.quasarix_certification_issue_complete),
            subtitle = null
        )
    }
}

/**
 * Renders one step row: an icon, a 16dp gap, then a title with an optional subtitle under it.
 */
@Composable
private fun CertificationItemView(
    painter: Painter,
    title: String,
    subtitle: String? = null,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image and text column are both centered vertically in the row, so a two-line step
        // stays centered against its icon.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .focusable(false),
        )
        WidthSpacer(width = 16)
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = Color_0B0D0F,
                style = getQuasarixTypography().style1820Regular,
            )
            // A null subtitle produces no second Text at all, so the step takes only its title's
            // height.
            subtitle?.let {
                Text(
                    text = it,
                    color = Color_868A93,
                    style = getQuasarixTypography().style1420Regular,
                )
            }
        }
    }
}

/**
 * Connector drawn between step items: a 2dp-thick vertical divider 16dp tall, pushed 19dp in from
 * the column's start edge by its padding.
 */
@Composable
private fun VerticalLine() {
    VerticalDivider(
        Modifier
            .height(16.dp)
            .padding(start = 19.dp),
        thickness = 2.dp,
        color = Color_F1F1F3
    )
}

/**
 * Design-time preview of the important, first-issue variant with no-op callbacks.
 */
@Preview
@Composable
private fun PreviewQuasarixCertificationIssueScreen(

) {
    QuasarixCertificationIssueScreen(
        isImportant = true,
        isReissue = false,
        onBack = {},
        onIssueClick = {}
    )
}
