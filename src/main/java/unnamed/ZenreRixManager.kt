/*
 * Makes ZenreRixManager an alias of UiEventSink, so both names mean one type.
 */
package unnamed

typealias ZenreRixManager = UiEventSink
