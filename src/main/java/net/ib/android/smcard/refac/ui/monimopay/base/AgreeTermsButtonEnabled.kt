package net.ib.android.smcard.refac.ui.monimopay.base

/**
 * 결제약관 버튼 활성화
 */
class AgreeTermsButtonEnabled(
    val enabled: Boolean
) : QuasarixPayCommand()
