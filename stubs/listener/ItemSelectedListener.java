// Stands in for Android-PickerView's OnItemSelectedListener (com.contrarywind.listener), under the package the project imports.
package listener;

public interface ItemSelectedListener {
    void onItemSelected(int index);
}
