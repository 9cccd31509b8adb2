// Stand-in for com.evvatec.android.sdk.internal.repository.dao.FakeFinderDatabase (Evvatec FakeFinder SDK, not on any
// public registry): the SDK's SQLite store of package evaluations, one per process.
package com.evvatec.android.sdk.internal.repository.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class FakeFinderDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    private val dao = FakeFinderDao(this)

    fun fakeFinderDao(): FakeFinderDao = dao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS ${FakeFinderDao.TABLE} (" +
                "${FakeFinderDao.PACKAGE_ID} TEXT PRIMARY KEY NOT NULL, " +
                "${FakeFinderDao.INSTALLER} TEXT, " +
                "${FakeFinderDao.INSTALLED_TIME} INTEGER, " +
                "${FakeFinderDao.UPDATED_TIME} INTEGER, " +
                "${FakeFinderDao.CREATED_AT} INTEGER NOT NULL, " +
                "${FakeFinderDao.MODIFIED_AT} INTEGER NOT NULL, " +
                "${FakeFinderDao.RESULT} TEXT NOT NULL, " +
                "${FakeFinderDao.REASON_CODE} TEXT NOT NULL, " +
                "${FakeFinderDao.USER_ALLOWED} INTEGER NOT NULL DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS ${FakeFinderDao.TABLE}")
        onCreate(db)
    }

    companion object {
        private const val DATABASE_NAME = "fake_finder.db"
        private const val DATABASE_VERSION = 1

        @Volatile
        private var instance: FakeFinderDatabase? = null

        fun getInstance(context: Context): FakeFinderDatabase? = instance ?: synchronized(this) {
            instance ?: FakeFinderDatabase(context.applicationContext).also { instance = it }
        }
    }
}
