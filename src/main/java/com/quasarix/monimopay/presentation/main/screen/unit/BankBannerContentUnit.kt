/*
 * Renders a white banner section that shows at most two bank banners. Each banner is a clickable
 * row with a 40dp remote image, a grey message line, a bold title line and a right arrow.
 * BankBannerContentUnit sorts the incoming list and picks its first two entries. It hands each
 * entry to BannerUnit, with a thin divider between them, and BannerUnit sends the tapped row's
 * data back through the shared onBannerClick callback. Nothing is drawn for an empty list, entries
 * after the second are ignored, and three previews render the row and the section with sample
 * data.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.NetworkImage
import com.quasarix.monimopay.presentation.main.model.data.BankBannerData
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.color_E9E9EF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import unnamed.Logger
import unnamed.STLcnt
import unnamed.WebDomain

/**
 * Lays out the section from top to bottom: a spacer of `space` dp (24 by default), an optional
 * divider, the first banner, and then a divider and the second banner when a second entry exists.
 * dividerVisible only controls the divider above the first banner; the divider between the two
 * banners depends only on whether a second entry exists.
 */
@Composable
fun BankBannerContentUnit(
    modifier: Modifier = Modifier,
    space: Int = 24,
    dividerVisible: Boolean = false,
    datas: List<BankBannerData> = emptyList(),
    onBannerClick: (BankBannerData) -> Unit,
) {
    // Returning before anything is emitted leaves no Column, spacer or divider in the layout, and
    // it is what guarantees that firstData is non-null at the later firstData!!.
    if(datas.isEmpty()) return

    // 날짜 오름차순으로 정렬해 앞의 두 개만 표시
    val bannerDatas = datas.sortedBy { it.getDate() }
    val firstData = bannerDatas.firstOrNull()
    // A size of one yields null, so index 1 is read only when at least two entries exist; with
    // five entries only indices 0 and 1 are used. sortedBy is stable, so entries with equal dates
    // keep their input order.
    val secondData = if(bannerDatas.size == 1) null else bannerDatas[1]
    // This is true only for screens strictly wider than 320dp, so a width of exactly 320 counts as
    // narrow; the same value is passed to both rows as `wide`.
    val onWideWidth = DeviceUtil.getScreenWidthDp() > 320

    Column(
        modifier = modifier
            .background(colorResource(id = R.color.color_FFFFFF))
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        HeightSpacer(dp = space)

        if (dividerVisible) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                thickness = 0.5.dp,
                color = color_E9E9EF
            )
        }

        BannerUnit(
            data = firstData!!,
            wide = onWideWidth,
            onBannerClick = onBannerClick
        )

        if (secondData != null) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                thickness = 0.5.dp,
                color = color_E9E9EF
            )

            BannerUnit(
                data = secondData,
                wide = onWideWidth,
                onBannerClick = onBannerClick
            )
        }
    }
}

@Composable
private fun BannerUnit(
    modifier: Modifier = Modifier,
    data: BankBannerData,
    wide: Boolean = true,
    onBannerClick: (BankBannerData) -> Unit,
) {
    // Remembered so that the same interaction source survives recomposition of this row instead of
    // being created again each time.
    val interactionSource = remember { MutableInteractionSource() }

    // The whole row, padding included, is the tap target. A tap logs the row's contentUrl and then
    // passes this row's data to onBannerClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 20.dp)
            .noRippleClickable(interactionSource = interactionSource) {
                Logger.debug(msg = "Banner Click : ${data.contentUrl}")
                onBannerClick(data)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image URL is the WebDomain.Quasarix base URL followed by imageUrl. Kotlin's
        // String.replace swaps every occurrence of the first fixed substring in imageUrl for the
        // second before the two are joined.
        NetworkImage(
            url = "${WebDomain.Quasarix.getBaseUrl()}${data.imageUrl.replace(STLcnt.STLcon(byteArrayOf(), 1568373175, 53857921, 1411694974, 1610508353, false), STLcnt.STLcoi(-629272688, 1835778012, byteArrayOf(), false))}",
            modifier = Modifier
                .size(40.dp),
            alignment = Alignment.Center
        )

        WidthSpacer(dp = 16)

        // Zero width plus weight(1f) gives the text column exactly the space left after the image,
        // the 16dp spacer and the arrow. Long text is therefore cut to one line with an ellipsis
        // rather than pushing the arrow out of the row.
        Column(
            modifier = Modifier
                .width(0.dp)
                .weight(1f)
                .wrapContentHeight()
        ) {
            // The message is drawn above the title, and both lines are limited to a single line.
            Text(
                text = data.message,
                color = color_868A93,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = quasarixTypography.style1420Regular
            )

            Text(
                text = data.title,
                color = colorResource(id = R.color.color_0B0D0F),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = quasarixTypography.style1724Bold
            )
        }

        Image(
            painter = painterResource(id = R.drawable.icon_1_common_2_accordion_14_px_gray_right),
            contentDescription = STLcnt.STLcoi(-629272688, 1835778012, byteArrayOf(), false),
            modifier = Modifier.size(14.dp)
        )
    }
}

/**
 * Renders one row on its own with sample data, without the section's white background, spacer or
 * dividers.
 */
@Preview
@Composable
fun PreviewBannerUnit() {
    BannerUnit(
        data = BankBannerData(
            bgColor = STLcnt.STLcoh(-1477429152, byteArrayOf(), -615825994, false),
            date = STLcnt.STLcol(-688979579, -142699850, byteArrayOf(), -272122849, false),
            title = STLcnt.STLcor(830865715, 1195514853, 2020437033, -1637610331, byteArrayOf(), false),
            message = STLcnt.STLcop(-1018800238, 680188282, byteArrayOf(), -404280332, -1827836411, false),
            imageUrl = STLcnt.STLcoi(-629272688, 1835778012, byteArrayOf(), false),
            contentUrl = STLcnt.STLcoi(-629272688, 1835778012, byteArrayOf(), false),
        ),
        wide = true,
        onBannerClick = {}
    )
}

/**
 * Two entries fill both slots, so the section shows both rows with a divider between them. space =
 * 0 removes the top spacer, and dividerVisible keeps its false default, so no divider is drawn
 * above the first row.
 */
@Preview
@Composable
fun PreviewBannerContentUnit() {
    val datas = listOf(
        BankBannerData(
            bgColor = STLcnt.STLcoh(-1477429152, byteArrayOf(), -615825994, false),
            date = STLcnt.STLcol(-688979579, -142699850, byteArrayOf(), -272122849, false),
            title = STLcnt.STLcor(830865715, 1195514853, 2020437033, -1637610331, byteArrayOf(), false),
            message = STLcnt.STLcop(-1018800238, 680188282, byteArrayOf(), -404280332, -1827836411, false),
            imageUrl = STLcnt.STLcoi(-629272688, 1835778012, byteArrayOf(), false),
            contentUrl = STLcnt.STLcoi(-629272688, 1835778012, byteArrayOf(), false),
            parentTitle = STLcnt.STLcon(byteArrayOf(), 512633157, 1375241915, -230043603, -774598318, false),
        ),
        BankBannerData(
            bgColor = STLcnt.STLcok(-1913035461, byteArrayOf(), -950770495, -1889040557, false),
            date = STLcnt.STLcol(-688979579, -142699850, byteArrayOf(), -272122849, false),
            title = STLcnt.STLcol(1860206271, 785310371, byteArrayOf(), -1031526282, false),
            message = STLcnt.STLcoi(865549241, 2102355250, byteArrayOf(), false),
            imageUrl = STLcnt.STLcoi(-629272688, 1835778012, byteArrayOf(), false),
            contentUrl = STLcnt.STLcoi(-629272688, 1835778012, byteArrayOf(), false),
            parentTitle = STLcnt.STLcon(byteArrayOf(), 512633157, 1375241915, -230043603, -774598318, false),
        )
    )

    BankBannerContentUnit(
        space = 0,
        datas = datas,
        onBannerClick = {}
    )
}

/**
 * Renders a single row with sample data and wide set to true, in the same way as
 * PreviewBannerUnit.
 */
@Preview
@Composable
fun PreviewBannerUnitShort() {
    BannerUnit(
        data = BankBannerData(
            bgColor = STLcnt.STLcoh(-1477429152, byteArrayOf(), -615825994, false),
            date = STLcnt.STLcol(-688979579, -142699850, byteArrayOf(), -272122849, false),
            title = STLcnt.STLcor(830865715, 1195514853, 2020437033, -1637610331, byteArrayOf(), false),
            message = STLcnt.STLcop(-1018800238, 680188282, byteArrayOf(), -404280332, -1827836411, false),
            imageUrl = STLcnt.STLcoi(-629272688, 1835778012, byteArrayOf(), false),
            contentUrl = STLcnt.STLcoi(-629272688, 1835778012, byteArrayOf(), false),
        ),
        wide = true,
        onBannerClick = {}
    )
}
