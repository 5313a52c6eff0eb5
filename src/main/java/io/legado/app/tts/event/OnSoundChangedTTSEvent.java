/*
 * Holds one sound string, the same shape as the sound callback's argument.
 */
package io.legado.app.tts.event;

public class OnSoundChangedTTSEvent {
    public String sound;

}
