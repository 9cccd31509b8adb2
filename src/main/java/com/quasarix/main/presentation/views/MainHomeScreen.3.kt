package com.quasarix.main.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quasarix.main.presentation.R
import com.quasarix.main.presentation.model.MainHomeTabJuniorData
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_DEE2E8
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.getQuasarixTypography

// Junior tab bar of the home screen: a row of tabs with a thin divider over it.
@Composable
internal fun JuniorMainTabBar(
    tabs: List<MainHomeTabJuniorData>,
    initTab: MainHomeTabJuniorData,
    pageState: MutableIntState,
    onClick: (MainHomeTabJuniorData, Int) -> Unit,
) {
    Box(
        Modifier.navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .height(88.dp)
                .background(Color_FFFFFF),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            tabs.forEachIndexed { index, item ->
                if (item == initTab) {
                    pageState.intValue = index
                }
                val isSelected = index == pageState.intValue

                val tabDesc = stringResource(item.titleRes)
                val selectDesc = if (isSelected) {
                    stringResource(R.string.tab_selected_content_description)
                } else {
                    stringResource(R.string.tab_unselected_content_description)
                }
                val tabLabel = "$tabDesc$selectDesc"

                NoRippleBottomNavigationItem(
                    modifier = Modifier
                        .weight(1f)
                        .height(60.dp)
                        .semantics {
                            contentDescription = tabLabel
                            role = Role.Tab
                        },
                    onClick = {
                        onClick.invoke(item, index)
                    },
                    content = {
                        Icon(
                            painter = painterResource(if (isSelected) item.selectedIconRes else item.iconRes),
                            contentDescription = tabDesc,
                        )
                    },
                    endContent = {
                        Text(
                            text = stringResource(item.titleRes),
                            color = if (isSelected) Color_0068FF else Color_0B0D0F,
                            style = getQuasarixTypography().style1216Regular,
                        )
                    }
                )

            }
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 0.5.dp,
            color = Color_DEE2E8
        )
    }
}
