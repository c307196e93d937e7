package app.horoscope.ui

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
import theme.LocalColors
import app.news.support.DateFormats
import util.getZodiacIcon
import java.util.Date

@Composable
fun HoroscopeBottomSection(sign: ZodiacSign, onClick: (() -> Unit)? = null) {
    // The body is capped at three lines with an ellipsis, so longer text is cut here.
    Text(
        text = sign.text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        color = AppTheme.colors.color05,
        style = AppTheme.typography.body,
        modifier = Modifier.padding(top = 10.dp)
    )
    Text(
        text = stringResource(id = R.string.read_more),
        color = AppTheme.colors.color09,
        style = AppTheme.typography.titleMedium,
        modifier = Modifier
            .padding(top = 10.dp, bottom = 15.dp)
            .clickable {
                // Taps on this text are handled here and call onClick directly; a null callback
                // does nothing.
                onClick?.invoke()
            }
    )
}

@Composable
fun HoroscopeCard(sign: ZodiacSign, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    // Clipping comes before padding, so the rounded corners follow the outer bounds, with the 20dp
    // inset inside them.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(5.dp))
            .padding(horizontal = 20.dp, vertical = 20.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = modifier
                .clickable {
                    // With a null onClick the card still accepts taps but does nothing.
                    onClick?.invoke()
                }
                .background(color = LocalColors.current.color01)
                .padding(horizontal = 10.dp)
                .fillMaxWidth()
        ) {
            HoroscopeUpperSection(sign)
            // The same onClick is passed down, so "read more" triggers the card's action too.
            HoroscopeBottomSection(sign, onClick)
        }
    }
}

@Composable
fun HoroscopeUpperSection(sign: ZodiacSign) {
    Row(
        modifier = Modifier
            .background(
                AppTheme.colors.color01
            )
            .padding(top = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(modifier = Modifier.wrapContentWidth().wrapContentHeight()) {
            // The icon is bounded to 100dp on each side; Fit scales it down keeping its aspect
            // ratio.
            Image(
                painter = painterResource(id = getZodiacIcon(sign.name)),
                contentDescription = null,
                modifier = Modifier.widthIn(0.dp, 100.dp)
                    .heightIn(0.dp, 100.dp),
                contentScale = ContentScale.Fit
            )
        }
        // The text sits at the row's top while the icon stays vertically centred.
        Column(
            modifier = Modifier.align(Alignment.Top)
                .padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = sign.name,
                color = AppTheme.colors.color03,
                style = AppTheme.typography.titleSmall
            )
            // Shows the device's current date at composition time, not a date taken from the sign.
            Text(
                text = DateFormats.longDateFormat.format(Date()),
                color = AppTheme.colors.color07,
                style = AppTheme.typography.labelMedium
            )
        }
    }
}
