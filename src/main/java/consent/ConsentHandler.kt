package consent

/**
 * What the consent manager hands the consent events to, when the app sets one.
 */
interface ConsentHandler
