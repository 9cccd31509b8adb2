package com.quasarix.intro.presentation.term

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.util.compose.component.FirstTermItem

// Shows a term group item only when it is visible and flagged for this list.
private class PrvGrpItemContent(
  private val items: List<Any?>,
  private val handleEvent: (TermEvent) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    unused: LazyItemScope,
    index: Int,
  ) {
    val group = items[index] as PrvGrpData
    if (group.isMnmPrvWconGrpCntsTpc().not()) return
    if (group.isVisible.not()) return
    FirstTermItem(group, handleEvent)
  }
}
