// R8 name under which the decompiled screens hold material3's PullToRefreshState (rememberPullToRefreshState()).
// The tree's O/s_2.java is a decompiled library internal under the same name and stays out of the build.
@file:Suppress("ClassName")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package O

typealias s_2 = androidx.compose.material3.pulltorefresh.PullToRefreshState
