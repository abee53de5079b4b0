// Invented name of kotlin.Unit (the same as U5.y_2): INSTANCE is Unit itself.
package lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
