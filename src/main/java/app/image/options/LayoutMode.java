/*
 * Two layout choices; DefaultOptions picks Default for the shared options.
 */
package app.image.options;

public enum LayoutMode {
    Default,
    FillWidth
}
