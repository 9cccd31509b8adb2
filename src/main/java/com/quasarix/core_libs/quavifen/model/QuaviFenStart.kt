/*
 * A stateless singleton QuaviFenState; as a data object, its toString prints its own name.
 */
package com.quasarix.core_libs.quavifen.model

data object QuaviFenStart : QuaviFenState()
