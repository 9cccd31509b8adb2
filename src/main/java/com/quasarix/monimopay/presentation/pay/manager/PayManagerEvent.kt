package com.quasarix.monimopay.presentation.pay.manager

/**
 * PayManager用のイベント。
 */
sealed class PayManagerEvent
