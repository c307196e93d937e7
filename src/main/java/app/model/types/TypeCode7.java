/*
 * Fixed TypeCode subtype that passes code 7 to TypeCode's constructor.
 */
package app.model.types;

public final class TypeCode7 extends TypeCode {
    public TypeCode7() {
        super(7);
    }
}
