// Invented name of Composer.Companion: empty is Composer.Empty (the same as Q.l_2.a).
package Q;

public final class ComposerDefaults {
    public static final Object empty = l_2.a;

    private ComposerDefaults() {
    }
}
