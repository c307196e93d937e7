package descriptors;

public interface ClassIdHolder {
    /** The binary class name, for example "a.b.Outer$Inner". */
    String getClassId();
}
