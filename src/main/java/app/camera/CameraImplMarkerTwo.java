/*
 * Empty final class implementing the l1_2 interface with no members.
 */
package app.camera;

import androidx.camera.core.impl.l1_2;

public final class CameraImplMarkerTwo implements l1_2 {}
