/*
 * Converts terms entries into TermsAgreeData records, one at a time or for a whole list in order.
 * Each conversion builds two flag strings at runtime by reading characters through qq and
 * remapping them with HN. It then picks one flag for the checked state and one for the mandatory
 * state.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.data

import com.belrelor.appcard.data.model.terms.TermsAgreeData
import kh.HN
import kh.Xo
import kh.qN
import kh.qq

fun SimpleTerms.convertTermsAgreeData(): TermsAgreeData {
    val id = this.id
    val code = this.code
    val checked = this.checked

    // Flag value used when the condition holds, decoded at runtime
    val trueKey = (qN.yC() xor 0x468e).toShort()
    val trueCodes = IntArray("".length)
    val trueReader = qq("")
    var trueIndex = 0
    while (trueReader.ku()) {
        val codePoint = trueReader.Xu()
        val handler = HN.KC(codePoint)
        // The argument to gJ is three times the key plus the character's position plus the
        // handler's value for that character.
        trueCodes[trueIndex] = handler.gJ(trueKey + trueKey + trueKey + trueIndex + handler.YJ(codePoint))
        trueIndex++
    }
    val trueFlag = String(trueCodes, 0, trueIndex)

    // Flag value used when the condition fails, decoded at runtime
    val falseKey = (Xo.yC() xor 0xffffcabd.toInt()).toShort()
    val falseStep = (Xo.yC() xor 0xffffddbf.toInt()).toShort()
    val falseCodes = IntArray("".length)
    val falseReader = qq("")
    var falseIndex = 0
    while (falseReader.ku()) {
        val codePoint = falseReader.Xu()
        val handler = HN.KC(codePoint)
        // Here the offset is the position times the step, XORed with the key, in place of the
        // tripled key.
        falseCodes[falseIndex] = handler.gJ((falseIndex * falseStep xor falseKey.toInt()) + handler.YJ(codePoint))
        falseIndex++
    }
    val falseFlag = String(falseCodes, 0, falseIndex)

    val agreeValue = if (checked) trueFlag else falseFlag
    val mandatoryValue = if (!isMandatory) falseFlag else trueFlag

    return TermsAgreeData(
        id,
        agreeValue,
        code,
        mandatoryValue,
        this.checked
    )
}

fun List<SimpleTerms>.convertTermsAgreeDataList(): List<TermsAgreeData> {
    return mutableListOf<TermsAgreeData>()
        .apply {
            this@convertTermsAgreeDataList.forEach {
                add(it.convertTermsAgreeData())
            }
        }
}
