package licenses

/** One of LicenseData's entries (name, website, licence link); the licence rows read website and license. */
class License(name: String, website: String, license: String) : LicenseEntry(name, website, license) {
    val website: String get() = projectUrl

    val license: String get() = licenseUrl
}
