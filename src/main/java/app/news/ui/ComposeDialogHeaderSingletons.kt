package app.news.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import it.telberio.news.R

/**
 * Holds the static composable contents of the dialog header so they are created only once.
 */
object ComposeDialogHeaderSingletons {

    /**
     * These lambdas are built once when the object is initialised, so recompositions reuse the
     * same instances.
     */
    val headerTitleContent1: @Composable () -> Unit = { ComposeDialogHeader("Scegli il tuo segno", EmptyCallback) }
    val headerTitleContent2: @Composable () -> Unit = { ComposeDialogHeader("Scegli la localit\u00e0", NoOpCallback) }
    val closeIconContent: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_round_close),
            null,
            tint = IolThemeAccessor.colors.color03
        )
    }
}
