package co.brivarix.util

/** A value for an error message: its class and its text, or "null". */
fun describe(value: Any?): String = if (value == null) "null" else "${value.javaClass.simpleName}: $value"
