/*
 * Holds a generic Type that is null-checked and then canonicalized by Gson's internal helpers, for
 * subclasses to read or replace.
 */
package app.reflect

import com.google.gson.internal.`$Gson$Preconditions`
import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.Type

abstract class TypeToken<T>(type: Type) : GenericType<T> {
    protected var type: Type = `$Gson$Types`.canonicalize(`$Gson$Preconditions`.checkNotNull(type))
}
