/*
 * An empty class with an empty companion object; it declares no members.
 */
package it.iol.mail.ui.search

class SearchFragmentDirections {
    companion object
}
