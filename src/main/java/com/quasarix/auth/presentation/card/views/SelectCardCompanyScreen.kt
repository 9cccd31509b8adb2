/*
 * Renders a card-company selection screen. It is a scaffold with a header and an optional popup, a
 * title block, a two-column staggered grid of tappable company buttons, and three bullet notes.
 * SelectCardCompanyScreen keeps no state of its own: the caller supplies the list, the popup
 * content and whether the popup shows, and gets clicks back through callbacks. Each
 * CardCompanyButton passes its own data item up unchanged. Each button loads its logo from the CDN
 * host given by EnvironmentHolder and falls back to a bundled drawable on error.
 * SelectCardCompanyPreview feeds the screen seven fixed items and callbacks that do nothing.
 */
package com.quasarix.auth.presentation.card.views

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.quasarix.auth.domain.card.model.CardCompanyButtonItemData
import com.quasarix.auth.presentation.R
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer
import unnamed.EnvironmentHolder
import unnamed.STLcnt

/**
 * One rounded, light-grey tile that shows a company logo and name. A tap anywhere on the tile
 * calls onCardCompanyClicked with the same data object it was given. The tile is 60dp tall and at
 * least 150dp wide, and the caller's modifier is applied before these sizes.
 */
@Composable
fun CardCompanyButton(
    modifier: Modifier = Modifier,
    data: CardCompanyButtonItemData,
    onCardCompanyClicked: (CardCompanyButtonItemData) -> Unit
) {
    // The interaction source is remembered, so one instance lives across recompositions of this
    // tile. noRippleClickable takes it, so a tap does not draw a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The row aligns children to the top, but the logo and the text each override this with
    // CenterVertically, so both sit centred in the 60dp height.
    Row (
        modifier = modifier
            .height(60.dp)
            .widthIn(min = 150.dp)
            .background(Color_F7F8F9, RoundedCornerShape(12.dp))
            .noRippleClickable(interactionSource) { onCardCompanyClicked(data) },
        verticalAlignment = Alignment.Top
    ) {
        // Adds 20dp of left padding before the logo, built from a spacer rather than from the
        // row's padding.
        WidthSpacer(width = 20)
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data("https://${EnvironmentHolder.CdnServer.host()}${data.imageResSrc}")
                .build(),
            contentDescription = data.cardName,
            modifier = Modifier.width(20.dp).height(30.dp).align(Alignment.CenterVertically),
            error = painterResource(R.drawable.logo_card_samsung)
        )
        // Leaves a 10dp gap between the logo and the company name.
        WidthSpacer(width = 10)
        Text(
            text = data.cardName,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = Color_0B0D0F,
            style = quasarixTypography.style1620Regular
        )
    }
}

/**
 * Builds the screen with seven fixed company items and a popup content value, all produced by
 * STLcnt calls. Both callbacks do nothing, and showPopup keeps its default of false, so the popup
 * stays hidden.
 */
@Composable
fun SelectCardCompanyPreview() {
    SelectCardCompanyScreen (
        cardCompanyList = arrayListOf(
            CardCompanyButtonItemData(
                STLcnt.STLcoj(byteArrayOf(), 1508105771, 362326626, 674037168, false),
                STLcnt.STLcog(byteArrayOf(), 1872447929, 529450325, false),
                STLcnt.STLcoo(1496115000, byteArrayOf(), 1402852132, 970381228, -177057139, false)
            ),
            CardCompanyButtonItemData(
                STLcnt.STLcoq(-323194375, -722410982, 1061680151, byteArrayOf(), 403163834, false),
                STLcnt.STLcog(byteArrayOf(), 1808587965, 1150078678, false),
                STLcnt.STLcor(1318378771, 1045370823, -2021732028, 1097553846, byteArrayOf(), false)
            ),
            CardCompanyButtonItemData(
                STLcnt.STLcol(-1406696863, 1533204021, byteArrayOf(), 747942638, false),
                STLcnt.STLcoo(1268513739, byteArrayOf(), 1656719658, 830023062, 1367177132, false),
                STLcnt.STLcor(376552422, 709574785, -1892840751, -1799956681, byteArrayOf(), false)
            ),
            CardCompanyButtonItemData(
                STLcnt.STLcoi(115122493, 1300634273, byteArrayOf(), false),
                STLcnt.STLcoj(byteArrayOf(), 759756610, -117294505, -1878567547, false),
                STLcnt.STLcoo(-677189999, byteArrayOf(), 923313182, -1398879790, 1617249529, false)
            ),
            CardCompanyButtonItemData(
                STLcnt.STLcor(-473635064, 488994750, 1838521466, 2045944265, byteArrayOf(), false),
                STLcnt.STLcoh(789067295, byteArrayOf(), -1562232262, false),
                STLcnt.STLcoo(-161459638, byteArrayOf(), 980784176, 888247894, 1050450029, false)
            ),
            CardCompanyButtonItemData(
                STLcnt.STLcoi(-763593062, 730635390, byteArrayOf(), false),
                STLcnt.STLcon(byteArrayOf(), -1458510300, 1347051201, -1027859131, 2032638662, false),
                STLcnt.STLcol(-279128193, 217863559, byteArrayOf(), -1779884310, false)
            ),
            CardCompanyButtonItemData(
                STLcnt.STLcor(-645306051, -828264743, -1044837374, -1000763805, byteArrayOf(), false),
                STLcnt.STLcoj(byteArrayOf(), 1557965305, 598795704, 1663178621, false),
                STLcnt.STLcoo(1368515070, byteArrayOf(), -1595513835, 1257753467, 320037275, false)
            ),
        ),
        popupData = PopupData(
            content = STLcnt.STLcog(ByteArray(0), 115291867, 1702175443, false)
        ),
        onClosePopup = {},
        onCardCompanyClicked = {}
    )
}

/**
 * Stateless screen. Visibility of the popup comes only from showPopup, and a click on any grid
 * item is passed to onCardCompanyClicked.
 */
@Composable
fun SelectCardCompanyScreen (
    cardCompanyList: List<CardCompanyButtonItemData>,
    popupData: PopupData,
    showPopup: Boolean = false,
    onClosePopup: () -> Unit,
    onCardCompanyClicked: (CardCompanyButtonItemData) -> Unit
) {
    QuasarixScaffold(
        popupData = popupData.copy(isShow = showPopup),
        screenInfo = QuasarixScreenInfo.VERIFICATION_CARDVERIFICATION_SELECTCARD,
        headerType = HeaderType.NORMAL_TEXT,
        onHeaderEvent = { type ->
            when ( type ) {
                // The header's back action calls onClosePopup, and every other header event is
                // ignored. The caller's onClosePopup therefore also handles leaving the screen.
                HeaderEventType.BACK -> onClosePopup()
                else -> {}
            }
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ContentTitle(
                stringResource(R.string.auth_card_select_card_company_title_text),
                stringResource(R.string.auth_card_select_card_company_sub_title_text)
            )
            // Two fixed columns, so items fill left and right in turn. With seven items, the last
            // row holds one tile. The grid gets no height modifier inside the Column.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                verticalItemSpacing = 16.dp,
                horizontalArrangement = Arrangement.spacedBy(11.dp),
            ) {
                // One tile per list entry. An empty list leaves the grid empty while the title and
                // the bullet notes still show.
                items(cardCompanyList) { data ->
                    CardCompanyButton(
                        data = data,
                        onCardCompanyClicked = { cardCompanyButtonItemData ->
                            onCardCompanyClicked(cardCompanyButtonItemData)
                        }
                    )
                }
            }
            // Fixed spacing in dp: 40 above the first note, 10 between notes, and 30 after the
            // last.
            HeightSpacer(height = 40)
            BulletText(text = stringResource(R.string.auth_card_select_card_company_bottom_desc_text_1))
            HeightSpacer(height = 10)
            BulletText(text = stringResource(R.string.auth_card_select_card_company_bottom_desc_text_2))
            HeightSpacer(height = 10)
            BulletText(text = stringResource(R.string.auth_card_select_card_company_bottom_desc_text_3))
            HeightSpacer(height = 30)
        }
    }
}
