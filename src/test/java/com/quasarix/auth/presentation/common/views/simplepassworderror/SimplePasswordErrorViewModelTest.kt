/*
 * Checks SimplePasswordErrorViewModel in two ways. reset builds a fresh JobStateManager, login
 * record and app-card answer on each call, triggers moveToPasswordReset, and returns the job state
 * together with every value movePasswordReset emitted, so each case starts from empty state. The
 * second test renders SimplePasswordErrorScreen into a real activity through reflection and
 * gathers the text of every semantics node to find the reset label.
 */
package com.quasarix.auth.presentation.common.views.simplepassworderror

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.quasarix.auth.presentation.R
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.enums.PhoneAuthCode
import com.quasarix.common.model.storage.AccountInfoData
import com.quasarix.common.model.storage.LoginInfo
import com.quasarix.common.model.storage.QuasarixPayData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import unnamed.ApcPreferences
import unnamed.AppDataStoreImpl
import unnamed.AppModule
import unnamed.JobStateManager
import unnamed.PayDataHolder
import unnamed.mapSessionStore

// Job 20, PIN locked: "reset the PIN" starts the forgotten-PIN job; with an app card registered it is the pay
// password reset (phone check code by login state), without one the app PIN reset; then the reset screen opens.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimplePasswordErrorViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each call is independent; the three cases in theResetFollowsTheAppCardAndTheLoginState share
     * nothing but the application.
     */
    private fun reset(cardRegistered: Boolean, loggedIn: Boolean): Pair<JobStateManager, List<Boolean>> {
        val store = mapSessionStore()
        val jobs = JobStateManager(store, object : PayDataHolder { override var payData = QuasarixPayData() })
        // The app-card library (com.belrelor.appcard) keeps the registration; its stand-in answers it.
        val card = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApcPreferences::class.java)) { _, m, _ ->
            if (m.name == "updateSessionFlag") cardRegistered else null
        } as ApcPreferences
        val options = AppDataStoreImpl()
        // The logged-out case leaves the account info unset. With it set the pay reset takes
        // CHANGE_PW, and without it CHANGE_PW_WO_LOGIN, as the third case asserts.
        if (loggedIn) options.setAccountInfo(AccountInfoData(loginInfo = LoginInfo(cstMngtNo = "C1")))
        val vm = SimplePasswordErrorViewModel(jobs, AppModule.provideFidoAuthManager(app, store), card, options)
        val moves = mutableListOf<Boolean>()
        // Subscribed before moveToPasswordReset so its emission is captured.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.movePasswordReset.collect { moves += it } }
        vm.moveToPasswordReset()
        // Lets any work posted by moveToPasswordReset finish before the job state is read.
        shadowOf(Looper.getMainLooper()).idle()
        return jobs to moves
    }

    @Test
    fun theResetFollowsTheAppCardAndTheLoginState() {
        // No app card: the app PIN reset is chosen even though the member is logged in.
        val (appPin, appMoves) = reset(cardRegistered = false, loggedIn = true)
        assertEquals(JobKind.JOB_PINCODE_FORGET, appPin.getJobKind())
        assertEquals(AuthFrom.QUASARIX_FIND_PASSWORD, appPin.getAuthFrom())
        assertEquals(listOf(true), appMoves)

        // With a card the pay data carries the phone check code and the changePassword flag.
        val (payIn, payMoves) = reset(cardRegistered = true, loggedIn = true)
        assertEquals(AuthFrom.MPAY_FIND_PASSWORD_IN_QUASARIX, payIn.getAuthFrom())
        assertEquals(PhoneAuthCode.CHANGE_PW.code, payIn.getMPayData().phoneAuthCode)
        assertTrue(payIn.getMPayData().changePassword)
        assertEquals(listOf(true), payMoves)

        // Only the phone check code is asserted here; the move list is ignored.
        val (payOut, _) = reset(cardRegistered = true, loggedIn = false)
        assertEquals(PhoneAuthCode.CHANGE_PW_WO_LOGIN.code, payOut.getMPayData().phoneAuthCode)
    }

    // The locked screen's reset button carries its label.
    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theResetButtonShowsItsLabel() {
        // setup() takes the activity through create, start and resume, so setContent can attach
        // its view.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The tests are compiled without the Compose plugin, so the composable and setContent are called in their compiled form.
        val screen = Class.forName("com.quasarix.auth.presentation.common.views.simplepassworderror.SimplePasswordErrorScreenKt")
            .methods.single { it.name == "SimplePasswordErrorScreen" }
        // A compiled composable takes a Composer and an Int of change flags after its own
        // parameters: {} fills the screen's own parameter, and 0 passes no flags.
        val content = { composer: Composer, _: Int -> screen.invoke(null, {}, composer, 0); Unit }
        // The null argument is setContent's parent composition.
        Class.forName("androidx.activity.compose.ComponentActivityKt").methods.single { it.name == "setContent" }
            .invoke(null, host, null, content)
        // Runs the posted frame so the composition exists before the view tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val roots = composeRoots(host.window.decorView)
        // Measures and lays out each root so its semantics tree is current.
        roots.forEach { it.measureAndLayoutForTest() }
        // Unmerged nodes (false) keep each Text on the node that set it, and the strings from
        // every root are flattened into one list.
        val texts = roots.flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodes(false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        }.map { it.text }
        assertTrue(texts.contains(app.getString(R.string.simple_password_5time_error_reset)))
    }

    /**
     * Walks the view tree depth first and keeps every view that is a compose root; a view that is
     * not a ViewGroup ends the recursion.
     */
    private fun composeRoots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())
}
