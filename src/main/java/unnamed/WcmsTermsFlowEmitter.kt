/*
 * Wraps a suspend call in a flow that emits one terms result, either success or error.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.network.model.base.WCMSTermsWrapper
import com.quasarix.network.util.QuasarixServerError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

fun <T> wcmsTermsFlow(func: suspend () -> T): Flow<RequestResult<TermsData>> =
    flow<RequestResult<TermsData>> {
        try {
            // A result of any other type fails this cast and reaches the catch operator below.
            val wrapper = func() as WCMSTermsWrapper

            val data = TermsData(wrapper.prvGrpList)

            emit(RequestResult.Success(data))
        } catch (e: QuasarixServerError) {
            // Server errors become an error result holding their code and message.
            emit(RequestResult.Error(e.code, e.msgKrnCn))
        } catch (e: Exception) {
            throw e
        }
    }.catch { e ->
        ErrorLogger.log(e, STLcnt.STLcoj(byteArrayOf(), 1266156654, 20110164, 1678313638, false))
        // Other failures are logged, then emitted as an error with null code and message plus the
        // exception.
        emit(RequestResult.Error(null, null, e as Exception))
    }
