/*
 * Builds and maintains a MaterialButton's background from shared fields. c stacks a tinted,
 * stroked fill shape over a surface shape, insets the stack by f, h, g and i, wraps it in a
 * RippleDrawable masked by p, and installs it. a reads those shapes back out of v, while b, d and
 * e later change the insets, shape or stroke. Until c has run, v is null, so d and e change
 * nothing.
 */
package d7;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import io.github.tommygeenexus.usbdonglecontrol.R;

import n7.MaterialShapeDrawable;
import n7.ShapeAppearanceModel;
import n7.a0_2;
import n7.d0_2;

public final class f_2 {
   public final MaterialButton a;
   /**
    * Shape model for every shape c builds; when c is non-null, q(c) is applied on top of it.
    */
   public ShapeAppearanceModel b;
   public d0_2 c;
   /**
    * Top inset of the background; b also shifts the top padding by any change in it.
    */
   public int h;
   /**
    * Bottom inset, kept in step with the bottom padding by b in the same way.
    */
   public int i;
   public int f;
   public int g;
   public int j;
   /**
    * Stroke width that c and e give to both stacked shapes.
    */
   public int k;
   public PorterDuff.Mode l;
   public ColorStateList m;
   public ColorStateList n;
   public ColorStateList o;
   public boolean t;
   public RippleDrawable v;
   public int w;
   public e5.f_2 d;
   public c.c_2 e;
   public MaterialShapeDrawable p;
   /**
    * When set, the surface shape's stroke uses colorSurface; otherwise its stroke color is 0.
    */
   public boolean q = false;
   /**
    * When set, b updates insets and padding but does not rebuild the background.
    */
   public boolean r = false;
   public boolean s = false;
   public boolean u = true;

   public f_2(MaterialButton button, ShapeAppearanceModel model) {
      this.a = button;
      this.b = model;
   }


   public final MaterialShapeDrawable a(boolean surface) {
      // The ripple is read through its LayerDrawable supertype; null or empty means nothing is
      // built yet, so null is returned.
      LayerDrawable layerDrawable = this.v;
      if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
         return null;
      }
      LayerDrawable innsetDrawable = (LayerDrawable) ((InsetDrawable) this.v.getDrawable(0)).getDrawable();
      // In the stack, layer 0 is the surface shape and layer 1 the fill shape, so true selects the
      // surface shape and false the fill.
      return (MaterialShapeDrawable) innsetDrawable.getDrawable(!surface ? 1 : 0);
   }


   public final void b(int height, int bottom) {
      MaterialButton button = this.a;
      // the padding is read before the background may be rebuilt
      int paddingStart = button.getPaddingStart();
      int paddingTop = button.getPaddingTop();
      int paddingEnd = button.getPaddingEnd();
      int paddingBottom = button.getPaddingBottom();
      int insetHeight = this.h;
      // Change in the top inset. For example, an old h of 6 and a new height of 10 add 4 to the
      // top padding.
      int padding = height - insetHeight;
      int insetBottomTmp = this.i;
      this.i = bottom;
      this.h = height;
      if (!this.r) {
         c();
      }
      // The bottom padding likewise moves by bottom minus the old i, so padding grows or shrinks
      // by exactly the inset change.
      button.setPaddingRelative(paddingStart, (paddingTop + padding),
         paddingEnd, (paddingBottom + bottom - insetBottomTmp));
   }

   public final void c() {
      MaterialShapeDrawable materialShape = new MaterialShapeDrawable(this.b);
      if (this.c != null) {
         materialShape.q(this.c);
      }
      if (this.d != null) {
         materialShape.m(this.d);
      }
      if (this.e != null) {
         materialShape.G = this.e;
      }
      final MaterialButton button = this.a;
      materialShape.l(button.getContext());
      materialShape.setTintList(this.m);
      final PorterDuff.Mode tintMode = this.l;
      if (tintMode != null) {
         materialShape.setTintMode(tintMode);
      }
      final float strokeWidthTemp = (float) this.k;
      final ColorStateList strokeColorTemp = this.n;
      // Writing the width straight into the drawable's state relies on the invalidateSelf that
      // follows to trigger a redraw.
      materialShape.e.k = strokeWidthTemp;
      materialShape.invalidateSelf();
      materialShape.r(strokeColorTemp);
      MaterialShapeDrawable materialShapeSurfaceBackground = new MaterialShapeDrawable(this.b);
      if (this.c != null) {
         materialShapeSurfaceBackground.q(this.c);
      }
      if (this.d != null) {
         materialShapeSurfaceBackground.m(this.d);
      }
      // The surface shape has a transparent fill and contributes only its stroke.
      materialShapeSurfaceBackground.setTint(0);
      final float strokeWidthTemp2 = (float) this.k;
      final int color = this.q ? f2.c_2.v((View) this.a, R.attr.colorSurface) : 0;
      materialShapeSurfaceBackground.e.k = strokeWidthTemp2;
      materialShapeSurfaceBackground.invalidateSelf();
      materialShapeSurfaceBackground.r(ColorStateList.valueOf(color));
      MaterialShapeDrawable innerShapeDrawableTemp = new MaterialShapeDrawable(this.b);
      this.p = innerShapeDrawableTemp;
      if (this.c != null) {
         innerShapeDrawableTemp.q(this.c);
      }
      if (this.d != null) {
         this.p.m(this.d);
      }
      // The mask p is tinted -1, which is opaque white, over the same shape, so the ripple is
      // bounded by the button outline.
      this.p.setTint(-1);
      ColorStateList rippleColorTemp = this.o;
      // A null ripple color becomes transparent instead.
      if (rippleColorTemp == null) {
         rippleColorTemp = ColorStateList.valueOf(0);
      }
      final Drawable untoggledBackground = new LayerDrawable((Drawable[]) new Drawable[] {materialShapeSurfaceBackground, materialShape});
      // InsetDrawable takes left, top, right and bottom, so f and g are the side insets, h the top
      // and i the bottom.
      final InsetDrawable insetDrawableTemp = new InsetDrawable(untoggledBackground, this.f, this.h, this.g, this.i);
      final RippleDrawable rippleDrawableTemp = new RippleDrawable(rippleColorTemp, insetDrawableTemp, (Drawable) this.p);
      this.v = rippleDrawableTemp;
      button.setInternalBackground((Drawable) rippleDrawableTemp);
      // This must follow the assignment to v, because a locates the fill shape through it; the new
      // shape then receives w and the button's current state.
      MaterialShapeDrawable backgroundDrawable = this.a(false);
      if (backgroundDrawable != null) {
         backgroundDrawable.n(this.w);
         backgroundDrawable.setState(button.getDrawableState());
      }
   }

   public final void d() {
      MaterialShapeDrawable untoggledShapeDrawable = this.a(false);
      if (untoggledShapeDrawable != null) {
         // q(c) is used when c is set; otherwise the plain model b is reapplied. The same rule
         // holds for the surface shape below.
         if (this.c != null) {
            untoggledShapeDrawable.q(this.c);
         } else {
            untoggledShapeDrawable.setShapeAppearanceModel(this.b);
         }
         if (this.d != null) {
            untoggledShapeDrawable.m(this.d);
         }
      }
      MaterialShapeDrawable toggledShapeDrawable = this.a(true);
      if (toggledShapeDrawable != null) {
         if (this.c != null) {
            toggledShapeDrawable.q(this.c);
         } else {
            toggledShapeDrawable.setShapeAppearanceModel(this.b);
         }
         if (this.d != null) {
            toggledShapeDrawable.m(this.d);
         }
      }
      a0_2 rippleMaterialDrawable = null;
      LayerDrawable layerDrawable = this.v;
      // Only ripples with more than one layer are checked. Layer 2 is taken when it exists, else
      // layer 1, which in the ripple c builds is the mask p.
      if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
         if (this.v.getNumberOfLayers() > 2) {
            rippleMaterialDrawable = (a0_2) this.v.getDrawable(2);
         } else {
            rippleMaterialDrawable = (a0_2) this.v.getDrawable(1);
         }
      }
      if (rippleMaterialDrawable != null) {
         rippleMaterialDrawable.setShapeAppearanceModel(this.b);
         if (rippleMaterialDrawable instanceof MaterialShapeDrawable) {
            if (this.c != null) {
               ((MaterialShapeDrawable) rippleMaterialDrawable).q(this.c);
            }
            if (this.d != null) {
               ((MaterialShapeDrawable) rippleMaterialDrawable).m(this.d);
            }
         }
      }
   }

   public final void e() {
      MaterialShapeDrawable untoggledShapeDrawable = this.a(false);
      MaterialShapeDrawable toggledShapeDrawable = this.a(true);
      if (untoggledShapeDrawable != null) {
         float strokeWidth = (float) this.k;
         ColorStateList strokeColor = this.n;
         untoggledShapeDrawable.e.k = strokeWidth;
         untoggledShapeDrawable.invalidateSelf();
         untoggledShapeDrawable.r(strokeColor);
         // The surface stroke is refreshed only when the fill shape also exists, and its color
         // follows q just as in c.
         if (toggledShapeDrawable != null) {
            float toggledStrokeWidth = (float) this.k;
            final int color = this.q ? f2.c_2.v((View) this.a, R.attr.colorSurface) : 0;
            toggledShapeDrawable.e.k = toggledStrokeWidth;
            toggledShapeDrawable.invalidateSelf();
            toggledShapeDrawable.r(ColorStateList.valueOf(color));
         }
      }
   }
}
