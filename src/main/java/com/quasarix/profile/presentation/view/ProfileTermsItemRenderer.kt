/*
 * Renders one terms group in a lazy list: invoke, called with an index inside LazyItemScope, looks
 * up that PrvGrpData and draws it with FirstTermItem, which gets the event handler.
 */
package com.quasarix.profile.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.util.compose.component.FirstTermItem

class ProfileTermsItemRenderer(
    private val items: List<PrvGrpData>,
    private val handleEvent: (TermEvent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val terms = items[index]
        FirstTermItem(terms, handleEvent)
    }
}
