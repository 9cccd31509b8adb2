// Stand-in for com.example.aerox_contactless.AEROX_BSP_FINGER_NDK.
package com.example.aerox_contactless;

public class AEROX_BSP_FINGER_NDK {
}
