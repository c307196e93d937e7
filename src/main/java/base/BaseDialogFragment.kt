package base

import app.ui.BaseDialogFragment2

/**
 * The services screens' dialog base, under the name their imports use: BaseDialogFragment2 (its
 * progress dialog, error and message dialogs) with the error dialog called in the forms these
 * screens use, the throwable passed as `throwable`.
 */
abstract class BaseDialogFragment : BaseDialogFragment2() {

    fun showErrorDialog(throwable: Throwable? = null) = showErrorDialog(this, error = throwable)

    companion object {
        fun showErrorDialog(fragment: BaseDialogFragment2, throwable: Throwable? = null) =
            BaseDialogFragment2.showErrorDialog(fragment, error = throwable)
    }
}
