package it.iol.mail.ui.main

import kotlinx.coroutines.delay

internal suspend fun MainViewModel.runShowPowerManagementDialog() {
    // Wait five minutes before asking to show the power management dialog
    delay(300000)
    if (_showPMDialog.value != true) {
        _showPMDialog.value = true
    }
}
