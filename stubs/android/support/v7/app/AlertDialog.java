// Stand-in for the support library's AlertDialog; only its Builder is used.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {

    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        public void setTitle(CharSequence title) {
            builder.setTitle(title);
        }

        public void setMessage(CharSequence message) {
            builder.setMessage(message);
        }

        public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
        }

        public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
        }

        /**
         * This returns the framework dialog, not a support AlertDialog, and the setters above
         * return void rather than the builder.
         */
        public android.app.AlertDialog create() {
            return builder.create();
        }
    }
}
