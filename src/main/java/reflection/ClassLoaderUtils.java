package reflection;

import descriptors.ClassDescriptor;
import render.ClassIdRenderer;

public final class ClassLoaderUtils {
    private ClassLoaderUtils() {
    }

    /**
     * Loads the Java class that the descriptor names, by its binary class id. Returns null when no
     * such class can be loaded.
     */
    public static Class<?> toJavaClass(ClassDescriptor classDescriptor) {
        try {
            return Class.forName(ClassIdRenderer.getClassId(classDescriptor), false, ClassLoaderUtils.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
