/*
 * Runs the profile repository on the database, DAO and repository that ProfileModule's provider
 * functions build. Results are read back through a paged raw query like the control screen's. Each
 * test inserts through the repository and then checks one page of profiles filtered by vendor and
 * product id. That page also shows the ids the database assigns: the first insert gets 1 and the
 * second gets 2.
 */
package app.audio

import androidx.paging.PagingSource
import androidx.room.RoomRawQuery
import app.profiles.IntPairBinder
import app.profiles.ProfileStore
import di.ProfileModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profile.DongleProfile
import profile.ProfileQueryFlow

/** The profile repository over the Room DAO, joined the way the Hilt module joins them. */
@RunWith(RobolectricTestRunner::class)
class PageRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = ProfileModule.profileDatabase(context)
    /**
     * ProfileQueryFlow takes the DAO as a ProfileStore together with its database, and this cast
     * throws if the provided DAO is not one.
     */
    private val dao = ProfileModule.profileDao(database) as ProfileStore
    private val repository = ProfileModule.profileRepository(context, Dispatchers.IO, dao)

    @After
    fun close() = database.close()

    /**
     * Every field but id, name, vendorId and filterIds is fixed, so two profiles built from the
     * same four values are equal; productId 0x3302 is the product that listed filters on by
     * default.
     */
    private fun profile(id: Long, name: String, vendorId: Int, filterIds: List<Byte>) = DongleProfile(
        id, name, vendorId, 0x3302, -2, 1, 3, 4, 5, filterIds, 6, 7, 8, true, false, true, false,
        listOf<Byte>(-1, 2), listOf<Byte>(3), -30f, 0f, -127.5f, 1
    )

    // One page of a dongle's profiles, the way the control screen's paged query reads them.
    private suspend fun listed(vendorId: Int, productId: Int = 0x3302): List<DongleProfile> {
        val query = RoomRawQuery(
            "SELECT * FROM Profile WHERE Profile.vendorId=? AND Profile.productId=? ORDER BY name ASC",
            IntPairBinder(vendorId, productId)
        )
        // Loads a refresh page from no key, with load size 20 and no placeholders; 20 is more than
        // any test inserts, so one page holds every match.
        val page = ProfileQueryFlow(query, dao, dao.database, arrayOf("Profile"))
            .load(PagingSource.LoadParams.Refresh(null, 20, false))
        // The cast throws if the load returned an error or invalid result instead of a page.
        return (page as PagingSource.LoadResult.Page).data
    }

    @Test
    fun aSavedProfileIsListedForItsDongleOnly() = runBlocking {
        repository.insertProfile(profile(0, "Night", 0x262a, listOf(0, 5, -3))).getOrThrow()
        repository.insertProfile(profile(0, "Day", 0x2972, listOf(1))).getOrThrow()
        assertEquals(listOf(profile(1, "Night", 0x262a, listOf(0, 5, -3))), listed(0x262a))
        // This is the same vendor with another product id, and since the query matches on both
        // ids, nothing comes back.
        assertEquals(emptyList<DongleProfile>(), listed(0x262a, 0x3303))
    }

    // The update is an upsert: the row's id is taken, so the INSERT fails on it and the UPDATE runs.
    @Test
    fun anUpdateOfASavedProfileReplacesIt() = runBlocking {
        repository.insertProfile(profile(0, "Night", 0x262a, listOf(1, 2))).getOrThrow()
        repository.updateProfile(profile(1, "Late night", 0x262a, listOf(3, 4))).getOrThrow()
        assertEquals(listOf(profile(1, "Late night", 0x262a, listOf(3, 4))), listed(0x262a))
    }

    @Test
    fun deleteAndDeleteByIdsRemoveTheirProfiles() = runBlocking {
        repository.insertProfile(profile(0, "A", 0x262a, listOf(1))).getOrThrow()
        repository.insertProfile(profile(0, "B", 0x262a, listOf(1))).getOrThrow()
        repository.deleteProfile(profile(1, "A", 0x262a, listOf(1))).getOrThrow()
        assertEquals(listOf("B"), listed(0x262a).map { it.name })
        repository.deleteProfileById(profile(2, "B", 0x262a, listOf(1))).getOrThrow()
        assertEquals(emptyList<DongleProfile>(), listed(0x262a))
    }
}
