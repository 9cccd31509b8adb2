/*
 * Pairs a bridge command with its member-state data as a BaseModel.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.UpdateAflMemberStateData

class UpdateAflMemberStateCommand(val command: JsCommand, val data: UpdateAflMemberStateData) : BaseModel()
