/*
 * Keeps the last ten samples, labelled 1 when the diff is under 0.04. Once a sample is added, it
 * reports whether a recent stretch of the history holds mostly 1s. pushSample fills empty slots in
 * order, then shifts left and appends at the end. The window length depends on the threshold and
 * the low-spec flag.
 */
package kr.co.brivelor.kiiLib

import kr.co.brivelor.kiiaoslib.processing.KIIEngine

class BlinkWindow {
    // 9 marks an empty slot
    private val labels: IntArray = intArrayOf(
        9, 9, 9,
        9, 9, 9,
        9, 9, 9,
        9
    )
    private val diffValues: FloatArray = floatArrayOf(
        9f, 9f, 9f,
        9f, 9f, 9f,
        9f, 9f, 9f,
        9f
    )
    private var idx = 0

    fun pushSample(diff: Float, threshold: Float): Boolean {
        val label = if (diff < 0.04) 1 else 0

        for (i in labels.indices) {
            if (labels[i] == 9) {
                labels[idx] = label
                diffValues[idx] = diff
                idx += 1
                return evaluateWindow(label != 0, threshold)
            }
        }
        for (i in 0..<labels.size - 1) {
            labels[i] = labels[i + 1]
            diffValues[i] = diffValues[i + 1]
        }
        labels[labels.size - 1] = label
        diffValues[diffValues.size - 1] = diff
        return evaluateWindow(label != 0, threshold)
    }

    private fun evaluateWindow(current: Boolean, lightByRear: Float): Boolean {
        val windowCount: Int = if (lightByRear > 160f && KIIEngine.isLowSpecDevice) {
            4
        } else if (lightByRear > 160f) {
            3
        } else if (lightByRear > 80f) {
            5
        } else {
            9
        }

        val tail: Int =
            if (idx < labels.size) idx - 1 else labels.size - 1

        // The window holds windowCount+1 entries: with a threshold of 100 and a full buffer, tail
        // is 9 and slots 4 to 9 are counted.
        val startIdx: Int = (tail - windowCount).coerceAtLeast(0)

        var blinkCount = 0
        var nonBlinkCount = 0
        for (i in startIdx..tail) {
            if (labels[i] == 0) {
                blinkCount++
            } else {
                nonBlinkCount++
            }
        }
        // On a tie, such as 3 against 3, the label of the sample just pushed decides.
        if (blinkCount == nonBlinkCount) return current
        return nonBlinkCount > blinkCount
    }
}
