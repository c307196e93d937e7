/*
 * Adds one clickable row per zodiac sign to a lazy list, in the order ZodiacSign declares them.
 * Each row shows the sign's capitalized name and, except for the last row, a divider below it. A
 * click hands the sign to onSignClick through a remembered SelectItemAction.
 */
package app.news.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import config.ConfigState.ZodiacSign
import it.telberio.news.data.ext.capitalize
import java.util.Locale

class ZodiacSignsList(
    val onSignClick: (ZodiacSign) -> Unit,
    val changedFlags: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        val items = ZodiacSign.values()
        items.forEachIndexed { idx, item ->
            scope.item {
                // The action is remembered per onSignClick and item, so recompositions reuse it
                // until either of them changes.
                Column(
                    modifier = Modifier
                        .clickable(onClick = remember(onSignClick, item) { SelectItemAction(onSignClick, item) }),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Because of fillMaxWidth, the horizontal alignment has no effect, and
                    // textAlign Start decides where the text sits.
                    Text(
                        text = item.name.capitalize(Locale.ROOT),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 10.dp),
                        color = IolThemeAccessor.colors.color03,
                        textAlign = TextAlign.Start,
                        style = IolThemeAccessor.typography.text04
                    )
                    // no divider after the last sign
                    if (idx < items.size - 1)
                        // With n signs, dividers follow indices 0 through n-2 only.
                        Divider(
                            modifier = Modifier.padding(top = 10.dp),
                            color = IolThemeAccessor.colors.color11,
                            thickness = 1.dp
                        )
                }
            }
        }
    }
}
