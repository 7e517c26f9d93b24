/*
 * Five loading choices; DefaultOptions picks Auto for the shared options.
 */
package app.image.options;

public enum LoadMode {
    AlwaysOrigin,
    AlwaysThumb,
    NetworkAuto,
    Default,
    Auto,
}
