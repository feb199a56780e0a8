// Stand-in for the unserved library Android-PickerView (com.bigkoo.pickerview / com.contrarywind), written for
// this app with only the members the app calls (plus what they need to work).
package com.contrarywind.listener;

/** Told the new current index each time a WheelView's current item changes by touch. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
