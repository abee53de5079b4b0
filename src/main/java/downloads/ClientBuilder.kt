package downloads

/** What a [storage.DatabaseHolder] hands out as its client: the download DAO, which holds the database. */
typealias ClientBuilder = dao.DownloadDao
