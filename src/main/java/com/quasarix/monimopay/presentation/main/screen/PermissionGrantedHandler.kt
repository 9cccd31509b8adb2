package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableState
import unnamed.Logger

/**
 * Обработчик события получения разрешения от пользователя.
 *
 * Принимает результат запроса разрешения, логирует его и сохраняет
 * в состоянии [isPermission].
 *
 * @param isPermission Мутабельное состояние для хранения результата выдачи разрешения.
 */
class PermissionGrantedHandler(private val isPermission: MutableState<Boolean>) {

    /**
     * Вызывается при получении результата запроса разрешения.
     *
     * @param granted true, если разрешение выдано, false — если отклонено.
     */
    suspend operator fun invoke(granted: Boolean) {

        Logger.log(null, "QuasarixPayPaymentMainScreen.isGranted: $granted")

        isPermission.value = granted
    }
}
