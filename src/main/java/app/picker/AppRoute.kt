package app.picker

/**
 * The main screen's destinations. Map is the start destination, and a bottom-tab switch pops back to it
 * (app.compose.ComposeLambda kind 16). [label] is the tab's text.
 */
enum class AppRoute(val route: String, val label: String) {
    Map("map", "附近地图"),
    Media("media", "媒体中心"),
    Channels("channels", "虚构频道"),
    Report("report", "匿名上报"),
}
