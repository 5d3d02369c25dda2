/*
 * Extends f_2 with plain state set and read through final accessors: five strings, a double, one
 * a_2, a list of a_2 and an i. Each setter keeps the reference it is given, so the list returned
 * by j() is the caller's own list, not a copy.
 */
package app.res;

import java.util.List;

public class g_2 extends f_2 {
   private String e;
   private List<com.google.android.gms.ads.b.c_2.a_2> f;
   private String g;
   private com.google.android.gms.ads.b.c_2.a_2 h;
   private String i;
   private double j;
   private String k;
   private String l;
   private com.google.android.gms.ads.i m;

   /**
    * Read back by l(); 0.0 until set.
    */
   public final void a(double value) {
      this.j = value;
   }

   public final void a(com.google.android.gms.ads.b.c_2.a_2 image) {
      this.h = image;
   }

   public final void a(com.google.android.gms.ads.i controller) {
      this.m = controller;
   }

   /**
    * String setters pair with getters: a with f(), b with g(), c with h(), d with k(), e with m();
    * each getter returns null until its setter runs.
    */
   public final void a(String text) {
      this.g = text;
   }

   public final void a(List<com.google.android.gms.ads.b.c_2.a_2> images) {
      this.f = images;
   }

   public final void b(String text) {
      this.i = text;
   }

   public final void c(String text) {
      this.e = text;
   }

   public final void d(String text) {
      this.l = text;
   }

   public final void e(String text) {
      this.k = text;
   }

   public final String f() {
      return this.g;
   }

   public final String g() {
      return this.i;
   }

   public final String h() {
      return this.e;
   }

   public final com.google.android.gms.ads.b.c_2.a_2 i() {
      return this.h;
   }

   public final List<com.google.android.gms.ads.b.c_2.a_2> j() {
      return this.f;
   }

   public final String k() {
      return this.l;
   }

   public final double l() {
      return this.j;
   }

   public final String m() {
      return this.k;
   }

   public final com.google.android.gms.ads.i n() {
      return this.m;
   }
}
