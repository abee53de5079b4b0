// R8's enum-unboxing utility: an unboxed enum value is its ordinal + 1 (0 stands for null); c(value) is the ordinal.
package s;

public final class i {
    private i() {
    }

    public static int c(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
