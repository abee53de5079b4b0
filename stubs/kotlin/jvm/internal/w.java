// Stand-in for kotlin.jvm.internal.Ref.IntRef under its R8 name (the real class is final): a mutable int that
// lambdas share.
package kotlin.jvm.internal;

public final class w implements java.io.Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
