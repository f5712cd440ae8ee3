/*
 * Wraps a View's click listener so that a click within intervalMs of the last accepted click is
 * dropped. Every View shares one timestamp.
 */
package app.speech

import android.view.View

// 防快速连点：所有 View 共用一个上次点击时间
private var lastClickTime = 0L

/**
 * 给 View 挂一个点击监听,在 [intervalMs] 内重复点击忽略。
 */
fun View.setThrottledClickListener(intervalMs: Long = 500L, action: (View) -> Unit) {
    setOnClickListener { v ->
        val now = System.currentTimeMillis()
        // A zero timestamp means no click has been accepted yet, so the first click always passes.
        if (lastClickTime != 0L && now - lastClickTime < intervalMs) {
            return@setOnClickListener
        }
        lastClickTime = now
        action(v)
    }
}
