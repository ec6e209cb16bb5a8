package app.audio

import android.content.Context
import app.coroutines.runCatchingIn
import app.storage.PageCache
import errors.ErrorMapper
import profile.DongleProfile
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs each PageCache write on the injected dispatcher and returns a Result, handing any thrown
 * error to ErrorMapper.failureOf with Timber rather than throwing.
 */
class PageRepository(
	val context: Context,
	val dispatcher: CoroutineDispatcher,
	val profileDao: PageCache
) {

	suspend fun insertProfile(profile: DongleProfile): Result<Unit> = withContext(dispatcher) {
		// The coroutineContext here is the one withContext set up, so it carries the injected
		// dispatcher.
		val result = runCatchingIn(coroutineContext, null) {
			profileDao.insert(profile)
			Result.success(Unit)
		}
		// Failures are mapped before being handed back to the caller.
		val error = result.exceptionOrNull()
		// With no error, getOrThrow hands back the block's Result.success(Unit); it cannot throw
		// because the error check ran first.
		if (error == null) result.getOrThrow() else ErrorMapper.failureOf(Timber, error)
	}

	/**
	 * Same flow as insertProfile, with update in place of insert.
	 */
	suspend fun updateProfile(profile: DongleProfile): Result<Unit> = withContext(dispatcher) {
		val result = runCatchingIn(coroutineContext, null) {
			profileDao.update(profile)
			Result.success(Unit)
		}
		val error = result.exceptionOrNull()
		if (error == null) result.getOrThrow() else ErrorMapper.failureOf(Timber, error)
	}

	suspend fun deleteProfile(profile: DongleProfile): Result<Unit> = withContext(dispatcher) {
		val result = runCatchingIn(coroutineContext, null) {
			profileDao.delete(profile)
			Result.success(Unit)
		}
		val error = result.exceptionOrNull()
		if (error == null) result.getOrThrow() else ErrorMapper.failureOf(Timber, error)
	}

	suspend fun deleteProfileById(profile: DongleProfile): Result<Unit> = withContext(dispatcher) {
		// Only the id is used: an id of 7 becomes the one-element list ["7"] for deleteByIds.
		val ids = listOf(profile.id.toString())
		val result = runCatchingIn(coroutineContext, null) {
			profileDao.deleteByIds(ids)
			Result.success(Unit)
		}
		val error = result.exceptionOrNull()
		if (error == null) result.getOrThrow() else ErrorMapper.failureOf(Timber, error)
	}
}
