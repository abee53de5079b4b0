// R8 name of navigation's NavGraphBuilder.
@file:Suppress("ClassName")

package i3

typealias v_2 = androidx.navigation.NavGraphBuilder
