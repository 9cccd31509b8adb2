package net.ib.android.smcard.refac.ui.monimopay.base

/**
 * 초기화
 */
object Reset : QuasarixPayCommand()
