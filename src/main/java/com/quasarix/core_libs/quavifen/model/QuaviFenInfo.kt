/*
 * Carries one waiting snapshot as a QuaviFenState; the of factory passes minute, second and person
 * count into QuaviFenWaitingData unchanged.
 */
package com.quasarix.core_libs.quavifen.model

class QuaviFenInfo(val data: QuaviFenWaitingData) : QuaviFenState() {
    companion object {
        fun of(minute: Int, second: Int, personCount: Int): QuaviFenInfo {
            return QuaviFenInfo(
                data = QuaviFenWaitingData(
                    minute = minute,
                    second = second,
                    personCount = personCount
                )
            )
        }
    }
}
