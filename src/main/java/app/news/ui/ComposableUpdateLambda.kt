/*
 * Re-runs Offline with the saved flags, lowest bit set, passed through updateChangedFlags; the
 * changed argument it receives is not used.
 */
package app.news.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableUpdateLambda( private val changedFlags: Int ) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Offline(composer, updateChangedFlags(changedFlags or 1))
    }
}
