package app.sync

import androidx.room.RoomRawQuery as SqlQuery
import app.profiles.IntPairBinder as ProfileQueryArgs
import app.profiles.ProfileStore
import app.sync.ControlState as DongleState
import app.sync.ControlViewModel as DongleViewModel
import profile.ProfileQueryFlow

/**
 * The paging source of the current dongle's profiles, by name: moved out of the merged
 * androidx.lifecycle.p0_2, where it was case 4.
 */
class ProfilePagingSourceFactory(private val e: Any?) : () -> ProfileQueryFlow {
    override fun invoke(): ProfileQueryFlow {
        val viewModel = e as DongleViewModel
        val repository = viewModel.profileRepository
        val stateStore = viewModel.state
        val vendorId = (stateStore.stateFlow.value as DongleState).usbDongle.vendorId
        val productId = (stateStore.stateFlow.value as DongleState).usbDongle.productId
        val dao = repository.path as ProfileStore
        val args = ProfileQueryArgs(vendorId, productId)
        val sql = "SELECT * FROM Profile WHERE Profile.vendorId=? AND Profile.productId=? ORDER BY name ASC"
        val query = SqlQuery(sql, args)
        val database = dao.database
        val tables = arrayOf("Profile")
        return ProfileQueryFlow(query, dao, database, tables)
    }
}
