// Stand-in for com.evvatec.android.sdk.internal.repository.dao.FakeFinderDao (Evvatec FakeFinder SDK, not on any
// public registry): the stored package evaluations, over FakeFinderDatabase's SQLite table.
package com.evvatec.android.sdk.internal.repository.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FakeFinderDao internal constructor(private val database: FakeFinderDatabase) {

    suspend fun getAll(): List<FakeFinderEntity> = query(null, null)

    /** Inserts the entities, replacing stored rows of the same package. */
    suspend fun insert(entities: List<FakeFinderEntity>) = write { db ->
        entities.forEach { db.insertWithOnConflict(TABLE, null, toValues(it), SQLiteDatabase.CONFLICT_REPLACE) }
    }

    suspend fun delete(entities: List<FakeFinderEntity>) = write { db ->
        entities.forEach { db.delete(TABLE, "$PACKAGE_ID = ?", arrayOf(it.packageId)) }
    }

    suspend fun deleteFakeAppResult() = write { db ->
        db.delete(TABLE, null, null)
    }

    /** Packages whose evaluation is final (no detail check pending). */
    suspend fun getNegligiblePackageList(): List<FakeFinderEntity> =
        getAll().filter { !it.fakeAppResult.needDetailCheck() }

    suspend fun updateUserAllowed(packageId: String, isAllowed: Boolean, modifiedAt: Date) = write { db ->
        val values = ContentValues().apply {
            put(USER_ALLOWED, if (isAllowed) 1 else 0)
            put(MODIFIED_AT, modifiedAt.time)
        }
        db.update(TABLE, values, "$PACKAGE_ID = ?", arrayOf(packageId))
    }

    suspend fun clearUserAllowed() = write { db ->
        val values = ContentValues().apply { put(USER_ALLOWED, 0) }
        db.update(TABLE, values, null, null)
    }

    /** Null when the package is not stored. */
    suspend fun isUserAllowed(packageId: String): Boolean? =
        query("$PACKAGE_ID = ?", arrayOf(packageId)).firstOrNull()?.isUserAllowed

    suspend fun getUserAllowedList(): List<FakeFinderEntity> = query("$USER_ALLOWED = ?", arrayOf("1"))

    private suspend fun <R> write(block: (SQLiteDatabase) -> R): R = withContext(Dispatchers.IO) {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            block(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    private suspend fun query(selection: String?, args: Array<String>?): List<FakeFinderEntity> =
        withContext(Dispatchers.IO) {
            database.readableDatabase.query(TABLE, null, selection, args, null, null, null).use { c ->
                val list = ArrayList<FakeFinderEntity>(c.count)
                while (c.moveToNext()) {
                    list.add(fromCursor(c))
                }
                list
            }
        }

    private fun toValues(e: FakeFinderEntity) = ContentValues().apply {
        put(PACKAGE_ID, e.packageId)
        put(INSTALLER, e.installer)
        put(INSTALLED_TIME, e.installedTime)
        put(UPDATED_TIME, e.updatedTime)
        put(CREATED_AT, e.createdAt.time)
        put(MODIFIED_AT, e.modifiedAt.time)
        put(RESULT, e.fakeAppResult.name)
        put(REASON_CODE, e.reasonCode)
        put(USER_ALLOWED, if (e.isUserAllowed) 1 else 0)
    }

    private fun fromCursor(c: Cursor): FakeFinderEntity {
        fun str(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
        fun long(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getLong(it) }
        return FakeFinderEntity(
            packageId = str(PACKAGE_ID) ?: "",
            installer = str(INSTALLER),
            installedTime = long(INSTALLED_TIME),
            updatedTime = long(UPDATED_TIME),
            createdAt = Date(long(CREATED_AT) ?: 0L),
            modifiedAt = Date(long(MODIFIED_AT) ?: 0L),
            fakeAppResult = FakeAppResultStatus.valueOf(str(RESULT) ?: FakeAppResultStatus.VALID.name),
            reasonCode = str(REASON_CODE) ?: "",
            isUserAllowed = (long(USER_ALLOWED) ?: 0L) == 1L,
        )
    }

    internal companion object {
        const val TABLE = "fake_finder"
        const val PACKAGE_ID = "package_id"
        const val INSTALLER = "installer"
        const val INSTALLED_TIME = "installed_time"
        const val UPDATED_TIME = "updated_time"
        const val CREATED_AT = "created_at"
        const val MODIFIED_AT = "modified_at"
        const val RESULT = "fake_app_result"
        const val REASON_CODE = "reason_code"
        const val USER_ALLOWED = "is_user_allowed"
    }
}
