package app.ui

/** Screens of the downloads screen's navigation; it starts on the queue. */
enum class Screen(val route: String) {
    Start(MainDestination.instance.route),
}
