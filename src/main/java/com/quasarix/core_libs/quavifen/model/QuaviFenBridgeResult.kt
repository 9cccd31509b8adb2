/*
 * Wraps a QuaviFenResultType in a QuaviFenState subtype, so a result can be passed wherever a
 * state is expected.
 */
package com.quasarix.core_libs.quavifen.model

class QuaviFenBridgeResult(val resultType: QuaviFenResultType): QuaviFenState() {
}
