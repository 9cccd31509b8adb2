/*
 * Acts as a LazyListScope builder that forwards to lazyListContent. It holds the two states, the
 * nullable index, the box scope and the offset, and passes them together with the receiving scope
 * on each invocation.
 */
package com.quasarix.main.presentation.views.my

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class MyTabPositionEditScreenKtExternalSyntheticLambda15(
    val state: MutableState<*>,
    val index: Int?,
    val scope: BoxScope,
    val offset: Float,
    val otherState: MutableState<*>,
    ) : Function1<LazyListScope, Any?> {
        override fun invoke(p1: LazyListScope): Any? {
            return lazyListContent(state,index,scope,offset,otherState, p1)
        }
    }
