package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.network.model.base.ApiResponse
import com.quasarix.network.util.QuasarixServerError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

fun <D, T> freeFlow(
    function: suspend () -> D
): Flow<RequestResult<T>> {
    return flow {
        try {
            val response = (function() as ApiResponse<T>).toMapper()

            emit(RequestResult.Success(response))
        } catch (ex: QuasarixServerError) {
            // Server errors are emitted as a result instead of failing the flow
            emit(RequestResult.Error(ex.code, ex.msgKrnCn))
        } catch (ex: Exception) {
            throw ex
        }
    }.catch {
        FreeFlowErrorHandler()
    }
}

fun <D, T> payloadFlow(
    function: suspend () -> D
): Flow<RequestResult<T>> {
    return flow {
        val response = (function() as ApiResponse<T>).toMapper()

        emit(RequestResult.Success(response))
    }.catch {
        PayloadFlowErrorHandler()
    }
}

fun <D, T> wcmsFlow(
    function: suspend () -> D
): Flow<RequestResult<WCMSData<T>>> {
    return flow {
        val wcmsData = function() as WCMSData<T>

        emit(RequestResult.Success(wcmsData))
    }.catch {
        WcmsFlowTransform()
    }
}

fun <D : Any> wcmsTermsFlow(
    function: suspend () -> D
): Flow<RequestResult<TermsData>> {
    return flow {
        val terms = function() as TermsData

        emit(RequestResult.Success(terms))
    }.catch {
        WcmsTermsErrorHandler()
    }
}

fun <D, T> standardFlow(
    function: suspend () -> D
): Flow<RequestResult<T>> {
    return flow {
        val response = (function() as ApiResponse<T>).toMapper()

        emit(RequestResult.Success(response))
    }.catch {
        StandardFlowErrorHandler()
    }
}

// WCMS Data Flow

fun <T : Any?> wcmsDataFlow(
    function: suspend () -> T
): Flow<RequestResult<T>> {
    return flow {
        emit(RequestResult.Success(function()))
    }.catch {
        WcmsDataFlowTransform()
    }
}
