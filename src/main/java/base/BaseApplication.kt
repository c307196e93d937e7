package base

import android.app.Application
import app.notification.TokenApiManager
import appcomponent.AppComponent
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import it.iol.mail.backend.logincheck.SecureDate
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.pin.activity.PinLifecycleObserver
import it.telberio.mail.services.core.model.AccountInfoHolder
import javax.inject.Inject

/**
 * The application base: it holds the object graph and hands the Android injector to activities,
 * fragments, services, workers and providers (BaseActivity is a DaggerAppCompatActivity, which asks
 * the application for it).
 */
abstract class BaseApplication : Application(), HasAndroidInjector {

    /** The object graph; the subclass builds it from its modules. */
    abstract val dagger: AppComponent

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    // The generated graph's singletons, made on first get(), so start-up does not open the
    // database or the repositories before they are used.
    @Inject
    lateinit var preferencesDataSource: Lazy<PreferencesDataSource>
    @Inject
    lateinit var userRepository: Lazy<UserRepository>
    @Inject
    lateinit var messageRepository: Lazy<MessageRepository>
    @Inject
    lateinit var accountInfoHolder: Lazy<AccountInfoHolder>
    @Inject
    lateinit var pinLifecycleObserver: Lazy<PinLifecycleObserver>
    @Inject
    lateinit var secureDate: Lazy<SecureDate>
    @Inject
    lateinit var tokenApiManager: Lazy<TokenApiManager>

    @Volatile
    private var injected = false

    override fun onCreate() {
        super.onCreate()
        injectIfNecessary()
    }

    /**
     * Injects this application once. A content provider, service or worker may be created before
     * onCreate has run, so they call this before asking for the injector.
     */
    fun injectIfNecessary() {
        if (!injected) {
            synchronized(this) {
                if (!injected) {
                    dagger.inject(this)
                    injected = true
                }
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        injectIfNecessary()
        return androidInjector
    }
}
