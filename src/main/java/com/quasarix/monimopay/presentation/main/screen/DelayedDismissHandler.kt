package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Обработчик автозакрытия объекта с задержкой.
 *
 * Скрывает элемент через 3 секунды.
 *
 * @param show Состояние видимости виджета.
 */
class DelayedDismissHandler(private val show: MutableState<Boolean>) {

    /**
     * Ожидает 3 секунды, после чего скрывает элемент.
     * @param scope Корутин-скоуп, в котором выполняется обработчик.
     */
    suspend operator fun invoke(scope: CoroutineScope) {

        delay(3000)

        show.value = false
    }
}
