package com.melletix.k9.mail.internet

import java.util.Date

/**
 * A message found on the server whose body is not loaded yet; the list shows a placeholder for it.
 */
class ShimmerMessageBE(
    val uid: String,
    val messageId: String?,
    val internalDate: Date?
)
