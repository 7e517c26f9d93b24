package app.ui.fab;

public final class SentinelKey {

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SentinelKey) {
            // Instances of this type cannot be compared.
            throw null;
        }
        // Any object that is not a SentinelKey, including null, compares unequal.
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
