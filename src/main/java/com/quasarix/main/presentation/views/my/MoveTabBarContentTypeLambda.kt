package com.quasarix.main.presentation.views.my

import unnamed.StringDecoder

// Content type factory for MoveTabBar's indexed items; every item has the same (null) content type.
public class MoveTabBarContentTypeLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {
    public override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here, even though the content type is null.
        items.get(index)
        // Throws NumberFormatException unless the decoded text parses as an Int.
        Integer.parseInt(StringDecoder.decode(259550046, -1551765292, byteArrayOf(-71), 1281486178, -180172187, false))
        return null
    }
}
