package it.telberio.mail.services.fragment.pay

/**
 * What a message dialog's negative button runs before it closes (e.g. CaptureBarcodeDismissAction
 * restarts the camera).
 */
typealias DismissAction = () -> Unit
