/*
 * Fixed TypeCode subtype that passes code 2 to TypeCode's constructor.
 */
package app.model.types;

public final class TypeCode2 extends TypeCode {
    public TypeCode2() {
        super(2);
    }
}
