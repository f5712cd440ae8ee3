/*
 * Tests the video list and player screens against videos stored with LitePal. The list shows 20
 * rows first; load-more adds the rest (25 here), refresh returns to the first page, and typing
 * filters by search. SmartRefreshLayout's private listeners are called through reflection instead
 * of by dragging. The player shows the chosen video, lists five related ones, and toggles play,
 * collect state and orientation. Opening a related video starts a new player and finishes the
 * current one.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zenreria.zdzq.activty.VideoListActivity;
import com.zenreria.zdzq.activty.VideoPlayerActivity;
import com.zenreria.zdzq.entity.VideoModel;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Reads a private SmartRefreshLayout field, such as the load-more flag or a listener, by
     * reflection.
     */
    private static Object field(SmartRefreshLayout layout, String name) throws Exception {
        Field field = SmartRefreshLayout.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(layout);
    }

    private static VideoModel video(int id) {
        // Reads the video with this id from the database on each call, so changes made by a screen
        // are seen. get(0) throws if no such row exists.
        return LitePal.where("id = ?", String.valueOf(id)).find(VideoModel.class).get(0);
    }

    /**
     * Passes the video as the "video" extra and opens the player fully set up.
     */
    private static VideoPlayerActivity play(VideoModel video) {
        return TestSupport.open(VideoPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("video", video));
    }

    @Test
    public void aPageOfVideosItsNextPageSearchAndATapThatOpensThePlayer() throws Exception {
        // Twenty-two more English videos, so the type holds more rows than the first page shows.
        for (int i = 0; i < 22; i++) {
            VideoModel extra = new VideoModel();
            extra.type = "英语";
            extra.content = "英语视频" + i;
            extra.collect = "2";
            extra.save();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("type", "英语").putExtra("title", "英语视频").putExtra("isShowSearch", true);
        VideoListActivity screen = TestSupport.open(VideoListActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.recycleview);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        assertEquals("英语视频", ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTitleView().getText().toString());
        // The first page holds 20 rows, and load-more is enabled.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(true, field(refresh, "mEnableLoadMore"));

        ((OnLoadMoreListener) field(refresh, "mLoadMoreListener")).onLoadMore(refresh);
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals(false, field(refresh, "mEnableLoadMore"));
        ((OnRefreshListener) field(refresh, "mRefreshListener")).onRefresh(refresh);
        assertEquals(20, list.getAdapter().getItemCount());

        EditText search = screen.findViewById(R.id.et_search);
        // Typing filters at once, without a button. Three videos match, each row showing its title
        // and the collect label.
        search.setText("日");
        assertEquals("日语五十音入门 收藏 \n日语问候语 收藏 \n日语餐厅用语 收藏 \n", TestSupport.rows(list));
        // Tapping the second row starts the player with that row's video as a serializable extra.
        list.getChildAt(1).performClick();
        TestSupport.idle();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("日语问候语", ((VideoModel) player.getSerializableExtra("video")).getContent());

        ((OnLoadMoreListener) field(refresh, "mLoadMoreListener")).onLoadMore(refresh);
        assertEquals("more rows keep to the search", 3, list.getAdapter().getItemCount());
        // Clearing the text returns to the first page of 20.
        search.setText("");
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void thePlayerPlaysTheVideoListsRelatedOnesAndKeepsTheCollectToggle() throws Exception {
        VideoPlayerActivity screen = play(video(1));
        assertEquals("英语日常问候", ((TextView) screen.findViewById(R.id.tv_video_title)).getText().toString());
        VideoView videoView = screen.findViewById(R.id.video_view);
        // The VideoView is given the stored model's video URL.
        assertEquals(video(1).getVideoUrl(), shadowOf(videoView).getVideoURIString());
        RecyclerView related = screen.findViewById(R.id.rv_recommend);
        // Related videos load after the screen opens, so await waits until any appear.
        TestSupport.await("related videos", () -> related.getAdapter().getItemCount() > 0);
        List<String> rows = List.of(TestSupport.rows(related).split("\n"));
        assertEquals(5, rows.size());
        assertTrue(rows.get(0).startsWith("英语自我介绍") && rows.get(1).startsWith("英语购物对话"));

        // Prepared is fired by hand and starts playback; the play/pause button then pauses it.
        shadowOf(videoView).getOnPreparedListener().onPrepared(null);
        assertTrue(videoView.isPlaying());
        screen.findViewById(R.id.iv_play_pause).performClick();
        assertFalse(videoView.isPlaying());

        // The collect toggle writes "1" to the stored video.
        screen.findViewById(R.id.tv_collect).performClick();
        assertEquals("1", video(1).collect);
        TextView reopened = play(video(1)).findViewById(R.id.tv_collect);
        // The reopened player shows the collected icon, read from the top compound drawable's
        // resource id.
        assertEquals(R.mipmap.sc_true, shadowOf(reopened.getCompoundDrawables()[1]).getCreatedFromResId());
        // The collect button inside a related row changes that row's video, id 2, not the one
        // playing.
        related.getChildAt(0).findViewById(R.id.tv_collect).performClick();
        assertEquals("1", video(2).collect);

        // Full screen asks for landscape, and back from full screen returns to portrait without
        // finishing the activity.
        screen.findViewById(R.id.iv_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        screen.findViewById(R.id.iv_back).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertFalse(screen.isFinishing());

        // Tapping a related row starts a player for it and finishes this one.
        related.getChildAt(1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("英语购物对话", ((VideoModel) next.getSerializableExtra("video")).getContent());
        assertTrue(screen.isFinishing());
    }
}
