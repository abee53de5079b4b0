// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its R8 name (the real class is final): a mutable reference
// that lambdas share. The photo-quality sheet holds its preferences in one (ActionLambda mode 0 reads element).
package kotlin.jvm.internal;

public final class w implements java.io.Serializable {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
