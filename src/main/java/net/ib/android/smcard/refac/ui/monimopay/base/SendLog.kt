package net.ib.android.smcard.refac.ui.monimopay.base

/**
 * 로그 메시지를 전송합니다.
 */
class SendLog(
    val code: String,
    val result: String
) : QuasarixPayCommand()
