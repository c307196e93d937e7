package club.dorreria

import viewmodel.BaseViewModel

/**
 * Declares nothing beyond what BaseViewModel provides.
 */
class PlaceholderViewModel : BaseViewModel()
