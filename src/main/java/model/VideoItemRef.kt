package model

/** The video the download panel is for; one class under the name [licenses.VideoItem]. */
typealias VideoItemRef = licenses.VideoItem
