/*
 * Checks generated routing code: the IO dispatcher factory, equals and hashCode of CDN data
 * classes, and the action IDs in navigation directions. The factory is a shared instance whose get
 * and static provider both return Dispatchers.IO. The data class test compares two lists with
 * equal contents that are different objects, so equality must look at contents rather than
 * identity. Each direction's actionId must equal the matching R.id action.
 */
package net.ib.android.smcard.refac

import kotlinx.coroutines.Dispatchers
import net.ib.android.smcard.R
import net.ib.android.smcard.refac.di.CoroutinesDispatchersModule_ProvideIODispatcherFactory
import net.ib.android.smcard.refac.ui.email.EmailInputFragmentDirections
import net.ib.android.smcard.refac.ui.smsauth.SMSAuthNumInputFragmentDirections
import net.ib.android.smcard.refac.data.cdn.LinksItem
import net.ib.android.smcard.refac.data.cdn.NoticeLinksItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

// Flattened methods must reach the case that does their work under the runtime key.
class DispatchRoutingTest {

    @Test
    fun dispatcherFactoryHandsOutTheIoDispatcher() {
        val factory = CoroutinesDispatchersModule_ProvideIODispatcherFactory.create()
        // create must return the same factory instance on each call.
        assertSame(factory, CoroutinesDispatchersModule_ProvideIODispatcherFactory.create())
        assertSame(Dispatchers.IO, factory.get())
        assertSame(Dispatchers.IO, CoroutinesDispatchersModule_ProvideIODispatcherFactory.provideIODispatcher())
    }

    @Test
    fun dataClassMembersRouteToEqualsAndHashCode() {
        val links = listOf(LinksItem("menu", "W", "url", "1.0", null))
        val a = NoticeLinksItem("A", links)
        // toList gives a separate list with the same items, so this equality holds only if the
        // lists are compared by content.
        val b = NoticeLinksItem("A", links.toList())
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertNotEquals(a, NoticeLinksItem("B", links))
        // Comparing with an object of another type must return false rather than throw.
        assertFalse(a.equals("A"))
    }

    @Test
    fun fragmentDirectionsCarryTheirActionIds() {
        // Each generated direction must carry the navigation action ID for its own route.
        assertEquals(R.id.action_emailInputFragment_to_tutorialFragment,
            EmailInputFragmentDirections.actionEmailInputFragmentToTutorialFragment().actionId)
        assertEquals(R.id.action_emailInputFragment_to_simplePWRegStep1Fragment,
            EmailInputFragmentDirections.actionEmailInputFragmentToSimplePWRegStep1Fragment().actionId)
        assertEquals(R.id.action_smsAuthNumInputFragment_to_emailInputFragment,
            SMSAuthNumInputFragmentDirections.actionSmsAuthNumInputFragmentToEmailInputFragment().actionId)
        assertEquals(R.id.action_smsAuthNumInputFragment_to_tutorialFragment,
            SMSAuthNumInputFragmentDirections.actionSmsAuthNumInputFragmentToTutorialFragment().actionId)
    }
}
