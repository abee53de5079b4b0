/*
 * Matches exactly one char and prints it as a Unicode escape.
 */
package functional;

public final class SingleCharMatcher extends CharPredicate {
    public final char ch;

    public SingleCharMatcher(char ch) {
        this.ch = ch;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.ch;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        char remaining = this.ch;
        char[] escape = new char[6];
        escape[0] = '\\';
        escape[1] = 'u';
        escape[2] = 0;
        escape[3] = 0;
        escape[4] = 0;
        escape[5] = 0;
        for (int i = 0; i < 4; i++) {
            escape[5 - i] = "0123456789ABCDEF".charAt(remaining & 15);
            remaining >>= 4;
        }
        sb.append(String.copyValueOf(escape));
        sb.append("')");
        return sb.toString();
    }
}
