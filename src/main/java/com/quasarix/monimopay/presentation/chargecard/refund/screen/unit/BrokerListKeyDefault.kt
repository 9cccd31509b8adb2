package com.quasarix.monimopay.presentation.chargecard.refund.screen.unit

// Default content type for the broker grid: no item has a content type.
object BrokerListKeyDefault : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
