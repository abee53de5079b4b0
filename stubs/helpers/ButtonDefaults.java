// Invented name of an R8-outlined remember step: nextRememberedValue(composer, isNode, key) closes the current group
// (end(isNode)), opens the replace group of the next remember and reads its remembered value.
package helpers;

public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    public static Object nextRememberedValue(Object composer, boolean isNode, int key) {
        Q.p_2 c = compose.BridgeKt.wrap(composer);
        c.end(isNode);
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }
}
