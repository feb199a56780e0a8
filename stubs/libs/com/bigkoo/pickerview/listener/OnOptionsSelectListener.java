// Stand-in for the unserved library Android-PickerView (com.bigkoo.pickerview / com.contrarywind), written for
// this app with only the members the app calls (plus what they need to work).
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the three wheel positions when OptionsPickerView.returnData() runs; v is the picker's content view. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
