/*
 * Forwards getInstance to DefaultOptions.shared, so every holder returns the same shared
 * ImageOptions object.
 */
package app.image.options;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class OptionsHolder {

    @JvmStatic
    public static /* synthetic */ void getInstance$annotations() {
    }

    @NotNull
    public final ImageOptions getInstance() {
        return DefaultOptions.shared.getInstance();
    }
}
