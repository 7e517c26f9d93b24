/*
 * Looks up the members a type declares, by Name. There are separate lookups for fields, methods
 * and record components. Each kind also has a method that lists the names it covers, and these
 * name sets are declared non-null.
 */
package app.descriptor;

import java.util.Collection;
import java.util.Set;

import javamodel.FieldModel;
import javamodel.RecordComponentModel;

import names.Name;

import org.jetbrains.annotations.NotNull;

public interface DeclaredMemberIndex {
    FieldModel findFieldByName(Name name);

    /**
     * Returns a raw Collection, because one name can match several overloaded methods.
     */
    Collection findMethodsByName(Name name);

    RecordComponentModel findRecordComponentByName(Name name);

    @NotNull
    Set<Name> getFieldNames();

    @NotNull
    Set<Name> getMethodNames();

    @NotNull
    Set<Name> getRecordComponentNames();
}
