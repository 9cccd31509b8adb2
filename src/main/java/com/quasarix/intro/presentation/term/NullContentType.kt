package com.quasarix.intro.presentation.term

// Default content type for list items: none.
private class NullContentType : Function1<Any, Nothing?> {
  override fun invoke(unused: Any): Nothing? = null
}
