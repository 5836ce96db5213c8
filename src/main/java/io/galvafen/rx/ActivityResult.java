package io.galvafen.rx;

import android.app.Activity;

/**
 * The result returned by an activity started for a result.
 */
public class ActivityResult {

    private final int requestCode;
    private final int resultCode;

    public ActivityResult(int requestCode, int resultCode) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * True when the activity finished with {@link Activity#RESULT_OK}.
     */
    public boolean isResultOK() {
        return resultCode == Activity.RESULT_OK;
    }
}
