package ads

import android.content.Context

/**
 * The device's advertising-id helper that the graph's switching provider (app.di2.ModuleProviderSwitch) builds
 * from the application context. Nothing in the app reads an advertising id, so it holds only that context.
 */
class AdvertisingIdHelper(private val context: Context)
