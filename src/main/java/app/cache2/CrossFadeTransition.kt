/*
 * Chooses and runs the way a loaded image result reaches a CacheTarget. The factory picks a plain
 * DirectTransition for errors and memory-cache hits, and a CrossFadeTransition otherwise.
 * transition() then packs the target's current drawable and the new one into TransitionArgs and
 * hands them to onSuccess or onError.
 */
package app.cache2

import app.datasource.DataSource
import app.drawable.TransitionArgs
import app.imageloader.ErrorResult
import app.imageloader.ImageResult
import app.imageloader.SuccessResult

class CrossFadeTransition(
    private val target: CacheTarget,
    private val fetcher: ImageResult,
    private val durationMillis: Int,
    private val isCrossFadeEnabled: Boolean
) : Transition {

    init {
        // Rejects zero or negative durations at construction, e.g. 0 throws
        // IllegalArgumentException.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {

        // isFirstFrame is false only for a success whose placeholder was cached; any other result
        // counts as a first frame.
        val args =  TransitionArgs(
            start = target.drawable,
            end = fetcher.drawable,
            scale = fetcher.request.scale,
            durationMillis = durationMillis,
            isFirstFrame = fetcher !is SuccessResult || !fetcher.isPlaceholderCached,
            isCrossFadeEnabled = isCrossFadeEnabled
        )


        when (fetcher) {
            is SuccessResult -> target.onSuccess(args)
            is ErrorResult -> target.onError(args)
        }
    }

    class CrossFadeFactory @JvmOverloads constructor(
        private val durationMillis: Int = 100,
        private val isCrossFadeEnabled: Boolean = false
    ) : Transition.TransitionFactory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: CacheTarget, result: ImageResult): Transition {
            // Errors and memory-cache hits are shown without animation; only successes from other
            // data sources cross-fade.
            if (result !is SuccessResult) return DirectTransition(target, result)

            if (result.dataSource == DataSource.MEMORY_CACHE) {
                return DirectTransition(target, result)
            }

            return CrossFadeTransition(
                target = target,
                fetcher = result,
                durationMillis = durationMillis,
                isCrossFadeEnabled = isCrossFadeEnabled
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CrossFadeFactory) return false
            return durationMillis == other.durationMillis
                    && isCrossFadeEnabled == other.isCrossFadeEnabled
        }

        /**
         * Built from the same two fields that equals compares, so equal factories hash alike; e.g.
         * the defaults give 31 * 100 = 3100 plus the Boolean's hash.
         */
        override fun hashCode() = 31 * durationMillis + isCrossFadeEnabled.hashCode()
    }

}
