/*
 * Fixed TypeCode subtype that passes code 3 to TypeCode's constructor.
 */
package app.model.types;

public final class TypeCode3 extends TypeCode {
    public TypeCode3() {
        super(3);
    }
}
