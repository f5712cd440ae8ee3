/*
 * Plays one video passed in the intent's "video" extra in a VideoView, with a custom control
 * overlay, a fullscreen mode made by switching orientation, a collect toggle saved through
 * LitePal, and a list of related videos. onCreate must bind views, then wire listeners, then read
 * the intent, since each step uses what the one before set up. Playback starts from onPrepared.
 * isPlaying and savedPosition are shared by the play button, onPause and onResume, so a paused
 * screen resumes at the same point. Recommendations are queried on a new thread and handed back to
 * the UI thread.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.adapter.VideoAdapter;
import com.zenreria.zdzq.entity.VideoModel;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class VideoPlayerActivity extends AppCompatActivity {
    private VideoView videoView;
    private View playerContainer;
    private View controlLayer;
    private ImageView backButton;
    private ImageView playPauseButton;
    private ImageView fullscreenButton;
    private TextView titleText;
    private RecyclerView recommendList;
    private BaseQuickAdapter<VideoModel, BaseViewHolder> recommendAdapter;
    private TextView collectButton;
    /**
     * True while the landscape, full-screen window is requested; both the back button and the back
     * key leave this mode before they leave the screen.
     */
    private boolean isFullscreen = false;
    /**
     * Set when playback starts and cleared on a pause from the button or on completion. It keeps
     * the overlay from auto-hiding while stopped and tells onResume whether to restart. onPause
     * does not clear it, so onResume restarts a video that was playing.
     */
    private boolean isPlaying = false;
    /**
     * Playback position in milliseconds, restored by onPrepared and onResume.
     */
    private int savedPosition = 0;
    private VideoModel video;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // With a translucent status bar the layout draws under the bar, so the status_bar view is
        // given the bar's height to push the content below it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View statusBar = findViewById(R.id.status_bar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this);
        initViews();
        setListeners();
        loadVideoFromIntent();
    }
    private void initViews() {
        videoView = findViewById(R.id.video_view);
        playerContainer = findViewById(R.id.player_container);
        controlLayer = findViewById(R.id.control_layer);
        backButton = findViewById(R.id.iv_back);
        playPauseButton = findViewById(R.id.iv_play_pause);
        fullscreenButton = findViewById(R.id.iv_fullscreen);
        titleText = findViewById(R.id.tv_video_title);
        recommendList = findViewById(R.id.rv_recommend);
        collectButton = findViewById(R.id.tv_collect);
        recommendList.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new VideoAdapter(new ArrayList<>());
        recommendList.setAdapter(recommendAdapter);
        setControlsVisible(true);
        setupMediaController();
    }
    private void setupMediaController() {
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnErrorListener(this::onPlaybackError);
    }
    private boolean onPlaybackError(MediaPlayer mp, int what, int extra) {
        Log.e("VideoPlayerActivity", "视频播放错误: what=" + what + ", extra=" + extra);
        Toast.makeText(this, "视频播放出错，请稍后重试", Toast.LENGTH_SHORT).show();
        // Returning false tells VideoView the error was not handled, so VideoView goes on with its
        // own error handling after this toast.
        return false;
    }
    private void startLoadingRecommendations(@NonNull VideoModel video) {
        Log.d("VideoPlayerActivity", "开始加载相关视频");
        new Thread(() -> {
            loadRecommendations(video);
        }).start();
    }
    private void setListeners() {
        backButton.setOnClickListener(this::onBackButtonClick);
        playPauseButton.setOnClickListener(this::onPlayPauseClick);
        fullscreenButton.setOnClickListener(this::onFullscreenClick);
        playerContainer.setOnClickListener(this::onPlayerContainerClick);
        // Registering tv_collect sends a tap on a row's collect view to onCollectClick instead of
        // onRecommendClick.
        recommendAdapter.addChildClickViewIds(R.id.tv_collect);
        recommendAdapter.setOnItemChildClickListener(this::onCollectClick);
        recommendAdapter.setOnItemClickListener(this::onRecommendClick);
        collectButton.setOnClickListener(this::onCollectButtonClick);
    }
    private void onCollectButtonClick(View v) {
        // "1" means collected, as updateCollectIcon shows. "1" becomes "2", and any other value
        // becomes "1"; the change is saved at once.
        video.collect=video.collect.equals("1")?"2":"1";
        video.save();
        updateCollectIcon();
    }
    private void updateCollectIcon(){
        Drawable top= ContextCompat.getDrawable(this,video.collect.equals("1")?R.mipmap.sc_true: R.mipmap.sc_false);
        collectButton.setCompoundDrawablesWithIntrinsicBounds(null,top, null, null);
    }

    private void onRecommendClick(BaseQuickAdapter adapter, View view, int position) {
        VideoModel clickedVideo = (VideoModel) adapter.getData().get(position);
        Log.d("VideoPlayerActivity", "点击推荐视频: " + clickedVideo.getContent());
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("video", clickedVideo);
        startActivity(intent);
        // Finishing this screen keeps the back stack at one player when hopping between related
        // videos.
        finish();
    }
    private void onCollectClick(BaseQuickAdapter adapter, View view, int position) {
        VideoModel collectVideo = recommendAdapter.getItem(position);
        collectVideo.collect= collectVideo.collect.equals("1")?"2":"1";
        collectVideo.save();
        // Only the tapped row is redrawn, with its new icon.
        recommendAdapter.notifyItemChanged(position);
    }

    private void onPlayerContainerClick(View view) {
        // A tap hides a visible overlay, or shows it and arms the three-second auto-hide.
        if (controlLayer.getVisibility() == View.VISIBLE) {
            setControlsVisible(false);
        } else {
            setControlsVisible(true);
            scheduleHideControls();
        }
    }

    private void onFullscreenClick(View view) {
        toggleFullscreen();
    }
    private void toggleFullscreen() {
        isFullscreen = !isFullscreen;
        // Landscape orientation plus FLAG_FULLSCREEN hides the status bar; turning fullscreen off
        // restores portrait and clears the flag.
        if (isFullscreen) {
            Log.d("VideoPlayerActivity", "切换到全屏");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            Log.d("VideoPlayerActivity", "退出全屏");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private void exitFullscreen() {
        if (isFullscreen) {
            toggleFullscreen();
        }
    }
    private void scheduleHideControls() {
        // Each call posts a new hide 3000 ms later, and earlier posts stay queued.
        controlLayer.postDelayed(this::hideControls, 3000);
    }
    private void hideControls() {
        // While paused or finished, the overlay stays up so the play button remains reachable.
        if (isPlaying) {
            setControlsVisible(false);
        }
    }
    private void setControlsVisible(boolean visible) {
        controlLayer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    private void onBackButtonClick(View view) {
        if (isFullscreen) {
            exitFullscreen();
        } else {
            finish();
        }
    }
    private void onPlayPauseClick(View view) {
        togglePlayPause();
    }
    private void togglePlayPause() {
        if (videoView.isPlaying()) {
            Log.d("VideoPlayerActivity", "暂停视频");
            videoView.pause();
            // The saved position lets onPrepared seek back to it if the player is prepared again.
            savedPosition = videoView.getCurrentPosition();
            isPlaying = false;
            playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        } else {
            Log.d("VideoPlayerActivity", "播放视频");
            videoView.start();
            isPlaying = true;
            playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
            scheduleHideControls();
        }
    }
    private void onPrepared(MediaPlayer mp) {
        Log.d("VideoPlayerActivity", "视频准备完成，开始播放");
        videoView.setOnCompletionListener(this::onPlaybackComplete);
        // Zero means no saved position, so playback starts from the beginning.
        if (savedPosition > 0) {
            videoView.seekTo(savedPosition);
        }
        videoView.start();
        isPlaying = true;
        playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
        scheduleHideControls();
    }
    private void onPlaybackComplete(MediaPlayer mp) {
        Log.d("VideoPlayerActivity", "视频播放结束");
        isPlaying = false;
        playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        // With isPlaying false, any pending hide leaves the overlay visible at the end.
        setControlsVisible(true);
    }
    private void loadVideoFromIntent() {
        video = (VideoModel) getIntent().getSerializableExtra("video");
        // Without a video, the screen shows a toast and closes.
        if (video != null) {
            titleText.setText(video.getContent());
            updateCollectIcon();
            Log.d("VideoPlayerActivity", "加载视频数据: " + video.getContent()+", "+"URL: "+video.getVideoUrl());
            try {
                // A null URL throws here and lands in the catch below, as does any exception from
                // parsing or setting the URI. An empty URL only shows a toast. Either way,
                // recommendations still load.
                if (!video.getVideoUrl().isEmpty()) {
                    Uri videoUri=Uri.parse(video.getVideoUrl());
                    videoView.setVideoURI(videoUri);
                    Toast.makeText(this, "视频加载中...", Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("VideoPlayerActivity", "视频URL为空");
                    Toast.makeText(this, "视频资源不存在", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.e("VideoPlayerActivity", "视频加载失败", e);
                Toast.makeText(this, "视频加载失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            startLoadingRecommendations(video);
        } else {
            Log.e("VideoPlayerActivity", "未获取到视频数据");
            Toast.makeText(this, "未获取到视频数据 ", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    private void loadRecommendations(VideoModel currentVideo) {
        try {
            // Takes up to 10 rows of the same type, leaving out the current video by id.
            List<VideoModel> recommendations = LitePal.where("type = ? AND id != ?", currentVideo.getType(), String.valueOf(currentVideo.getId()))
                    .limit(10).find(VideoModel.class);
            Log.d("VideoPlayerActivity", "获取到同类型视频: " + recommendations.size() + "个");
            // With fewer than 5 of the same type, the list is topped up to 10 from the other types
            // (the same type is all listed already); 3 matches fetch 7 more.
            if (recommendations.size() < 5) {
                List<VideoModel> others = LitePal.where("type != ?", currentVideo.getType())
                        .limit(10 - recommendations.size()).find(VideoModel.class);
                recommendations.addAll(others);
                Log.d("VideoPlayerActivity", "补充其他类型视频后总数: " + recommendations.size() + "个");
            }
            // Adapter changes must run on the main thread, so the list is handed over with
            // runOnUiThread.
            runOnUiThread(() -> {
                showRecommendations(recommendations);
            });
        } catch (Exception e) {
            Log.e("VideoPlayerActivity", "加载相关视频失败", e);
            runOnUiThread(this::showRecommendError);
        }
    }
    private void showRecommendError() {
        Toast.makeText(this, "加载相关视频失败 ", Toast.LENGTH_SHORT).show();
    }
    private void showRecommendations(List<VideoModel> recommendations) {
            // setNewInstance makes the given list the adapter's data and redraws it.
            recommendAdapter.setNewInstance(recommendations);
    }
                @Override
    protected void onPause() {
        super.onPause();
        // onPause keeps isPlaying true, so onResume seeks back and restarts the video that was
        // playing.
        if (videoView.isPlaying()) {
            savedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Until onPrepared runs, isPlaying is false and nothing starts here.
        if (isPlaying) {
            videoView.seekTo(savedPosition);
            videoView.start();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the screen is destroyed.
        videoView.stopPlayback();
    }
    @Override
    public void onBackPressed() {
        // In fullscreen, back returns to portrait instead of closing.
        if (isFullscreen) {
            exitFullscreen();
        } else {
            super.onBackPressed();
        }
    }
}
