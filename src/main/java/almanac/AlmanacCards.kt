/*
 * Renders a fixed-size clickable card for one almanac entry, with a picture on top and the title
 * and subtitle below. The content is read once from the provider. Its image address decides
 * between a remote picture loaded by Coil and a local drawable chosen by the provider's concrete
 * type. Tapping the column passes the same content through an AlmanacOpenAction to the caller's
 * onOpen callback.
 */
package almanac

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.news.ui.AppTheme
import app.news.ui.IolThemeAccessor
import coil.request.ImageRequest
import androidx.compose.material.Text
import coil.compose.rememberAsyncImagePainter
import it.telberio.news.R
import it.telberio.news.domain.model.AlmanaccoContentProvider
import it.telberio.news.domain.model.ConverterSapereAlmanacco
import java.net.URL
import news.fragment.WebViewArg

@Composable
fun AlmanacCard(
    contentProvider: AlmanaccoContentProvider,
    onOpen: (WebViewArg) -> Unit,
    modifier: Modifier = Modifier
) {
    // Fetched once so the image, the text and the click action all describe the same entry.
    val content = contentProvider.getContent()

    // The card has fixed 240 by 256 dp bounds; the caller's modifier is applied to the inner
    // column, not to the card.
    Card(
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 20.dp)
            .background(AppTheme.LocalColors.current.color01, RoundedCornerShape(5.dp))
            .width(240.dp)
            .height(256.dp),
        elevation = 6.dp
    ) {
        Column(
            modifier = modifier
                .clickable(onClick = AlmanacOpenAction(onOpen, content))
                .padding(15.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top
        ) {
            // Only load the remote image when the address parses as a URL
            val urlExists = with(content) {
                val url = imageUrl
                // A null address short-circuits before parsing; otherwise any exception from the
                // URL constructor, such as an unknown protocol, counts as no usable address.
                url != null && try {
                    URL(url).run { true }
                } catch (ignore: Exception) {
                    false
                }
            }

            // The placeholder drawable shows while the request runs, then crossfades to the
            // fetched image.
            val img = if (urlExists) {
                val context = LocalContext.current
                ImageRequest.Builder(context)
                    .data(content.imageUrl.toString())
                    .crossfade(true)
                    .placeholder(R.drawable.placeholder_image)
                    .build()
                    .let { rememberAsyncImagePainter(it) }
            } else {
                // Each known provider subtype has its own icon; any other provider falls back to
                // the placeholder.
                when (contentProvider) {
                    is ConverterSapereAlmanacco.Saint ->
                        painterResource(R.drawable.type_santo)
                    is ConverterSapereAlmanacco.Word ->
                        painterResource(R.drawable.type_parola_del_giorno)
                    is ConverterSapereAlmanacco.KnowSaying ->
                        painterResource(R.drawable.type_modo_di_dire)
                    is ConverterSapereAlmanacco.SpellChecker ->
                        painterResource(R.drawable.type_come_si_scrive)
                    is ConverterSapereAlmanacco.Verb ->
                        painterResource(R.drawable.type_verb)
                    else ->
                        painterResource(R.drawable.placeholder_image)
                }
            }

            Image(
                painter = img,
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .height(150.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )

            // SpellChecker entries read as alternatives on one line, so title A and subtitle B
            // become "A o B"; others put the subtitle on a second line.
            val text = if (contentProvider is ConverterSapereAlmanacco.SpellChecker) {
                content.title + " o " + content.subtitle
            } else {
                content.title + "\n" + content.subtitle
            }

            // With softWrap off, only the explicit newline breaks lines, so a long title or
            // subtitle ends in an ellipsis instead of wrapping.
            Text(
                text = text,
                modifier = Modifier,
                style = IolThemeAccessor.typography.text05,
                color = IolThemeAccessor.colors.color04,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                softWrap = false
            )
        }
    }
}
