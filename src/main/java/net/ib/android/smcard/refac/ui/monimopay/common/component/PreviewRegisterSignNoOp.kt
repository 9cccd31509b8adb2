package net.ib.android.smcard.refac.ui.monimopay.common.component

/**
 * Preview 전용 no-op 콜백.
 */
object PreviewRegisterSignNoOp : () -> Unit {
    override fun invoke() {}
}
