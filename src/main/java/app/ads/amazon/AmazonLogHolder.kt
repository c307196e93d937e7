package app.ads.amazon

import logging.LoggerFactory2

/**
 * One instance per engine is shared by every callback it creates.
 */
class AmazonLogHolder {

    val log = LoggerFactory2.getLogger(AmazonLogHolder::class.java)
}
