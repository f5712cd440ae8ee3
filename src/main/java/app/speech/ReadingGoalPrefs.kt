/*
 * Stores a reading target per year in private SharedPreferences, with the year in the key, so each
 * year is kept separately; a year with nothing saved reads as 50.
 */
package app.speech

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

class ReadingGoalPrefs(context: Context) {

    fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    private val prefs: SharedPreferences =
        context.getSharedPreferences("reading_goal_preferences", Context.MODE_PRIVATE)

    fun getTargetBooks(year: Int): Int = prefs.getInt("target_books_$year", 50)

    fun setTargetBooks(value: Int, year: Int) {
        // apply writes in the background, but the in-memory value can be read back at once.
        prefs.edit().putInt("target_books_$year", value).apply()
    }
}
