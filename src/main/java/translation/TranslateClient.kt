/*
 * Builds a signed form request for each text and sends it asynchronously on one shared OkHttp
 * client, then joins the reply's lines. The endpoint can be replaced through the translate.url
 * system property.
 */
package translation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import java.io.IOException
import java.security.MessageDigest
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * Client of Baidu's general translate API: sends q, from, to, appid, salt and
 * sign = md5(appid + q + salt + key), and hands the translated lines (trans_result's dst) to the
 * callback on the main thread. A failure is logged and told in a toast; the callback is not called.
 */
object TranslateClient {
    private const val APP_ID = "YOUR_APP_ID"
    private const val APP_KEY = "YOUR_APP_KEY"

    /**
     * OkHttp calls back on its own threads, so the callback and the toast are posted here to run
     * on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val httpClient = OkHttpClient()

    fun translate(context: Context, text: String, from: String, to: String, callback: (String) -> Unit) {
        // A new salt for each call, the current epoch milliseconds as a decimal string, so the
        // sign also changes from call to call.
        val salt = System.currentTimeMillis().toString()
        val body = FormBody.Builder()
            .add("q", text)
            .add("from", from)
            .add("to", to)
            .add("appid", APP_ID)
            .add("salt", salt)
            .add("sign", md5(APP_ID + text + salt + APP_KEY))
            .build()
        val request = Request.Builder()
            .url(System.getProperty("translate.url", "https://fanyi-api.baidu.com/api/trans/vip/translate"))
            .post(body)
            .build()
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                fail(context, "翻译请求失败: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // A body that is not a JSON object throws into the catch below.
                    val json = JSONObject(response.body?.string() ?: "")
                    val items = json.optJSONArray("trans_result")
                    // An error reply has no trans_result; it carries error_code and error_msg
                    // instead.
                    if (items == null) {
                        fail(context, "翻译失败: ${json.optString("error_code")} ${json.optString("error_msg")}")
                        return
                    }
                    // Two items with dst "a" and "b" give "a\nb".
                    val result = (0 until items.length()).joinToString("\n") { items.getJSONObject(it).getString("dst") }
                    mainHandler.post { callback(result) }
                } catch (e: Exception) {
                    fail(context, "解析翻译结果失败: ${e.message}")
                }
            }
        })
    }

    private fun fail(context: Context, message: String) {
        Log.e("TranslateClient", message)
        mainHandler.post {
            // The toast always shows the same text; the details go only to the log.
            Toast.makeText(context, "翻译失败，请检查网络", Toast.LENGTH_SHORT).show()
        }
    }

    private fun md5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
