// Stand-in for the Mapp push SDK's push message (com.melrerel.push.PushData; the SDK is not served
// by Maven Central): its id and text, carried in a broadcast's extra.
package com.melrerel.push

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushData(val id: Long, val message: String?) : Parcelable
