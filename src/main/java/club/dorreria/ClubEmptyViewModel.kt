package club.dorreria

import viewmodel.BaseViewModel2

/**
 * Holds no state of its own; only BaseViewModel2 behaviour applies.
 */
class ClubEmptyViewModel() : BaseViewModel2() {}
