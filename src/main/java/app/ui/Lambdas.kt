@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * A decompiled composable block (h6.e_2, h6.f, h6.g_2) as a real composable lambda with its own restart group,
 * remembered under key like the blocks the code builds with Y.b_2.b.
 */
@Composable
fun <T> rememberBlock(key: Int, block: Any): T = rememberComposableLambda(key, true, compose.Lambda(block)) as T
