package net.ib.android.smcard.refac.ui.monimopay.base

/**
 * QuasarixPay 결제취소 및 종료
 */
class PayCancel(
    val shouldMoveTaskToBack: Boolean
) : QuasarixPayCommand()
