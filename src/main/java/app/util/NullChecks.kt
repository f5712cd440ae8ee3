/*
 * Returns the value when it is non-null, and otherwise throws NullPointerException with the given
 * message.
 */
package app.util

object NullChecks {
    @JvmStatic
    fun <T : Any> requireNonNull(o: T?, message: String): T = o ?: throw NullPointerException(message)
}
