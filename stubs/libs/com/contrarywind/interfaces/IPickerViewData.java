// Stand-in for the unserved library Android-PickerView (com.bigkoo.pickerview / com.contrarywind), written for
// this app with only the members the app calls (plus what they need to work).
package com.contrarywind.interfaces;

/** Items that implement this show getPickerViewText() in a WheelView; other items show toString(). */
public interface IPickerViewData {
    String getPickerViewText();
}
