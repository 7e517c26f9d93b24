/*
 * Implements K6.a_2 with an empty body, declaring nothing itself.
 */
package descriptors;

public final class EmptyAnnotationDescriptor implements K6.a_2 {
}
