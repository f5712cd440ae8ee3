/*
 * Keeps, per key, whether a reminder was shown and when, in a PrefsHelper opened with that key.
 * recordShown writes the flag and the current time. isRecentlyShown reads the time back and
 * suppresses a repeat within two days, but only on the xiaomi channel.
 */
package app.speech

import android.content.Context
import android.util.Log
import com.olrhrcsymt.geptt.eqymhrjfaef.R

/**
 * 渠道提醒工具：按 spStr 记录某个提醒是否弹过及弹出时间。
 */
object ChannelReminder {

    /** 仅小米渠道：两天内弹过返回 true */
    fun isRecentlyShown(mContext: Context, spStr: String): Boolean {
        if ("xiaomi" != mContext.getString(R.string.channel)) return false
        val sp = PrefsHelper(mContext, spStr)
        val nowTime = System.currentTimeMillis()
        // With no stored time the default is now, so between is 0 and the reminder counts as not
        // shown.
        val lastTime = sp.getLong(spStr + "time", nowTime)
        Log.i("8989", "getSP: $lastTime")
        val between = nowTime - lastTime
        // Two days is 2*24*60*60*1000 = 172,800,000 ms, so a gap of one day returns true and a gap
        // of three days returns false.
        return if (between >= 2L * 24 * 60 * 60 * 1000 || between == 0L) {
            false
        } else {
            true
        }
    }

    /** 标记已弹过并记录时间 */
    fun recordShown(mContext: Context, spStr: String) {
        val sp = PrefsHelper(mContext, spStr)
        sp.putBoolean(spStr, true)
        val nowTime = System.currentTimeMillis()
        sp.putLong(spStr + "time", nowTime)
        Log.i("8989", "setSp: $nowTime")
    }
}
