/*
 * Empty marker interface annotated with LibraryScoped; it declares no members.
 */
package app.di6

import it.telberio.mail.services.core.di.LibraryScoped

@LibraryScoped
internal interface LibraryScope
