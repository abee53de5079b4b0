// R8 name of the flow that maps each list of `downloads` rows to list items (rows, kind): mapping.DownloadMapper.
@file:Suppress("ClassName")

package G5

typealias l_2 = mapping.DownloadMapper
