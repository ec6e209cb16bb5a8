/*
 * Builds a new paging source on each call. It reads the dongle's vendor and product ids from the
 * view model's current state and binds them to a raw query on the Profile table. The query is then
 * wrapped together with the DAO and its database.
 */
package app.sync

import androidx.room.RoomRawQuery
import app.profiles.IntPairBinder
import app.profiles.ProfileStore
import profile.ProfileQueryFlow

/** The paging source of the current dongle's profiles, by name. */
class ProfilePagingSourceFactory(private val viewModel: ControlViewModel) : () -> ProfileQueryFlow {
    override fun invoke(): ProfileQueryFlow {
        val repository = viewModel.profileRepository
        val container = viewModel.container
        // The state is read on every call, so a source made after the dongle changes queries the
        // new dongle's profiles.
        val vendorId = (container.stateFlow.value as ControlState).usbDongle.vendorId
        val productId = (container.stateFlow.value as ControlState).usbDongle.productId
        val dao = repository.profileDao as ProfileStore
        val args = IntPairBinder(vendorId, productId)
        val sql = "SELECT * FROM Profile WHERE Profile.vendorId=? AND Profile.productId=? ORDER BY name ASC"
        val query = RoomRawQuery(sql, args)
        return ProfileQueryFlow(query, dao, dao.database, arrayOf("Profile"))
    }
}
