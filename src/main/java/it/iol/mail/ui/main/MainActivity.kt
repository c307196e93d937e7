package it.iol.mail.ui.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import app.attachment.NotificationConsentManager
import consent.ConsentListener
import it.iol.mail.R
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.defaultfragment.Drawer
import javax.inject.Inject

/**
 * Hosts the mailbox: the folder drawer, the listing and the screens opened from it. Its fragments
 * share [MainViewModel] through this activity. The splash opens it with [MainActivityArgs].
 */
class MainActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userMarketingConsentManager: NotificationConsentManager

    /**
     * The folder drawer, handed over by the fragment that builds it through [setupDrawer]. Null
     * until then.
     */
    var drawer: Drawer? = null
        private set

    var drawerLayout: DrawerLayout? = null
        private set

    lateinit var viewModel: MainViewModel
        private set

    /** Share intent forwarded by the splash, or null. */
    var shareIntent: Intent? = null
        private set

    private val contactPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> onContactPermissionResult(this, granted) }

    private val powerManagementLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPowerManagementResult(this, result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        viewModel = ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
        shareIntent = intent?.extras?.let { MainActivityArgs.fromBundle(it).shareIntent }

        viewModel.getShowPermissionsRequest().observe(this) { show ->
            if (show == true) {
                viewModel.setShowPermissionsRequest(false)
                contactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
        }
        viewModel.getShowPMDialog().observe(this) { show ->
            if (show == true) {
                viewModel.get_showPMDialog().value = false
                powerManagementLauncher.launch(
                    Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName"))
                )
            }
        }
        viewModel.showPowerManagementDialog()
        viewModel.setCmpChangeListener(object : ConsentListener {
            override fun onConsentChanged() = viewModel.resetAdvertisingGartetroChanged(this@MainActivity, false)
        })
        viewModel.showCMP(this)
        viewModel.observeUsers()
    }

    override fun setupDrawer(drawer: Drawer?, layout: DrawerLayout?) {
        this.drawer = drawer
        this.drawerLayout = layout
    }

    /** The toolbar's menu button opens the folder drawer while the screen leaves it unlocked. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val layout = drawerLayout
        if (item.itemId == android.R.id.home && layout?.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_UNLOCKED) {
            layout.openDrawer(GravityCompat.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** Called with the answer to the READ_CONTACTS request. */
        @JvmStatic
        fun onContactPermissionResult(activity: MainActivity, granted: Boolean) {
            activity.viewModel.setShowPermissionsRequest(false)
        }

        /** Called when the user comes back from the battery optimisation settings. */
        @JvmStatic
        fun onPowerManagementResult(activity: MainActivity, result: ActivityResult) {
            activity.viewModel.get_showPMDialog().value = false
        }
    }
}
