/*
 * Holds two boolean flags, a View and a per-instance Bundle, plus empty View and no-argument hooks
 * that subclasses can override.
 */
package app.res;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.Iu;

@Iu
public class f_2 {
   protected boolean a;
   protected boolean b;
   protected View d;
   protected Bundle c = new Bundle();

   public View a() {
      return this.d;
   }

   public void a(View view) {
   }

   /**
    * Writes field b, which c() returns; b(boolean) in turn writes field a, which d() returns.
    */
   public final void a(boolean value) {
      this.b = value;
   }

   public final Bundle b() {
      return this.c;
   }

   public void b(View view) {
   }

   public final void b(boolean value) {
      this.a = value;
   }

   public void c(View view) {
   }

   public final boolean c() {
      return this.b;
   }

   public final boolean d() {
      return this.a;
   }

   public void e() {
   }
}
