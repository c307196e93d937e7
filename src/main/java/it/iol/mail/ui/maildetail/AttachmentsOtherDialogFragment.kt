/*
 * Shows a title-less dialog that offers three actions on an attachment: save, save in a folder, or
 * share. Each choice is reported to the activity-scoped MainViewModel as one of the companion's
 * integer codes, and then the dialog closes. The layout comes from a shared button-bar binding
 * whose save, cancel and delete buttons are relabelled here and given gray-tinted left icons.
 * Scrolling toggles the container's selected state.
 */
package it.iol.mail.ui.maildetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.databinding.ButtonBarBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.ui.base.BaseDialogFragment
import it.iol.mail.ui.main.MainViewModel

class AttachmentsOtherDialogFragment : BaseDialogFragment() {

    /**
     * Integer codes passed to onClickAttachmentOther, and each button sends exactly one of them.
     */
    companion object {
        const val TYPE_SAVE = 0
        const val TYPE_SAVE_IN_FOLDER = 1
        const val TYPE_SHARE = 2
    }

    lateinit var messagesManager: MessagesManager

    /**
     * Scoping to the activity makes the click reach the same MainViewModel the hosting screen
     * uses, and the lazy lookup defers resolution until the first click.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    private lateinit var binding: ButtonBarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ButtonBarBinding.inflate(inflater).apply {
            handler = this@AttachmentsOtherDialogFragment

            // Kept in a field so that onScrollChanged can reach the container after onCreateView
            // returns.
            binding = this

            dialog?.window?.apply {
                // This must run before the dialog's content is set, because Android throws if a
                // window feature is requested afterwards.
                requestFeature(Window.FEATURE_NO_TITLE)
                // A null background removes the default window frame, so only the layout's own
                // background shows.
                setBackgroundDrawable(null)
            }

            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                onScrollChanged(scrollView)
            })
            closeButton.setOnClickListener { dismiss() }

            with(saveButton) {
                setupButton(requireContext(), this, R.drawable.ic_download, getString(R.string.attachments_other_dialog_btn_save))
                setOnClickListener {
                    mainViewModel.onClickAttachmentOther(TYPE_SAVE)
                    dismiss()
                }
            }
            // The cancel button is repurposed to send TYPE_SAVE_IN_FOLDER.
            with(cancelButton) {
                setupButton(requireContext(), this, R.drawable.ic_folder_legacy, getString(R.string.attachments_other_dialog_btn_save_in_folder))
                setOnClickListener {
                    mainViewModel.onClickAttachmentOther(TYPE_SAVE_IN_FOLDER)
                    dismiss()
                }
            }
            with(deleteButton) {
                setupButton(requireContext(), this, R.drawable.ic_share, getString(R.string.attachments_other_dialog_btn_share))
                setOnClickListener {
                    mainViewModel.onClickAttachmentOther(TYPE_SHARE)
                    dismiss()
                }
            }
        }.root

    // Marks the container as selected while the content can still scroll up.
    private fun onScrollChanged(view: NestedScrollView) {
        binding.container.isSelected = view.canScrollVertically(-1)
    }

    /**
     * The label is replaced only when btnText is non-null, and if the icon resource cannot be
     * loaded the button keeps its current drawables.
     */
    private fun setupButton(context: Context, btn: Button, @DrawableRes btnIcon: Int, btnText: String? = null): Button = btn.apply {
        btnText?.let { text = btnText }
        ContextCompat.getDrawable(context, btnIcon)?.let { drawable ->
            val wrapped = DrawableCompat.wrap(drawable)
            // Calling mutate keeps the gray tint from spreading to other users of the same
            // drawable resource.
            DrawableCompat.setTint(wrapped.mutate(), ContextCompat.getColor(context, R.color.gray))
            // The bounds must be set explicitly because setCompoundDrawables draws using them, and
            // without them the icon would have zero size.
            wrapped.setBounds(0, 0, wrapped.intrinsicWidth, wrapped.intrinsicHeight)
            setCompoundDrawables(wrapped, null, null, null)
        }
    }
}
