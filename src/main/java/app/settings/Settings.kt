/*
 * Holds an automaton config and copies non-null labels into it. A null label leaves the current
 * one unchanged.
 */
package app.settings

import config.AutomatonConfig

class Settings {
    val automatonConfig = AutomatonConfig(0)

    fun setLabel(value : String?){
        value?.let {
        automatonConfig.label = value
       }
    }
}
