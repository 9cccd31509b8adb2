package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.Color_0B0D0F

/**
 * Рендерер нижнего индикатора вкладки в Compose TabRow.
 *
 * Отрисовывает подчеркивание под текущей активной вкладкой,
 * если её индекс не выходит за пределы списка позиций.
 *
 * @param paymentIndex Состояние индекса текущего типа платежа.
 */
class TabIndicatorRenderer(private val paymentIndex: MutableIntState) {

    /**
     * Отрисовывает индикатор вкладки внутри TabRow.
     *
     * @param list Позиции вкладок.
     */
    @Composable
    operator fun invoke(list: List<TabPosition>) {
        if (paymentIndex.intValue < list.size) {
            TabRowDefaults.SecondaryIndicator(
                modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(list[paymentIndex.intValue]) },
                height = 2.dp,
                color = Color_0B0D0F
            )
        }
    }
}
