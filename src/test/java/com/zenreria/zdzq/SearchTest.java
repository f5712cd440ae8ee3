/*
 * Drives the question search screen: each case sets the text box, clicks the search button, and
 * then checks the toast, the rows in the list or the no-result label. Rows come from
 * TestSupport.rows, which joins each item's visible TextViews with a trailing space and ends each
 * row with a newline. One screen is reused across all cases, so each step also shows that the
 * previous result was replaced.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.olrhrcsymt.geptt.eqymhrjfaef.R;
import com.zenreria.zdzq.activty.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void questionsMatchContentOrTypeAndShowTheirTagAndOptions() {
        // open runs the activity through setup and idles the main looper, so the screen is resumed
        // before any view is looked up.
        SearchActivity screen = TestSupport.open(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        EditText box = screen.findViewById(R.id.et_search);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TextView noResult = screen.findViewById(R.id.tv_no_result);

        // Whitespace alone counts as no keyword: the click shows the prompt toast instead of
        // searching.
        box.setText("  ");
        screen.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入搜索关键词", TestSupport.toast());

        // Neither question's content contains this keyword, only its type label does, so the type
        // is searched as well as the content. Each row has the content, the type and as many
        // options as that question has (four, then three).
        box.setText("听力");
        screen.findViewById(R.id.btn_search).performClick();
        assertEquals("听录音，选出你听到的单词：apple 听力题 A. apple B. apply C. ample D. maple \n"
                + "听录音，说话人在哪里？ 听力题 A. 学校 B. 商店 C. 医院 \n", TestSupport.rows(list));
        assertEquals(View.GONE, noResult.getVisibility());

        // A keyword found only in one question's content yields that single row.
        box.setText("ありがとう");
        screen.findViewById(R.id.btn_search).performClick();
        assertEquals("「ありがとう」的意思是？ 单选题 A. 你好 B. 谢谢 C. 再见 \n", TestSupport.rows(list));

        box.setText("没有这道题");
        screen.findViewById(R.id.btn_search).performClick();
        // With no match, the no-result label becomes visible with its text.
        assertEquals(View.VISIBLE, noResult.getVisibility());
        assertEquals("无结果", noResult.getText().toString());

        // Clearing the box without clicking hides the label and empties the list, so the screen
        // also reacts to text changes.
        box.setText("");
        assertEquals(View.GONE, noResult.getVisibility());
        assertTrue(TestSupport.rows(list).isEmpty());
    }
}
