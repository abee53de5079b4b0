package viewmodel

/** The video a report sheet is about; one class under the name [licenses.VideoItem]. */
typealias VideoDetails = licenses.VideoItem
