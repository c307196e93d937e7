/*
 * Declares an empty class; CriteoEngine keeps a private instance of it.
 */
package criteo

class CriteoStability
