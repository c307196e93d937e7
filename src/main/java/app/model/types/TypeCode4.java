/*
 * Fixed TypeCode subtype that passes code 4 to TypeCode's constructor.
 */
package app.model.types;

public final class TypeCode4 extends TypeCode {
    public TypeCode4() {
        super(4);
    }
}
