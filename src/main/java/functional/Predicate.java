/*
 * Single-method boolean test on an object, implemented by the combinators here.
 */
package functional;

public interface Predicate {
    boolean apply(Object obj);
}
