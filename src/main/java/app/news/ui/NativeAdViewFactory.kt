/*
 * Builds a NativeAdView by inflating native_ad_view with the theme that Maor reports.
 */
package app.news.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.gms.ads.nativead.NativeAdView
import it.telberio.maor.Maor
import it.telberio.news.R

class NativeAdViewFactory(private val activity: Activity) : (Context) -> NativeAdView {

    /**
     * The context argument is unused: inflation always goes through the activity, wrapped in that
     * theme.
     */
    override fun invoke(context: Context): NativeAdView {
        val loaderInflater = LayoutInflater.from(activity)
        val inflater =
            loaderInflater.cloneInContext(ContextThemeWrapper(activity, Maor.Companion.getInstance().getThemeResId()))
        // The view is inflated without a parent, so the caller must attach it; the cast throws if
        // the layout root is not a NativeAdView.
        return inflater.inflate(
            R.layout.native_ad_view,
            null,
            false
        ) as NativeAdView
    }
}
