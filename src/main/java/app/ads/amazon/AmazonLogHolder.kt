/*
 * Wraps a logger that each AmazonBidCallback uses for failure messages.
 */
package app.ads.amazon

import org.slf4j.LoggerFactory

class AmazonLogHolder {

    val log = LoggerFactory.getLogger(AmazonLogHolder::class.java)
}
