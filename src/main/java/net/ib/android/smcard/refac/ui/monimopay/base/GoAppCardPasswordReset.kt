package net.ib.android.smcard.refac.ui.monimopay.base

/**
 * AppCard 비밀번호 변경
 */
object GoAppCardPasswordReset : QuasarixPayCommand()
