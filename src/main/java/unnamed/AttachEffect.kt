/*
 * Photo-select side effect that carries a list of selected images.
 */
package unnamed

import com.quasarix.core_libs.quariro.data.SelectImageData

class AttachEffect(val imageList: List<SelectImageData>) : PhotoSelectSideEffect()
