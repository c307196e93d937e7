// Stand-in for the Mapp push SDK's notification button (com.melrerel.internal.push.buttons.Button;
// the SDK is not served by Maven Central): a push's "buttons" list is read into it (PushDataFactory)
// and carried in its PushData; with no notification renderer here, no button is shown.
package com.melrerel.internal.push.buttons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Button : Parcelable
