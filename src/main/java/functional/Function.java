/*
 * Single-method mapping from one object to another, with equality declared explicitly.
 */
package functional;

public interface Function {
    Object apply(Object obj);

    @Override
    boolean equals(Object obj);
}
