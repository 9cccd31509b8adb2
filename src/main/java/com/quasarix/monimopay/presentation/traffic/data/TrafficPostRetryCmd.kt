/*
 * TrafficCommand case carrying a TrafficPostRetryEventType in its menuType property.
 */
package com.quasarix.monimopay.presentation.traffic.data

class TrafficPostRetryCmd(val menuType: TrafficPostRetryEventType) : TrafficCommand()
