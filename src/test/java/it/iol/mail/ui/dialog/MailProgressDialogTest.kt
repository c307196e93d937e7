/*
 * Checks that the progress dialog that MailProgressDialog hands out follows its activity. A new
 * activity must get a dialog built on that activity, not one left from a destroyed activity, and
 * destroying the activity must clear the held dialog. Each activity shows and dismisses the dialog
 * once before its lifecycle ends.
 */
package it.iol.mail.ui.dialog

import android.app.Activity
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The screens' progress dialog, shared while its activity lives. */
@RunWith(RobolectricTestRunner::class)
class MailProgressDialogTest {
    @Test
    fun anActivityRecreatedOnRotationShowsTheDialogOnItsOwnWindow() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        MailProgressDialog.getDialog(first.get())!!.run { show(); dismiss() }
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = MailProgressDialog.getDialog(second)!!
        dialog.show()
        // The dialog's context wraps the activity it was built for, so the second activity proves
        // it is not on the first one's window.
        assertSame(second, (dialog.context as ContextWrapper).baseContext)
        assertSame(dialog, MailProgressDialog.getDialog(second))
        dialog.dismiss()
    }

    @Test
    fun theDialogIsReleasedWhenItsActivityIsDestroyed() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        MailProgressDialog.getDialog(controller.get())!!.run { show(); dismiss() }
        controller.pause().stop().destroy()

        // Reads the static field named dialog by reflection (null receiver); null means destroy
        // released it.
        assertNull(MailProgressDialog::class.java.getDeclaredField("dialog").apply { isAccessible = true }.get(null))
    }
}
