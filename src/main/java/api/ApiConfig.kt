package api

/** The engine's notification settings; one class under the name the app builds it with. */
typealias ApiConfig = netconfig.ApiConfig
