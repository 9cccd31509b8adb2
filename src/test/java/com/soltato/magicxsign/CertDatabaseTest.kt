/*
 * Checks CertDatabase.updateKey when the loaded list holds records of more than one PKI type, and
 * that only the chosen record changes.
 */
package com.soltato.magicxsign

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// updateKey writes the record picked from the loaded list, even when that list mixes PKI types.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CertDatabaseTest {

    @Test
    fun updateKeyWritesTheListedCertificateWhenSeveralPkiTypesAreLoaded() {
        val db = CertDatabase(RuntimeEnvironment.getApplication())
        try {
            // The first loadCerts argument is 15 here and 3 later; records are inserted after this
            // load.
            db.loadCerts(15, 3, 1)
            // A goes in with PKI type 2, B and C with type 1, so the list loaded next mixes both
            // types.
            db.insertCert(2, 3, 1, "A", byteArrayOf(1), byteArrayOf(11), null, null)
            db.insertCert(1, 3, 1, "B", byteArrayOf(2), byteArrayOf(12), null, null)
            db.insertCert(1, 3, 1, "C", byteArrayOf(3), byteArrayOf(13), null, null)

            db.loadCerts(3, 3, 1)
            // The index is found by sign certificate rather than assumed from insert order, since
            // the order of the loaded list is not fixed here.
            db.updateKey(indexOf(db, byteArrayOf(2)), 1, byteArrayOf(99))

            // Reloading makes getKey read what was written rather than the copy held from the
            // earlier load.
            db.loadCerts(3, 3, 1)
            assertArrayEquals(byteArrayOf(99), db.getKey(indexOf(db, byteArrayOf(2)), 1))
            // C's key staying 13 shows the update reached only B's record.
            assertArrayEquals(byteArrayOf(13), db.getKey(indexOf(db, byteArrayOf(3)), 1))
        } finally {
            // Closing in finally releases the database even when an assertion fails.
            db.close()
        }
    }

    /**
     * Returns the first index whose sign certificate matches; it throws NoSuchElementException if
     * no record matches.
     */
    private fun indexOf(db: CertDatabase, signCert: ByteArray): Int =
        (0 until db.certCount).first { db.getCert(it, 1).contentEquals(signCert) }
}
