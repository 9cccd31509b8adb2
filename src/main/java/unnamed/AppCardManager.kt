/*
 * Gives the library's AppCardManager a name in this package.
 */
package unnamed

typealias AppCardManager = com.belrelor.appcard.AppCardManager
