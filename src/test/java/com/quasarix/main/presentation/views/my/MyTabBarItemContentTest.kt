/*
 * Composes the bank tab item twice in a plain activity, once with the bankbook loading flag up and
 * once with it down. It compares the content descriptions found in the semantics tree against the
 * app's loading string. bankTabDescriptions hosts MyTabBarItemContent through setContent, drains
 * the looper, lays out every Compose root under the window and gathers each node's descriptions.
 * The test expects the loading text only in the loading case.
 */
package com.quasarix.main.presentation.views.my

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import com.airbnb.lottie.compose.LottieCompositionResult
import com.quasarix.main.presentation.R
import com.quasarix.main.presentation.model.MyTabData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.edgeFake

// The bank tab of the "my" tab bar shows the loading animation while the bankbook loads, and the tab once it has loaded.
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyTabBarItemContentTest {

    @Test
    fun theBankTabShowsTheLoadingAnimationOnlyWhileLoading() {
        val loading = RuntimeEnvironment.getApplication().getString(R.string.tab_now_loading_description)
        assertTrue(bankTabDescriptions(isBankbookLoading = true).contains(loading))
        assertFalse(bankTabDescriptions(isBankbookLoading = false).contains(loading))
    }

    /**
     * A new activity is built on each call, so the two checks never see each other's composition.
     */
    private fun bankTabDescriptions(isBankbookLoading: Boolean): List<String> {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The lottie result has no composition yet; the item scope is not used by the item.
        val item = MyTabBarItemContent(listOf(MyTabData.BANK), MyTabData.BANK, null, Density(1f), mutableIntStateOf(600), host,
            {}, {}, isBankbookLoading, mutableFloatStateOf(1f), edgeFake<LottieCompositionResult>())
        // The tests are compiled without the Compose plugin, so the composable and setContent are called in their compiled form.
        val invoke = MyTabBarItemContent::class.java.methods.single { it.name == "invoke" }
        val scope = edgeFake<LazyItemScope>()
        // The first 0 passed to invoke is the item index, and the last is the $changed argument
        // that compiled composables take.
        val content = { composer: Composer, _: Int -> invoke.invoke(item, scope, 0, composer, 0); Unit }
        Class.forName("androidx.activity.compose.ComponentActivityKt").methods.single { it.name == "setContent" }
            .invoke(null, host, null, content)
        shadowOf(Looper.getMainLooper()).idle()
        val roots = composeRoots(host.window.decorView)
        // Measuring and laying out before the semantics are read makes the nodes reflect the
        // composed content.
        roots.forEach { it.measureAndLayoutForTest() }
        // getAllSemanticsNodes(false) reads the unmerged tree, so descriptions held by merged
        // children are still listed one by one.
        return roots.flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodes(false).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
    }

    /**
     * Walks the whole view tree depth first, keeping every view that is a Compose root. A view
     * that is both a root and a group is kept, and its children are searched too.
     */
    private fun composeRoots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())
}
