/*
 * Has the same forwarding behavior as TermEventHandler. Only the decoded name and signature
 * strings passed to FunctionReferenceImpl differ.
 */
package com.quasarix.common.presentation.terms

import com.quasarix.common.model.terms.TermEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StringDecoder

class TermEventHandler2(o: Any) : FunctionReferenceImpl(
    1,
    o,
    JoinTermViewModel::class.java,
    StringDecoder.decode(byteArrayOf(), -429987064, -37093463, 827454878, -404066090, false),
    StringDecoder.decode(-1747774098, 1655756261, 613599233, -1108101979, byteArrayOf(), false),
    0
), Function1<TermEvent, Any?> {
    /**
     * Handles each event through the bound view model and returns Unit.
     */
    override fun invoke(event: TermEvent) {
        (receiver as JoinTermViewModel).handleEvent(event)
    }
}
