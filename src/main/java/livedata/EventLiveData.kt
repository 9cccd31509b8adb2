/*
 * Lets livedata code use guard.EventLiveData under this package's name.
 */
package livedata

typealias EventLiveData<T> = guard.EventLiveData<T>
