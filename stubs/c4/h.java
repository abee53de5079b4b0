// An R8-named library class, the argument of f4.i.b; not identified from the code.
package c4;

public class h {
}
