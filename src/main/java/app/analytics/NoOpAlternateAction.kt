/*
 * A callback that does nothing, the default onDismiss for FragmentUiUtils.showAlertDialog.
 */
package app.analytics

internal object NoOpAlternateAction : () -> Unit {
    override fun invoke() {}
}
