package club.dorreria

import viewmodel.BaseViewModel2

/**
 * Has no state or logic of its own beyond BaseViewModel2.
 */
class ClubPlaceholderViewModel : BaseViewModel2()
