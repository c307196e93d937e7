/*
 * Hosts the services navigation flow in a layout with a nav host, and on first creation starts the
 * services graph at the quota showcase. The incoming alert flag is passed to it as a start
 * argument. When the activity is destroyed it posts a ShowBottomBar event carrying a resolved
 * color, for any subscriber that shows a bottom bar.
 */
package it.telberio.mail.services.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding2.NavHostBindingBase
import it.telberio.mail.services.eventbus.ShowBottomBar
import it.telberio.mail.services.R
import org.greenrobot.eventbus.EventBus

class QuotaAlraDexServicesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<NavHostBindingBase>(
            layoutInflater,
            R.layout.activity_quota_mail_plus,
            null,
            false
        )
        setContentView(binding.root)

        // On recreation nothing is set here, and the nav host restores its own graph and back
        // stack; the graph is built only when there is no saved state.
        savedInstanceState?.let {
            return@let
        } ?: run {
            val fragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val navController =
                fragment.navController
            val graph =
                fragment.navController.navInflater.inflate(R.navigation.services_nav_graph)
            val args = Bundle()
            // A missing "alert" extra becomes false, and it reaches the start destination under
            // the key "quotaAlert".
            args.putBoolean("quotaAlert", intent.getBooleanExtra("alert", false))
            graph.setStartDestination(R.id.alraDexQuotaShowcaseFragment)
            navController.setGraph(graph, args)
        }
    }

    override fun onDestroy() {
        val color = ContextCompat.getColor(this, R.color.color_01)
        // Posted before super.onDestroy, with the color value resolved from color_01 rather than
        // the resource id.
        EventBus.getDefault().post(ShowBottomBar(color))
        super.onDestroy()
    }
}
