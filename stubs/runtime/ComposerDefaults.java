// Invented name of Composer.Companion: EMPTY is Composer.Empty (the same as Q.l_2.a).
package runtime;

public final class ComposerDefaults {
    public static final Object EMPTY = Q.l_2.a;

    private ComposerDefaults() {
    }
}
