/*
 * Lets code in this package use guard.EventLiveData by the same name.
 */
package kh

typealias EventLiveData<T> = guard.EventLiveData<T>
