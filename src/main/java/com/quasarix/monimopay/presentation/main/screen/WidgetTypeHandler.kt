package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableIntState
import com.quasarix.monimopay.presentation.main.model.enums.WidgetType
import unnamed.Logger

/**
 * Обработчик изменения типа виджета на главном экране оплаты.
 *
 * Устанавливает активную вкладку в зависимости от выбранного [WidgetType].
 *
 * @param paymentIndex Мутабельное состояние индекса текущей вкладки (PaymentType).
 */
class WidgetTypeHandler(private val paymentIndex: MutableIntState) {

    /**
     * Вызывается при изменении типа виджета.
     *
     * @param type Новый тип виджета.
     */
    suspend operator fun invoke(type: WidgetType) {

        Logger.log(null, "QuasarixPayPaymentMainScreen.widgetType: $type")

        paymentIndex.intValue = type.paymentType.index
    }
}
