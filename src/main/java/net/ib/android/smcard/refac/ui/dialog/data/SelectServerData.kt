/*
 * Holds one selectable server entry and sends taps and long taps to one optional callback, which
 * gets either the entry itself or a copy flagged as the test option.
 */
package net.ib.android.smcard.refac.ui.dialog.data

import net.ib.android.smcard.define.data.ServicePathType
import net.ib.android.smcard.define.data.TargetType

data class SelectServerData(
    val name : String,
    val target : TargetType,
    val servicePath : ServicePathType = ServicePathType.OPERATION,
    var longClickable : Boolean = false,
    var isTestOption: Boolean = false,
    val onClick : ((SelectServerData) -> Unit)? = null
) {
    fun onItemClick(){
        onClick?.invoke(this)
    }

    // A long click passes a copy flagged as the test option to the click handler.
    fun onItemLongClick() : Boolean {
        return if (longClickable){
            onClick?.invoke(this.copy(isTestOption = true))
            true
        } else {
            false
        }
    }

    companion object {
        fun of(target : TargetType) :SelectServerData {
            // Builds an entry labelled with the target's server name, using the operation path,
            // with long clicks off and no callback, so clicks on it do nothing.
            return SelectServerData(target.serverName,target)
        }
    }
}
