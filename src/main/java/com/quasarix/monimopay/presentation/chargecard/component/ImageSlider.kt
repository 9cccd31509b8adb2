/*
 * Shows a swipeable row of network images with a row of page indicators underneath, and reports
 * the visible page to the caller. A single pager state drives both the images and the indicators,
 * so they stay in step when the user swipes.
 */
package com.quasarix.monimopay.presentation.chargecard.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.NetworkImage
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_9095A1

@Composable
fun ImageSliderWithIndicator(
    modifier: Modifier = Modifier,
    imageUrlList: List<String>,
    defaultResId: Int = R.drawable.transparent_bg,
    onPageChanged: (Int) -> Unit,
) {

    // The page count is a lambda that reads the list size, so the pager follows changes to the
    // list. An empty list gives zero pages and no indicators.
    val pagerState = rememberPagerState(pageCount = { imageUrlList.size })

    // Keyed on the current page, so the effect runs on first composition with the starting page
    // and again after every page change.
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged(pagerState.currentPage)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth()
        ) { page ->

            val imageUrl = imageUrlList[page]

            // Padding comes before aspectRatio, so the ratio applies to the padded width: 320dp of
            // content gives 320 / 1.1428572 = 280dp of height. The image is clipped to rounded
            // corners afterwards, and defaultResId is shown if loading fails.
            NetworkImage(
                imageUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .aspectRatio(1.1428572f)
                    .clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop,
                errorImage = defaultResId
            )


        }

        Spacer(modifier = Modifier.height(10.dp))

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Draws one indicator per URL, comparing each index with the pager's current page.
            repeat(imageUrlList.size) { iteration ->
                val color = if (iteration == pagerState.currentPage) Color_0B0D0F else Color_9095A1
                // The selected page's indicator is drawn wider than the others
                val modifier = if (iteration == pagerState.currentPage) {
                    // CircleShape on a 16 by 6 box rounds the short ends fully, which gives the
                    // selected indicator a pill shape.
                    Modifier
                        .width(16.dp)
                        .height(6.dp)
                } else {
                    Modifier.size(6.dp)
                }

                // The empty content lambda means the Surface only draws its shaped, coloured
                // background.
                Surface(
                    modifier = modifier,
                    shape = CircleShape,
                    color = color
                ) {}
            }
        }

    }


}
