/*
 * Wraps a queue waiting snapshot (minutes, seconds, person count) as one QuavifenState variant.
 */
package net.ib.android.smcard.refac.solution.quavifen.data

class QuavifenInfo(val data: QuavifenWaitingData) : QuavifenState() {

    companion object {
        /**
         * Builds the wrapped QuavifenWaitingData from the three values, passing each through
         * unchanged.
         */
        fun of(minute: Int, second: Int, personCount: Int): QuavifenInfo {
            return QuavifenInfo(
                data = QuavifenWaitingData(
                    minute = minute,
                    second = second,
                    personCount = personCount
                )
            )
        }
    }
}
