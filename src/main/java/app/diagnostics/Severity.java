/*
 * Three severity levels whose declared order WARNING, ERROR, HIDDEN fixes their ordinals.
 */
package app.diagnostics;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN
}
