package app.download.ui

/** Opens the finished row's menu (state, kind 2): one class under the name [StateSetter]. */
typealias MenuStateAction = StateSetter
