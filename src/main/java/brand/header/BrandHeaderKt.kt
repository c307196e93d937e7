/*
 * Wraps caller content either in a collapsing toolbar with a tappable ad image or in a plain
 * scrolling box. BrandHeader looks up the ad configuration in the Maor singleton, sets its brand
 * and starts an auction job. The job's callback writes BrandHeaderData into remembered state, and
 * each write recomposes the screen, switching from BrandHeaderFallback to CollapsingBrandHeader.
 * Without a configuration the result is null and the fallback stays.
 */
package brand.header

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import adv.AdvReference
import adv.model.brandHeaderAuctionJob
import adv.model.MailProvider
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import it.telberio.maor.Maor
import it.telberio.maor.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

@Composable
fun BrandHeader(advReference: AdvReference, advCaller: WeakReference<Activity>?, content: @Composable () -> Unit) {
  // Starts null so the fallback renders until the auction callback delivers data; remember keeps
  // the value across recompositions.
  val header: MutableState<BrandHeaderData?> = remember { mutableStateOf(null) }
  val context = LocalContext.current
  val maor = Maor.getInstance()

  val onResult: (BrandHeaderData?) -> Unit = { data ->
    header.value = data
  }

  // A missing entry for the reference's identifier means Maor has no configuration for this slot
  // yet.
  val config = maor.adConfigMap[advReference.identifier]
  if (config != null) {
    // Runs on every recomposition of this branch and falls back to VIRGILIO when the configuration
    // names no theme.
    maor.brand = config.advConfig.configurationTheme ?: MailProvider.VIRGILIO

    // Keyed on advReference, so header updates do not relaunch the auction; the inner job runs in
    // Maor's own scope, so leaving composition does not cancel it.
    LaunchedEffect(advReference) {
      maor.coroutineScope.launch {
        // A null caller is passed on as an empty WeakReference rather than null.
        brandHeaderAuctionJob(maor, this, advReference, advCaller ?: WeakReference(null), onResult)
      }
    }
  } else {
    maor.logger.info("MAOR not initialized - retry later")
    // Clears the header on each recomposition without configuration, keeping the fallback shown.
    onResult(null)
  }

  if (header.value != null) {
    // The value was checked non-null just above.
    CollapsingBrandHeader(header.value!!, context, content)
  } else {
    BrandHeaderFallback(content)
  }
}

@Composable
fun BrandHeaderFallback(content: @Composable () -> Unit) {
  // Fills the screen and scrolls its content vertically, with no header.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .verticalScroll(rememberScrollState())
  ) {
    content()
  }
}

@Composable
fun CollapsingBrandHeader(header: BrandHeaderData, context: Context, content: @Composable () -> Unit) {
  val scaffoldState = rememberCollapsingToolbarScaffoldState()
  val scrollState = rememberScrollState(0)

  Box {
    // parseColor throws IllegalArgumentException on a string it cannot read, such as "red1";
    // "#FF0000" gives red, and a null color gives black.
    CollapsingToolbarScaffold(
      modifier = Modifier
        .fillMaxSize()
        .background(if (header.advBgColor != null) Color(android.graphics.Color.parseColor(header.advBgColor)) else Color.Black),
      state = scaffoldState,
      scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
      toolbarModifier = Modifier.background(MaterialTheme.colors.primary),
      toolbar = {
        Spacer(modifier = Modifier
          .fillMaxWidth()
          .height(100.dp))

        Image(
          painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current).apply {
              // Coil loads advImage, showing the placeholder drawable until it arrives and then
              // fading it in.
              data(header.advImage)
              crossfade(true)
              placeholder(R.drawable.placeholder_image_news)
            }.build()
          ),
          contentDescription = null,
          modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .then(Modifier.clickable(
              onClick = {
                header.advClickUrl?.let { Uri.parse(it) }?.let { uri ->
                  val customTabsIntent = Intent(Intent.ACTION_VIEW, uri)
                  // The context may not be an Activity, and starting an activity from a
                  // non-Activity context needs this flag.
                  customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  // Runs only when advClickUrl is non-null; it throws ActivityNotFoundException if
                  // no app handles the URI.
                  ContextCompat.startActivity(context, customTabsIntent, null)
                }
              },
            )),
          contentScale = ContentScale.FillWidth,
        )
      }
    ) {
      // The content scrolls with scrollState, which is remembered from offset 0.
      Box(
        modifier = Modifier
          .fillMaxSize()
          .verticalScroll(scrollState)
      ) {
        content()
      }
    }
  }
}
