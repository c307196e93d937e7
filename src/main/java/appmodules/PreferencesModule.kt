package appmodules

import dagger.Lazy
import injection.InstanceProvider
import it.iol.mail.data.source.local.preferences.PreferencesDataSource

/**
 * The app preferences, shared with the generated graph (one instance for the application and its
 * screens).
 */
class PreferencesModule {
    fun providePreferencesDataSource(preferencesDataSource: Lazy<PreferencesDataSource>): InstanceProvider<PreferencesDataSource> =
        InstanceProvider { preferencesDataSource.get() }
}
