/*
 * Stands in for DataBindingComponent of the AndroidX data-binding runtime, which no registry here
 * serves. The object a binding may be built with to supply binding adapters; the code only passes
 * it along, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
