/*
 * Gives a holder's class id by asking the holder itself.
 */
package render;

import descriptors.ClassIdHolder;

public final class ClassIdRenderer {
    private ClassIdRenderer() {
    }

    public static String getClassId(ClassIdHolder holder) {
        return holder.getClassId();
    }
}
