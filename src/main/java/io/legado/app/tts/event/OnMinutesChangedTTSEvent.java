/*
 * Holds a minute count and a cancel flag, the same shape as the arguments of TTSOperationView's
 * minutes callback.
 */
package io.legado.app.tts.event;

public class OnMinutesChangedTTSEvent {

    public int minutes;
    public boolean isCancel;

}
