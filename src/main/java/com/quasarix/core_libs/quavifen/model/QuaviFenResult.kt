/*
 * A QuaviFenState that carries a single Boolean outcome in result.
 */
package com.quasarix.core_libs.quavifen.model

class QuaviFenResult(val result: Boolean) : QuaviFenState()
