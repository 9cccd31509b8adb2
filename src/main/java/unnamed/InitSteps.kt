/*
 * Declares eight suspending initialisation steps, each given a coroutine scope and returning an
 * InitResult. The interface itself imposes no order on the calls.
 */
package unnamed

import com.quasarix.intro.domain.intro.model.InitResult
import kotlinx.coroutines.CoroutineScope

interface InitSteps {
    /**
     * Taking the caller's scope lets work a step starts share that scope's lifetime.
     */
    suspend fun runStepOne(scope: CoroutineScope): InitResult
    suspend fun runStepTwo(scope: CoroutineScope): InitResult
    suspend fun runStepThree(scope: CoroutineScope): InitResult
    suspend fun runStepFour(scope: CoroutineScope): InitResult
    suspend fun runStepFive(scope: CoroutineScope): InitResult
    suspend fun runStepSix(scope: CoroutineScope): InitResult
    suspend fun runStepSeven(scope: CoroutineScope): InitResult
    suspend fun runStepEight(scope: CoroutineScope): InitResult
}
