/*
 * Translates the text typed into translateInput from sourceLang to targetLang through
 * TranslateClient and writes the result into translateResult. The second button reads that result
 * view aloud with SpeechHelper, so speech depends on a translation having been shown first.
 */
package com.zenreria.zdzq.activty

import android.util.Log
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityTextTranslateBinding
import translation.TranslateClient
import app.speech.SpeechHelper

/**
 * 文本翻译页面
 */
class ActivityTextTranslate : AdActivity<ActivityTextTranslateBinding>() {

    /**
     * Language codes passed unchanged to TranslateClient.translate; nothing in the shown code
     * changes them.
     */
    private var sourceLang: String = "zh"   // 中文
    private var targetLang: String = "jp"   // 日文

    override fun initViews() {
        // 顶部返回条
        binding.topBar.setTitle("翻译")
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackClick(this)
        }

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.startButton.setOnClickListener {
            onTranslateClick(this)
        }
        binding.startBfButton.setOnClickListener {
            onSpeakClick(this)
        }
    }

    private fun onBackClick(activity: ActivityTextTranslate) {
        activity.finish()
    }

    private fun onTranslateClick(activity: ActivityTextTranslate) {
        activity.translateInput()
    }

    private fun onSpeakClick(activity: ActivityTextTranslate) {
        val text = activity.binding.translateResult.text.toString()
        // Nothing is spoken while the result view is empty, and speech errors are only logged.
        if (text.isNotEmpty()) {
            SpeechHelper.speak(activity, text) { error: String? ->
                Log.e("ActivityTextTranslate", "播放语音失败: $error")
            }
        }
    }

    /**
     * 执行翻译
     */
    private fun translateInput() {
        val text = binding.translateInput.text.toString()
        // Empty input clears any old result and skips the translate call.
        if (text.isEmpty()) {
            binding.translateResult.text = ""
            return
        }
        TranslateClient.translate(this, text, sourceLang, targetLang) { result ->
            showTranslation(result)
        }
    }

    private fun showTranslation(result: String) {
        binding.translateResult.text = result
    }
}
