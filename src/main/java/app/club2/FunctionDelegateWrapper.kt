/*
 * Adapts a () -> Boolean into the navigation library's OnNavigateUpListener, returning the
 * function's result on up navigation. Through FunctionAdapter it exposes the wrapped function as
 * its delegate. Equality and hashing both rest on that function, so two wrappers of the same
 * function compare equal. Each method gives the same result whatever arity is.
 */
package app.club2

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateWrapper(
    private val arity: Int,
    private val function: Function0<Boolean>
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean {
        when (arity) {
            0 -> return function()
            else -> return function()
        }
    }

    override fun equals(other: Any?): Boolean {
          when (arity) {
            // Any listener that is also a FunctionAdapter counts as equal when its delegate equals
            // the wrapped function, in line with hashCode below.
            0 -> return other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && function == other.getFunctionDelegate()
            else -> return other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && function == other.getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): Function<*> {
            when (arity) {
                0 -> return function
                else -> return function
            }
        }

    override fun hashCode(): Int {
        when (arity) {
            0 -> return function.hashCode()
            else -> return function.hashCode()
        }
    }
}
