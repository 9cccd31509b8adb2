/*
 * Declares an exception that exposes a message given at construction through its message property.
 */
package com.quasarix.web.views.missionPopup

class MissionPopupViewRecompositionException(
    override val message: String,
    ): Exception()
