package app.screens

/** The album screen's collapsing toolbar (ScreenContent kind 2: back arrow and title) under the name the screen uses. */
@Suppress("ClassName")
typealias ButtonKt_rememberedContent = ScreenContent
