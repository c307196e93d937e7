/*
 * Fetches a contact's image through the loader's use case and then, on the main thread, either
 * decodes the returned bytes into the avatar or hands off to the initials fallback. Both outcomes
 * update the optional message model the same way, through bitmap, useBitmap and thumbnailName, and
 * then pass it to the optional callback. Views, model and callback may each be null, and each step
 * is skipped for a null one.
 */
package app.attachment

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.image.FetchContactImageUseCase
import it.iol.mail.models.MessageUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactImageFetchContinuation(
    private val avatarView: ImageView?,
    private val nameView: TextView?,
    private val args: FetchContactImageUseCase.Args,
    private val model: MessageUiModel?,
    private val builder: ContactImageLoader,
    private val name: String,
    private val callback: ((MessageUiModel?) -> Unit)?
) {

    /**
     * The fetch runs on the caller's dispatcher; the use case result is returned unchanged, and
     * only after the main-thread view updates finish, because also runs its block before
     * returning.
     */
    suspend operator fun invoke() = builder.fetchContactImageUseCase.invoke(args).also { result ->
        when (result) {
            is UseCaseResult.Error -> {
                // View changes need the main thread, so the switch happens only once the fetch has
                // completed.
                withContext(Dispatchers.Main) {
                    ContactNameFallbackContinuation(avatarView, nameView, args, model, builder, name, callback).invoke()
                }
            }
            is UseCaseResult.Success -> {
                val byteArray = result.data
                withContext(Dispatchers.Main) {
                    // A success without bytes has no image either, so it shows the initials too.
                    if (byteArray == null) {
                        ContactNameFallbackContinuation(avatarView, nameView, args, model, builder, name, callback).invoke()
                    } else {
                        ApplyBitmapContinuation(byteArray, nameView, builder, avatarView, model, callback).invoke()
                    }
                }
            }
        }
    }

    class ApplyBitmapContinuation(
        private val data: ByteArray,
        private val nameView: TextView?,
        private val builder: ContactImageLoader,
        private val avatarView: ImageView?,
        private val model: MessageUiModel?,
        private val callback: ((MessageUiModel?) -> Unit)?
    ) {

        suspend operator fun invoke() {
            // Hides the initials so only the decoded image shows.
            nameView?.visibility = View.GONE
            // decodeByteArray returns null for bytes it cannot decode, and that value is passed on
            // to the view and model as is.
            val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            avatarView?.setImageBitmap(bitmap)
            model?.run {
                this.bitmap = bitmap
                this.useBitmap = true
                // Cleared so the model records an image, not initials, as the current avatar.
                this.thumbnailName = null
            }
            callback?.invoke(model)
        }
    }
}
