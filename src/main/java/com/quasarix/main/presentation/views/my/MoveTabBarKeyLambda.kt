package com.quasarix.main.presentation.views.my

// Key factory for MoveTabBar's indexed items: resolves the key from the index and its item.
public class MoveTabBarKeyLambda(
    private val key: (index: Int, item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * items[index] throws IndexOutOfBoundsException for an index outside the list, before key
     * runs.
     */
    public override fun invoke(index: Int): Any? = key(index, items[index])
}
