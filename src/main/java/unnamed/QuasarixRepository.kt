package unnamed

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

// The common use cases as the screens inject them; the work is done by CommonUseCase.
class QuasarixRepository @Inject constructor(
    repository: CommonRepository,
    val ioDispatcher: CoroutineDispatcher
) : CommonUseCase(repository)
