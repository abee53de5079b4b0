package storage

/** Something that holds the download database; [client] is its DAO ([downloads.ClientBuilder]). */
interface DatabaseHolder {
    val client: Any
}
