/*
 * EmailOneTimeEvent that carries a list of domain strings, possibly empty.
 */
package net.ib.android.smcard.activity.join.data

class ShowEmailDomainList(val domains: List<String>) : EmailOneTimeEvent()
