package it.telberio.mail.services.domain.model

/**
 * A PEC showcase item offered to Virgilio accounts.
 */
class VirgilioPecItem(
  title: String,
  desc: String,
  permalink: String,
  prefix: String,
  priceNoIva: Boolean
) : PecItem(title, desc, permalink, prefix, priceNoIva)
