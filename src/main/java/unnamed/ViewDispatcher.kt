/*
 * Maps ids to View, layout, resource and String calls on r with positional arguments in a. Calls
 * that return nothing answer null, as does an unknown id. A wrong argument type fails its cast.
 */
package unnamed

/** Call dispatcher: each id does the call its name says, on the receiver and arguments given. */
object ViewDispatcher {
    const val ADD_VIEW: Int = 122001
    const val FIND_CHILD_VIEW: Int = 122002
    const val FIND_CHILD_VIEW_BY_ID: Int = 122003
    const val GET_RESOURCES: Int = 122004
    const val INFLATE: Int = 122005
    const val CONCAT: Int = 122006
    const val FORMAT: Int = 122007
    const val GET_RESOURCE_NAME: Int = 122008
    const val RESOURCE_STRING: Int = 122009

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dispatch(r: Any?, id: Int, a: Array<out Any?>): Any? = when (id) {
        // addView returns nothing, so this branch answers null.
        ADD_VIEW -> { (r as android.view.ViewGroup).addView(a[0] as android.view.View); null }
        FIND_CHILD_VIEW -> androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(a[0] as android.view.View, a[1] as Int)
        FIND_CHILD_VIEW_BY_ID -> androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(a[0] as android.view.View, a[1] as Int)
        // Takes a Context's resources; any other receiver must be a View.
        GET_RESOURCES -> if (r is android.content.Context) r.resources else (r as android.view.View).resources
        // a[1] is the optional parent, and a[2] says whether to attach the inflated view to it.
        INFLATE -> (r as android.view.LayoutInflater).inflate(a[0] as Int, a[1] as android.view.ViewGroup?, a[2] as Boolean)
        CONCAT -> (r as String) + a[0]
        // Formats with the default locale, spreading the whole argument array as format arguments.
        FORMAT -> String.format(r as String, *a)
        GET_RESOURCE_NAME -> (r as android.content.res.Resources).getResourceName(a[0] as Int)
        RESOURCE_STRING -> (r as android.content.res.Resources).getResourceName(a[0] as Int)
        else -> null
    }

    /**
     * Forwards unchanged to dispatch, so both entry points give the same result for an id.
     */
    @JvmStatic
    fun invoke(r: Any?, id: Int, a: Array<out Any?>): Any? = dispatch(r, id, a)
}
