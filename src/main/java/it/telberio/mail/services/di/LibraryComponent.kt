/*
 * Declares the library-scoped Dagger component built from LibraryModule. Its inject methods fill
 * the @Inject members of the listed entry object, fragments and views. Android or the host creates
 * these objects, not Dagger, so each one must pass itself to the matching overload before it uses
 * any injected field. Bindings marked @LibraryScoped are created once per component instance and
 * shared by every injection made through it.
 */
package it.telberio.mail.services.di

import dagger.Component

import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.fragment.DaggerFragment
import it.telberio.mail.services.fragment.TempEntryPointFragment
import it.telberio.mail.services.fragment.showcase.ShowcaseFragment
import it.telberio.mail.services.ui.AppBar
import it.telberio.mail.services.ui.CityAutoCompleteView
import it.telberio.mail.services.ui.ClubCityAutoCompleteView
import it.telberio.mail.services.ui.ClubFooterView
import it.telberio.mail.services.ui.ClubProvinceAutoCompleteView
import it.telberio.mail.services.ui.GameImageLoader
import it.telberio.mail.services.ui.ProvinceAutoCompleteView

@LibraryScoped
@Component(modules = [LibraryModule::class])
interface LibraryComponent {

    // allow injection into our classes
    fun inject(application: ServicesLibrary)

    fun inject(daggerFragment: DaggerFragment)
    fun inject(tempEntryPointFragment: TempEntryPointFragment)
    fun inject(fragment: ShowcaseFragment)

    fun inject(appBar: AppBar)
    fun inject(cityAutoCompleteView: CityAutoCompleteView)
    fun inject(clubCityAutoCompleteView: ClubCityAutoCompleteView)
    fun inject(clubFooterView: ClubFooterView)
    fun inject(clubProvinceAutoCompleteView: ClubProvinceAutoCompleteView)
    fun inject(gameImageLoader: GameImageLoader)
    fun inject(provinceAutoCompleteView: ProvinceAutoCompleteView)
}
