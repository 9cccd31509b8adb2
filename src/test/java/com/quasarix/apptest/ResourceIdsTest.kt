/*
 * Finds R.java files under two package roots in src/main/java and loads each one as a class. Every
 * static int field of its inner classes is compared with the id that the running resources return
 * for that name and type.
 */
package com.quasarix.apptest

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

// The ids that the app's own R.java files (com.quasarix, net.ib) hold are pinned in res/values/public.xml: each
// resource of the table that such an R.java names must have the id that R.java gives it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceIdsTest {

    @Test
    fun everyInTreeRIdNamesItsOwnResource() {
        val app = RuntimeEnvironment.getApplication()
        val resources = app.resources
        val wrong = mutableListOf<String>()
        // A relative path resolves against the working directory, so the test has to run from the
        // module root.
        val src = File("src/main/java")
        val rFiles = listOf("com/quasarix", "net/ib").flatMap { dir ->
            File(src, dir).walkTopDown().filter { it.name == "R.java" }.toList()
        }
        assertTrue(rFiles.isNotEmpty())
        var checked = 0
        for (file in rFiles) {
            // For example, com/quasarix/R.java becomes the class name com.quasarix.R.
            val rClass = file.relativeTo(src).path.removeSuffix(".java").replace(File.separatorChar, '.')
            for (type in Class.forName(rClass).declaredClasses) {
                // styleable holds attribute arrays and indexes, not resource ids.
                if (type.simpleName == "styleable") continue
                for (field in type.declaredFields) {
                    if (!Modifier.isStatic(field.modifiers) || field.type != Int::class.javaPrimitiveType) continue
                    val id = resources.getIdentifier(field.name, type.simpleName, app.packageName)
                    // Names that the resource table does not know are skipped and not counted.
                    if (id == 0) continue
                    if (id != field.getInt(null)) wrong += "$rClass.${type.simpleName}.${field.name}"
                    checked++
                }
            }
        }
        // Ensures that at least one id was actually compared.
        assertTrue(checked > 0)
        assertEquals(emptyList<String>(), wrong)
    }
}
