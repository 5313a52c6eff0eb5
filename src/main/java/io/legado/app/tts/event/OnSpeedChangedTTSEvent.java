/*
 * Holds one int speed, the same shape as the speed callback's argument.
 */
package io.legado.app.tts.event;

public class OnSpeedChangedTTSEvent {

    public int speed;

}
