// Invented name of androidx.compose.ui.Modifier's companion (the same as c0.o_2): EMPTY is the empty Modifier.
package modifier;

public final class Modifier {
    public static final androidx.compose.ui.Modifier EMPTY = c0.o_2.a;

    private Modifier() {
    }
}
