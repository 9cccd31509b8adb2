package com.quasarix.intro.presentation.term

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quasarix.common.model.terms.TermViewState

// Content of the list item that shows the re-agree header.
private class ReAgreeHeaderContent(
  private val viewState: TermViewState,
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(
    unused: LazyItemScope,
  ) {
    ReAgreeHeader(
      isMySamsung = viewState.isMySamsung,
    )
  }
}
