package adv

import org.slf4j.LoggerFactory

/**
 *
 *
 * @property log responsabile log
 */

 object BidderCompanion {
	 /**
	  * Logger keyed on this object's class, shared by the whole singleton.
	  */
	 val log = LoggerFactory.getLogger(javaClass)
 }
