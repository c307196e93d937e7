package app.model.types;

/**
 * A fixed numeric type code; each TypeCodeN subclass gives its number.
 */
public abstract class TypeCode {
    public final int code;

    protected TypeCode(int code) {
        this.code = code;
    }
}
