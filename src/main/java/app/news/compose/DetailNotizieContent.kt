/*
 * Renders a news detail screen from the provider's detailNews LiveData. DetailNotizieContent shows
 * nothing while loading and an offline dialog only for connection errors. On success it builds a
 * Scaffold with a header, a bottom bar and a body. The body is ComposeContent, which stacks the
 * image, the headline and a WebView made by NewsDetailWebViewFactory. Theme colours reach that
 * WebView as hex strings with '#' URL-encoded. When showBrandHeader is true, the body is wrapped
 * in BrandHeader and the Column drops its own vertical scroll.
 */
package app.news.compose

import adv.AdvReference
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import app.news.ui.ComposeBottomBar
import app.news.ui.ComposeHeader
import app.news.ui.IolThemeAccessor
import app.news.ui.ImageWithLabel
import app.news.ui.NewsSection
import app.news.ui.OfflineDialog
import app.news.ui.ScreenWidth
import app.news.viewmodel.DetailNewsProvider
import brand.header.BrandHeader
import it.telberio.news.NewsLibrary
import it.telberio.news.R
import it.telberio.news.domain.model.DetailNotizie
import it.telberio.news.util.AppReachability
import it.telberio.news.viewmodel.ResultState
import java.lang.ref.WeakReference
import logging.Logger
import util.toHexColor

@Composable
internal fun DetailNotizieContent(
    detailNewsProvider: DetailNewsProvider,
    showBrandHeader: Boolean,
    fragment: FragmentActivity? = null,
    onBackClick: () -> Unit,
) {
    // The initial value Loading makes the first composition take the Loading branch, before the
    // LiveData has emitted anything.
    val result by detailNewsProvider.detailNews.observeAsState(ResultState.Loading)
    // Binding the value to res lets the branches smart-cast it, because a delegated property such
    // as result cannot be smart-cast.
    when (val res = result) {
        is ResultState.Loading -> {
            // The Loading branch only logs and composes no UI.
            Logger.e("Loading detailNotiziePageData...")
        }

        is ResultState.Error -> {
            // Any throwable other than ConnectionNotAvailableException is only logged and leaves
            // the screen empty.
            Logger.i("Unable to get detailNotiziePageData ${res.throwable}")
            // Se è un errore di connessione, mostra il dialog
            if (res.throwable is AppReachability.ConnectionNotAvailableException) {
                OfflineDialog(onBackClick)
            }
        }

        is ResultState.Success -> {
            val detailNotizie = res.payload
            // Header and bottom bar take the title and link from the same payload as the body.
            Scaffold(
                topBar = {
                    // header
                    ComposeHeader(
                        title = detailNotizie.title,
                        iconId = R.drawable.ic_back,
                        onClick = onBackClick,
                    )
                },
                bottomBar = {
                    // bottom bar
                    ComposeBottomBar(text = detailNotizie.link)
                },
                content = {
                    // Composable content
                    if (showBrandHeader) {
                        // The fragment may be null, since it defaults to null, and it is still
                        // wrapped in a WeakReference for advCaller.
                        BrandHeader(
                            advReference = AdvReference("top", NewsLibrary.instance.maorHandle),
                            advCaller = WeakReference(fragment),
                        ) {
                            // Passing true makes ComposeContent use the Column modifier without
                            // verticalScroll.
                            ComposeContent(detailNotizie, showBrandHeader = true)
                        }
                    } else {
                        ComposeContent(detailNotizie, showBrandHeader = false)
                    }
                }
            )
        }

    }
}

/**
 * Lays out the article body inside a background Box centred horizontally; the caller decides
 * whether the Column scrolls by itself.
 */
@Composable
fun ComposeContent(
    detailNotizie: DetailNotizie,
    showBrandHeader: Boolean
) {
    val localContext = LocalContext.current

    // Both Column modifiers below start from this width modifier and differ only in
    // verticalScroll.
    val screenWidthModifier =
        ScreenWidth
            .screenWidthModifier(localContext)
    val modifierWithScroll = screenWidthModifier
        .fillMaxHeight()
        .padding(bottom = 78.dp)
        .verticalScroll(rememberScrollState())
    // Same full height and 78.dp bottom padding as modifierWithScroll, with no scroll state, for
    // use under BrandHeader.
    val modifier = screenWidthModifier
        .fillMaxHeight()
        .padding(bottom = 78.dp)

    Box(
        modifier =
            Modifier
                .background(IolThemeAccessor.colors.color01)
                .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Alinea il contenuto in alto
        Column(
            // Con il brandHeader attivo la colonna non usa il verticalScroll
            modifier = if (showBrandHeader) modifier else modifierWithScroll,
            verticalArrangement = Arrangement.Top
        ) {
            // immagine
            ImageWithLabel(
                image = detailNotizie.image,
                categories = detailNotizie.categories,
                section = NewsSection.DETAIL_NOTIZIE,
                modifier =
                    Modifier
                        .fillMaxWidth()
            )

            // headline
            Text(
                text = detailNotizie.headline,
                modifier =
                    Modifier
                        .background(IolThemeAccessor.colors.color01)
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp),
                color = IolThemeAccessor.colors.color03,
                style = IolThemeAccessor.typography.text08
            )

            // body
            // Recupero i valori dei colori dal tema corrente, con '#' codificato come %23
            val hexLink = toHexColor(IolThemeAccessor.colors.color09).replace("#", "%23") // colore dei link nell'caption
            // If toHexColor yields a string such as "#1A2B3C", the replace turns it into
            // "%231A2B3C".
            val hexCaption = toHexColor(IolThemeAccessor.colors.color03).replace("#", "%23") // colore del testo caption
            val hexCaptionBg = toHexColor(IolThemeAccessor.colors.color01).replace("#", "%23") // colore testo bg

            // AndroidView calls the factory once, when the view is first created; with no update
            // lambda, later colour or payload changes are not pushed into the existing view.
            AndroidView(
                factory = NewsDetailWebViewFactory(hexLink, hexCaption, hexCaptionBg, detailNotizie),
                modifier = Modifier
                    .background(IolThemeAccessor.colors.color01)
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 0.dp)
            )
        }
    }
}
