// R8 name of the Callable Room generates for a DAO's observed query, built as (dao, query, kind): it reads the rows
// of the `downloads` query through the app's dao.DownloadQuery.
@file:Suppress("ClassName")

package F5

import androidx.sqlite.db.SupportSQLiteQuery
import dao.DownloadDao
import dao.DownloadQuery
import downloads.LazyItem
import java.util.concurrent.Callable

class a_2(dao: g_2, query: SupportSQLiteQuery, kind: Int) :
    Callable<List<LazyItem>> by DownloadQuery(dao as DownloadDao, query, kind)
