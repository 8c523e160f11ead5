/*
 * Contract for any object able to supply a single string label.
 */
package app.label;

public interface LabelProvider {

    String getLabel();
}
