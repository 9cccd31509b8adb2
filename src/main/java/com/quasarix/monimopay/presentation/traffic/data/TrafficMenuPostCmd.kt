/*
 * TrafficCommand case that wraps a TrafficPostMenuType value as menuType.
 */
package com.quasarix.monimopay.presentation.traffic.data

class TrafficMenuPostCmd(val menuType: TrafficPostMenuType) : TrafficCommand()
