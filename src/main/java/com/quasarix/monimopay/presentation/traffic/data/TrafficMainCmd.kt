/*
 * TrafficCommand case carrying a TrafficMainEventType in its menuType property.
 */
package com.quasarix.monimopay.presentation.traffic.data

class TrafficMainCmd(val menuType: TrafficMainEventType) : TrafficCommand()
