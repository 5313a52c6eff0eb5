/*
 * Parses JSON arrays into typed lists and wraps any Gson exception in a Result.
 */
package io.legado.app.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Parses a JSON array of [T]; a malformed text gives a failed result. */
inline fun <reified T> Gson.fromJsonArray(json: String?): Result<List<T>?> = runCatching {
    // Because T is reified, TypeToken can build the List<T> type at runtime, so elements come back
    // as T rather than generic maps.
    fromJson<List<T>?>(json, TypeToken.getParameterized(List::class.java, T::class.java).type)
}
