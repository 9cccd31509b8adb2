/*
 * An exception carrying the message that PopupWindowComposeView passes to crashLog when no
 * lifecycle owner is found.
 */
package com.quasarix.web.views.missionPopup

class QuasarixComposeViewRecompositionException(override val message: String): Exception()
