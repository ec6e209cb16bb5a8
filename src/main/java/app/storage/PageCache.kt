package app.storage

import profile.DongleProfile

/** The profile DAO: app.profiles.ProfileStore is its generated implementation. */
interface PageCache {
    /** Upsert: inserts the profile, or updates the row that has its id. */
    suspend fun insert(profile: DongleProfile)

    /** Upsert, as [insert]. */
    suspend fun update(profile: DongleProfile)

    /** DELETE FROM `Profile` WHERE `id` = :profile.id */
    suspend fun delete(profile: DongleProfile)

    /** DELETE FROM Profile WHERE id IN (:ids) */
    suspend fun deleteByIds(ids: List<String>)
}
