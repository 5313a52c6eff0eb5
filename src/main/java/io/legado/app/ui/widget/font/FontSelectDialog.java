/*
 * Only namespaces the CallBack interface; the private constructor prevents instances.
 */
package io.legado.app.ui.widget.font;

/**
 * Font picking: screens that receive the chosen font implement {@link CallBack}.
 */
public final class FontSelectDialog {

    private FontSelectDialog() {
    }

    public interface CallBack {
    }
}
