package io.legado.app.tts

/** One piece of text handed to the speech engine, with the id its progress is reported under. */
data class MySpeechSynthesizeBag(
    var text: String = "",
    var utteranceId: String = "",
)
