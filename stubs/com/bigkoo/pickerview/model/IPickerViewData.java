/* Stand-in for com.bigkoo.pickerview.model.IPickerViewData (Android-PickerView, not served by any registry): an
 * option that names the text OptionsPickerView shows for it (other options show their toString()). */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
