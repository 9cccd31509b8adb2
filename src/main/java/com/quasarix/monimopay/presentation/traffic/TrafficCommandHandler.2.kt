/*
 * Routes traffic commands to the activity: only main-menu commands pass their menu type to
 * handleMainMenu, and every other command is ignored.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.presentation.traffic.data.TrafficCommand
import com.quasarix.monimopay.presentation.traffic.data.TrafficMainCmd

class TrafficCommandHandler(private val activity: TrafficMainActivity) {
    suspend operator fun invoke(command: TrafficCommand) {
        if (command is TrafficMainCmd) activity.handleMainMenu(command.menuType)
    }
}
