package com.quasarix.monimopay.presentation.chargecard.refund.screen.unit

// Default content type for the bank grid: no item has a content type.
object BankListKeyDefault : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
