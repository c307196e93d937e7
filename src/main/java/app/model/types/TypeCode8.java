/*
 * Fixed TypeCode subtype that passes code 8 to TypeCode's constructor.
 */
package app.model.types;

public final class TypeCode8 extends TypeCode {
    public TypeCode8() {
        super(8);
    }
}
