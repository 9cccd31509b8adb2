/*
 * Shared by the sub-tabs, it holds a one-shot command list keyed by MyTab, the latest block-UI
 * data as LiveData, and a move-back flag. Commands follow set-then-get: setting them raises
 * hasCommand, and getMyTabCommands for the matching tab returns them, clears them and lowers
 * hasCommand. Any other tab gets an empty list.
 */
package net.ib.android.smcard.refac.ui.main.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import net.ib.android.smcard.activity.main.data.MyTab
import net.ib.android.smcard.activity.main.data.MyTabCommand
import net.ib.android.smcard.component.base.BaseViewModel
import net.ib.android.smcard.refac.data.policy.BlockUiData

class SubTabSharedViewModel @Inject constructor(application : Application) : BaseViewModel(application)
{
    private var tabCommand: Pair<MyTab, List<MyTabCommand>>? = null

    fun setMyTabCommands(myTab: MyTab, myTabCommand: List<MyTabCommand>) {
        // Empty lists are dropped, so hasCommand only turns true when there is something to
        // consume, and an empty list never wipes a pending one.
        if(myTabCommand.isNotEmpty()) {
            tabCommand = Pair(myTab, myTabCommand)
            _hasCommand.value = true
        }
    }
    /**
     * Checks the pending pair's tab before clearing, so a call from a mismatched tab leaves the
     * commands for their owner.
     */
    fun getMyTabCommands(myTab: MyTab) : List<MyTabCommand> {
        tabCommand?.let { pair ->
            if(myTab == pair.first) {
                val result = pair.second
                tabCommand = null
                _hasCommand.value = false
                return result
            } else {
                return listOf()
            }
        }
        return listOf()
    }

    private val _hasCommand = MutableLiveData<Boolean>()

    val hasCommand: LiveData<Boolean>
        get() = _hasCommand

    private val _blockEventData = MutableLiveData<BlockUiData>()

    val blockEventData: LiveData<BlockUiData>
        get() = _blockEventData

    fun setBlockEventData(blockUiPolice : BlockUiData) {
        // Must run on the main thread. LiveData replays the latest value to observers that
        // subscribe later.
        _blockEventData.value = blockUiPolice
    }



    /**
     * Starts false, so observers see no move-back until executeMoveBack runs.
     */
    private val _moveBack = MutableLiveData(false)

    val moveBack: LiveData<Boolean>
        get() = _moveBack

    //뒤로가기 커맨드
    fun executeMoveBack() {
        // Sets true even when the flag is already true, and LiveData still notifies active
        // observers of each assignment.
        _moveBack.value = true
    }
}
