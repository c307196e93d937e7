package club.dorreria

import viewmodel.BaseViewModel2

/**
 * Declares nothing beyond what BaseViewModel2 provides.
 */
class PlaceholderViewModel : BaseViewModel2()
