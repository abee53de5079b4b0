/*
 * Holds two shared, stateless composable lambdas told apart by kind. Kind 0 emits a column node
 * with a fixed modifier and calls ScreenBody.render inside it, and any other kind draws a filled
 * back-arrow icon. The icon's vector is built on first use and stored in the static a5.b_2.b, so
 * later calls reuse it.
 */
package app.screens

import java.util.ArrayList

class StaticComposable(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    companion object {
        @JvmField
        val SCREEN_CONTENT = StaticComposable(0)

        @JvmField
        val BACK_ARROW_ICON = StaticComposable(1)

        // The same two under the names the Java blocks (PreviewBlocks, PhotoBlocks) use.
        @JvmField
        val Screen = SCREEN_CONTENT

        @JvmField
        val BackIcon = BACK_ARROW_ICON
    }

    override fun invoke(composerArg: Any?, changedFlags: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Q.p_2
                // (changedFlags and 3) == 2 means bit 1 is set and bit 0 is clear; in that case,
                // if composer.E() is also true, only composer.T() runs.
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.T()
                } else {
                    val modifier = c0.a_2.b(c0.o_2.a, y.c0_2(3, 1))
                    val measurePolicy = y.r_2.a(y.j_2.b, c0.b_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = c0.a_2.d(composer, modifier)
                    val factory = B0.i.b
                    // Column node
                    composer.d0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.m0()
                    }
                    Q.d_2.X(composer, B0.i.f, measurePolicy)
                    Q.d_2.X(composer, B0.i.e, localMap)
                    val keyHashSetter = B0.i.i
                    if (composer.O || composer.P() != keyHash) {
                        com.ironsource.F_2.p(keyHash, composer, keyHash, keyHashSetter)
                    }
                    Q.d_2.X(composer, B0.i.c, materialized)
                    ScreenBody.render(0, composer)
                    composer.r(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Q.p_2
                if (((changedFlags as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.T()
                } else {
                    // A null a5.b_2.b means the vector has not been built yet. Because the shared
                    // static is checked on each pass, the vector is built once unless something
                    // else sets that field back to null.
                    var icon: p0.f? = a5.b_2.b
                    // Build and cache the Filled.ArrowBack vector on first use
                    if (icon == null) {
                        // The name and the four 24.0f values go to p0.e_2. The path commands that
                        // follow are added in order, and that order defines the outline.
                        val builder = p0.e_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = j0.P_2(j0.t_2.b)
                        // The capacity of 32 exceeds the eleven commands added below, so the list
                        // never has to grow.
                        val list = ArrayList<Any?>(32)
                        list.add(p0.n_2(20.0f, 11.0f))
                        list.add(p0.l_2(7.83f))
                        list.add(p0.u_2(5.59f, -5.59f))
                        list.add(p0.m_2(12.0f, 4.0f))
                        list.add(p0.u_2(-8.0f, 8.0f))
                        list.add(p0.u_2(8.0f, 8.0f))
                        list.add(p0.u_2(1.41f, -1.41f))
                        list.add(p0.m_2(7.83f, 13.0f))
                        list.add(p0.l_2(20.0f))
                        list.add(p0.z_2(-2.0f))
                        list.add(p0.j_2.c)
                        p0.e_2.a(builder, list, fill)
                        icon = builder.b()
                        a5.b_2.b = icon
                    }
                    M.Q_2.b(icon, null, 0L, composer, 48, 12)
                }
                return Unit
            }
        }
    }
}
