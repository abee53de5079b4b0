// Invented name of R8's enum-unboxing utility (the same as s.i): ordinal(value) is the ordinal of an unboxed enum.
package enums;

public final class EnumSupport {
    private EnumSupport() {
    }

    public static int ordinal(int value) {
        return s.i.c(value);
    }
}
