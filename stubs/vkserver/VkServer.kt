// Stand-in for the VK servers (api.vk.com and oauth.vk.com) on loopback, on the JDK's com.sun.net.httpserver:
//   /method/<name>        the API (VkApi), with access_token; a missing, forged or expired token gets VK's error 5
//   /authorize            the sign-in page; /authorize/grant signs in and redirects to redirect_uri with
//                         #access_token=..&expires_in=..&user_id=.. (or #error=.. on cancel); /blank.html
//   /media/<file>         generated media (Media): images, the videos' MP4 and HLS files, with Content-Length and Range
// It serves both base URLs: VkServer.startForApp() starts one and points sdk.Sdk.apiBase / oauthBase at it.
package vkserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Unlike the real VK servers, it speaks plain HTTP on one loopback port for both the API and
 * sign-in, takes its users, videos and tokens from the bundled vkdata.json through VkApi, and
 * answers any exception thrown by a handler with a 500 whose body is the exception text, not a VK
 * error object.
 */
class VkServer private constructor(private val server: HttpServer, private val executor: ExecutorService) {
    /** The base URL, ending in '/'. */
    val url: String = "http://127.0.0.1:${server.address.port}/"
    val api: VkApi = VkServer::class.java.getResourceAsStream("/vkserver/vkdata.json")!!.use {
        VkApi(JSONObject(it.readBytes().toString(Charsets.UTF_8)), url)
    }

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                send(exchange, 500, "text/plain", (e.toString()).toByteArray())
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val params = query(exchange.requestURI.rawQuery)
        if (exchange.requestMethod == "POST") params.putAll(query(exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
        when {
            path.startsWith("/method/") -> method(exchange, path.removePrefix("/method/"), params)
            // The real authorize page checks client_id and response_type and rejects an unknown
            // app, but here neither is checked and client_id is only carried along as a hidden
            // form field.
            path == "/authorize" -> send(exchange, 200, "text/html; charset=utf-8", signInPage(params, null).toByteArray())
            path == "/authorize/grant" -> grant(exchange, params)
            path == "/blank.html" -> send(exchange, 200, "text/html", "<html><body></body></html>".toByteArray())
            path.startsWith("/media/") -> media(exchange, path.removePrefix("/media/"))
            else -> send(exchange, 404, "text/plain", "not found".toByteArray())
        }
    }

    private fun method(exchange: HttpExchange, name: String, params: Map<String, String>) {
        val answer = try {
            val viewer = api.userOf(params["access_token"])
            JSONObject().put("response", api.call(viewer, name, params))
        } catch (e: ApiException) {
            val requestParams = JSONArray().put(JSONObject().put("key", "method").put("value", name))
            params.filterKeys { it != "access_token" }.forEach { (k, v) -> requestParams.put(JSONObject().put("key", k).put("value", v)) }
            JSONObject().put("error", JSONObject().put("error_code", e.code).put("error_msg", e.message).put("request_params", requestParams))
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().toByteArray())
    }

    private fun grant(exchange: HttpExchange, params: Map<String, String>) {
        val redirect = params["redirect_uri"] ?: (url + "blank.html")
        val fragment = if (params.containsKey("cancel")) {
            "error=access_denied&error_reason=user_denied&error_description=User%20denied%20your%20request"
        } else {
            val user = api.signIn(params["login"], params["password"])
            if (user == null) {
                send(exchange, 200, "text/html; charset=utf-8", signInPage(params, "Wrong login or password.").toByteArray())
                return
            }
            // offline access never expires; otherwise the token lasts a day
            val expires = if ((params["scope"] ?: "").split(',').contains("offline")) 0 else 86400
            val token = if (expires == 0) api.token(user.id) else api.token(user.id, System.currentTimeMillis() / 1000 + expires)
            "access_token=$token&expires_in=$expires&user_id=${user.id}"
        }
        exchange.responseHeaders.set("Location", "$redirect#$fragment")
        send(exchange, 302, "text/html", ByteArray(0))
    }

    /** Redirect a WebView would receive for this user's sign-in (tests use it as the WebView would). */
    fun signInRedirect(login: String, password: String, redirectUri: String, scope: String = app.auth.Sdk.SCOPE): String? {
        val connection = java.net.URL(url + "authorize/grant?" + listOf("login" to login, "password" to password,
            "redirect_uri" to redirectUri, "scope" to scope).joinToString("&") { "${it.first}=${enc(it.second)}" })
            .openConnection() as java.net.HttpURLConnection
        connection.instanceFollowRedirects = false
        try {
            return if (connection.responseCode == 302) connection.getHeaderField("Location") else null
        } finally {
            connection.disconnect()
        }
    }

    private fun signInPage(params: Map<String, String>, error: String?): String {
        val hidden = listOf("redirect_uri", "scope", "client_id", "v").mapNotNull { k ->
            params[k]?.let { "<input type=\"hidden\" name=\"$k\" value=\"${html(it)}\">" }
        }.joinToString("")
        val carry = listOf("redirect_uri", "scope").mapNotNull { k -> params[k]?.let { "&$k=${enc(it)}" } }.joinToString("")
        // Unlike VK's sign-in page, each test account is listed as a link that signs in at once,
        // with its login and password in the query string.
        val quick = api.users.joinToString("") {
            "<li><a href=\"/authorize/grant?login=${enc(it.login)}&password=${enc(it.password)}$carry\">${html(it.first)} ${html(it.last)}</a></li>"
        }
        return """<!DOCTYPE html><html><head><meta name="viewport" content="width=device-width, initial-scale=1">
            |<title>Sign in</title></head><body style="font-family:sans-serif;margin:24px">
            |<h2>Sign in to VK (stand-in)</h2>${if (error != null) "<p style=\"color:#c00\">${html(error)}</p>" else ""}
            |<form method="post" action="/authorize/grant">$hidden
            |<p><input name="login" placeholder="Login"></p><p><input name="password" type="password" placeholder="Password"></p>
            |<p><button type="submit">Sign in</button> <button type="submit" name="cancel" value="1">Cancel</button></p></form>
            |<p>Test accounts:</p><ul>$quick</ul></body></html>""".trimMargin()
    }

    private fun media(exchange: HttpExchange, name: String) {
        val bytes = Media.bytes(name) { key -> api.videos.firstOrNull { "${it.owner}_${it.id}" == key }?.duration }
            ?: return send(exchange, 404, "text/plain", "not found".toByteArray())
        val headers = exchange.responseHeaders
        headers.set("Accept-Ranges", "bytes")
        val total = bytes.size
        val range = exchange.requestHeaders.getFirst("Range")
        var start = 0
        var end = total - 1
        var status = 200
        if (range != null) {
            val match = Regex("""bytes=(\d*)-(\d*)""").matchEntire(range.trim())
            if (match != null) {
                val (a, b) = match.destructured
                if (a.isEmpty()) {
                    start = maxOf(0, total - (b.toIntOrNull() ?: 0))
                } else {
                    start = a.toLong().coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                    if (b.isNotEmpty()) end = minOf(end.toLong(), b.toLong()).toInt()
                }
                if (start >= total || start > end) {
                    headers.set("Content-Range", "bytes */$total")
                    return send(exchange, 416, "text/plain", ByteArray(0))
                }
                status = 206
                headers.set("Content-Range", "bytes $start-$end/$total")
            }
        }
        send(exchange, status, Media.contentType(name), bytes.copyOfRange(start, end + 1))
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        if (exchange.requestMethod == "HEAD") {
            exchange.responseHeaders.set("Content-Length", body.size.toString())
            exchange.sendResponseHeaders(status, -1)
        } else {
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) exchange.responseBody.write(body)
        }
    }

    companion object {
        /** Starts a server on loopback (port 0: any free port). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): VkServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "vk-server").apply { isDaemon = true } }
            server.executor = executor
            return VkServer(server, executor)
        }

        /** Starts a server and points the SDK's API and sign-in base URLs at it. */
        @JvmStatic
        fun startForApp(): VkServer {
            val server = start()
            sdk.Sdk.apiBase = server.url
            sdk.Sdk.oauthBase = server.url
            return server
        }

        /** Runs the stand-in on its own: `VkServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8765)
            println("VK stand-in at ${server.url}  (sign in: ${server.url}authorize)")
            Thread.currentThread().join()
        }

        private fun query(raw: String?): MutableMap<String, String> {
            val map = LinkedHashMap<String, String>()
            if (raw.isNullOrEmpty()) return map
            for (pair in raw.split('&')) {
                if (pair.isEmpty()) continue
                val eq = pair.indexOf('=')
                if (eq < 0) map[dec(pair)] = "" else map[dec(pair.substring(0, eq))] = dec(pair.substring(eq + 1))
            }
            return map
        }

        private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
        private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
        private fun html(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")
    }
}
