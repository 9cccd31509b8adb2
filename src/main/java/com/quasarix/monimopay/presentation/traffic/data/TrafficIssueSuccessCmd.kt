/*
 * TrafficCommand case holding a TrafficIssueSuccessEventType in its menuType property.
 */
package com.quasarix.monimopay.presentation.traffic.data

class TrafficIssueSuccessCmd(val menuType: TrafficIssueSuccessEventType) : TrafficCommand()
