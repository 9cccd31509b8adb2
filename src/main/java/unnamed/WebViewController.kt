/*
 * Gives CookieStore a second name; both refer to one type.
 */
package unnamed

typealias WebViewController = CookieStore
