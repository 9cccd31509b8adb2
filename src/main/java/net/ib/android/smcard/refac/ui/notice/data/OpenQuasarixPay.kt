package net.ib.android.smcard.refac.ui.notice.data

/**
 * 이용가이드 이벤트
 */
object OpenQuasarixPay : NoticeEvent()
