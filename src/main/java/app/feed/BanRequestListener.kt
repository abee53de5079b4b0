package app.feed

import app.callback.ApiCallback

/**
 * The answer to "Hide page's posts" (newsfeed.addBan). The post is taken off the list when the request is sent, so
 * the answer changes nothing here.
 */
class BanRequestListener : ApiCallback()
