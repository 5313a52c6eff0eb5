/*
 * Holds a boxed Boolean isLastEndChar that starts as false rather than null.
 */
package io.legado.app.tts.event;

public class OnSpeechFinishEvent {
    public Boolean isLastEndChar = false;
    public OnSpeechFinishEvent() {

    }
}
