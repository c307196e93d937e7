/*
 * A view model that only holds the tracker it is given.
 */
package app.pay.viewmodel

import viewmodel.BaseViewModel

import it.telberio.mpa.tracker.Tracker

class PayTrackerViewModel(
    val tracker: Tracker
) : BaseViewModel()
