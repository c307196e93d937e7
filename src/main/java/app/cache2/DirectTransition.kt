/*
 * Delivers an image result straight to the target with no animation, passing only the result's
 * drawable to onSuccess or onError. Its factory holds no state, so every DirectFactory equals
 * every other and they share the class hash.
 */
package app.cache2

import app.imageloader.ErrorResult
import app.imageloader.ImageResult
import app.imageloader.SuccessResult

class DirectTransition(
    private val target: CacheTarget,
    private val fetcher: ImageResult
) : Transition {
    override fun transition() {
        when (fetcher) {
            is SuccessResult -> target.onSuccess(fetcher.drawable)
            is ErrorResult -> target.onError(fetcher.drawable)
        }

    }

    // All DirectFactory instances are equal, so use the class hashcode.
    class DirectFactory : Transition.TransitionFactory {

        override fun create(target: CacheTarget, result: ImageResult): Transition {
            return DirectTransition(target, result)
        }

        override fun equals(other: Any?) = other is DirectFactory

        override fun hashCode() = DirectFactory::class.java.hashCode()
    }
}
