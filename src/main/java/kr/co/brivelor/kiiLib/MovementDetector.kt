package kr.co.brivelor.kiiLib

import kr.co.brivelor.kiiaoslib.FaceInfo
import kr.co.brivelor.kiiaoslib.processing.KIIEngine

/**
 * All baseline and counter state lives in the companion, so every instance shares one tracker.
 */
class MovementDetector(private val logPrint: LogPrinter) {

    /**
     * Compares the first two landmarks with the stored baseline and reports a shift of
     * more than 30 once more frames than a time-dependent limit have been counted.
     * After a detected movement the next call stores a new baseline and returns [debug].
     * @return true if movement was detected
     */
    fun detectMovement(faceInfo: FaceInfo, debug: Boolean): Boolean {
        // Stores landmarks 0 to 2 as the new baseline, resets the count and clears the flag.
        if (firstFrame) {
            prevX0 = 0f
            prevY0 = 0f
            prevX1 = 0f
            prevY1 = 0f
            prevX2 = 0f
            prevY2 = 0f
            movementCount = 0
            firstFrame = false
            prevX0 = faceInfo.landmark_x[0]
            prevY0 = faceInfo.landmark_y[0]
            prevX1 = faceInfo.landmark_x[1]
            prevY1 = faceInfo.landmark_y[1]
            prevX2 = faceInfo.landmark_x[2]
            prevY2 = faceInfo.landmark_y[2]
            return debug
        }

        val x0Diff = prevX0 - faceInfo.landmark_x[0]
        // A shift counts when one axis of landmark 0 or 1 moves by more than 30. Landmark 2 only
        // feeds the log sum.
        val x0mf = Math.abs(x0Diff) > 30f
        val y0Diff = prevY0 - faceInfo.landmark_y[0]
        val y0mf = Math.abs(y0Diff) > 30f

        val x1Diff = prevX1 - faceInfo.landmark_x[1]
        val x1mf = Math.abs(x1Diff) > 30f
        val y1Diff = prevY1 - faceInfo.landmark_y[1]
        val y1mf = Math.abs(y1Diff) > 30f

        val x2Diff = prevX2 - faceInfo.landmark_x[2]
        val y2Diff = prevY2 - faceInfo.landmark_y[2]

        if (KIIEngine.isLogSaveMode) {

            val sumDiff = Math.abs(x0Diff) + Math.abs(y0Diff) +
                    Math.abs(x1Diff) + Math.abs(y1Diff) +
                    Math.abs(x2Diff) + Math.abs(y2Diff)

            logPrint.debug("x0mf + y0mf + x1mf + y1mf + x2mf + y2mf = " + sumDiff)
        }

        // Elapsed time in milliseconds since the previous call. Above 200 the limit is 1, at or
        // below 70 it is 3, and in between it is 2.
        val processedTime = System.currentTimeMillis() - lastTimeMillis
        val movementMaxCount = when {
            processedTime > 200f -> 1
            processedTime <= 70f -> 3
            else -> 2
        }

        // Updated on every non-baseline call, so the interval measures the gap between consecutive
        // frames.
        lastTimeMillis = System.currentTimeMillis()

        if (KIIEngine.isLogSaveMode) {
            logPrint.debug(
                "ProcessedTime: " + processedTime + " / movementMaxCount: " + movementMaxCount
            )
        }

        // While movementCount is within the limit, the call only advances the count.
        if (movementCount <= movementMaxCount) {
            if (firstFrame && (x0mf || y0mf || x1mf || y1mf)) {
                firstFrame = true
                return true
            }

            movementCount++
            return firstFrame
        }

        if (firstFrame || !(x0mf || y0mf || x1mf || y1mf)) {
            movementCount++
        } else {
            // Setting the flag makes the next call store a fresh baseline.
            firstFrame = true
            return true
        }
        return false
    }

    companion object {
        private var prevX0 = 0f
        private var prevY0 = 0f
        private var prevX1 = 0f
        private var prevY1 = 0f
        private var prevX2 = 0f
        private var prevY2 = 0f
        private var lastTimeMillis = 0L
        private var movementCount = 0
        private var firstFrame = true
    }
}
