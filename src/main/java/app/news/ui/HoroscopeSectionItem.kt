/*
 * Renders the horoscope block of a lazy list: a title with a button to change the zodiac sign,
 * then a card for the given sign.
 */
package app.news.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.horoscope.ui.HoroscopeCard
import it.telberio.news.R
import it.telberio.news.domain.model.ConverterOroscopo

@Composable
fun LazyItemScope.HoroscopeSectionItem(
    onToggle: Function1<Boolean, Unit>,
    sign: ConverterOroscopo.Data.Oroscopo.ZodiacSign,
    onSignSelected: (String) -> Unit
) {
    // The button's action is remembered with onToggle as key, so it is rebuilt only when a new
    // callback is passed.
    SectionTitle(
        title = AnnotatedString(stringResource(R.string.horoscope)),
        modifier = Modifier
            .padding(top = 20.dp),
        action = SectionTitleButton(
            stringResource(id = R.string.changeZodiacSign),
            remember(onToggle) { ResultTrueAction(onToggle) }
        )
    )
    // The click action captures this sign, so a tap reports its name to onSignSelected.
    HoroscopeCard(
        sign = sign,
        onClick = ZodiacSignSelectAction(
            onSelected = onSignSelected,
            sign = sign
        )
    )

}
