/*
 * Subclasses a_2 with one override that always throws NullPointerException.
 */
package it.iol.mail.di

import com.bumptech.glide.d_2
import p6.a_2

@Suppress("unused")
class AppGlideModule : a_2() {
    override fun a(builder: d_2) {
        throw NullPointerException()
    }
}
