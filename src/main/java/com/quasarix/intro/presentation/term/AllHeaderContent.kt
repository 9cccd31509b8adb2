package com.quasarix.intro.presentation.term

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermViewState

// Content of the list item that shows the "agree to all" header.
private class AllHeaderContent(
  private val viewState: TermViewState,
  private val handleEvent: (TermEvent) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(
    unused: LazyItemScope,
  ) {
    AllHeader(
      viewState = viewState,
      handleEvent = handleEvent,
    )
  }
}
