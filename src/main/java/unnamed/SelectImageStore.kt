package unnamed

import com.quasarix.core_libs.quariro.data.SelectImageData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object SelectImageStore {

    private val images = MutableSharedFlow<List<SelectImageData>>(extraBufferCapacity = 1)

    val selectImageFlow: Flow<List<SelectImageData>>
        get() = images

    // Offers the list to the shared flow without suspending; the result is not used.
    fun emitImages(list: List<SelectImageData>) {
        CallDispatcher3.dispatch(images, CallDispatcher3.EMIT_IMAGES, arrayOf<Any?>(list)) as Boolean
    }

}
