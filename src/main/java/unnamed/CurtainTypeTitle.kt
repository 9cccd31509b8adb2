package unnamed

import com.quasarix.web.domain.R
import com.quasarix.web.domain.module.mission.CurtainType

// The popup's title for each curtain type (MissionPopupContent shows it). The tree names two title
// strings beside the popup's button text in com.quasarix.web.domain.R: popup_obtain_jelly and
// popup_success_mission; which type takes which is a guess.
fun CurtainType.getTitle(): Int = when (this) {
    CurtainType.JELLY -> R.string.popup_obtain_jelly
    CurtainType.SPECIALJELLY -> R.string.popup_success_mission
}
