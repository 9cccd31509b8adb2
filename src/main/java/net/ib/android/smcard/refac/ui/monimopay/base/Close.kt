package net.ib.android.smcard.refac.ui.monimopay.base

/**
 * QuasarixPay 종료
 */
class Close(
    val shouldMoveTaskToBack: Boolean
) : QuasarixPayCommand()
