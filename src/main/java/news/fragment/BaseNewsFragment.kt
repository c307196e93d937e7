/*
 * Gives news fragments their dependencies and reports when they resume. onAttach takes the
 * library's component and builds a ViewModelFactory from four view model providers. It then fills
 * analytics and navigator from the component's providers, so these fields stay null until attach.
 * onResume posts one of two events on the default EventBus, chosen by detailMode.
 */
package news.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.di.NewsComponent
import it.telberio.mail.services.di.ViewModelFactory
import app.news.support.InterstitialThrottle
import app.news.viewmodel.PlaceAutoCompleteViewModelImpl
import app.news.viewmodel.DetailNewsViewModel
import auth.AuthTokenProvider
import org.greenrobot.eventbus.EventBus
import events.DetailModeResumedEvent
import events.StandardModeResumedEvent
import it.telberio.news.NewsLibrary
import it.telberio.news.viewmodel.HoroscopeDetailsViewModelImpl
import it.telberio.news.viewmodel.NewsMainPageViewModelImpl
import dagger.internal.DaggerCollections
import java.util.Collections
import javax.inject.Provider

abstract class BaseNewsFragment : Fragment() {
    final override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws ClassCastException when the library's settings object is not a
        // NewsComponent, so attach fails before any field is set.
        val component = NewsLibrary.Companion.getInstance().settings as NewsComponent
        // View model classes mapped to the providers that create them.
        val viewModelProviders: MutableMap<Class<out ViewModel>, Provider<out ViewModel>> =
            DaggerCollections.newLinkedHashMapWithExpectedSize(4)
        viewModelProviders[NewsMainPageViewModelImpl::class.java] = component.newsPresenterFactory
        viewModelProviders[HoroscopeDetailsViewModelImpl::class.java] = component.eventsPresenterFactory
        viewModelProviders[PlaceAutoCompleteViewModelImpl::class.java] = component.notiziaPresenterFactory
        viewModelProviders[DetailNewsViewModel::class.java] = component.newsScreenFactory
        // With the four entries above, the map is never empty here, so the factory gets a
        // read-only view of it.
        val providers: Map<Class<out ViewModel>, Provider<out ViewModel>> =
            if (viewModelProviders.isEmpty()) Collections.emptyMap() else Collections.unmodifiableMap(viewModelProviders)
        // Generics are erased at run time, so recasting the providers to Provider<ViewModel> goes
        // unchecked and cannot fail here.
        @Suppress("UNCHECKED_CAST")
        this.viewModelFactory = ViewModelFactory(providers as Map<Class<out ViewModel>, Provider<ViewModel>>)

        this.analytics = component.reachabilityTrackerProvider.get()
        this.navigator = component.eoProvider.get()
    }

    @JvmField
    public var viewModelFactory: ViewModelProvider.Factory? = null

    @JvmField
    public var analytics: InterstitialThrottle? = null

    @JvmField
    public var navigator: AuthTokenProvider? = null

    @JvmField
    public var detailMode: Boolean = false

    @JvmField
    public var isLoaded: Boolean = false

    public fun getNavigator(): AuthTokenProvider? {
        return this.navigator
    }

    /**
     * detailMode is read on each resume, so a change takes effect at the next onResume; false, the
     * default, posts StandardModeResumedEvent.
     */
    final override fun onResume() {
        super.onResume()
        if (!this.detailMode) {
            EventBus.getDefault().post(StandardModeResumedEvent)
        } else {
            EventBus.getDefault().post(DetailModeResumedEvent)
        }
    }
}
