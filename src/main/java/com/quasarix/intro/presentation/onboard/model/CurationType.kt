package com.quasarix.intro.presentation.onboard.model

import com.quasarix.common.screeninfo.UITagType

/** Curation (interest) code -> its UI tracking tag. The codes and tags are not in this tree: no entry yet. */
enum class CurationType(val cratDvC: String, val uiTagType: UITagType, val clickName: String) {
    ;

    companion object {
        fun convertType(cratDvC: String): CurationType? = entries.find { it.cratDvC == cratDvC }
    }
}
