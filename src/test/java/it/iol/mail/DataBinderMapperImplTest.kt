/*
 * Tests that layouts inflate to the binding classes registered for them and that those bindings
 * expose the expected views. Each test inflates with an inflater themed with the app's theme. It
 * then checks the binding's type, the ids behind its view fields, or the texts its bindings set
 * after executePendingBindings. The last test calls DataBinderMapperImpl directly with a
 * mismatched root tag.
 */
package it.iol.mail

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.AbstractDialogButtonsBinding
import app.databinding.AccountItemBindingImpl
import app.databinding.BackButtonBinding
import app.databinding.ColorPickerBinding
import app.databinding.MailNewBinding
import app.databinding.MessageItemBinding
import app.databinding.MessageItemBinding2
import app.databinding.PinProtectionBinding
import app.databinding.PinProtectionBinding2
import app.databinding.SeekbarSettingsBinding
import app.databinding.SpamDialogBinding
import app.databinding.SwipeUsersItemBinding
import app.databinding.WriteMailBinding
import it.iol.mail.databinding.NavHeaderMainBinding
import it.iol.mail.models.MessageUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    /**
     * Wrapping the application in Theme_IOLMail lets layouts resolve the app's theme attributes
     * while they inflate.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_IOLMail)
    )

    @Test
    fun inflateReturnsTheBindingRegisteredForTheLayout() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_error_spam_swipe, null, false)
        assertTrue(binding is SpamDialogBinding)
        // getBinding on the root returns the same object, so the binding is attached to its root
        // view.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }

    @Test
    fun theDrawerHeaderIsTheBindingFragmentDefaultTakes() {
        val header = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.nav_header_main, null, false)
        assertTrue(header is NavHeaderMainBinding)
        header as NavHeaderMainBinding
        // Field names differ from the ids they map to, for example closeButton is btn_back; these
        // asserts fix that mapping.
        assertEquals(R.id.btn_back, header.closeButton.id)
        assertEquals(R.id.btn_logout, header.logoutButton.id)
        assertEquals(R.id.email, header.userName.id)
    }

    @Test
    fun newlyJoinedLayoutsInflateToTheirBindings() {
        val account = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.account_item, null, false)
        assertTrue(account is AccountItemBindingImpl)
        val color = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_color, null, false)
        assertTrue(color is ColorPickerBinding)
        // The same object must be both a ColorPickerBinding and a SeekbarSettingsBinding; the cast
        // throws if it is not.
        color as SeekbarSettingsBinding
        assertEquals(R.id.tickSeekbar, color.seekBar.id)
        // toolbarInclude holds the binding of an included layout, which is expected to be a
        // BackButtonBinding.
        assertTrue(color.toolbarInclude is BackButtonBinding)
        val swipes = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.user_swipes_item, null, false)
        assertTrue(swipes is SwipeUsersItemBinding)
        val popup = AbstractDialogButtonsBinding.inflate(inflater)
        assertEquals(R.id.positive_button, popup.primaryButton.id)
        assertEquals(R.id.negative_button, popup.firstButton.id)
        val mailNew = WriteMailBinding.inflate(inflater)
        assertTrue(mailNew is MailNewBinding)
        assertEquals(R.id.message_edit, mailNew.bodyEdit.id)
    }

    @Test
    fun thePinProtectionScreenKeepsItsRowsOffWithoutSettings() {
        val pin = PinProtectionBinding.inflate(inflater)
        assertTrue(pin is PinProtectionBinding2)
        assertEquals(R.id.tv_protection_pin, pin.pinProtectionSPinProtectionActionText.id)
        // icon and ivIcon must name the very same view object.
        assertSame(pin.toolbarTransparent.icon, pin.toolbarTransparent.ivIcon)
        pin.executePendingBindings()
        // No view model, so no settings: the PIN counts as off and its rows can't be used.
        assertEquals(false, pin.pinProtectionSPinProtectionSwitch.isChecked)
        assertEquals(false, pin.pinProtectionModifyPinRelativeLayoutId.isClickable)
        assertEquals(false, pin.pinProtectionBlockAutomaticallyRelativeLayoutId.isClickable)
        assertEquals(false, pin.pinProtectionBiometricUnlockSwitch.isEnabled)
    }

    @Test
    fun aListingRowShowsItsMessage() {
        val row = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.message_item, null, false)
        assertTrue(row is MessageItemBinding2)
        row as MessageItemBinding
        row.message = MessageUiModel(sender = "Alice", subject = "Hello", date = "10:42", preview = "See you", isUnread = true, hasAttachment = false)
        // executePendingBindings applies the new message at once, instead of on a later frame.
        row.executePendingBindings()
        assertEquals("Alice", row.senderText.text.toString())
        assertEquals("10:42", row.dateText.text.toString())
        // subjectText shows the preview "See you", not the subject "Hello", while the sender and
        // date fields show their own values.
        assertEquals("See you", row.subjectText.text.toString())
    }

    @Test(expected = IllegalArgumentException::class)
    fun aRootWithAnotherLayoutsTagIsRefused() {
        // Plain inflate creates no binding. The root is then given a tag naming account_item,
        // while the mapper is asked for dialog_error_spam_swipe, and the test expects
        // IllegalArgumentException for that mismatch.
        val root = inflater.inflate(R.layout.dialog_error_spam_swipe, null, false)
        root.tag = "layout/account_item_0"
        DataBinderMapperImpl().getDataBinder(null, root, R.layout.dialog_error_spam_swipe)
    }
}
