/*
 * Another name for the ViewState interface, which ExternalEnterManager implements.
 */
package unnamed

typealias ExternalSchemeEnterManager = ViewState
