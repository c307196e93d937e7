/*
 * Builds the initials from the name and email, shows them unless the message is selected, and puts
 * a round background in the image view. The background is tinted with a colour from the current
 * theme's avatar palette. The model is then marked as using initials rather than a bitmap and
 * handed to the callback, whose return value is returned.
 */
package app.attachment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.domain.usecase.image.FetchContactImageUseCase
import it.iol.mail.models.AccountUiModelMapper
import it.iol.mail.models.MessageUiModel

// Shows the contact's initials on a tinted round background when no contact image is available.
class ContactNameFallbackContinuation(
    private val avatarView: ImageView?,
    private val nameView: TextView?,
    private val args: FetchContactImageUseCase.Args,
    private val model: MessageUiModel?,
    private val builder: ContactImageLoader,
    private val name: String,
    private val callback: ((MessageUiModel?) -> Unit)?
) {

    operator fun invoke(): Unit? {
        // A null email becomes an empty string so extractNameThumb always gets a non-null value.
        val nonNullEmail = args.emailAddress.orEmpty()
        // A null model counts as not selected, so the initials show.
        nameView?.visibility = if (model?.isSelected != true) View.VISIBLE else View.GONE
        val thumbName = AccountUiModelMapper.extractNameThumb(name, nonNullEmail)
        nameView?.text = thumbName

        val colorPalette = Themes.colorPaletteAvatar[Variables.getLastTheme(builder.context)]
        val defaultImg =
            ContextCompat.getDrawable(builder.context, R.drawable.default_round_background)?.let { drawable ->
                if (thumbName.isNotEmpty()) {
                    // mutate() gives the wrapped drawable its own state, so the tint does not
                    // spread to other users of the same resource drawable.
                    DrawableCompat.wrap(drawable).apply {
                        DrawableCompat.setTint(
                            mutate(),
                            AvatarColors.ColorPicker.pickColor(colorPalette, thumbName)
                        )
                    }
                } else drawable
            }

        avatarView?.setImageDrawable(defaultImg)

        model?.run {
            this.bitmap = null
            this.useBitmap = false
            this.thumbnailName = thumbName
        }
        return callback?.invoke(model)
    }
}
