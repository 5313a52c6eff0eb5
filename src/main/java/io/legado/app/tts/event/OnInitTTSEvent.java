/*
 * Carries one public flag, isInitSuccess, which is false until set.
 */
package io.legado.app.tts.event;

public class OnInitTTSEvent {

    public boolean isInitSuccess;

}
