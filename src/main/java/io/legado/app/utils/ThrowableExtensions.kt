/*
 * Turns any Throwable into non-null text, falling back to its class name.
 */
package io.legado.app.utils

val Throwable.msg: String
    get() = localizedMessage ?: message ?: javaClass.simpleName
