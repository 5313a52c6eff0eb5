/*
 * Holds one public pause flag, the same shape as the pause callback's argument.
 */
package io.legado.app.tts.event;

public class OnPauseTTSEvent {

    public boolean isPause;
}
