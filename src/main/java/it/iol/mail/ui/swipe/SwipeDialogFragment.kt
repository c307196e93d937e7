/*
 * Lets the user pick the action for one swipe shortcut of one user. Each of four buttons stores a
 * gesture code through SwipeViewModel and closes the dialog, and a close button goes back. The
 * navigation arguments name the user and the side to change, and updateShortcutAction sends the
 * code to the Dx or the Sx update for that side.
 */
package it.iol.mail.ui.swipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.databinding.ButtonBarBinding2
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.ui.base.BaseDialogFragment

class SwipeDialogFragment : BaseDialogFragment() {

    lateinit var messagesManager: MessagesManager
    /**
     * Created on first access, which is the first action button press, and scoped to this fragment
     * with the factory from BaseDialogFragment.
     */
    private val viewModel: SwipeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SwipeViewModel::class.java)
    }
    private val args: SwipeDialogFragmentArgs by navArgs()
    lateinit var binding: ButtonBarBinding2

    /**
     * These use the same codes the adapter renders.
     */
    companion object {
        @JvmStatic
        fun onMarkAsReadClick(fragment: SwipeDialogFragment, view: View) {
            fragment.updateShortcutAction(User.SwipeGesture.ACTION_READ)
        }

        @JvmStatic
        fun onDeleteClick(fragment: SwipeDialogFragment, view: View) {
            fragment.updateShortcutAction(User.SwipeGesture.ACTION_DELETE)
        }

        @JvmStatic
        fun onBackClick(fragment: SwipeDialogFragment, view: View) {
            fragment.requireActivity().onBackPressed()
        }

        @JvmStatic
        fun onSpamClick(fragment: SwipeDialogFragment, view: View) {
            fragment.updateShortcutAction(User.SwipeGesture.ACTION_SPAM)
        }

        @JvmStatic
        fun onMoveClick(fragment: SwipeDialogFragment, view: View) {
            fragment.updateShortcutAction(User.SwipeGesture.ACTION_MOVE)
        }
    }

    /**
     * A direction other than 0 or 1 updates nothing, but the dialog still closes. For example,
     * direction 1 with ACTION_SPAM calls updateShortcutSx(userId, ACTION_SPAM).
     */
    private fun updateShortcutAction(shortCutOption: Int) {
        // Direction 0 updates the right (Dx) shortcut, 1 the left (Sx) one
        when (args.direction) {
            0 -> viewModel.updateShortcutDx(args.userId, shortCutOption)
            1 -> viewModel.updateShortcutSx(args.userId, shortCutOption)
        }
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToParent false. The dialog hosts the returned root.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_fragment_modify_action_swipe,
                null,
                false
            )
        binding.handler = this

        // Each button's text and click action are set as a pair, so a button's label matches the
        // action it stores, whatever its id name. moreButton moves, deleteButton marks as spam,
        // forwardButton marks as read and replyButton deletes.
        binding.moreButton.text = getString(R.string.swipe_btn_move)
        binding.deleteButton.text = getString(R.string.swipe_btn_mark_as_spam)
        binding.forwardButton.text = getString(R.string.swipe_btn_mark_as_read)
        binding.replyButton.text = getString(R.string.swipe_btn_delete)

        binding.closeButton.setOnClickListener {
            onBackClick(this, it)
        }
        binding.moreButton.setOnClickListener {
            onMoveClick(this, it)
        }
        binding.deleteButton.setOnClickListener {
            onSpamClick(this, it)
        }
        binding.forwardButton.setOnClickListener {
            onMarkAsReadClick(this, it)
        }

        binding.replyButton.setOnClickListener {
            onDeleteClick(this, it)
        }

        return binding.root

    }
}
