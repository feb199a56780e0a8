// Stand-in for the unserved library zxing scanner view (com.mylhyl.zxing.scanner), written for this app with
// only the members the app calls (plus what they need to work). zxing core itself is the served library.
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/**
 * Told each decoded code (ScannerView.deliverText): rawResult and its parse; barcode, the image the code came
 * from, is null since there is no camera frame.
 */
public interface OnScannerCompletionListener {
    void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
