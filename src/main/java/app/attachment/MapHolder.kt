/*
 * Holds a private hash map keyed and valued by any object, with no members exposing it.
 */
package app.attachment

import java.util.HashMap

class MapHolder {

    private val map = HashMap<Any, Any>()
}
