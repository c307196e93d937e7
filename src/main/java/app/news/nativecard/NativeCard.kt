/*
 * Renders advertising cards with Jetpack Compose. The autopromo card and the Outbrain card each
 * stack an image helper above cardLabel text inside a padded column, and both open their link in a
 * viewer through an ACTION_VIEW intent when tapped. The image helpers load their picture with
 * Coil, fall back to a placeholder drawable, and overlay a small badge inset 15dp from the
 * top-left corner. cardLabel parses its input as HTML, so markup such as the Outbrain title and
 * description joined by a br tag shows as separate lines, cut to four lines at most.
 */
package app.news.nativecard

import app.news.ui.IolThemeAccessor

import ads.config.AdContent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import com.google.android.gms.ads.MediaContent
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import it.telberio.news.R

/**
 * Only a null mediaContent leads to drawing; the image is then cropped to 150dp high with rounded
 * corners, and the placeholder is used both while loading and when bitmap is null.
 */
@Composable
fun imageWithADLabel(mediaContent: MediaContent?, bitmap: Bitmap?) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(5.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        if (mediaContent == null) {
            // The painter is remembered across recompositions; the request data is either the
            // Bitmap itself or the placeholder resource id.
            val imageState = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current).data(bitmap ?: R.drawable.placeholder_image).crossfade(true).placeholder(R.drawable.placeholder_image).build()
            )
            Image(
                painter = imageState,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(5.dp))
                    .height(150.dp),
                contentScale = ContentScale.Crop
            )

            // Declared after the image so it paints on top; the padding before background makes
            // the 15dp inset, and the padding after it sets the badge's inner spacing.
            Text(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 15.dp, top = 15.dp)
                    .background(IolThemeAccessor.colors.color15, RoundedCornerShape(4.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                text = "pubblicità".uppercase(),
                style = IolThemeAccessor.typography.text10Bold,
                color = IolThemeAccessor.colors.color16,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * image is request data for Coil, normally a URL string; aboutUrl is non-null, so callers must
 * pass a value such as an empty string when they have none.
 */
@Composable
fun imageWithOutbrainLabel(image: String?, obLogo: Drawable?, aboutUrl: String, disclosure: String?) {

    // Read once during composition because the click lambdas below run outside composition and
    // cannot read LocalContext themselves.
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(5.dp))
    ) {

        // Falls back to the placeholder resource when image is null, the same way as the ad-label
        // helper.
        val imageState = rememberAsyncImagePainter(
                ImageRequest.Builder(context).data(image ?: R.drawable.placeholder_image).crossfade(true).placeholder(R.drawable.placeholder_image).build()
            )

        Image(
            painter = imageState,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(5.dp))
                .height(150.dp),
            contentScale = ContentScale.Crop
        )

        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 15.dp, top = 15.dp)
                .background(IolThemeAccessor.colors.color15, RoundedCornerShape(4.dp))
                .padding(10.dp, 5.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // Tapping the text or logo opens aboutUrl; FLAG_ACTIVITY_NEW_TASK lets startActivity
            // work even when the context is not an Activity.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement =  Arrangement.Start,
                modifier = Modifier
                    .clickable(onClick = {
                        val intent =  Intent( Intent.ACTION_VIEW,Uri.parse(aboutUrl))
                        intent.flags=  Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    })
            ) {
                Text(text = "Raccomandato da".uppercase(),
                    color = IolThemeAccessor.colors.color16,
                    style = IolThemeAccessor.typography.text10Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The Drawable is passed straight to Coil as request data, with no placeholder.
                val drawableStateAdLogo = rememberAsyncImagePainter(
                ImageRequest.Builder(context).data(obLogo).build()
            )

                Image(
                    painter = drawableStateAdLogo,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .height(16.dp),
                    contentScale = ContentScale.Fit
                )

                // Loaded from local resources, so it needs no async painter.
                val adChoicesPainter: Painter = painterResource(id = R.drawable.adchoices)

                // clickable comes before padding, so the 8dp start padding is part of the touch
                // area; because this clickable is nested inside the row's, a tap on the icon is
                // handled here and not by the aboutUrl handler.
                Image(
                    painter = adChoicesPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickable(onClick = {
                            if(disclosure != null) {
                                // The action string is the value of Intent.ACTION_VIEW; when
                                // disclosure is null, a tap on the icon does nothing.
                                val intent = Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(disclosure)
                                )
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            }
                        })
                        .padding(start = 8.dp)
                        .height(12.dp),
                    contentScale = ContentScale.Fit
                )
            }

        }
    }
}

/**
 * A tap anywhere on the card opens ad.link in a new task.
 */
@Composable
fun nativeAutopromoCard(ad: AdContent.MaorAP) {
    val colors = IolThemeAccessor.colors
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .background(colors.color01)
            .clickable(onClick = {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(ad.link))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            })
            .padding(15.dp)
    ) {
        // Passing null for mediaContent selects the bitmap branch of imageWithADLabel.
        imageWithADLabel(null, ad.bitmapImage)

        // The description is parsed as HTML, so any tags in it are rendered rather than shown as
        // text.
        cardLabel(ad.description)
    }
}

@Composable
fun nativeCard(ad: AdContent.MaorNativeAd) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .background(IolThemeAccessor.colors.color01)
            .padding(15.dp)
    ) {
        throw NullPointerException()
    }
}

/**
 * The outer clickable opens outbrainAd.url, while the badge's nested clickables keep the about and
 * disclosure taps apart; the test tag lets UI tests find the card.
 */
@Composable
fun nativeOutbrainCard(outbrainAd: AdContent.MaorOBAd) {
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .background(IolThemeAccessor.colors.color01)
            .clickable(onClick = {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(outbrainAd.url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            })
            .padding(15.dp)
            .testTag("outbrainNativeCard")
    ) {
        // A null aboutUrl becomes an empty string to match the helper's non-null parameter.
        imageWithOutbrainLabel(outbrainAd.image, outbrainAd.obLogo, outbrainAd.aboutUrl ?: "", outbrainAd.disclosure)

        // For example, title "A" and description "B" give "A<br/>B", which cardLabel shows as two
        // lines.
        cardLabel(outbrainAd.title + "<br/>" + outbrainAd.description)
    }
}

/**
 * fromHtml builds an AnnotatedString, and the TextLinkStyles give any links color09 with an
 * underline.
 */
@Composable
fun cardLabel(text: String) {
    val contrastingUnderline = AnnotatedString.fromHtml(
        text,
        TextLinkStyles(
            SpanStyle(
                color = IolThemeAccessor.colors.color09,
                textDecoration = TextDecoration.Underline
            )
        )
    )
    // color05 is the base colour for the whole text; link spans keep their own colour on top of
    // it, and overflow past four lines ends in an ellipsis.
    Text(
        contrastingUnderline,
        style = IolThemeAccessor.typography.text07,
        modifier = Modifier.padding(top = 10.dp),
        color = IolThemeAccessor.colors.color05,
        overflow = TextOverflow.Ellipsis,
        maxLines = 4
    )
}
