package com.quasarix.common.model.enums

// Field of the user agent string; title is the entry's name.
enum class UserAgentType(val title: String) {
    SAPP_NAME("SAPP_NAME"),
    SAPP_CODE("SAPP_CODE"),
    SAPP_YN("SAPP_YN"),
    SAPP_VER("SAPP_VER"),
    OS("OS"),
    OS_VER("OS_VER"),
    DEVICE_DRM_NUMBER("DEVICE_DRM_NUMBER"),
    ;

 }
