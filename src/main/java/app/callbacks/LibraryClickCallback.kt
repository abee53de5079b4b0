package app.callbacks

import app.screens.AlbumItemsContent
import licenses.LicenseData

/**
 * The licences list's builder (kind 3, the only kind): one row per LicenseData entry (AlbumItemsContent index 3:
 * name, website and licence links, which open from [activity]).
 */
class LibraryClickCallback(@JvmField val kind: Int, @JvmField val activity: Any?) : h6.c_2 {
    override fun invoke(scope: Any?): Any {
        z.f.p(z.f.of(scope), LicenseData.LICENSES.size, AlbumItemsContent(kind, activity))
        return Unit
    }
}
