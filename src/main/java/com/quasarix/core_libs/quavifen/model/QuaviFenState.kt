/*
 * Sealed base extended by QuaviFenStart, QuaviFenInfo and QuaviFenResult, so a when over it can
 * match subclasses exhaustively.
 */
package com.quasarix.core_libs.quavifen.model

sealed class QuaviFenState
