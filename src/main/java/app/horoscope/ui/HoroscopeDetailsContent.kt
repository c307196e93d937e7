/*
 * Builds a horoscope details screen in Jetpack Compose. HoroscopeDetailsContent observes the
 * provider's selected sign and its result state, draws a back header titled with the sign name,
 * and passes the state to ComposeContent, either inside a BrandHeader or in a vertically scrolling
 * column. ComposeContent shows a shimmer, the sign's icon, stars and text, or an offline dialog
 * depending on the state. It then appends a grid of every ZodiacSign value, and a tap on a grid
 * cell reports that sign back through onSignClick.
 */
package app.horoscope.ui

import adv.AdvReference
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import config.ConfigState
import app.news.support.getZodiacIcon
import app.news.ui.ComposeHeader
import app.news.ui.IolThemeAccessor
import app.news.ui.OfflineDialog
import app.news.viewmodel.ZodiacSignProvider
import brand.header.BrandHeader
import it.telberio.news.NewsLibrary
import it.telberio.news.R
import it.telberio.news.data.ext.capitalize
import it.telberio.news.domain.model.ConverterOroscopo
import it.telberio.news.util.AppReachability
import it.telberio.news.viewmodel.ResultState
import news.shimmer.SimpleShimmerCard
import java.lang.ref.WeakReference

@Composable
fun ComposeContent(
    modifier: Modifier,
    state: ResultState<ConverterOroscopo.Data.Oroscopo.ZodiacSign?>,
    onRetry: () -> Unit,
    onSignSelected: (ConfigState.ZodiacSign) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Whatever branch is taken, the title and sign grid below are still drawn. An error other
        // than a missing connection leaves only the grid visible.
        when (state) {
            is ResultState.Loading -> {
                SimpleShimmerCard()
            }

            is ResultState.Success -> {
                // A Success state must carry a non-null payload here, because `!!` throws a
                // NullPointerException otherwise.
                HoroscopeUpperSection(state.payload!!)
            }

            is ResultState.Error -> {
                when (state.throwable) {
                    is AppReachability.ConnectionNotAvailableException -> {
                        OfflineDialog(onRetry)
                    }

                    else -> {
                        // Other errors are not shown
                    }
                }
            }
        }

        Text(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.horoscopeDetailsSignsListTitle),
            color = IolThemeAccessor.colors.color03,
            textAlign = TextAlign.Start,
            style = IolThemeAccessor.typography.text03Bold
        )

        ComposeSignsGrid(onSignSelected)
    }
}

@Composable
fun ComposeSignsGrid(onSignSelected: (ConfigState.ZodiacSign) -> Unit) {
    // The grid is chunked into slices of three signs. For example, with 7 values, rows start at 0,
    // 3 and 6, and minOf clamps the last slice to 6 until 7, giving a single sign.
    val signs = ConfigState.ZodiacSign.values()
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Three signs per row
        (signs.indices step 3).forEach { row ->
            ComposeSignsRow(signs.slice(row until minOf(row + 3, signs.size)), onSignSelected)
        }
    }
}

@Composable
fun ComposeSignsRow(list: List<ConfigState.ZodiacSign>, onSignSelected: (ConfigState.ZodiacSign) -> Unit) {
    Row {
        list.forEach { zodiac ->
            Box(
                modifier = Modifier
                    .padding(start = 2.dp, top = 8.dp, end = 2.dp, bottom = 8.dp)
                    .weight(1f)
                    .height(60.dp)
                    .clickable { onSignSelected(zodiac) },
                contentAlignment = Alignment.Center
            ) {
                // The raw enum name serves both as the key for the icon lookup and as the
                // accessibility description.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(getZodiacIcon(zodiac.name)),
                    contentDescription = zodiac.name,
                    contentScale = ContentScale.Inside
                )
            }
        }
    }
}

@Composable
fun HoroscopeDetailsContent(
    provider: ZodiacSignProvider,
    useBrandHeader: Boolean,
    host: FragmentActivity,
    onSignClick: (String) -> Unit,
    onBack: () -> Unit
) {
    // The selection starts as null until the LiveData emits, so the header title falls back to an
    // empty string.
    val sign by provider.zodiacSelection.observeAsState(null)
    // The state is kept as a State object rather than delegated and is read via .value at each
    // call site. Its initial value Loading means the shimmer shows until the first emission.
    val signs = provider.zodiacSigns.observeAsState(ResultState.Loading)

    // The same base modifier is shared by both branches. Only the branch without the brand header
    // adds verticalScroll to it.
    val modifier = Modifier
        .background(IolThemeAccessor.colors.color01)
        .fillMaxWidth()
        .padding(20.dp)

    Column(
        modifier = Modifier.background(IolThemeAccessor.colors.color01),
        verticalArrangement = Arrangement.Top
    ) {
        val zodiacName = sign?.name?.capitalize() ?: ""

        ComposeHeader(zodiacName, R.drawable.ic_back) {
            onBack()
        }

        if (useBrandHeader) {
            // The `maorHandle` from the library singleton is paired with the "top" position to
            // identify the advertising slot. The activity is passed through a WeakReference, so
            // the header's reference alone does not keep it from being garbage-collected.
            val advHandle = NewsLibrary.getInstance().maorHandle

            BrandHeader(
                advReference = AdvReference("top", advHandle),
                advCaller = WeakReference(host)
            ) {
                ComposeContent(
                    modifier = modifier,
                    state = signs.value,
                    onRetry = onBack,
                    onSignSelected = { zodiac -> onSignClick(zodiac.toString()) }
                )
            }
        } else {
            ComposeContent(
                modifier = modifier.verticalScroll(rememberScrollState()),
                state = signs.value,
                onRetry = onBack,
                onSignSelected = { zodiac ->  onSignClick(zodiac.toString()) }
            )
        }
    }
}

@Composable
fun HoroscopeUpperSection(zodiacSign: ConverterOroscopo.Data.Oroscopo.ZodiacSign) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            modifier = Modifier
                .width(70.dp)
                .height(70.dp)
                .padding(end = 10.dp),
            painter = painterResource(getZodiacIcon(zodiacSign.name)),
            contentDescription = null,
            contentScale = ContentScale.Inside
        )

        // The loop over 0..vote skips index 0 and so draws exactly `vote` stars. For example, a
        // vote of 3 runs indices 0 to 3 and draws stars for 1, 2 and 3, while a vote of 0 or below
        // draws none.
        val vote = zodiacSign.vote.toInt()

        (0..vote).forEach { index ->
            if (index > 0) {
                Image(
                    modifier = Modifier
                        .padding(start = 5.dp, end = 5.dp)
                        .width(16.dp)
                        .height(16.dp),
                    painter = painterResource(R.drawable.ic_star_virgilio),
                    contentDescription = index.toString(),
                    contentScale = ContentScale.Inside
                )
            }
        }
    }

    // This Text is a sibling of the Row, not a child of it. It is therefore laid out by the
    // caller's Column, which places it beneath the icon and stars.
    Text(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        text = zodiacSign.text,
        color = IolThemeAccessor.colors.color03,
        textAlign = TextAlign.Start,
        style = IolThemeAccessor.typography.text04
    )
}
