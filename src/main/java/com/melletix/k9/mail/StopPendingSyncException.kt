/*
 * Signals a stopped pending sync; both constructors leave message and cause unset.
 */
package com.melletix.k9.mail

class StopPendingSyncException : Exception {
    constructor() : super()
    constructor(message: String?, syncContinuation: Int) : super()
}
