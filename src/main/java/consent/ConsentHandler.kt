package consent

import com.gartetro.iab.GartetroCMPChangeListener

/**
 * What the consent manager hands the consent events to, when the app sets one; it is registered
 * with the CMP, which calls it on each stored change.
 */
interface ConsentHandler : GartetroCMPChangeListener
