/*
 * Runs a speaking-practice screen. It shows the sentence from the OralModel passed in the intent,
 * plays a reference audio for it, records the microphone into app-specific storage, and lists the
 * saved recordings in a two-column grid where tapping an item plays it. Recording state is kept in
 * recorder, recording, paused and elapsedSeconds, and a main-thread handler ticks a per-second
 * timer. The activity and its inner adapter share playbackPlayer, playingPosition and the
 * recordings list. initViews must set up the RecyclerView before loadRecordings, because loading
 * notifies the lateinit adapter.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import helper.PermissionHelper
import app.speech.SpeechHelper
import com.olrhrcsymt.geptt.eqymhrjfaef.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityRecordBinding
import com.zenreria.zdzq.entity.OralModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordActivity: AdActivity<ActivityRecordBinding>() {
    private var recorder: MediaRecorder? = null
    private var recordingFile: File? = null
    /**
     * Bound to the main looper, so timerRunnable runs on the UI thread and can write to the
     * binding directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Seconds shown on the recording clock. It is reset on start and kept across pause and resume.
     */
    private var elapsedSeconds = 0
    /**
     * recording is true from a successful start until stop or discard. paused only has meaning
     * while recording is true.
     */
    private var recording = false
    private var paused = false

    // 播放相关变量
    private var playbackPlayer: MediaPlayer? = null

    // 录音列表
    private val recordings = mutableListOf<RecordingItem>()

    /**
     * Assigned in setupRecyclerView. Any call to loadRecordings before that would throw.
     */
    private lateinit var recordingAdapter: RecordingAdapter

    /**
     * Adapter index of the item being played, or -1 when nothing plays. The inner adapter reads
     * and writes it to pick each row's icon.
     */
    var playingPosition = -1

    // 语音播放
    private var oralPlayer: MediaPlayer? = null

    // 计时器任务，每秒刷新录音时长
    private val timerRunnable = object : Runnable {
        override fun run() {
            // Increments before formatting, so the label counts the second that has just passed.
            // For example, 125 gives m=2 and s=5, shown as "02:05".
            elapsedSeconds++
            val m = elapsedSeconds / 60
            val s = elapsedSeconds % 60
            binding.firstText.text = String.format("%02d:%02d", m, s)
            // Reschedules itself every second until removeCallbacks cancels it.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Posts with no delay, so the first tick runs on the next pass of the main loop.
     */
    private fun postTimer() {
        handler.post(timerRunnable)
    }

    private fun startRecording() {
        // 检查录音权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "需要录音权限", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val dir = File(getExternalFilesDir(null), "recordings")
            if (!dir.exists()) dir.mkdirs()
            val ts = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            // The name ends in .mp3 because loadRecordings lists only that extension. The recorder
            // below writes MPEG-4 with AAC into it.
            recordingFile = File(dir, "$ts.mp3")
            // The Context constructor exists from Android 12 (API 31). Older versions need the
            // no-argument one.
            recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(this) else MediaRecorder()
            recorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(recordingFile?.absolutePath)
                // MediaRecorder needs this order: source, then output format, then encoder and
                // file, then prepare before start.
                prepare()
                start()
            }
            // These flags and the timer are only set after start() returns, so a failed start
            // leaves the screen in its idle state.
            recording = true
            paused = false
            elapsedSeconds = 0
            binding.startButton.setImageResource(R.mipmap.record_pause)
            postTimer()
            updateRecordingUi(true)
        } catch (e: Exception) {
            // prepare() throws IOException and start() a RuntimeException (microphone busy); the
            // recorder is released either way.
            e.printStackTrace()
            recorder?.release()
            recorder = null
            Toast.makeText(this, "录音失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun stopRecording() {
        try {
            // With no active recorder, `apply` is skipped and only the state and UI are reset.
            // `stop()` throws when no audio has been captured yet; the recorder is released and
            // the state reset all the same.
            recorder?.apply {
                try { stop() } catch (e: RuntimeException) { e.printStackTrace() }
                release()
            }
            recorder = null
            recording = false
            paused = false
            // Stops the clock so it does not keep ticking after the recorder is gone.
            handler.removeCallbacks(timerRunnable)
            binding.startButton.setImageResource(R.mipmap.record_play)
            binding.firstText.text = "00:00"
            updateRecordingUi(false)
            // Rereads the directory so the file just finalised shows up in the grid.
            loadRecordings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun toggleRecordingPause() {
        if (paused) {
            // The clock resumes with a one-second delay rather than an immediate tick, so no extra
            // second is added on resume.
            recorder?.resume()
            paused = false
            binding.startButton.setImageResource(R.mipmap.record_pause)
            handler.postDelayed(timerRunnable, 1000)
        } else {
            recorder?.pause()
            paused = true
            binding.startButton.setImageResource(R.mipmap.record_play)
            // Removing the pending tick freezes elapsedSeconds at its current value while paused.
            handler.removeCallbacks(timerRunnable)
        }
    }

    private fun discardRecording() {
        try {
            recorder?.apply {
                try { stop() } catch (e: RuntimeException) { e.printStackTrace() }
                release()
            }
            recorder = null
            // Deletes the partial file, so a discarded take never reaches the list. Unlike
            // stopRecording, the list is not reloaded here.
            recordingFile?.let {
                if (it.exists()) it.delete()
            }
            recording = false
            paused = false
            handler.removeCallbacks(timerRunnable)
            binding.startButton.setImageResource(R.mipmap.record_play)
            binding.firstText.text = "00:00"
            updateRecordingUi(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateRecordingUi(on: Boolean) {
        if (on) {
            // The start button stays: while recording it pauses and resumes.
            binding.startButton.visibility = View.VISIBLE
            binding.stopButton.visibility = View.VISIBLE
            binding.cancelButton.visibility = View.VISIBLE
        } else {
            binding.startButton.visibility = View.VISIBLE
            binding.stopButton.visibility = View.GONE
            binding.cancelButton.visibility = View.GONE
            binding.firstText.text = "00:00"
        }
    }

    /**
     * Rebuilds the recordings list from the directory each time. The adapter holds a reference to
     * the same list, so clearing and refilling it here is what the grid shows.
     */
    private fun loadRecordings() {
        val dir = File(getExternalFilesDir(null), "recordings")
        if (!dir.exists()) dir.mkdirs()
        recordings.clear()
        // listFiles returns null if the directory cannot be read, and then the list stays empty.
        // No sort is applied, so the order is whatever the file system returns.
        dir.listFiles()
            ?.filter { it.extension == "mp3" }
            ?.forEach { f ->
                val name = f.name
                // Integer division rounds down. 1536 bytes shows as "1kb", and a file under 1024
                // bytes shows as "0kb".
                val size = "${f.length() / 1024}kb"
                val date = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(Date(f.lastModified()))
                val path = f.absolutePath
                // Each file is opened and prepared on the calling thread just to read its length.
                val duration = getDurationText(path)
                recordings.add(RecordingItem(name, path, size, date, duration))
            }
        recordingAdapter.notifyDataSetChanged()
    }

    private fun getDurationText(path: String): String {
        val mp = MediaPlayer()
        return try {
            mp.setDataSource(path)
            mp.prepare()
            // Milliseconds are truncated to whole seconds. 125700 ms becomes 125, which is
            // formatted as "02:05".
            val dur = mp.duration / 1000
            mp.release()
            String.format("%02d:%02d", dur / 60, dur % 60)
        } catch (e: Exception) {
            e.printStackTrace()
            mp.release()
            "00:00"
        }
    }

    private fun playFile(path: String) {
        try {
            // Only a player that is currently playing is stopped and released before the new one
            // is created.
            if (playbackPlayer?.isPlaying == true) {
                playbackPlayer?.stop()
                playbackPlayer?.release()
                playbackPlayer = null
            }
            playbackPlayer = MediaPlayer()
            playbackPlayer?.apply {
                setDataSource(path)
                prepare()
                start()
                // When a clip ends on its own, the player is released and the row icon goes back
                // to play.
                setOnCompletionListener {
                    it.release()
                    playbackPlayer = null
                    playingPosition = -1
                    recordingAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            playbackPlayer?.release()
            playbackPlayer = null
            // Clears the selection set by the adapter click so that no row keeps the pause icon
            // after a failure.
            playingPosition = -1
            Toast.makeText(this, "播放失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun bindClickListeners() {
        // Stops the reference audio first so it does not play into the microphone.
        binding.startButton.setOnClickListener {
            // 确保语音播放停止
            if (oralPlayer?.isPlaying == true) stopOralPlayback()

            if (recording) {
                toggleRecordingPause()
            } else {
                // startRecording runs only through this callback. Afterwards
                // updateRecordingUi(recording) shows the controls only if the start actually
                // succeeded.
                PermissionHelper.request(
                    this,
                    "请求录音和存储权限:进行录音和保存录音文件",
                    { startRecording(); updateRecordingUi(recording) },
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
        // Both buttons do nothing unless a recording is in progress.
        binding.stopButton.setOnClickListener { if (recording) { stopRecording(); updateRecordingUi(false) } }
        binding.cancelButton.setOnClickListener { if (recording) { discardRecording(); updateRecordingUi(false) } }
    }

    // 播放语音逻辑
    private fun playOralAudio(oralId: String) {
        try {
            stopOralPlayback()
            oralPlayer = MediaPlayer()
            // Reference clips are looked up by id under the assets folder foreign/, for example
            // foreign/<id>.mp3.
            val assetPath = "foreign/${oralId}.mp3"
            // openFd only works for assets stored uncompressed. Otherwise it throws, and the catch
            // below clears the player.
            val afd = assets.openFd(assetPath)
            oralPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.declaredLength)
            afd.close()
            // Playback is started by the prepared listener, which is registered before prepare().
            oralPlayer?.setOnPreparedListener { it.start() }
            oralPlayer?.isLooping = false
            oralPlayer?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            stopOralPlayback()
        }
    }
    /**
     * Safe to call when no player exists. It always leaves oralPlayer null.
     */
    private fun stopOralPlayback() { oralPlayer?.apply { stop(); reset(); release() }; oralPlayer = null }

    private fun setupRecyclerView() {
        // Items with an empty path are ignored. For the rest, playback goes through playFile after
        // the ViewHolder has already set playingPosition.
        recordingAdapter = RecordingAdapter(recordings) { pos ->
            if (recordings[pos].filePath.isNotEmpty()) playFile(recordings[pos].filePath)
        }
        binding.waveformRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.waveformRecyclerView.adapter = recordingAdapter
        binding.waveformRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Puts 8dp from the dp_8 resource on every side of each item, so two neighbouring
                // items are 16dp apart.
                val dp8 = resources.getDimensionPixelSize(R.dimen.dp_8)
                outRect.left = dp8; outRect.right = dp8; outRect.top = dp8; outRect.bottom = dp8
            }
        })
    }

    /**
     * Every field is already formatted for display, so binding a row only copies strings.
     */
    data class RecordingItem(val name: String, val filePath: String, val size: String, val date: String, val duration: String)

    inner class RecordingAdapter(
        private val list: List<RecordingItem>,
        private val onItemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<RecordingAdapter.ViewHolder>() {
        inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
            val playBtn: ImageView = item.findViewById(R.id.recording_icon)
            val name: TextView = item.findViewById(R.id.recording_name)
            val duration: TextView = item.findViewById(R.id.recording_duration)
            val size: TextView = item.findViewById(R.id.recording_size)
            val date: TextView = item.findViewById(R.id.recording_date)
            init {
                itemView.setOnClickListener {
                    // Tapping the row that is playing stops it. Tapping any other row stops the
                    // current clip, repaints its old row, then plays the new one.
                    val p = adapterPosition
                    if (playingPosition == p) {
                        // 停止播放
                        playbackPlayer?.apply { stop(); release() }
                        playbackPlayer = null; playingPosition = -1
                    } else {
                        // 开始播放
                        if (playingPosition != -1) {
                            playbackPlayer?.apply { stop(); release() }
                            playbackPlayer = null
                            notifyItemChanged(playingPosition)
                        }
                        playingPosition = p
                        onItemClick(p)
                    }
                    // Redraws every row so that only the row at playingPosition shows the pause
                    // icon.
                    notifyDataSetChanged()
                }
            }
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recording, parent, false))
        override fun getItemCount(): Int = list.size
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            holder.name.text = item.name
            holder.duration.text = item.duration
            holder.size.text = item.size
            holder.date.text = item.date
            // 播放状态显示对应图标
            val isPlaying = position == playingPosition && playbackPlayer != null
            holder.playBtn.setImageResource(if (isPlaying) R.mipmap.record_pause else R.mipmap.record_play)
        }
    }

    override fun initViews() {
        bindClickListeners()
        setupRecyclerView()
        // Must come after setupRecyclerView, because it notifies recordingAdapter.
        loadRecordings()
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        binding.topBar.setTitle("口语练习")
        // The screen requires an OralModel extra. Without one the cast throws and the screen fails
        // to open.
        val oralModel = intent.getSerializableExtra("OralModel") as OralModel
        binding.lines.text = oralModel.en
        binding.ivPlay.setOnClickListener {
            // For type "english" the bundled asset is played, and a second tap stops it. Any other
            // type speaks the English text through SpeechHelper.
            if (intent.getStringExtra("type") == "english") {
                if (oralPlayer?.isPlaying == true) {
                    stopOralPlayback()
                } else {
                    playOralAudio(oralModel.id)
                }
            } else {
                SpeechHelper.speak(
                    context = this,
                    text = oralModel.en,
                    callback = { error -> Log.e("RecordActivity", "播放语音失败: $error") }
                )
            }

        }
    }

    override fun onStopped() {
        super.onStopped()
        // Ends any recording in progress and keeps the file. When nothing is recording, the idle
        // UI is reset and the list reloaded. The reference audio player is only released in
        // onDestroy.
        stopRecording()
        playbackPlayer?.release()
        playbackPlayer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        stopRecording()
        playbackPlayer?.release()
        playbackPlayer = null
        // Releases the reference audio player, which onStopped leaves in place.
        stopOralPlayback()
        handler.removeCallbacks(timerRunnable)
    }
}
