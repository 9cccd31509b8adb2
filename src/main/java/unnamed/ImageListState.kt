/*
 * Carries a list of SelectImageData items as a SideEffect.
 */
package unnamed

import com.quasarix.core_libs.quariro.data.SelectImageData

class ImageListState(val imageList: List<SelectImageData>) : SideEffect()
