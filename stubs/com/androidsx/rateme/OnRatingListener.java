// Stand-in for the rate-me library's listener (not served): gets the rating the user chose.
package com.androidsx.rateme;

import android.os.Parcelable;

public interface OnRatingListener extends Parcelable {

    enum RatingAction {
        RATED
    }

    void onRating(RatingAction action, float rating);
}
