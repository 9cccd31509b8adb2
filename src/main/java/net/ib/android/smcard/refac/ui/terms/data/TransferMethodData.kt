/*
 * Builds a serializable agreement record for one term from a third-party term entry and a
 * caller-supplied term id.
 */
package net.ib.android.smcard.refac.ui.terms.data

import util.toYn
import kotlinx.serialization.Serializable

@Serializable
data class TransferMethodData(
    val serviceCode: String,
    val termId: String,
    val agreeYn: String
) {
    companion object {
        /**
         * Copies the entry's code into serviceCode and converts its isSelected flag with toYn to
         * get agreeYn.
         */
        fun from(termId:String, data:TermThirdData): TransferMethodData {
            return TransferMethodData(
                serviceCode = data.code,
                termId = termId,
                agreeYn = data.isSelected.toYn()
            )
        }
    }
}
