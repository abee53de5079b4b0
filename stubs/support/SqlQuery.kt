// Invented name of sqlite's SimpleSQLiteQuery, built as (sql, defaults mask): a query without bind arguments.
package support

import androidx.sqlite.db.SimpleSQLiteQuery

@Suppress("UNUSED_PARAMETER")
class SqlQuery(sql: String, mask: Int) : androidx.sqlite.db.SupportSQLiteQuery by SimpleSQLiteQuery(sql)
