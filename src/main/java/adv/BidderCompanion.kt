package adv

import logging.LoggerFactory2

/**
 *
 *
 * @property log responsabile log
 */

 object BidderCompanion {
	 /**
	  * Logger keyed on this object's class, shared by the whole singleton.
	  */
	 private val log = LoggerFactory2.getLogger(javaClass)
 }
