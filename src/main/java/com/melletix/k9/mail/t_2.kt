package com.melletix.k9.mail

/** A message read from the server, under the short name the fetch callers use. */
typealias t_2 = Message
