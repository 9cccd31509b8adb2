/*
 * Runs the eight start steps in a fixed order and stops at the first one whose result is not
 * InitNext. Implementations supply the steps, initIntro drives them, and run starts initIntro
 * without looking at its result.
 */
package unnamed

import com.quasarix.intro.domain.intro.model.InitNext
import com.quasarix.intro.domain.intro.model.InitResult
import kotlinx.coroutines.CoroutineScope

// The app-start steps of the intro screen; runs them in order until one does not let the start go on.
interface IntroManager {

    suspend fun runStepOne(scope: CoroutineScope): InitResult

    suspend fun runStepTwo(scope: CoroutineScope): InitResult

    suspend fun runStepThree(scope: CoroutineScope): InitResult

    suspend fun runStepFour(scope: CoroutineScope): InitResult

    suspend fun runStepFive(scope: CoroutineScope): InitResult

    suspend fun runStepSix(scope: CoroutineScope): InitResult

    suspend fun runStepSeven(scope: CoroutineScope): InitResult

    suspend fun runStepEight(scope: CoroutineScope): InitResult

    suspend fun initIntro(scope: CoroutineScope): InitResult {
        val steps: List<suspend (CoroutineScope) -> InitResult> = listOf(
            ::runStepOne, ::runStepTwo, ::runStepThree, ::runStepFour,
            ::runStepFive, ::runStepSix, ::runStepSeven, ::runStepEight,
        )
        // Each step runs only after the one before it returned InitNext; the first other result,
        // say from step three, is returned at once and steps four to eight never run.
        for (step in steps) {
            val result = step(scope)
            if (result != InitNext) return result
        }
        return InitNext
    }

    suspend fun run(scope: CoroutineScope) {
        initIntro(scope)
    }
}
