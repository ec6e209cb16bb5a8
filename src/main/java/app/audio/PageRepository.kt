package app.audio

import android.content.Context
import app.coroutines.runCatchingIn as runSafely
import app.storage.PageCache
import errors.ErrorMapper
import profile.DongleProfile as PageRequest
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PageRepository(
	val context: Context,
	val dispatcher: CoroutineDispatcher,
	val path: PageCache
) {

	suspend fun loadPrimary(request: PageRequest): Result<Unit> = withContext(dispatcher) {
		val result = runSafely(coroutineContext, null) {
			path.insert(request)
			Result.success(Unit)
		}
		// Failures are mapped before being handed back to the caller.
		val error = result.exceptionOrNull()
		if (error == null) result.getOrThrow() else ErrorMapper.failureOf(Timber, error)
	}

	suspend fun loadSecondary(request: PageRequest): Result<Unit> = withContext(dispatcher) {
		val result = runSafely(coroutineContext, null) {
			path.update(request)
			Result.success(Unit)
		}
		val error = result.exceptionOrNull()
		if (error == null) result.getOrThrow() else ErrorMapper.failureOf(Timber, error)
	}

	suspend fun loadTertiary(request: PageRequest): Result<Unit> = withContext(dispatcher) {
		val result = runSafely(coroutineContext, null) {
			path.delete(request)
			Result.success(Unit)
		}
		val error = result.exceptionOrNull()
		if (error == null) result.getOrThrow() else ErrorMapper.failureOf(Timber, error)
	}

	suspend fun loadRemote(request: PageRequest): Result<Unit> = withContext(dispatcher) {
		val ids = listOf(request.id.toString())
		val result = runSafely(coroutineContext, null) {
			path.deleteByIds(ids)
			Result.success(Unit)
		}
		val error = result.exceptionOrNull()
		if (error == null) result.getOrThrow() else ErrorMapper.failureOf(Timber, error)
	}
}
