// Stand-in for the support library's AlertDialog (android.support.v7.app.n); only its builder a_2 is used.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class n {

    public static class a_2 {
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public void b(String title) {
            builder.setTitle(title);
        }

        public void a(String message) {
            builder.setMessage(message);
        }

        public void b(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
        }

        public void a(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
        }

        public AlertDialog a() {
            return builder.create();
        }
    }
}
