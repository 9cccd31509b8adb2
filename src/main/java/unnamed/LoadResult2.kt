package unnamed

import com.quasarix.common.model.network.ErrorData

sealed interface LoadResult2 {

    data class Failure(
        val errorData: ErrorData
    ) : LoadResult2

    data object Stopped : LoadResult2
}
