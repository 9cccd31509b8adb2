package com.quasarix.health.model

import com.quasarix.health.presentation.R
import unnamed.StringDecoder

// Default texts are kept encoded and decoded when the object is built.
data class WalkAchivMissionUiData(
    val textMissionStatus: String = StringDecoder.decode(1880349418, -1549050857, byteArrayOf(), false),
    val textMissionMsg: String = StringDecoder.decode(1880349418, -1549050857, byteArrayOf(), false),
    val btnReceiveJellyVisible: Boolean = false,
    val btnReceiveJellyEnable: Boolean = true,
    val btnReceiveJellyIconResource: Int = R.drawable.normal_24_2d,
    val trgWakN: Int = 0,
    val achvWakN: Int = 0,
    val isTargetWakTextVisible: Boolean = true,
    val isImgCompleteVisible: Boolean = false,
    val imgCompleteResource: Int = R.drawable.badge_stamp_large_complete,
    val isCompleteMission: Boolean = false,
    val textDate: String = StringDecoder.decodeBytesFirst(byteArrayOf(-92), 1189548376, -468345575, -938224023, false),
    val textReward: String = StringDecoder.decodeBytesFirst(byteArrayOf(-92), 1189548376, -468345575, -938224023, false),
    val wakDailyMisnNm: String = "",
    val wakDailyMisnSmrCn: String = "",
    val dateText: String = "",
    val rewardText: String = "",
    val jellyImgResource: Int = R.drawable.normal_24_2d,
    val isMissionAchieved: Boolean = false,
    val isJellyAchieved: Boolean = false,
    val isAchieved: Boolean = false,
    val isJelly: Boolean = true,
    val isCircle: Boolean = false,
)
