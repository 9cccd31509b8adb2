package com.fendetra.fidota.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

// Writing a file that is not yet in the folder creates it with the text.
class FileUtilTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun writeFileCreatesAFileThatDoesNotExistYet() {
        val dir = folder.root.absolutePath

        assertTrue(FileUtil.writeFile(dir, "stored.ccia", "data"))
        assertEquals("data", File(dir, "stored.ccia").readText())
    }
}
