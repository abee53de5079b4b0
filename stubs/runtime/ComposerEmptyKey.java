// Invented name of the type of Composer.Companion; Composer.Empty itself is a plain Object (runtime.ComposerDefaults).
package runtime;

public final class ComposerEmptyKey {
    private ComposerEmptyKey() {
    }
}
