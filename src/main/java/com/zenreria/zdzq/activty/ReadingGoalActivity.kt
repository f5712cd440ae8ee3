/*
 * Lets the user set how many books to read in the current year, loading and storing the target
 * through ReadingGoalPrefs. The save button does not save directly: it sets pendingAction to 2 and
 * shows an interstitial ad. When onPostInit runs, it posts handlePendingAction on the root view,
 * which then closes the page or calls saveGoal depending on pendingAction.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityReadingGoalBinding
import app.speech.ReadingGoalPrefs

/**
 * 设置读书年度计划的界面
 */
class ReadingGoalActivity : AdActivity<ActivityReadingGoalBinding>() {
    private lateinit var readingGoalPrefs: ReadingGoalPrefs
    private var goalYear: Int = 0

    /**
     * -1 means there is nothing to do; handlePendingAction treats 1 as close and 2 as save.
     */
    private var pendingAction: Int = -1

    override fun initViews() {
        initGoalView()
        setupListeners()
    }

    /**
     * 在根视图上执行待处理的操作
     */
    override fun onPostInit() {
        super.onPostInit()
        binding.root.post { handlePendingAction(this) }
    }

    /**
     * 处理待执行的操作：1 关闭页面，2 保存目标
     */
    private fun handlePendingAction(activity: ReadingGoalActivity) {
        when (activity.pendingAction) {
            1 -> activity.finish()
            2 -> activity.saveGoal()
            else -> {}
        }
    }

    /**
     * 初始化设置目标界面
     */
    private fun initGoalView() {
        showBannerAd(binding.fl)

        readingGoalPrefs = ReadingGoalPrefs(this)
        // The year is fixed when the page opens and is used both to load and to save the target.
        goalYear = readingGoalPrefs.currentYear()

        binding.tvYearLabel.text = "${goalYear}年读书计划"

        val targetBooks = readingGoalPrefs.getTargetBooks(goalYear)
        binding.bookGoalEditText.setText(targetBooks.toString())
    }

    /**
     * 保存目标
     */
    private fun saveGoal() {
        val inputText = binding.bookGoalEditText.text.toString().trim()
        if (inputText.isEmpty()) {
            showToast("请输入目标数量")
            return
        }
        try {
            // Input outside 1..10000 is rejected, and text such as 12a throws
            // NumberFormatException and shows a hint instead. A valid value such as 20 is stored
            // for goalYear.
            val targetBooks = inputText.toInt()
            if (targetBooks <= 0) {
                showToast("目标数量必须大于0")
                return
            }
            if (targetBooks > 10000) {
                showToast("目标数量不能超过10000")
                return
            }
            readingGoalPrefs.setTargetBooks(targetBooks, goalYear)
            showToast("保存成功")

            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.bookGoalEditText.windowToken, 0)
            // The keyboard is hidden and the page closes 1.5 s after the success toast.
            findViewById<View>(android.R.id.content).postDelayed({ this.finish() }, 1500)
        } catch (e: NumberFormatException) {
            showToast("请输入有效的数字")
        }
    }

    // ======================== 事件处理 ========================
    private fun setupListeners() {
        // The unit label is hidden while the field has focus and shown again when it loses focus.
        binding.bookGoalEditText.setOnFocusChangeListener { _, hasFocus ->
            binding.tvUnit.visibility = if (hasFocus) View.GONE else View.VISIBLE
        }

        binding.topbar.addLeftBackImageButton().setOnClickListener { finish() }
        binding.btnSave.setOnClickListener {
            pendingAction = 2
            showInterstitialAd()
        }
    }
}
