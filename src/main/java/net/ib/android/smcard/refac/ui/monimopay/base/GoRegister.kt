package net.ib.android.smcard.refac.ui.monimopay.base

/**
 * 회원가입 진입
 */
object GoRegister : QuasarixPayCommand()
