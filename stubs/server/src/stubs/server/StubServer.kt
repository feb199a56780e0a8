/*
 * Stand-in for the app's backend, for tests and local runs: the lvmeng-* HTTP API that the Retrofit interfaces in
 * com.pelbetro.assetsmanage.api call, plus a path-style object store under /oss/ for the Aliyun OSS SDK. It keeps
 * everything in memory, seeded from stubs/server/data.json, and binds to 127.0.0.1 only.
 *
 *  - every answer is the app's envelope {success, code, message, result, timestamp}; code 200 = ok, 500 = business
 *    error (message says why), 401 = missing or unknown X-Access-Token ("Token失效，请重新登录"); unknown paths get
 *    HTTP 404 with code 404.
 *  - paged lists answer {records, total, current, size, pages} when the request carries pageNo or pageSize, else a
 *    bare array.
 *  - run: mvn -q test-compile exec:java -Dexec.mainClass=stubs.server.StubServerKt -Dexec.classpathScope=test [-Dstub.port=8080]
 *    (not -Dexec.args in the same call: it also replaces the arguments of the pom's android-res exec step; after a
 *    test-compile, "mvn -q exec:java ... -Dexec.args=8080" alone is fine), or java -cp <test classpath> stubs.server.StubServerKt 8080
 *  - in tests: val s = StubServer().start(); ... s.baseUrl ...; s.lastSmsCode(phone); s.reset(); s.stop()
 *
 * Routes live in one table ("METHOD path" -> handler), filled by the area files (Auth, System, Message, Disposal,
 * Task, Plaza, Office).
 */
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO

const val TOKEN_MSG = "Token失效，请重新登录"

/** Thrown by a handler to answer success=false with this message and code. */
class Biz(message: String, val code: Int = 500) : RuntimeException(message)

/** A handler's answer when the message matters to the app (toasts); a plain return value gets "操作成功". */
class Reply(val result: Any?, val message: String)

typealias Handler = Req.() -> Any?

internal val GSON = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** One request: query parameters and JSON (or form) body merged into [params]; body keys win. */
class Req(val s: StubServer, val method: String, val path: String, val params: JsonObject, val pathParam: String?) {
    var token: String? = null
    var user: JsonObject? = null
    val me: JsonObject get() = user ?: throw Biz(TOKEN_MSG, 401)
    /** Non-blank string value of a parameter (numbers as text), else null. */
    fun str(k: String): String? = params.s(k)?.takeIf { it.isNotBlank() && it != "null" }
    fun int(k: String): Int? = str(k)?.toDoubleOrNull()?.toInt()
    fun need(k: String, what: String): String = str(k) ?: throw Biz("${what}不能为空")
    fun arr(k: String): List<JsonElement> = (params.get(k) as? JsonArray)?.toList() ?: emptyList()
    /** True when the request names this key at all (even with an empty value). */
    fun has(k: String) = params.has(k) && !params.get(k).isJsonNull
}

// ---- JSON helpers -------------------------------------------------------------------------------------------

fun tree(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    else -> GSON.toJsonTree(v)
}

fun obj(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { add(it.first, tree(it.second)) } }

fun JsonObject.s(k: String): String? {
    val e = get(k) ?: return null
    return when {
        e.isJsonNull -> null
        e.isJsonPrimitive -> e.asString
        else -> e.toString()
    }
}

fun JsonObject.i(k: String): Int? = s(k)?.toDoubleOrNull()?.toInt()
fun JsonObject.d(k: String): Double = s(k)?.toDoubleOrNull() ?: 0.0
fun JsonObject.put(k: String, v: Any?): JsonObject = apply { add(k, tree(v)) }
fun JsonObject.arr(k: String): JsonArray = (get(k) as? JsonArray) ?: JsonArray().also { add(k, it) }
fun JsonObject.objs(k: String): List<JsonObject> = (get(k) as? JsonArray)?.map { it.asJsonObject } ?: emptyList()

/** Copies the listed keys from [from] where [from] has them (null values too), so edits change only what was sent. */
fun JsonObject.copyFrom(from: JsonObject, vararg keys: String): JsonObject = apply {
    keys.forEach { k -> if (from.has(k)) add(k, from.get(k).deepCopy()) }
}

fun jsonArray(items: Iterable<Any?>) = JsonArray().apply { items.forEach { add(tree(it)) } }

fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
fun today(): String = SimpleDateFormat("yyyy-MM-dd").format(Date())
fun money(v: Double): String = String.format("%.2f", v)

// ---- paging and filtering -----------------------------------------------------------------------------------

/** A page {records,total,current,size,pages} if the request pages (pageNo or pageSize given), else a bare array. */
fun Req.page(items: List<JsonElement>): JsonElement {
    if (!has("pageNo") && !has("pageSize")) return jsonArray(items)
    val no = maxOf(1, int("pageNo") ?: 1)
    val size = maxOf(1, int("pageSize") ?: 10)
    val from = minOf((no - 1).toLong() * size, items.size.toLong()).toInt()
    val to = minOf(from + size, items.size)
    return obj("records" to jsonArray(items.subList(from, to)), "total" to items.size, "current" to no,
        "size" to size, "pages" to (items.size + size - 1) / size)
}

/**
 * Keeps items whose field equals the request's parameter of the same name, for each of [eq] that the request sets
 * (blank means "all", and so does "-1" for the area keys, the app's 全国), and, when one of [kw] is set, whose
 * [kwFields] contain that text.
 */
private val AREA_KEYS = setOf("provinceCode", "cityCode")

fun Req.where(items: List<JsonObject>, eq: List<String>, kw: List<String> = emptyList(),
              kwFields: List<String> = emptyList()): List<JsonObject> {
    val word = kw.firstNotNullOfOrNull { str(it) }
    return items.filter { o ->
        eq.all { k -> val want = str(k); want == null || (want == "-1" && k in AREA_KEYS) || same(o.s(k), want) } &&
            (word == null || kwFields.any { f -> o.s(f)?.contains(word, ignoreCase = true) == true })
    }
}

/** Equal as text, or as numbers ("1" == "1.0"). */
fun same(a: String?, b: String?): Boolean {
    if (a == b) return true
    val x = a?.toDoubleOrNull() ?: return false
    return x == b?.toDoubleOrNull()
}

fun List<JsonObject>.newestFirst(field: String = "createTime") = sortedByDescending { it.s(field) ?: "" }

// ---- the server ---------------------------------------------------------------------------------------------

class StubServer(port: Int = 0, val dataFile: File = File("stubs/server/data.json")) {
    private val requestedPort = port
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    private val lock = Any()

    /** The bound port once started (the requested one before). */
    val port: Int get() = http?.address?.port ?: requestedPort
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Prints one line per request when true (main() turns it on). SMS codes are always printed. */
    var verbose = false

    internal lateinit var db: JsonObject
    internal val tokens = ConcurrentHashMap<String, String>()      // token -> user id
    internal val smsCodes = ConcurrentHashMap<String, String>()    // "phone:type" -> code
    private val lastSms = ConcurrentHashMap<String, String>()      // phone -> last code sent
    internal val objects = ConcurrentHashMap<String, ByteArray>()  // OSS object key -> bytes
    private val seq = AtomicLong(100000)
    private val routes = HashMap<String, Handler>()
    private val openRoutes = HashSet<String>()

    init {
        authRoutes(); systemRoutes(); messageRoutes(); disposalRoutes(); taskRoutes(); plazaRoutes(); officeRoutes()
    }

    fun start(): StubServer = apply {
        check(http == null) { "already started" }
        val srv = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0)
        val exec = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        srv.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        srv.executor = exec
        srv.start()
        http = srv
        pool = exec
        reset()
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
        pool = null
    }

    /** Reloads the seed and forgets tokens, SMS codes and uploaded objects. */
    fun reset() = synchronized(lock) {
        db = JsonParser.parseString(dataFile.readText(Charsets.UTF_8).replace("{{baseUrl}}", baseUrl)).asJsonObject
        tokens.clear(); smsCodes.clear(); lastSms.clear(); objects.clear()
    }

    /** The last verification code sent to this phone (any type), for tests. */
    fun lastSmsCode(phone: String): String? = lastSms[phone]

    // ---- store helpers used by the area files ----

    internal fun route(spec: String, open: Boolean = false, h: Handler) {
        val (m, p) = spec.split(" ", limit = 2)
        val key = "$m ${p.trim('/')}"
        routes[key] = h
        if (open) openRoutes += key
    }

    internal fun all(name: String): JsonArray = db.arr(name)
    internal fun list(name: String): List<JsonObject> = all(name).map { it.asJsonObject }
    internal fun byId(name: String, id: String?): JsonObject? =
        if (id.isNullOrBlank()) null else list(name).firstOrNull { it.s("id") == id }
    internal fun need(name: String, id: String?, what: String): JsonObject = byId(name, id) ?: throw Biz("${what}不存在")
    internal fun insert(name: String, o: JsonObject): JsonObject = o.also { all(name).add(it) }
    internal fun delete(name: String, pred: (JsonObject) -> Boolean): Int {
        var n = 0
        val it = all(name).iterator()
        while (it.hasNext()) if (pred(it.next().asJsonObject)) { it.remove(); n++ }
        return n
    }
    internal fun newId(): String = seq.incrementAndGet().toString()
    internal fun sms(phone: String, type: String, code: String) { smsCodes["$phone:$type"] = code; lastSms[phone] = code }

    /** A response copy of [o]: defaults[kind] overlaid with [o]'s fields, plus <field>_dictText labels. */
    internal fun view(kind: String, o: JsonObject): JsonObject {
        val v = db.getAsJsonObject("defaults")?.getAsJsonObject(kind)?.deepCopy() ?: JsonObject()
        o.entrySet().forEach { (k, e) -> v.add(k, e.deepCopy()) }
        db.getAsJsonObject("dicts")?.entrySet()?.forEach { (field, dict) ->
            val value = v.s(field)
            if (value != null) dict.asJsonObject.s(value)?.let { v.addProperty("${field}_dictText", it) }
        }
        return v
    }

    /** Full URL of an object key (keys that already carry a scheme pass through). */
    internal fun ossUrl(key: String?): String = when {
        key.isNullOrBlank() -> ""
        key.contains("://") -> key
        else -> baseUrl + "oss/" + key.trimStart('/')
    }

    // ---- HTTP ----

    private fun handle(ex: HttpExchange) {
        val method = ex.requestMethod.uppercase()
        val uri = ex.requestURI
        // "//lvmeng-system/..." parses as an authority, so put it back in front of the path
        val slashed = uri.scheme == null && uri.rawAuthority != null
        val rawPath = if (slashed) "/${uri.rawAuthority}${uri.rawPath.orEmpty()}" else uri.rawPath.orEmpty()
        val decodedPath = (if (slashed) "/${uri.authority}${uri.path.orEmpty()}" else uri.path.orEmpty()).trim('/')
        val segs = rawPath.split('/').filter { it.isNotEmpty() }
        val path = segs.joinToString("/")
        try {
            if (segs.firstOrNull() == "oss") return oss(ex, method, decodedPath.removePrefix("oss").trim('/'))
            val key = "$method $path"
            var pathParam: String? = null
            val h = routes[key] ?: segs.takeIf { it.size > 1 }?.let {
                pathParam = decode(it.last())
                routes["$method ${it.dropLast(1).joinToString("/")}/*"]
            }
            if (h == null) {
                log("$method /$path -> 404")
                return sendJson(ex, 404, envelope(false, 404, "接口不存在: /$path", null))
            }
            val params = JsonObject()
            parseForm(ex.requestURI.rawQuery).forEach { (k, v) -> params.addProperty(k, v) }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8).trim()
            if (text.isNotEmpty()) {
                val body = runCatching { JsonParser.parseString(text) }.getOrNull()
                when {
                    body != null && body.isJsonObject -> body.asJsonObject.entrySet().forEach { (k, v) -> params.add(k, v) }
                    body != null && body.isJsonArray -> params.add("body", body)
                    else -> parseForm(text).forEach { (k, v) -> params.addProperty(k, v) }
                }
            }
            val out = synchronized(lock) {
                val req = Req(this, method, path, params, pathParam)
                req.token = ex.requestHeaders.getFirst("X-Access-Token")?.takeIf { it.isNotBlank() }
                req.user = req.token?.let { tokens[it] }?.let { byId("users", it) }
                if (key !in openRoutes && req.user == null) throw Biz(TOKEN_MSG, 401)
                when (val r = h(req)) {
                    is Reply -> envelope(true, 200, r.message, r.result)
                    else -> envelope(true, 200, "操作成功", r)
                }
            }
            log("$method /$path -> 200")
            sendJson(ex, 200, out)
        } catch (e: Biz) {
            log("$method /$path -> ${e.code} ${e.message}")
            sendJson(ex, 200, envelope(false, e.code, e.message ?: "操作失败", null))
        } catch (e: Exception) {
            System.err.println("[stub-server] $method /$path failed: $e")
            e.printStackTrace()
            sendJson(ex, 200, envelope(false, 500, "服务器内部错误: ${e.message}", null))
        }
    }

    private fun envelope(ok: Boolean, code: Int, msg: String, result: Any?) =
        obj("success" to ok, "code" to code, "message" to msg, "result" to result, "timestamp" to System.currentTimeMillis())

    private fun sendJson(ex: HttpExchange, status: Int, body: JsonElement) =
        send(ex, status, GSON.toJson(body).toByteArray(Charsets.UTF_8), "application/json;charset=UTF-8")

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String?) {
        if (type != null) ex.responseHeaders.set("Content-Type", type)
        if (ex.requestMethod.equals("HEAD", true)) {
            ex.responseHeaders.set("Content-Length", bytes.size.toString())
            ex.sendResponseHeaders(status, -1)
        } else {
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        }
    }

    private fun log(line: String) { if (verbose) println("[stub-server] $line") }

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

    private fun parseForm(q: String?): List<Pair<String, String>> = q.orEmpty().split('&').filter { it.isNotEmpty() }.map {
        val k = it.substringBefore('=')
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    // ---- OSS (path-style: /oss/<bucket>/<objectKey>; GET also /oss/<objectKey>) ----

    /** [rest] is the decoded path after /oss/. Objects are stored under the key without the bucket. */
    private fun oss(ex: HttpExchange, method: String, rest: String) {
        when (method) {
            "PUT", "POST" -> {
                val bytes = ex.requestBody.readBytes()
                val key = if (rest.contains('/')) rest.substringAfter('/') else rest
                if (key.isEmpty()) return send(ex, 400, "no object key".toByteArray(), "text/plain")
                objects[key] = bytes
                val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02X".format(it) }
                ex.responseHeaders.set("ETag", "\"$md5\"")
                ex.responseHeaders.set("x-oss-request-id", newId())
                ex.responseHeaders.set("x-oss-hash-crc64ecma", crc64(bytes))
                log("$method /oss/$rest -> stored $key (${bytes.size} bytes)")
                send(ex, 200, ByteArray(0), null)
            }
            "GET", "HEAD" -> {
                val bytes = objectFor(rest) ?: placeholder(rest)
                if (bytes == null) {
                    log("$method /oss/$rest -> 404")
                    return send(ex, 404, "NoSuchKey: $rest".toByteArray(), "text/plain")
                }
                ex.responseHeaders.set("x-oss-hash-crc64ecma", crc64(bytes))
                send(ex, 200, bytes, contentType(rest))
            }
            else -> send(ex, 405, ByteArray(0), null)
        }
    }

    /** The stored object for "<key>" or "<bucket>/<key>". */
    private fun objectFor(rest: String): ByteArray? = objects[rest] ?: objects[rest.substringAfter('/', "")]

    /** A generated picture for image keys nobody uploaded (seeded banners, avatars, logos), so screens show something. */
    private fun placeholder(key: String): ByteArray? {
        val ext = key.substringAfterLast('.', "").lowercase()
        if (ext !in setOf("png", "jpg", "jpeg")) return null
        System.setProperty("java.awt.headless", "true")
        val wide = key.contains("banner")
        val img = BufferedImage(if (wide) 750 else 200, if (wide) 300 else 200, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color(Color.HSBtoRGB((key.hashCode() and 0xff) / 255f, 0.45f, 0.75f))
        g.fillRect(0, 0, img.width, img.height)
        g.color = Color(255, 255, 255, 90)
        g.fillOval(img.width / 4, img.height / 4, img.width / 2, img.height / 2)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, if (ext == "png") "png" else "jpg", it) }.toByteArray()
    }

    private fun contentType(key: String): String = when (key.substringAfterLast('.', "").lowercase()) {
        "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"
        "bmp" -> "image/bmp"; "pdf" -> "application/pdf"; "mp3" -> "audio/mpeg"; "mp4" -> "video/mp4"
        "txt" -> "text/plain;charset=UTF-8"; "json" -> "application/json"; "html" -> "text/html;charset=UTF-8"
        "doc" -> "application/msword"; "xls" -> "application/vnd.ms-excel"; "ppt" -> "application/vnd.ms-powerpoint"
        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        "zip" -> "application/zip"; "rar" -> "application/vnd.rar"; "apk" -> "application/vnd.android.package-archive"
        else -> "application/octet-stream"
    }

    private companion object {
        /** CRC-64/XZ (ECMA-182 reflected), the x-oss-hash-crc64ecma the OSS SDK may check. */
        val CRC_TABLE = LongArray(256) { n ->
            var c = n.toLong()
            repeat(8) { c = if (c and 1L != 0L) (c ushr 1) xor 0xC96C5795D7870F42UL.toLong() else c ushr 1 }
            c
        }

        fun crc64(bytes: ByteArray): String {
            var c = -1L
            for (b in bytes) c = CRC_TABLE[((c xor b.toLong()) and 0xff).toInt()] xor (c ushr 8)
            return (c xor -1L).toULong().toString()
        }
    }
}

/**
 * Starts the server on args[0], else -Dstub.port, else $STUB_PORT, else 8080, and runs until killed. (Under Maven,
 * -Dexec.args also replaces the arguments of the pom's android-res exec step, so pass the port as -Dstub.port there.)
 */
fun main(args: Array<String>) {
    val port = (args.firstOrNull() ?: System.getProperty("stub.port") ?: System.getenv("STUB_PORT"))?.toIntOrNull() ?: 8080
    val server = StubServer(port).apply { verbose = true }.start()
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println("Stub server for com.pelbetro.assetsmanage listening on ${server.baseUrl} (data: ${server.dataFile.absolutePath})")
    println("Seeded logins: 13800000001 / 123456 (enterprise), 13800000002 / 123456 (not authenticated), 13800000003 / 123456 (individual)")
    java.util.concurrent.CountDownLatch(1).await()
}
