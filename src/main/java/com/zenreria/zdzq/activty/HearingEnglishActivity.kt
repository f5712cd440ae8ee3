package com.zenreria.zdzq.activty

import android.media.MediaPlayer
import android.util.Log
import app.speech.SpeechHelper
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityHearingEnglishBinding
import com.zenreria.zdzq.entity.OralModel

/**
 * Listening page for one sentence of the oral list: shows the sentence and its translation, and
 * the play button plays it as RecordActivity's does (English: the asset foreign/<id>.mp3, other
 * languages: SpeechHelper); a tap while the asset plays stops it.
 */
class HearingEnglishActivity : AdActivity<ActivityHearingEnglishBinding>() {
    private var player: MediaPlayer? = null

    override fun initViews() {
        binding.topBar.setTitle("听力练习")
        binding.topBar.addLeftBackImageButton().setOnClickListener { finish() }
        val oralModel = intent.getSerializableExtra("OralModel") as OralModel
        binding.lines.text = oralModel.en
        binding.tvTranslation.text = oralModel.zh
        binding.ivPlay.setOnClickListener {
            if (intent.getStringExtra("type") != "english") {
                SpeechHelper.speak(this, oralModel.en) { error -> Log.e("HearingEnglishActivity", "播放语音失败: $error") }
            } else if (player?.isPlaying == true) {
                stopPlayback()
            } else {
                play(oralModel.id)
            }
        }
    }

    private fun play(id: String) {
        stopPlayback()
        try {
            assets.openFd("foreign/$id.mp3").use { afd ->
                player = MediaPlayer().apply {
                    setDataSource(afd.fileDescriptor, afd.startOffset, afd.declaredLength)
                    prepare()
                    start()
                }
            }
        } catch (e: Exception) {
            Log.e("HearingEnglishActivity", "播放失败", e)
            stopPlayback()
        }
    }

    private fun stopPlayback() {
        player?.release()
        player = null
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlayback()
    }
}
