/*
 * Marker event type with no fields, built with its explicit no-argument constructor.
 */
package io.legado.app.tts.event;

public class OnQuitTTSEvent {

    public OnQuitTTSEvent() {
    }
}
