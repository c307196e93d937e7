package it.iol.mail.ui.handleaccount

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.canhub.cropper.CropImageView
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import it.iol.mail.R
import it.iol.mail.ui.MainGraphScreen
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account photo, from the account screen: its photo entry opens the source dialog (gallery,
 * camera, file); the picture chosen there opens the crop screen.
 */
@RunWith(RobolectricTestRunner::class)
class AccountPhotoTest {
    private val screen = MainGraphScreen()

    private val host get() = screen.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_top)!!
    private fun primary() = host.childFragmentManager.primaryNavigationFragment

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun thePhotoEntryOpensTheSourcesAndThePictureTheCropScreen() {
        screen.addUser()
        screen.open<Fragment>(R.id.handleAccountFragment) { screen.mainViewModel.observeUsers() }
        screen.settle { screen.mainViewModel.currentUser.value != null }
        primary()!!.requireView().findViewById<View>(R.id.btn_change_photo).performClick()
        screen.settle { host.findNavController().currentDestination?.id == R.id.accountPhotoDialogFragment }
        val dialog = host.childFragmentManager.fragments.filterIsInstance<AccountPhotoDialogFragment>().single()
        screen.settle { dialog.dialog?.isShowing == true }
        assertTrue(dialog.requireView().findViewById<Button>(R.id.btn_gallery).text.isNotEmpty())

        // The picture the gallery hands back.
        val picture = File(screen.app.cacheDir, "picture.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        host.findNavController().navigate(AccountPhotoDialogFragmentDirections.actionAccountPhotoDialogFragmentToRoundingAvatarFragment(Uri.fromFile(picture)))
        screen.settle { primary() is RoundingAvatarFragment && primary()!!.view != null }
        // The crop view decodes the picture on the device's GL, which the host has not: the test
        // stops at the crop screen, opened on the chosen picture.
        assertTrue(primary() is RoundingAvatarFragment)
        assertTrue(views(primary()!!.requireView()).any { it is CropImageView })
    }
}
