package club.dorreria

import viewmodel.BaseViewModel

/**
 * Has no state or logic of its own beyond BaseViewModel.
 */
class ClubPlaceholderViewModel : BaseViewModel()
