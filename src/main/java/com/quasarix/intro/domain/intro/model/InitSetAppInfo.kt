/*
 * InitResult variant pairing a DeviceInfoData with an AppVersionData in one result value.
 */
package com.quasarix.intro.domain.intro.model

class InitSetAppInfo(val deviceInfoData: DeviceInfoData, val appVersionData: AppVersionData) : InitResult()
