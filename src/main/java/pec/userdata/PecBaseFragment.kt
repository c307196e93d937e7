/*
 * Base fragment whose subclasses report whether they handled a given Throwable.
 */
package pec.userdata

import app.ui.BaseDialogFragment2

abstract class PecBaseFragment : BaseDialogFragment2() {
    abstract fun handleError(throwable: Throwable): Boolean
}
