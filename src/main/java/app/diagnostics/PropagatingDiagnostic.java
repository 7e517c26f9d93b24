/*
 * DeprecationBase subclass whose getPropagatesToOverrides always returns true.
 */
package app.diagnostics;

public abstract class PropagatingDiagnostic extends DeprecationBase {
    @Override
    public boolean getPropagatesToOverrides() {
        return true;
    }
}
