// Stand-in for the Mapp push SDK's notification modes (com.melrerel.push.NotificationMode; the SDK
// is not served by Maven Central).
package com.melrerel.push

enum class NotificationMode { BACKGROUND_ONLY, SILENT_ONLY, BACKGROUND_AND_FOREGROUND }
