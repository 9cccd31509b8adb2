package livedata

import androidx.lifecycle.MediatorLiveData

// MediatorLiveData the view data classes extend or hold (sources added with addSource).
open class BaseMediatorLiveData<T> : MediatorLiveData<T>()
