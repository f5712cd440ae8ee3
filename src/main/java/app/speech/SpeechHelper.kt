/*
 * Reads text aloud. It first tries the Android TextToSpeech engine, and when that is not ready it
 * falls back to an online synthesis service whose MP3 output is cached on external storage under
 * the MD5 of the text. On the online path, fetchAccessToken's callback feeds requestSynthesis,
 * which streams the audio into the cache file; playFile then plays that file. The player, the
 * engine, its ready flag and the speaking flag are shared state in this object, and stopPlayback
 * resets them before each new playback. Failures show a toast, and the optional callback is
 * invoked only with an error message.
 */
package app.speech

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * 语音朗读助手：优先尝试系统 TTS，不可用时走百度语音合成(带本地缓存)。
 */
object SpeechHelper {

    /** 当前是否正在播放 */
    private var speaking = false

    /** 主线程 Handler */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * One client serves both the token request and the synthesis request; enqueue runs their
     * callbacks on OkHttp background threads.
     */
    private val httpClient = OkHttpClient()

    /** 朗读入口：先试系统TTS，不行再走百度语音合成(带缓存) */
    fun speak(context: Context, text: String, callback: ((String?) -> Unit)?) {
        // 1) 优先尝试本地系统 TTS
        if (trySystemTts(context, text)) {
            // System TTS took the text, so no cache lookup or network request happens.
            return
        }

        // 2) 本地 TTS 不可用 -> 回退到百度在线合成并缓存
        stopPlayback()

        // The file name depends only on the text, so the same sentence spoken twice reuses one
        // MP3.
        val cacheFile = cacheFileFor(context, text)
        // A zero-length file counts as not cached, so an empty leftover is fetched again and
        // overwritten.
        if (isCached(context, text)) {
            Log.d("BaiduTtsHelper", "使用本地缓存文件: ${cacheFile.absolutePath}")
            mainHandler.post {
                Toast.makeText(context, "正在播放", Toast.LENGTH_SHORT).show()
            }
            playFile(context, cacheFile, false)
            return
        }

        // 没有缓存，去请求百度
        fetchAccessToken { accessToken ->
            if (accessToken == null) {
                // This callback runs on an OkHttp thread, so the toast and the error callback are
                // posted to the main thread.
                mainHandler.post {
                    Toast.makeText(context, "请检查网络，无法获取音频", Toast.LENGTH_SHORT).show()
                    callback?.invoke("获取访问令牌失败")
                }
                return@fetchAccessToken
            }
            // The audio is written straight into cacheFile, so a successful request also fills the
            // cache for later calls.
            requestSynthesis(context, accessToken, text, cacheFile) { audioFile ->
                if (audioFile == null) {
                    mainHandler.post {
                        Toast.makeText(
                            context, "请检查网络，无法获取音频                          ", Toast.LENGTH_SHORT
                        ).show()
                        callback?.invoke("语音合成失败")
                    }
                    return@requestSynthesis
                }
                // This runs on an OkHttp thread; the player is made and released on the main
                // thread only, as stopPlayback and the listeners are.
                mainHandler.post { playFile(context, audioFile, false) }
            }
        }
    }

    /** 停止播放和系统TTS */
    fun stopPlayback() {
        // Stopping the engine is guarded so that a failure there still lets the player be released
        // below.
        try {
            systemTts?.stop()
        } catch (_: Exception) {}
        // stop is called only while speaking, because a player that is still preparing never set
        // the flag; release and clearing the field happen in every case.
        if (speaking) {
            player?.stop()
        }
        player?.release()
        player = null
        speaking = false
    }

    private fun fetchAccessToken(callback: (String?) -> Unit) {
        val body = FormBody.Builder()
            .add("grant_type", "client_credentials")
            .add("client_id", "YOUR_API_KEY")
            .add("client_secret", "YOUR_SECRET_KEY")
            .build()

        // The speech.token.url system property can replace the default endpoint.
        val request = Request.Builder()
            .url(System.getProperty("speech.token.url", "https://aip.baidubce.com/oauth/2.0/token"))
            .post(body)
            .build()

        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("BaiduTtsHelper", "获取 Access Token 失败" + e.message)
                callback(null)
            }

            // A non-empty token is passed on; an empty token, a non-success status, a missing body
            // or a parse error each ends in callback(null).
            override fun onResponse(call: Call, response: Response) {
                try {
                    val json = response.body?.string()
                    if (response.isSuccessful && json != null) {
                        // optString gives an empty string when access_token is absent, so the
                        // isNotEmpty check also covers a missing key.
                        val token = JSONObject(json).optString("access_token")
                        if (token.isNotEmpty()) {
                            Log.d("BaiduTtsHelper", "获取 Access Token 成功")
                            callback(token)
                            return
                        } else {
                            Log.e("BaiduTtsHelper", "Access Token 为空: $json")
                        }
                    } else {
                        Log.e("BaiduTtsHelper", "获取 Access Token 失败: ${response.code} - $json")
                    }
                    callback(null)
                } catch (ex: Exception) {
                    Log.e("BaiduTtsHelper", "解析 Access Token 响应失败" + ex.message)
                    callback(null)
                }
            }
        })
    }

    // ------------ TTS 缓存相关 ------------

    private fun getCacheDir(context: Context): File {
        val dir = File(context.getExternalFilesDir(null), "tts_cache")
        // The directory is created on demand so that callers can write the cache file into it
        // directly.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * The name is the MD5 of the text's UTF-8 bytes as 32 hex digits plus .mp3. %02x keeps leading
     * zeros and prints a negative byte as unsigned, so -1 becomes ff.
     */
    private fun md5FileName(s: String): String {
        val md = MessageDigest.getInstance("MD5")
        val bytes = md.digest(s.toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) } + ".mp3"
    }

    private fun cacheFileFor(context: Context, text: String): File {
        return File(getCacheDir(context), md5FileName(text))
    }

    private fun isCached(context: Context, text: String): Boolean {
        val f = cacheFileFor(context, text)
        return f.exists() && f.length() > 0
    }

    /** 当前的音频播放器 */
    private var player: MediaPlayer? = null

    /** 系统内置 TTS 引用 */
    private var systemTts: TextToSpeech? = null

    /** 系统 TTS 是否可用 */
    private var systemTtsReady = false

    private fun requestSynthesis(
        context: Context,
        accessToken: String,
        text: String,
        output: File,
        callback: (File?) -> Unit
    ) {
        // ANDROID_ID serves as cuid, with the fallback string used when the lookup returns null.
        val cuid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: "default_device"

        val formBody = FormBody.Builder()
            .add("tex", text)
            .add("tok", accessToken)
            .add("cuid", cuid)
            .add("ctp", "1")
            .add("lan", "zh")
            .add("spd", "5")
            .add("pit", "5")
            .add("vol", "5")
            .add("per", "0")
            .add("aue", "3")
            .build()


        // The speech.tts.url system property can replace the default endpoint.
        val request = Request.Builder()
            .url(System.getProperty("speech.tts.url", "https://tsn.baidu.com/text2audio"))
            .post(formBody)
            .build()

        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("BaiduTtsHelper", "语音合成请求失败", e)
                callback(null)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // Success is judged by Content-Type, not status. Any type containing audio is
                    // saved as the MP3; anything else is logged with its body and yields null.
                    val contentType = response.header("Content-Type", "")
                    if (contentType == null || !contentType.contains("audio")) {
                        val errBody = response.body?.string()
                        Log.e("BaiduTtsHelper", "语音合成失败: ${response.code} - $errBody")
                        callback(null)
                        return
                    }
                    // use closes both streams even when the copy throws, before the catch below
                    // deletes the partial file.
                    response.body?.byteStream()?.use { input ->
                        FileOutputStream(output).use { fos ->
                            input.copyTo(fos)
                        }
                    }
                    Log.d("BaiduTtsHelper", "语音合成成功，保存到缓存: ${output.absolutePath}")
                    callback(output)
                } catch (e: Exception) {
                    Log.e("BaiduTtsHelper", "处理语音合成响应失败", e)
                    // A body cut off midway must not stay behind as a cached file.
                    output.delete()
                    callback(null)
                }
            }
        })
    }

    private fun playFile(context: Context, audioFile: File, deleteAfter: Boolean) {
        try {
            // The old player and any engine speech are torn down first, so at most one MediaPlayer
            // is held.
            stopPlayback()
            player = MediaPlayer().apply {
                setDataSource(audioFile.absolutePath)
                // Playback starts only once the asynchronous preparation finishes, so speaking
                // turns true here and not when playFile returns.
                setOnPreparedListener {
                    speaking = true
                    start()
                    Log.d("BaiduTtsHelper", "开始播放音频: ${audioFile.absolutePath}")
                }
                // On completion the player releases itself and clears the shared field. Every call
                // here passes deleteAfter as false, so cached files are kept.
                setOnCompletionListener {
                    speaking = false
                    release()
                    player = null
                    if (deleteAfter) {
                        try {
                            audioFile.delete()
                            Log.d("BaiduTtsHelper", "删除临时音频文件: ${audioFile.absolutePath}")
                        } catch (e: Exception) {
                            Log.e("BaiduTtsHelper", "删除临时音频文件失败", e)
                        }
                    }
                    Log.d("BaiduTtsHelper", "音频播放完成")
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                setOnErrorListener { mp, what, extra ->
                    speaking = false
                    mp.release()
                    player = null
                    mainHandler.post {
                        Toast.makeText(context, "播放音频失败", Toast.LENGTH_SHORT).show()
                    }
                    Log.e("BaiduTtsHelper", "播放音频失败: what=$what, extra=$extra")
                    true
                }
                // prepareAsync returns at once; until onPrepared runs, speaking stays false.
                prepareAsync()
            }
        } catch (e: Exception) {
            // If setDataSource throws inside apply, the new player is never assigned, so the field
            // stays null after the earlier stopPlayback.
            Log.e("BaiduTtsHelper", "创建 MediaPlayer 失败", e)
            mainHandler.post {
                Toast.makeText(context, "播放音频失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // ------------ 系统 TTS ------------

    private fun onSystemTtsInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val lang = systemTts?.setLanguage(Locale.CHINA)
            // Any other setLanguage result, such as LANG_AVAILABLE or LANG_COUNTRY_AVAILABLE,
            // counts as ready.
            systemTtsReady = lang != TextToSpeech.LANG_MISSING_DATA &&
                    lang != TextToSpeech.LANG_NOT_SUPPORTED

            // Both onError overloads clear speaking, so the flag resets whichever one the engine
            // calls.
            systemTts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    speaking = true
                }

                override fun onDone(utteranceId: String?) {
                    speaking = false
                }

                override fun onError(utteranceId: String?) {
                    speaking = false
                }

                override fun onError(utteranceId: String?, errorCode: Int) {
                    speaking = false
                }
            })

            // The text from the call that created the engine has gone to the online path, so
            // the engine is only made ready for the next call.
            if (!systemTtsReady) {
                Log.w("BaiduTtsHelper", "系统TTS不支持中文或缺少数据")
            }
        } else {
            // After a failed init, systemTtsReady stays false while the engine object stays
            // non-null, so every later call takes the online path.
            Log.w("BaiduTtsHelper", "初始化系统TTS失败: $status")
        }
    }

    private fun trySystemTts(context: Context, text: String): Boolean {
        return try {
            // The engine is built once from the application context. Its init callback arrives
            // later, so systemTtsReady is normally still false on this first call.
            if (systemTts == null) {
                systemTts = TextToSpeech(context.applicationContext) { status ->
                    onSystemTtsInit(status)
                }
                // Not ready yet: this call's text goes online.
                systemTtsReady
            } else if (systemTtsReady) {
                // Returning true tells speak that the text is handled, so the online path is
                // skipped.
                speakWithSystemTts(text)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            Log.e("BaiduTtsHelper", "系统TTS播放失败", e)
            false
        }
    }

    private fun speakWithSystemTts(text: String) {
        try {
            stopPlayback()
            // The flag is set before speaking starts, so it is true at once; onStart sets it again
            // and onDone clears it.
            speaking = true
            // The id only labels this utterance for the progress callbacks.
            val utteranceId = "local-tts-" + System.currentTimeMillis()
            // QUEUE_FLUSH drops any utterance still queued, so only the newest text is spoken.
            systemTts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
        } catch (e: Exception) {
            Log.e("BaiduTtsHelper", "调用系统TTS失败", e)
        }
    }
}
