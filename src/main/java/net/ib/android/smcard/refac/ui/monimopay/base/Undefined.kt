package net.ib.android.smcard.refac.ui.monimopay.base

/**
 * 정의되지 않은 명령.
 */
object Undefined : QuasarixPayCommand()
