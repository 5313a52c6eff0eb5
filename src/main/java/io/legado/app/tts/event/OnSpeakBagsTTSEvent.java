/*
 * Serializable holder for two lists of MySpeechSynthesizeBag, one for the current page and one for
 * the next, plus a boxed flag that starts false.
 */
package io.legado.app.tts.event;

import io.legado.app.tts.MySpeechSynthesizeBag;

import java.io.Serializable;
import java.util.List;

//语音所用的对象
public class OnSpeakBagsTTSEvent implements Serializable {
    /**
     * Both lists stay null until a caller assigns them.
     */
    public List<MySpeechSynthesizeBag> currentPageBags;
    public List<MySpeechSynthesizeBag> nextPageBags;
    public Boolean isLastPageLastEndChar = false;
    public OnSpeakBagsTTSEvent() {

    }
}
