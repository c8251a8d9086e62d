// Stand-in for the rate-me library's dialog (not served): the app's name and icon, a rating bar,
// a button that hands the rating to the listener and, if asked for, one that shares the store link.
package com.androidsx.rateme;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public class RateMeDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        RatingBar ratingBar = new RatingBar(getActivity());
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(0.5f);
        LinearLayout content = new LinearLayout(getActivity());
        content.setGravity(Gravity.CENTER);
        content.addView(ratingBar);
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("appName"))
                .setIcon(args.getInt("icon"))
                .setView(content)
                .setPositiveButton("Rate", (d, which) -> {
                    RateMeDialogTimer.setRated(getActivity());
                    OnRatingListener listener = args.getParcelable("listener");
                    listener.onRating(OnRatingListener.RatingAction.RATED, ratingBar.getRating());
                });
        if (args.getBoolean("share")) {
            dialog.setNeutralButton("Share", (d, which) -> startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + args.getString("packageName"))));
        }
        return dialog.create();
    }

    public static class Builder {
        private final Bundle args = new Bundle();

        public Builder(String packageName, String appName) {
            args.putString("packageName", packageName);
            args.putString("appName", appName);
        }

        public Builder showAppIcon(int icon) {
            args.putInt("icon", icon);
            return this;
        }

        public Builder setShowShareButton(boolean share) {
            args.putBoolean("share", share);
            return this;
        }

        public Builder setOnRatingListener(OnRatingListener listener) {
            args.putParcelable("listener", listener);
            return this;
        }

        public RateMeDialog build() {
            RateMeDialog dialog = new RateMeDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
