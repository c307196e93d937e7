/*
 * A callback that does nothing, the default onPositiveButtonTap for
 * FragmentUiUtils.showAlertDialog.
 */
package app.analytics

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
