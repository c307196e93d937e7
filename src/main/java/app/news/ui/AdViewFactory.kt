/*
 * Builds the view for an ad slot by inflating a ComposeView under the Maor theme and adding it to
 * the frame layout carried by the ad, then returns that frame. The passed context is ignored, and
 * the stored activity is used for inflation instead.
 */
package app.news.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.ui.platform.ComposeView
import ads.config.AdContent
import it.telberio.maor.Maor
import it.telberio.news.R

internal class AdViewFactory(
    val activity: Activity,
    val adHolder: NewsAdv,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val hostActivity = activity
        val view = LayoutInflater.from(hostActivity)
            .cloneInContext(
                ContextThemeWrapper(
                    hostActivity,
                    Maor.getInstance().getThemeResId(),
                ),
            )
            .inflate(R.layout.native_ob_ad_view, null, false) as ComposeView
        // The holder must carry the MaorOBAd variant, or this cast throws.
        val ad = (adHolder.adv as AdContent.MaorOBAd)

        val viewGroup = ad.frameLayout
        viewGroup.addView(view)

        return viewGroup
    }
}
