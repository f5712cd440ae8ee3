/*
 * Checks a handful of small helpers under Robolectric: reading goals kept in preferences per year,
 * a reminder window, a click throttle, a null check, type canonicalization through TypeToken, and
 * the static word and alphabet data. Several tests read back through a fresh object or a second
 * call, so they check what is stored rather than what one object remembers.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import app.reflect.TypeToken;
import app.speech.ChannelReminder;
import app.speech.ClickThrottleKt;
import app.speech.PrefsHelper;
import app.speech.ReadingGoalPrefs;
import app.util.NullChecks;

import com.google.gson.internal.$Gson$Types;
import com.zenreria.zdzq.entity.OralModel;
import com.zenreria.zdzq.entity.Words;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallCallsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readingGoalsAreKeptPerYearWithFiftyWhenUnset() {
        ReadingGoalPrefs prefs = new ReadingGoalPrefs(context);
        // A year with no stored goal reads as 50.
        assertEquals(50, prefs.getTargetBooks(2030));
        prefs.setTargetBooks(12, 2030);
        // A new ReadingGoalPrefs still reads 12, so the goal lives in preferences rather than in
        // the object, and the next year keeps the default.
        assertEquals(12, new ReadingGoalPrefs(context).getTargetBooks(2030));
        assertEquals(50, prefs.getTargetBooks(2031));
    }

    @Test
    public void theChannelReminderCountsAShowingForTwoDays() {
        // Nothing has been recorded for this key yet.
        assertFalse(ChannelReminder.INSTANCE.isRecentlyShown(context, "guide"));
        ChannelReminder.INSTANCE.recordShown(context, "guide");
        // recordShown stores the current time under "guidetime" in the preferences named "guide".
        // The one-minute tolerance covers the time between the call and this read.
        long shownAt = new PrefsHelper(context, "guide").getLong("guidetime", 0);
        assertTrue(Math.abs(System.currentTimeMillis() - shownAt) < 60_000);
        // One hour ago (3,600,000 ms) is inside the window. Two days ago (2 × 24 × 3,600,000 =
        // 172,800,000 ms) is outside it.
        new PrefsHelper(context, "guide").putLong("guidetime", System.currentTimeMillis() - 3_600_000);
        assertTrue(ChannelReminder.INSTANCE.isRecentlyShown(context, "guide"));
        new PrefsHelper(context, "guide").putLong("guidetime", System.currentTimeMillis() - 2L * 24 * 3_600_000);
        assertFalse(ChannelReminder.INSTANCE.isRecentlyShown(context, "guide"));
    }

    @Test
    public void throttledClicksAreDroppedAcrossViewsForHalfASecond() throws InterruptedException {
        AtomicInteger clicks = new AtomicInteger();
        View first = new View(context);
        View second = new View(context);
        // Both views get a 500 ms throttle, and one shared counter shows which clicks got through.
        ClickThrottleKt.setThrottledClickListener(first, 500L, v -> { clicks.incrementAndGet(); return null; });
        ClickThrottleKt.setThrottledClickListener(second, 500L, v -> { clicks.incrementAndGet(); return null; });
        // The wait comes before the first click, so that click is not dropped by the interval.
        Thread.sleep(500);
        first.performClick();
        first.performClick();
        second.performClick();
        // Only the first of the three clicks counts. The repeat on the same view and the click on
        // the other view both fall within 500 ms, so the last-click time is shared between views.
        assertEquals(1, clicks.get());
        // After 520 ms, just past the interval, a click on the second view counts again.
        Thread.sleep(520);
        second.performClick();
        assertEquals(2, clicks.get());
    }

    @Test
    public void requireNonNullPassesAValueAndNamesAMissingOne() {
        assertEquals("x", NullChecks.requireNonNull("x", "word"));
        // A null value raises NullPointerException whose message is exactly the given name.
        assertEquals("word", assertThrows(NullPointerException.class, () -> NullChecks.requireNonNull(null, "word")).getMessage());
    }

    /**
     * Exposes TypeToken's constructor that takes a Type, and its getType, to the test.
     */
    static class ListToken extends TypeToken<List<String>> {
        ListToken(Type type) {
            super(type);
        }

        Type type() {
            return getType();
        }
    }

    @Test
    public void typeTokensCanonicalizeTheirTypeAndRefuseNull() throws Exception {
        // The generic type of listField below, as reflection reports it.
        Type declared = SmallCallsTest.class.getDeclaredField("listField").getGenericType();
        Type built = $Gson$Types.newParameterizedTypeWithOwner(null, List.class, String.class);
        // Gson's own ParameterizedType and the reflected type compare equal after passing through
        // the token, so the token canonicalizes its type.
        assertEquals(new ListToken(declared).type(), new ListToken(built).type());
        // A null type is refused at construction.
        assertThrows(NullPointerException.class, () -> new ListToken(null));
    }

    List<String> listField;

    @Test
    public void wordFiltersMatchTheGroupExactlyAndKeepTheFirstTen() {
        // The exact group name gives ten words starting with "Einstein". "tree" from another group
        // is absent, and an unknown group gives an empty list.
        List<String> proper = Words.Companion.filterWordsByTypeName("专有名词");
        assertEquals(10, proper.size());
        assertEquals("Einstein", proper.get(0));
        assertFalse(proper.contains("tree"));
        assertTrue(Words.Companion.filterWordsByTypeName("没有这一类").isEmpty());
        // filterWordsByWord returns Words objects: here ten numbers, "one" first and "ten" tenth.
        List<Words> numbers = Words.Companion.filterWordsByWord("英语数词");
        assertEquals(10, numbers.size());
        assertEquals("one", numbers.get(0).getWord());
        assertEquals("ten", numbers.get(9).getWord());
    }

    @Test
    public void oralDataIsTheAlphabetBuiltAnewOnEachRead() {
        // Twenty-six entries, "a" first and "z" last.
        List<OralModel> letters = OralModel.Companion.getData();
        assertEquals(26, letters.size());
        assertEquals("a", letters.get(0).getEn());
        assertEquals("z", letters.get(25).getEn());
        // A second read returns a different list object, so the data is built on each call.
        assertNotSame(letters, OralModel.Companion.getData());
    }
}
