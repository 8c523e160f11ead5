/*
 * Lets a list element report an integer type code; each implementer decides what the codes mean.
 */
package entity;

public interface ListItem {
    int getItemType();
}
