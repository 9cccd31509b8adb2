/*
 * A marker interface with no members, implemented by BaseActivityEvent.
 */
package com.quasarix.base.model.data

interface BaseEvent
