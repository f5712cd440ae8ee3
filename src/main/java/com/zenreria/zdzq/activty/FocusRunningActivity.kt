/*
 * Runs one timed focus session: loadIntentExtras reads the minutes and type, startCountdown drives
 * a one-second CountDownTimer, and a 50 ms handler loop rotates the progress rings from the shared
 * focusedSeconds. Pausing cancels the timer and keeps the time left in remainingMillis, and
 * resuming builds a new timer from it. Completion, a confirmed give-up and destruction of the page
 * can each call saveFocusRecord, and the recordSaved flag lets only the first successful save
 * reach FocusTimeManager. initViews must load the extras before starting the countdown, because
 * totalSeconds is set there.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.olrhrcsymt.geptt.eqymhrjfaef.R
import com.zenreria.zdzq.base.BaseActivity
import com.zenreria.zdzq.databinding.ActivityFocusRunningBinding
import java.util.Date
import util.FocusTimeManager

/**
 * 专注运行页面
 */
class FocusRunningActivity : BaseActivity<ActivityFocusRunningBinding>() {

    /**
     * Assigned first in initViews because either timer's onFinish saves through it.
     */
    private lateinit var focusTimeManager: FocusTimeManager
    private var countDownTimer: CountDownTimer? = null
    private var startTimeMillis: Long = 0
    /**
     * Seconds focused so far, recomputed on each tick as totalSeconds minus the seconds left; the
     * ring, the label and every save decision read it.
     */
    private var focusedSeconds = 0
    private var totalSeconds = 0
    /**
     * While true, ticks are ignored, and pauseFocus and resumeFocus use it to decide which way to
     * switch.
     */
    private var paused = false
    /**
     * Set only on pause, as whole seconds left times 1000, and used as the length of the next
     * timer.
     */
    private var remainingMillis = 0L
    private var focusMinutes = 5
    private var focusType = "学习"
    private var secondTag = ""
    /**
     * Prevents a second save, for example when onFinish saves and onDestroy then runs with
     * focusedSeconds still at or above 60.
     */
    private var recordSaved = false

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Re-posts itself every 50 ms, so the rings keep updating, even while paused, until
     * stopTicking removes it in onDestroy.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            updateProgressRing()
            handler.postDelayed(this, 50)
        }
    }

    override fun initViews() {
        focusTimeManager = FocusTimeManager.getInstance(this)
        setWindowStyle()
        loadIntentExtras()
        startCountdown()
        bindClickListeners()
        startTicking()
    }

    private fun setWindowStyle() {
        try {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = android.graphics.Color.TRANSPARENT
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadIntentExtras() {
        intent.extras?.let {
            focusMinutes = it.getInt("focus_time", 5)
            focusType = it.getString("focus_type") ?: "学习"
            secondTag = it.getString("second_tag") ?: ""
        }

        binding.focusTypeTitle.text = focusType
        binding.focusTypeText.text = focusType

        if (focusType.isNotEmpty()) {
            binding.tagLayout.visibility = View.VISIBLE
            binding.tagText.text = focusType
        } else {
            binding.tagLayout.visibility = View.GONE
        }

        // A zero or negative extra falls back to 5 minutes, which keeps totalSeconds above zero
        // for the division in updateProgressRing. For example, 25 minutes gives 1500 seconds.
        if (focusMinutes <= 0) {
            focusMinutes = 5
        }
        totalSeconds = focusMinutes * 60
        val initLog = "专注页面初始化：时间=${focusMinutes}分钟(${totalSeconds}秒)，类型=$focusType"
        Log.d("FocusRunning", initLog)
        println(initLog)
        startTimeMillis = System.currentTimeMillis()
    }

    private fun startCountdown() {
        Log.d("FocusRunning", "setupCountdown: 开始设置倒计时，总时间=${totalSeconds}秒")
        try {
            // Shows the full time, for example 25:00, before the first tick arrives.
            updateTimeDisplay(totalSeconds)
            updateStudiedLabel()
            val millisInFuture = totalSeconds * 1000L
            countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (paused) return
                    // Integer division truncates, so 1,499,400 ms left gives 1499 seconds
                    // remaining and 1 second focused.
                    val remainingSeconds = (millisUntilFinished / 1000).toInt()
                    focusedSeconds = totalSeconds - remainingSeconds
                    updateTimeDisplay(remainingSeconds)
                    updateStudiedLabel()
                    if (focusedSeconds % 30 == 0 || focusedSeconds == 1) {
                        Log.d("FocusRunning", "专注倒计时: 总时间=${totalSeconds}秒，剩余=${remainingSeconds}秒，已专注=${focusedSeconds}秒")
                    }
                }
                override fun onFinish() {
                    // Completion sets the full duration instead of relying on the last tick, so
                    // the saved minutes equal focusMinutes.
                    focusedSeconds = totalSeconds
                    updateTimeDisplay(0)
                    updateStudiedLabel()
                    saveFocusRecord()
                    Log.d("FocusRunning", "专注完成: 总时间=${totalSeconds}秒")
                    Toast.makeText(this@FocusRunningActivity, "专注时间已完成！", Toast.LENGTH_SHORT).show()
                }
            }.start()
            Log.d("FocusRunning", "倒计时已开始: 总时间=${totalSeconds}秒")
        } catch (e: Exception) {
            Log.e("FocusRunning", "设置倒计时出错: ${e.message}", e)
            Toast.makeText(this, "初始化倒计时出错，请重新开始", Toast.LENGTH_SHORT).show()
        }
    }

    private fun bindClickListeners() {
        // 暂停/继续按钮
        binding.pauseButton.setOnClickListener {
            // The button toggles on paused, and its icon and text show the action the next tap
            // will take.
            if (paused) {
                resumeFocus()
                binding.pauseIcon.setImageResource(R.drawable.ic_pause)
                binding.pauseText.text = "暂停"
                Toast.makeText(this, "继续专注", Toast.LENGTH_SHORT).show()
            } else {
                pauseFocus()
                binding.pauseIcon.setImageResource(R.drawable.ic_play)
                binding.pauseText.text = "继续"
                Toast.makeText(this, "专注已暂停", Toast.LENGTH_SHORT).show()
            }
        }
        // 放弃按钮
        binding.giveUpButton.setOnClickListener {
            showGiveUpDialog()
        }
        // 设置按钮
        binding.settingsButton.setOnClickListener {
            Toast.makeText(this, "设置功能开发中", Toast.LENGTH_SHORT).show()
        }
        // 统计按钮
        binding.statsButton.setOnClickListener {
            Toast.makeText(this, "数据统计功能开发中", Toast.LENGTH_SHORT).show()
        }
    }

    private fun startTicking() {
        handler.post(timerRunnable)
    }

    private fun stopTicking() {
        handler.removeCallbacks(timerRunnable)
    }

    private fun pauseFocus() {
        // Repeated calls do nothing. The time left is rebuilt from focusedSeconds: 1500 total and
        // 300 focused leaves 1,200,000 ms for the resumed timer.
        if (!paused) {
            paused = true
            countDownTimer?.cancel()
            val remainingSeconds = totalSeconds - focusedSeconds
            remainingMillis = remainingSeconds * 1000L
            println("暂停专注：已专注${focusedSeconds}秒，剩余${remainingMillis/1000}秒")
        }
    }

    private fun resumeFocus() {
        if (paused) {
            paused = false
            // A CountDownTimer always starts over from its full length, so resuming creates a new
            // one for remainingMillis. focusedSeconds is still measured against totalSeconds,
            // which keeps the label and ring continuous.
            countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (paused) return
                    val remainingSeconds = (millisUntilFinished / 1000).toInt()
                    focusedSeconds = totalSeconds - remainingSeconds
                    updateTimeDisplay(remainingSeconds)
                    updateStudiedLabel()
                    if (remainingSeconds % 30 == 0) {
                        println("继续专注倒计时: 剩余${remainingSeconds}秒，已专注${focusedSeconds}秒")
                    }
                }
                // This timer also closes the page after saving. finish leads to onDestroy, where
                // recordSaved stops a second save.
                override fun onFinish() {
                    focusedSeconds = totalSeconds
                    updateTimeDisplay(0)
                    updateStudiedLabel()
                    saveFocusRecord()
                    Toast.makeText(this@FocusRunningActivity, "专注时间已完成！", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
            countDownTimer?.start()
            println("继续专注：已专注${focusedSeconds}秒，剩余${remainingMillis/1000}秒")
        }
    }

    private fun showGiveUpDialog() {
        AlertDialog.Builder(this)
            .setTitle("确定放弃专注？")
            .setMessage("如果放弃，已专注时间仍会被记录")
            .setPositiveButton("确认放弃") { _, _ ->
                countDownTimer?.cancel()
                // Only sessions of at least a full minute are saved here, so a short give-up
                // closes without the under-a-minute toast from saveFocusRecord.
                if (focusedSeconds >= 60) {
                    saveFocusRecord()
                    println("放弃专注但记录有效时间：专注类型=$focusType，时长=${focusedSeconds / 60}分钟")
                }
                finish()
            }
            .setNegativeButton("继续专注", null)
            .show()
    }

    private fun updateProgressRing() {
        // Fraction of the session done: 750 of 1500 seconds gives 0.5 and a 180 degree turn for
        // all three rings.
        val progress = focusedSeconds.toFloat() / totalSeconds
        val rotation = 360f * progress
        binding.progressRingOuter.rotation = rotation
        binding.progressRingMiddle.rotation = rotation
        binding.progressRingInner.rotation = rotation
    }

    /**
     * 保存本次专注记录
     */
    private fun saveFocusRecord() {
        try {
            if (recordSaved) return
            // Only whole minutes are saved, so 119 focused seconds save as 1 minute.
            val minutesFocused = focusedSeconds / 60
            if (minutesFocused >= 1) {
                focusTimeManager.saveRecord(minutesFocused)
                // Set only after saveRecord returns, so an exception leaves the flag false and a
                // later call may try again.
                recordSaved = true
                println("专注记录保存成功：类型=$focusType，时长=${minutesFocused}分钟，开始时间=${Date(startTimeMillis)}")
            } else {
                showToast("专注时间少于1分钟，不保存记录")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println("保存专注记录出错：${e.message}")
        }
    }

    private fun updateStudiedLabel() {
        val minutes = focusedSeconds / 60
        binding.focusedMinutesText.text = "已专注 ${minutes}分钟"
    }

    private fun updateTimeDisplay(seconds: Int) {
        val minutes = seconds / 60
        val remainSeconds = seconds % 60
        // For example, 1499 seconds shows as 24:59.
        binding.timeText.text = String.format("%02d:%02d", minutes, remainSeconds)
    }

    override fun onDestroy() {
        // The timer and the handler loop are stopped first so their callbacks no longer update the
        // views. A session of a minute or more is then saved if it has not been saved already.
        countDownTimer?.cancel()
        stopTicking()
        if (focusedSeconds >= 60) {
            saveFocusRecord()
            println("保存专注记录：专注类型=$focusType，时长=${focusedSeconds/60}分钟")
        }
        super.onDestroy()
    }

    companion object {
        /**
         * 启动专注运行页面
         * @param context Context
         * @param focusTime 专注时间（分钟）
         * @param focusType 专注类型
         * @param secondTag 二级分类标签
         */
        fun start2(context: Context, focusTime: Int, focusType: String, secondTag: String) {
            // These extra keys must match the ones read in loadIntentExtras; focusTime is in
            // minutes.
            val intent = Intent(context, FocusRunningActivity::class.java).apply {
                putExtra("focus_time", focusTime)
                putExtra("focus_type", focusType)
                putExtra("second_tag", secondTag)
            }
            context.startActivity(intent)
        }
    }
}
