/*
 * A one-argument callable bound to a JoinTermViewModel that forwards each TermEvent to its
 * handleEvent.
 */
package com.quasarix.common.presentation.terms

import com.quasarix.common.model.terms.TermEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

class TermEventHandler(o: Any) : FunctionReferenceImpl(
    1,
    o,
    JoinTermViewModel::class.java,
    StringDecoder.decode(-700573527, 515901764, byteArrayOf(), -2106771375, 1898004851, false),
    StringDecoder.decode(-673289073, byteArrayOf(), 161872662, false),
    0
), Function1<TermEvent, Any?> {
    /**
     * The receiver cast throws if the wrapped object is not a JoinTermViewModel.
     */
    override fun invoke(event: TermEvent) {
        (receiver as JoinTermViewModel).handleEvent(event)
    }
}
