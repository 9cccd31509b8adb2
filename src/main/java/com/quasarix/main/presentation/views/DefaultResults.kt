package com.quasarix.main.presentation.views

// Key of the value a fragment result hands back to the main home; the tree doesn't show it.
internal object DefaultResults {
    const val tagResultStr = ""
}
