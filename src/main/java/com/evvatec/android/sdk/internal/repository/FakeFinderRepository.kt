/*
 * Keeps a local database of per-package fake-app verdicts in step with the user apps installed on
 * the device, and turns the stored rows into result objects for callers. Each public suspend
 * method looks up the DAO through FakeFinderDatabase with the shared context. Most of them throw
 * FakeFinderInitializeException(107) when no DAO is available, while a few return null, false, 0
 * or an empty list instead. synchronize and updateFakeAppResult both merge incoming FakeAppItem
 * lists with the stored rows through generateUpsertEntities before inserting. Read methods combine
 * rows with live PackageManager data such as version and last update time, so context must be
 * assigned before any call.
 */
package com.evvatec.android.sdk.internal.repository

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.fake_app.FakeAppItem
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.model.fake_app.MstAppItem
import com.evvatec.android.sdk.base.util.FakeFinderUtil
import com.evvatec.android.sdk.base.util.PackageInfo
import com.evvatec.android.sdk.internal.repository.dao.FakeFinderDao
import com.evvatec.android.sdk.internal.repository.dao.FakeFinderDatabase
import com.evvatec.android.sdk.internal.repository.dao.FakeFinderEntity
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Single FakeFinderDatabase initialization and controlling of db operations.
 */
object FakeFinderRepository {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Used by every DAO lookup and PackageManager call; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * getFakeAppResult keeps only rows whose status is declared no earlier than this value in the
     * enum, compared by ordinal.
     */
    var filterLevel: FakeAppResultStatus = FakeAppResultStatus.VALID

    /**
     * Returns one entity per new item, in the same order as newItems; stored rows with no matching
     * item are left out. New packages get a fresh entity with createdAt and modifiedAt set to now,
     * while known packages reuse and mutate the stored entity, so its createdAt is kept.
     */
    private fun generateUpsertEntities(newItems: List<FakeAppItem>, storedEntities: List<FakeFinderEntity>): List<FakeFinderEntity> {
        // If storedEntities held two rows with one packageId, associateBy would keep the last.
        val storedEntityMap: Map<String, FakeFinderEntity> = storedEntities.associateBy { it.packageId }

        return newItems.map { newItem ->
            val storedEntity = storedEntityMap[newItem.packageId]

            if (storedEntity == null) {
                FakeFinderEntity(
                    packageId = newItem.packageId,
                    installer = newItem.installer,
                    installedTime = newItem.installedTime,
                    updatedTime = newItem.updatedTime,
                    createdAt = Date(),
                    modifiedAt = Date(),
                    fakeAppResult = newItem.result,
                    reasonCode = newItem.reasonCode
                )
            } else {
                // The result and reasonCode are always replaced. The installer and both times
                // change only when the new item carries a non-null value, so an item with missing
                // times keeps the earlier ones.
                storedEntity.fakeAppResult = newItem.result
                newItem.installer?.let {
                    storedEntity.installer = it
                }
                newItem.installedTime?.let {
                    storedEntity.installedTime = it
                }
                newItem.updatedTime?.let {
                    storedEntity.updatedTime = it
                }
                storedEntity.reasonCode = newItem.reasonCode
                storedEntity.modifiedAt = Date()
                storedEntity
            }
        }
    }

    /**
     * Deletions follow the installed-package list, not syncItemList. Example: stored {a,b},
     * installed {a,c}, items {a,c}: a is updated, c is created and b is deleted.
     */
    suspend fun synchronize(syncItemList: List<FakeAppItem>) {
        val dao = getFakeFinderDao()
            ?: throw FakeFinderInitializeException(107)

        val storedEntities = dao.getAll()

        val intersect = getCurrentPackages()

        // Get entities that need delete. If installed apps doesn't have package Id on db entities, then
        // add on removeItems to delete.
        val removeItems = storedEntities.filter { !intersect.contains(it.packageId) }

        // Entities that will be add or updated
        val upsertEntities = generateUpsertEntities(syncItemList, storedEntities)

        // Insert upsertEntities in chunks of 500 items.
        upsertEntities.chunked(500).forEach {
            // Insert is split into batches, so 1,200 entities become three calls of 500, 500 and
            // 200.
            dao.insert(it)
        }

        dao.delete(removeItems)
    }

    suspend fun updateFakeAppResult(updateItemList: List<FakeAppItem>){
        val dao = getFakeFinderDao()
            ?: throw FakeFinderInitializeException(107)

        val storedEntities = dao.getAll()

        // Entities that will be add or updated
        val upsertEntities = generateUpsertEntities(updateItemList, storedEntities)

        // Unlike synchronize, nothing is deleted here and the insert is a single call.
        dao.insert(upsertEntities)
    }

    /**
     * Returns null, rather than throwing, when the database cannot be obtained.
     */
    suspend fun getAllEntities(): List<FakeFinderEntity>? {
        val dao = getFakeFinderDao() ?: return null
        return dao.getAll()
    }

    suspend fun getFakeAppResult(): List<FakeAppResult> {
        val dao = getFakeFinderDao()
            ?: throw FakeFinderInitializeException(107)

        val storedEntities = dao.getAll()

        // Any row whose package-info lookup throws is dropped from the result instead of failing
        // the whole call; missing times become 0.
        return storedEntities.filter { it.fakeAppResult.ordinal >= filterLevel.ordinal }
            .mapNotNull { entity ->
                try {
                    val packageInfo: PackageInfo =
                        FakeFinderUtil.getPackageInfo(context, entity.packageId)
                    return@mapNotNull FakeAppResult(
                        packageId = entity.packageId,
                        installer = entity.installer,
                        versionCode = packageInfo.versionCode,
                        versionName = packageInfo.versionName,
                        result = entity.fakeAppResult,
                        reasonCode = entity.reasonCode,
                        userAllowed = entity.isUserAllowed,
                        installedTime = entity.installedTime ?: 0,
                        updatedTime = entity.updatedTime ?: 0,
                        createdAt = entity.createdAt,
                        modifiedAt = entity.modifiedAt,
                    )

                } catch (e: Exception) {
                    return@mapNotNull null
                }
            }
    }

    suspend fun getMstAppItems(): List<MstAppItem> {
        val dao = getFakeFinderDao()
            ?: throw FakeFinderInitializeException(107)

        val storedEntities = dao.getAll()

        // The status is sent as its string form and null times as 0.
        return storedEntities.map { entity ->
            MstAppItem(
                appId = entity.packageId,
                result = entity.fakeAppResult.toString(),
                iTime = entity.installedTime ?: 0,
                uTime = entity.updatedTime ?: 0,
                installers = entity.installer
            )
        }
    }

    suspend fun clearFakeAppResult() {
        val dao = getFakeFinderDao()
            ?: throw FakeFinderInitializeException(107)

        dao.deleteFakeAppResult()
    }

    suspend fun getNegligiblePackageList(): List<FakeFinderEntity> {
        if (getFakeFinderDao() == null) {
            throw FakeFinderInitializeException(107)
        }

        val dao = getFakeFinderDao() ?: return listOf<FakeFinderEntity>()
        // A negligible row is kept only while its stored updatedTime equals the package's current
        // lastUpdateTime, so a package updated since the row was written drops out, as does a row
        // with no stored time.
        return dao.getNegligiblePackageList().filter {
            it.updatedTime != null && it.updatedTime!! == getUpdatedTime(it.packageId)
        }
    }

    suspend fun setUserAllowed(packageId: String, isAllowed: Boolean) {
        val dao = getFakeFinderDao()
            ?: throw FakeFinderInitializeException(107)

        // The current time is passed along with the flag.
        dao.updateUserAllowed(packageId, isAllowed, Date())
    }

    suspend fun clearUserAllowed() {
        val dao = getFakeFinderDao()
            ?: throw FakeFinderInitializeException(107)

        dao.clearUserAllowed()
    }

    suspend fun isUserAllowed(packageId: String): Boolean {
        val dao = getFakeFinderDao() ?: return false

        // No stored value for the package counts as not allowed.
        return dao.isUserAllowed(packageId) ?: false
    }

    suspend fun getUserAllowedList(): List<FakeAppResult> {
        val dao = getFakeFinderDao() ?: return listOf<FakeAppResult>()

        val storedEntities = dao.getUserAllowedList()

        // Unlike getFakeAppResult there is no try/catch, so a failing package-info lookup
        // propagates out of this method.
        return storedEntities.map { entity ->
            val packageInfo: PackageInfo =
                FakeFinderUtil.getPackageInfo(context, entity.packageId)
            return@map FakeAppResult(
                packageId = entity.packageId,
                installer = entity.installer,
                versionCode = packageInfo.versionCode,
                versionName = packageInfo.versionName,
                result = entity.fakeAppResult,
                reasonCode = entity.reasonCode,
                userAllowed = entity.isUserAllowed,
                installedTime = entity.installedTime ?: 0,
                updatedTime = entity.updatedTime ?: 0,
                createdAt = entity.createdAt,
                modifiedAt = entity.modifiedAt,
            )
        }
    }

    /**
     * Example: installed {a,b} and stored {b,c} give new {a} and removed {c}, so the result is
     * true. Any row still IN_PROGRESS also makes it true.
     */
    suspend fun isExistNotHandledPackages(): Boolean {
        val dao = getFakeFinderDao() ?: return false

        val packageSet = getCurrentPackages().toSet()
        val entities = dao.getAll()
        val entitiesPackageSet = entities.map { it.packageId }.toSet()

        val newPackageSet = packageSet - entitiesPackageSet
        val removedPackageSet = entitiesPackageSet - packageSet
        val hasInProgress = entities.any { it.fakeAppResult == FakeAppResultStatus.IN_PROGRESS }

        return newPackageSet.isNotEmpty() ||
            removedPackageSet.isNotEmpty() ||
            hasInProgress
    }

    suspend fun getLatestChangeablePackageInstalledTime(): Long {
        val dao = getFakeFinderDao() ?: return 0

        val entities = dao.getAll()

        // Latest installedTime among rows whose status reports isChangeable, with null times
        // counted as 0; the result is 0 when no row qualifies.
        return entities.filter { it.fakeAppResult.isChangeable() }
                .map { it.installedTime ?: 0 }
                .maxOrNull() ?: 0
    }

    /**
     * A null instance makes the callers above either throw or return their default.
     */
    private fun getFakeFinderDao(): FakeFinderDao? {
        return FakeFinderDatabase.getInstance(context)?.fakeFinderDao()
    }

    private fun getCurrentPackages(): List<String> {
        val packageManager: PackageManager = context.packageManager

        // Drops system apps and updated system apps. A disabled app is kept only when it is
        // disabled until used.
        return packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .filter { it.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 }
            .filter { it.enabled || isEnabled(it.packageName) }
            .mapNotNull { it.packageName }
    }

    /**
     * True only for COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED; any other state, including the
     * default, gives false.
     */
    private fun isEnabled(packageId: String): Boolean {
        val packageManager = context.packageManager
        return packageManager.getApplicationEnabledSetting(packageId) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
    }

    private fun getUpdatedTime(packageId: String): Long {
        val packageManager: PackageManager = context.packageManager

        return try {
            // A package that is no longer installed makes getPackageInfo throw
            // NameNotFoundException, which is mapped to 0 below.
            packageManager.getPackageInfo(packageId, 0).lastUpdateTime
        } catch (e: Exception) {
            0
        }
    }
}
