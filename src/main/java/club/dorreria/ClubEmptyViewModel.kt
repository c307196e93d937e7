package club.dorreria

import viewmodel.BaseViewModel

/**
 * Holds no state of its own; only BaseViewModel behaviour applies.
 */
class ClubEmptyViewModel() : BaseViewModel() {}
