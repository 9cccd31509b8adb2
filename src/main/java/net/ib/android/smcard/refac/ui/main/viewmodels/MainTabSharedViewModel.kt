/*
 * Shared across the main tabs, it holds one pending list of tab commands addressed to a HomeTab,
 * plus the current block-UI policy list. Setters store a pair and raise hasCommand. The tab whose
 * HomeTab matches takes the list through getMyTabCommands, which clears it and lowers hasCommand.
 * Only one pair is pending at a time, so a new set replaces any unread one.
 */
package net.ib.android.smcard.refac.ui.main.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import net.ib.android.smcard.activity.main.data.HomeTab
import net.ib.android.smcard.activity.main.data.MyTabCommand
import net.ib.android.smcard.component.base.BaseViewModel
import net.ib.android.smcard.refac.data.policy.BlockUiData

class MainTabSharedViewModel @Inject constructor(application: Application) : BaseViewModel(application){

    private var tabCommand: Pair<HomeTab, List<MyTabCommand>>? = null

    fun setMyTabCommand(myTab: HomeTab, myTabCommand: MyTabCommand) {
        // Wraps the single command in a one-element list, replacing any pending pair.
        tabCommand = Pair(myTab, listOf(myTabCommand))
        // Assigning a LiveData value must happen on the main thread.
        _hasCommand.value = true
    }

    fun setMyTabCommands(tabPair: Pair<HomeTab, List<MyTabCommand>>?) {
        // A null pair is ignored, leaving any pending commands and hasCommand unchanged.
        tabPair?.let { pair->
            tabCommand = pair
            _hasCommand.value = true
        }
    }
    /**
     * Consumes the commands only for the matching tab. For example, if commands are pending for
     * tab A, a call with tab B returns an empty list and keeps them for A.
     */
    fun getMyTabCommands(myTab: HomeTab) : List<MyTabCommand> {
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

    /**
     * Replaced as a whole by setBlockPolicy, so readers get the last list set, which is empty
     * until then.
     */
    var blockUIPolicy : List<BlockUiData> = listOf()
        private set

    fun setBlockPolicy(blockUiPolices : List<BlockUiData>) {
        blockUIPolicy = blockUiPolices
    }
}
