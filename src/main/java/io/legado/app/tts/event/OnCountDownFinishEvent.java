/*
 * Marker event type with no fields; its type alone carries the meaning.
 */
package io.legado.app.tts.event;

public class OnCountDownFinishEvent {
}
