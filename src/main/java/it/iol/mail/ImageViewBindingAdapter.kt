/*
 * Provides data-binding adapters for ImageView. The preview attribute loads a Uri through Glide
 * and falls back to a bundled placeholder drawable when the Uri is null. The setMarginStart
 * attribute rewrites the view's left margin from a Float. Both functions are JvmStatic so
 * generated binding code can call them as static methods.
 */
package it.iol.mail

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import it.telberio.virgiliomailapp.R

import java.util.LinkedHashMap

object ImageViewBindingAdapter {

    @BindingAdapter("preview")
    @JvmStatic
    fun loadImage(view: ImageView, preview: Uri?) {
        // A null preview loads the placeholder drawable scaled with fitCenter. A real Uri is
        // scaled with centerInside instead, which shrinks large images but does not enlarge small
        // ones.
        if (preview == null) {
            val requestBuilder = Glide.with(view.context)
                    .asDrawable()
                    .load(ContextCompat.getDrawable(
                            view.context,
                            R.drawable.placeholder_attachment
                    ))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .fitCenter()
            requestBuilder.into(view)
        } else {
            val requestBuilder = Glide.with(view.context)
                    .asDrawable()
                    .load(preview)
                    .centerInside()
            requestBuilder
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view)
        }
    }

    val drawableCache: MutableMap<Int, Drawable> = LinkedHashMap()

    @BindingAdapter("setMarginStart")
    @JvmStatic
    fun setMarginStart(view: ImageView, marginStart: Float) {
        // Only MarginLayoutParams carry margins, so views with other layout params are left
        // unchanged.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

            // Sets the truncated Float as the left margin (12.9 becomes 12) and keeps the other
            // three margins. requestLayout then makes the new margin take effect.
            layoutParams.setMargins(marginStart.toInt(), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
            view.requestLayout()
        }
    }

}
