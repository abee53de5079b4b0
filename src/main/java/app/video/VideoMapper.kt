package app.video

/** The video mapper (mapping.VideoMapper) as the feed names it. */
typealias VideoMapper = mapping.VideoMapper
