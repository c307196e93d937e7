/*
 * Implements AdvUtils with Android views, Glide and the config repository. Ad unit ids and sizes
 * come straight from the engine entry, with empty or zero values when data is missing.
 * showBrandHeader inflates a themed card and fills it from BrandHeaderData. It then adds its
 * scroll effect to the host view and hands the card to callbacks.showAdIn. getAutoPromo picks a
 * random autopromo for the position, downloads its image and delivers it on the main dispatcher,
 * turning any exception into onAdError.
 */
package adv

import ads.config.AdContent
import ads.config.AutopromoConfig
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.cardview.widget.CardView
import brand.header.BrandHeaderData
import com.bumptech.glide.Glide
import it.telberio.maor.Maor
import it.telberio.maor.MaorException
import it.telberio.maor.R
import it.telberio.maor.rest.config.ConfigRepository
import androidx.appcompat.view.ContextThemeWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.slf4j.LoggerFactory
import adv.model.AdCallbacks
import scroll.ScrollEffect
import scroll.ScrollWebChromeClient

class AdvUtilsImpl : AdvUtils {

    private val logger = LoggerFactory.getLogger(AdvUtilsImpl::class.java)

    /**
     * An out-of-range index, null properties or a null tag list yield an empty id, which makes
     * the caller skip the request and show the fallback.
     */
    override fun getAdUnitId(index: Int, advProperties: AdvConfig.EngineProperty?): String =
        advProperties?.tag?.let { list ->
            if (index in 0..list.lastIndex) {
                // With a tag list of two ids, index 1 returns the second id and index 2 returns an
                // empty string.
                list[index]
            } else {
                ""
            }
        } ?: ""

    /**
     * A missing size yields 0 for both dimensions rather than null.
     */
    override fun getAdSize(advProperties: AdvConfig.EngineProperty?): AdvConfig.Size =
        advProperties?.size.let {
            AdvConfig.Size(
                it?.height ?: 0,
                it?.width ?: 0,
            )
        }

    override fun showBrandHeader(
        brandHeaderData: BrandHeaderData?,
        context: Context,
        scrollableView: View?,
        callbacks: AdCallbacks?,
    ) {
        val advImage = brandHeaderData?.advImage
        val advClickUrl = brandHeaderData?.advClickUrl
        val advBgColor = brandHeaderData?.advBgColor
        val message = " BrandHeader advImage: $advImage \n advClickUrl: $advClickUrl \n advBgColor: $advBgColor"
        logger.info(message)
        val inflater = LayoutInflater.from(context)
        // Inflating through a clone with the Maor theme applies that theme to the card without
        // changing the caller's context.
        val layout = inflater.cloneInContext(ContextThemeWrapper(context, Maor.getInstance().getThemeResId()))
            .inflate(R.layout.image_card_layout, null, false) as CardView
        layout.findViewById<ImageView>(R.id.advImage).apply {
            // Glide loads advImage asynchronously into the image view, with the request bound to
            // context.
            Glide.with(context)
                .load(brandHeaderData?.advImage)
                .into(this)
        }
        layout.findViewById<CardView>(R.id.imageCardView).apply {
            // advBgColor must be a string Color.parseColor accepts, such as "#RRGGBB". Otherwise
            // the default background stays.
            runCatching { Color.parseColor(brandHeaderData?.advBgColor) }.onSuccess { setCardBackgroundColor(it) }
            setOnClickListener {
                // A null click URL makes the click do nothing; FLAG_ACTIVITY_NEW_TASK lets the
                // start succeed when context is not an Activity.
                brandHeaderData?.advClickUrl?.let { url ->
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }
        scrollableView?.let { view ->
            val height = view.layoutParams.height
            // A WebView gets a ScrollWebChromeClient; any other view is stretched to the full
            // screen height in pixels.
            when (view) {
                is WebView -> view.webChromeClient = ScrollWebChromeClient()
                else -> {
                    val layoutParams = view.layoutParams
                    layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
                    view.layoutParams = layoutParams
                }
            }
            view.viewTreeObserver.addOnScrollChangedListener(ScrollEffect.ScrollListener(view, height))
        } ?: logger.warn("Scrollable view is null. Brand Header action cannot be displayed")
        // The card is delivered even when no scrollable view was given; only the scroll effect is
        // lost.
        callbacks?.showAdIn(layout)
    }

    override suspend fun getAutoPromo(
        adRequestId: String,
        autopromoList: List<AutopromoConfig>?,
        configRepository: ConfigRepository,
        callbacks: AdCallbacks?,
    ) {
        try {
            // Only entries whose positions include adRequestId qualify; a null list counts as no
            // entries.
            val items = autopromoList?.filter { it.positions.contains(adRequestId) }?.toMutableList() ?: mutableListOf()
            if (items.isEmpty()) {
                // With no match, one built-in promo is used, so the callbacks still get content.
                items.add(
                    AutopromoConfig(
                        "Scopri Mail Plus",
                        "Più spazio, ZERO pubblicità e assistenza prioritaria",
                        "https://promo.example/",
                        "",
                        AutopromoConfig.Image(
                            "https://images.example/adv/app/img/autopromo/v1/",
                            "alradex_logo.jpg",
                            "alradex_large.jpg"
                        ),
                        listOf()
                    )
                )
            }
            with(items) {
                // items is never empty here, so random() always has an entry to pick.
                val autopromo = items.random()
                // The image download is a suspending call on the caller's dispatcher; only the
                // callback moves to the main one.
                val bytes = configRepository.downloadImage(autopromo.image)
                with(Dispatchers) {
                    withContext(Dispatchers.Main) {
                        callbacks?.onAdLoaded(
                            AdContent.MaorAP(
                                title = autopromo.title,
                                description = autopromo.description,
                                link = autopromo.link,
                                button = autopromo.button,
                                bitmapImage = BitmapFactory.decodeByteArray(bytes, 0, bytes?.size ?: 0),
                            )
                        )
                    }
                }
            }
        } catch (exception: Exception) {
            // Any exception from filtering, download, decoding or the callback ends here, and its
            // message, or a fixed text when it has none, is wrapped in a MaorException.
            callbacks?.onAdError(MaorException(exception.message ?: "Can't create Autopromo"))
        }
    }

}
