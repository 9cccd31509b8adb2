package com.quasarix.main.presentation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.main.presentation.R
import com.quasarix.main.presentation.model.MainHomeTabData
import com.quasarix.util.compose.theme.Color_E5E5E8
import com.quasarix.util.compose.theme.Color_FFFFFF

// Bottom tab bar of the main home screen, with its tab items and their lottie icons.
@Composable
internal fun AdultMainTabBar(
    tabList: List<MainHomeTabData>,
    selectedTabData: MainHomeTabData,
    tabState: MutableIntState,
    onSelectedTab: (MainHomeTabData, Int) -> Unit,
    onItemClick: ((Int) -> Unit)? = null,
) {
    val context = LocalContext.current

    Box(
        modifier = Modifier.navigationBarsPadding(),
    ) {
        Row(
            modifier = Modifier
                .height(66.dp)
                .background(Color_FFFFFF)
                .padding(start = 10.dp, top = 6.dp, end = 10.dp),
        ) {
            tabList.forEachIndexed { index, currentItem ->
                if (currentItem == selectedTabData) {
                    tabState.intValue = index
                }
                val isSelected = index == tabState.intValue
                val itemTitle = stringResource(currentItem.titleRes)
                val itemDescription = itemTitle + stringResource(
                    if (isSelected) {
                        R.string.tab_selected_content_description
                    } else {
                        R.string.tab_unselected_content_description
                    }
                )
                val composition by rememberLottieComposition(spec = LottieCompositionSpec.Asset(currentItem.lottie))

                // Runs each time the tab's selection changes; only acts when the tab is not selected.
                LaunchedEffect(isSelected) {
                    if (!isSelected) {
                        onTabUnselected(context)
                    }
                }

                NoRippleBottomNavigationItem(
                    Modifier
                        .height(56.dp)
                        .weight(1.0f)
                        .semantics {
                            contentDescription = itemDescription
                            role = Role.Button
                        },
                    { onSelectedTab(currentItem, index) },
                    {
                        Box {
                            Image(
                                modifier = Modifier.size(56.dp),
                                painter = painterResource(id = currentItem.offImageRes),
                                contentDescription = itemTitle,
                                contentScale = ContentScale.None
                            )
                            if (isSelected) {
                                LottieAnimation(
                                    composition = composition,
                                    modifier = Modifier
                                        .size(56.dp)
                                        .semantics { onClick(label = itemTitle, action = null) }
                                )
                            }
                        }
                    },
                    onPositioned = onItemClick,
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Color_E5E5E8,
        )
    }
}
