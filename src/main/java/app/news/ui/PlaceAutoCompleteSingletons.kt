/*
 * Holds fixed composable pieces for a place autocomplete screen: a placeholder text, a close icon
 * and a header for recent places. Each piece is created once in the object, so every caller gets
 * the same lambda instance.
 */
package app.news.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import it.telberio.news.R

internal object PlaceAutoCompleteSingletons {
    /**
     * Resolves the placeholder string from resources each time it is composed, so it follows the
     * current locale.
     */
    val placeholderTextLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.placeAutoCompletePlaceholder),
            color = IolThemeAccessor.colors.color08,
            style = IolThemeAccessor.typography.text08
        )
    }

    /**
     * No content description is given, so accessibility services get no label for this icon. Its
     * tint comes from the composition-local theme colours.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = AppTheme.LocalColors.current.color03
        )
    }

    /**
     * Its LazyItemScope receiver lets it be passed straight as a lazy list item. Long titles are
     * cut to one line with an ellipsis.
     */
    val recentPlacesHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.recentPlaces),
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            color = IolThemeAccessor.colors.color10,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = IolThemeAccessor.typography.text04Bold
        )
    }
}
