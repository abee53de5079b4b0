package licenses

/** A bundled library on the licences screen: its name, its project page and the page of its licence. */
open class LicenseEntry(
    @JvmField val name: String,
    @JvmField val projectUrl: String,
    @JvmField val licenseUrl: String,
)
