// An R8-named library interface that sync.OpenGate implements: a() and b(value) answer whether the gate is open. The
// library it belongs to is not identified from the code; nothing else calls it.
package f4;

public interface i {
    boolean a();

    boolean b(c4.h value);
}
