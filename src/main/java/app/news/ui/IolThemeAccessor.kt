/*
 * Gives composables the current colors and typography by reading AppTheme's composition locals;
 * the getters are inline and read-only composables, so reading them creates no restart group.
 */
package app.news.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object IolThemeAccessor {
    val colors: CustomColors
        @ReadOnlyComposable
        @Composable
        inline get() = AppTheme.LocalColors.current

    val typography: CustomTypography
        @ReadOnlyComposable
        @Composable
        inline get() = AppTheme.LocalTypography.current
}
