package net.ib.android.smcard.refac.ui.monimopay.base

/**
 * 디바이스 인증
 */
object GoAuthDevice : QuasarixPayCommand()
