package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quasarix.monimopay.presentation.main.model.enums.PaymentType
import com.quasarix.util.compose.theme.QuasarixTypography

/**
 * Рендерер заголовка типа платежа.
 *
 * Отображает локализованный заголовок из [PaymentType].
 *
 * @param type Тип платежа, заголовок которого отображается.
 */
class PaymentTypeTitleRenderer(private val type: PaymentType) {

    /**
     * Отрисовывает заголовок типа платежа стилем style1624Bold из QuasarixTypography.
     * Вызывается внутри ColumnScope.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Text(
            stringResource(type.title),
            style = QuasarixTypography.style1624Bold
        )
    }
}
