/*
 * Enumerates three book-city channels, each with a fixed integer code from 1 to 3.
 */
package io.legado.app.xnovel.work.fuckdata

enum class BookCityType(val value:Int) {
    CHANNEL_BY(1),CHANNEL_GR(2),CHANNEL_JX(3)
}
