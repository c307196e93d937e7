/*
 * Lets a one-argument function serve as a java.util.function.Predicate: test() calls it and
 * unboxes what it returns.
 */
package app.cart.summary;

import java.util.function.Predicate;

/** @noinspection ALL*/
public final class PredicateAdapter implements Predicate {
    public final rp.l_2 function;

    public PredicateAdapter(IsProductTypePredicate predicate) {
        this.function = predicate;
    }

    @Override
    public final boolean test(Object value) {
        Object result = function.invoke(value);
        Boolean boolResult = (Boolean) result;
        // A null result throws NullPointerException on unboxing; a non-Boolean result fails the
        // cast above.
        return boolResult;
    }
}
