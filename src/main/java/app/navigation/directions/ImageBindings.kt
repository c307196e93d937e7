/*
 * Glide and drawable helpers for image views: loading an attachment preview or placeholder,
 * tinting, and drawing an avatar. loadAvatar chooses between a bitmap, a round background tinted
 * from the current theme's avatar palette by name, and a selected icon tinted with the theme's
 * accent color. Tinted backgrounds are shared through drawableCache by every view, so names
 * mapping to the same color reuse one drawable instead of loading and tinting it again.
 */
package app.navigation.directions

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.attachment.AvatarColors
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables

internal object ImageBindings {

    // Round avatar backgrounds, keyed by the tint color picked for the name
    @JvmField
    val drawableCache = LinkedHashMap<Int, Drawable?>()

    @JvmStatic
    fun AppCompatImageView.loadImage(
        imageUri: Uri?
    ) {
        // Each branch first clears any Glide request on this view, so an earlier load cannot
        // finish into it; a null Uri shows the placeholder fitted to the view.
        if (imageUri == null) {

            Glide.with(context)
                .clear(this)

            Glide.with(context)
                .load(ContextCompat.getDrawable(context, R.drawable.placeholder_attachment))
                .fitCenter()
                .into(this)
        } else {
            Glide.with(context)
                .clear(this)

            // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk.
            Glide.with(context)
                .load(imageUri)
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
    }

    @JvmStatic
    fun ImageView.setTintColor(resourceId: Int) {
        // SRC_IN keeps the image's alpha shape and fills it with the given color value.
        setColorFilter(resourceId, PorterDuff.Mode.SRC_IN)
    }

    @JvmStatic
    fun ImageView.setBackgroundTint(color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    fun ShapeableImageView.loadAvatar(
        bitmap: Bitmap?,
        name: String?,
        isSelected: Boolean,
        isSMail: Boolean
    ) {
        // For anything that is not isSMail, the view is left untouched and keeps its previous
        // image.
        if (!isSMail) return

        if (!isSelected) {
            if (bitmap != null) {
                setImageBitmap(bitmap)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            } else {
                val themeName = Variables.getLastTheme(context)
                val palette = Themes.colorPaletteAvatar[themeName]

                // A null name leaves the view unchanged, and an empty name gets the untinted
                // default background.
                name?.let {
                    if (it.isNotEmpty()) {
                        // Locking around the lookup and insert stops two callers from both
                        // creating and caching a drawable for the same color.
                        synchronized(drawableCache) {
                            val index =
                                AvatarColors.ColorPicker.pickColor(palette, it)

                            var drawable = drawableCache[index]
                            if (drawable == null) {
                                drawable =
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.default_round_background
                                    )
                                // mutate gives this drawable its own state, so the tint does not
                                // carry over to other drawables loaded from the same resource.
                                drawable?.let { bgDrawable ->

                                    val bg =
                                        DrawableCompat.wrap(bgDrawable)
                                            .also { wrapped ->
                                                DrawableCompat.setTint(
                                                    wrapped.mutate(),
                                                    index
                                                )
                                            }
                                    drawableCache[index] = bg
                                }
                            }

                            setImageDrawable(drawable)
                        }
                    } else {
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.default_round_background
                            )
                        )
                    }
                }
            }
        } else {
            // The !! throws NullPointerException if the current theme has no entry in
            // colorSolidAccent.
            val selectedColor =
                Themes.colorSolidAccent[
                    Variables.getLastTheme(context)
                ]!!

            val selectedDrawable =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_mail_selected
                )?.also { drawable ->
                    drawable.setTint(selectedColor.toInt())
                }

            setImageDrawable(selectedDrawable)
            // Only the bitmap and selected branches set scaleType; the background branches keep
            // whatever scale type the view already had.
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }
}
