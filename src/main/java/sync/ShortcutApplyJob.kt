package sync

import androidx.paging.PagingSource
import androidx.room.RoomRawQuery
import app.profiles.ProfileStore
import app.sync.ControlState
import app.sync.ControlViewModel
import app.sync.FailureKind
import org.orbitmvi.orbit.syntax.Syntax
import profile.ProfileQueryFlow

/**
 * Applies the profile that a launcher shortcut names by [profileId] to the attached dongle. A
 * profile that is not one of this dongle's (another dongle's, or deleted) fails to apply.
 */
class ShortcutApplyJob(private val viewModel: ControlViewModel, private val profileId: Long) :
    suspend (Syntax<ControlState, Any>) -> Unit {
    override suspend fun invoke(syntax: Syntax<ControlState, Any>) {
        val dongle = syntax.state.usbDongle
        val dao = viewModel.profileRepository.profileDao as ProfileStore
        val query = RoomRawQuery("SELECT * FROM Profile WHERE id=? AND vendorId=? AND productId=?") {
            it.bindLong(1, profileId)
            it.bindLong(2, dongle.vendorId.toLong())
            it.bindLong(3, dongle.productId.toLong())
        }
        val loaded = ProfileQueryFlow(query, dao, dao.database, arrayOf("Profile"))
            .load(PagingSource.LoadParams.Refresh(null, 1, false))
        val profile = (loaded as? PagingSource.LoadResult.Page)?.data?.firstOrNull()
        if (profile == null) {
            syntax.postSideEffect(FailureKind.INSTANCE)
            return
        }
        ProfileJob(viewModel, profile, 2).invoke(syntax)
    }
}
