/*
 * Declares a source element that also exposes its non-null containing source file and its Java
 * element.
 */
package app.element;

import app.javamodel.JavaElement;
import app.source.SourceElement;
import app.source.SourceFile;

import org.jetbrains.annotations.NotNull;

public interface ElementWrapper extends SourceElement {
    @Override
    @NotNull SourceFile getContainingFile();

    @NotNull JavaElement getJavaElement();
}
