package libra

/**
 * What the mosaic solver (MixedHelper type 2) is built with: `layout` is the MozaikLayout whose photos it
 * arranges, so the solver can read their sizes.
 */
interface LayoutLibra {
    val layout: Any?
}
