/*
 * A process-wide relay: a string passed to onReceiveResult is published to observers of
 * myDataResult, and clearData publishes an empty string.
 */
package net.ib.android.smcard.refac.web

import androidx.lifecycle.LiveData
import support.EventLiveData

object MyDataResultListener {

    private val _myDataResult = EventLiveData<String>()
    val myDataResult: LiveData<String>
        get() = _myDataResult

    fun clearData() = _myDataResult.setValue("")

    fun onReceiveResult(result: String) {
        _myDataResult.setValue(result)
    }
}
