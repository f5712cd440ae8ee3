package app.reflect

/**
 * A value that stands for the generic type T; TypeToken keeps T as a java.lang.reflect.Type.
 */
interface GenericType<T>
