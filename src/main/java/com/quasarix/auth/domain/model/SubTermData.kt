package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class SubTermData(
    val mnmCstSvDvC: String = StringDecoder.decode(ByteArray(0), -52365685, -434972260, -1789967839, 896089503, false),
    val mnmPrvId: String = StringDecoder.decode(ByteArray(0), -52365685, -434972260, -1789967839, 896089503, false),
    val prvAgYn: String = StringDecoder.decode(ByteArray(0), -52365685, -434972260, -1789967839, 896089503, false),
    val wconAtntGdC: String = StringDecoder.decode(ByteArray(0), -52365685, -434972260, -1789967839, 896089503, false),
    val wconFomDvC: String = StringDecoder.decode(ByteArray(0), -52365685, -434972260, -1789967839, 896089503, false)
)
