package support

/**
 * Lets package support use guard.EventLiveData<T> as EventLiveData<T>, keeping the type parameter.
 */
typealias EventLiveData<T> = guard.EventLiveData<T>
