/*
 * Draws a horoscope card in Compose: a rounded, padded box holding a themed, clickable column that
 * stacks the sign's upper section over a bottom section. The bottom section shows the sign's text
 * cut to three lines with an ellipsis, then a "read more" link. The same optional onClick is wired
 * to both the column and the link, and a null callback leaves taps doing nothing.
 */
package app.horoscope.ui

import app.news.ui.IolThemeAccessor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import it.telberio.news.R
import it.telberio.news.domain.model.ConverterOroscopo.Data.Oroscopo.ZodiacSign
import app.news.ui.AppTheme
import app.news.support.DateFormats
import java.util.Date

/**
 * Emits two Text nodes with no container of its own, so the caller's layout places them; inside
 * HoroscopeCard's Column they stack vertically.
 */
@Composable
fun HoroscopeBottomSection(sign: ZodiacSign, onClick: (() -> Unit)? = null) {
    Text(
        text = sign.text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        color = IolThemeAccessor.colors.color05,
        style = IolThemeAccessor.typography.text04,
        modifier = Modifier.padding(top = 10.dp)
    )
    Text(
        text = stringResource(id = R.string.read_more),
        color = IolThemeAccessor.colors.color09,
        style = IolThemeAccessor.typography.text04Bold,
        modifier = Modifier
            .padding(top = 10.dp, bottom = 15.dp)
            .clickable {
                // The safe call makes a null callback a no-op, though the link still reacts to
                // taps.
                onClick?.invoke()
            }
    )
}

@Composable
fun HoroscopeCard(sign: ZodiacSign, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    // Clip comes before padding, so the 5dp rounded clip follows the box's outer edge, 20dp
    // outside the column's background.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(5.dp))
            .padding(horizontal = 20.dp, vertical = 20.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .clickable {
                    onClick?.invoke()
                }
                .background(color = AppTheme.LocalColors.current.color01)
                .padding(horizontal = 10.dp)
                .fillMaxWidth()
        ) {
            HoroscopeUpperSection(sign)
            HoroscopeBottomSection(sign, onClick)
        }
    }
}
