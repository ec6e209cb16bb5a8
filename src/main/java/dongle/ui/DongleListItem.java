/*
 * Renders one section of a dongle settings list inside a list item, chosen by the kind given at
 * construction: 0 for mode, 1 for range, 2 for level and any other value for the inset section.
 * Each branch reads the matching value from the shared StandardDongle and hands the same onAction
 * handler on, so all sections report through one callback. The composer passed as the second
 * argument decides whether a branch emits its section or calls R instead, and every branch returns
 * w_2.a.
 */
package dongle.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import callbacks.CallbackLambdas;

import app.settings.n_2;
import app.settings.s_2;

import insets.InsetSections;

import ja.c_2;
import ja.f_2;

import ka.k_2;

import levels.LevelSections;

import sections.DongleSections;

import standarddongle.StandardDongle;

import v9.w_2;

/**
 * One instance stands for one list row; kind is fixed at construction, so a row never switches to
 * another section.
 */
public final class DongleListItem implements f_2 {
    public final StandardDongle dongleContent;
    public final int kind;
    public final c_2 onAction;

    public DongleListItem(StandardDongle dongleContent, c_2 onAction, int kind) {
        this.dongleContent = dongleContent;
        this.onAction = onAction;
        this.kind = kind;
    }

    // kind selects which dongle section this list item renders.
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        f0.f_2 itemScope = (f0.f_2) obj;
        switch (kind) {
            case 0: {
                s_2 composer = (s_2) obj2;
                int intValue = (Integer) obj3;
                k_2.e(itemScope, "$this$item");
                // The second argument to O is false only when the flag bits 1 and 16 together give
                // exactly 16, e.g. flags 16 give false while 0 or 17 give true; when O returns
                // false nothing is drawn and R is called instead.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    DongleSections.ModeSection(null, this.dongleContent.mode.value, this.onAction, composer, 0);
                } else {
                    composer.R();
                }
                return w_2.a;
            }
            case 1: {
                s_2 composer2 = (s_2) obj2;
                int intValue2 = (Integer) obj3;
                k_2.e(itemScope, "$this$item");
                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    DongleSections.RangeSection(null, this.dongleContent.range.value, this.onAction, composer2, 0);
                } else {
                    composer2.R();
                }
                return w_2.a;
            }
            case 2: {
                s_2 composer3 = (s_2) obj2;
                int intValue3 = (Integer) obj3;
                k_2.e(itemScope, "$this$item");
                if (composer3.O(intValue3 & 1, (intValue3 & 17) != 16)) {
                    LevelSections.LevelSection(null, this.dongleContent.level.value, this.onAction, composer3, 0);
                } else {
                    composer3.R();
                }
                return w_2.a;
            }
            default: {
                s_2 composer4 = (s_2) obj2;
                int intValue4 = (Integer) obj3;
                k_2.e(itemScope, "$this$item");
                if (composer4.O(intValue4 & 1, (intValue4 & 17) != 16)) {
                    StandardDongle dongle = this.dongleContent;
                    // The inset is subtracted from a fixed 112, so an inset of 12 gives a height
                    // of 100 and an inset above 112 gives a negative height.
                    float height = (float) 112 - dongle.inset.value;
                    // The label needs a Context, which is read from the composer through the
                    // compose-ui local AndroidCompositionLocals_androidKt.b.
                    String label = dongle.getLabel((Context) composer4.k(AndroidCompositionLocals_androidKt.b));
                    c_2 onAction = this.onAction;
                    // The callback stored in the composer is reused unless g reports a change for
                    // onAction or L returns n_2.a; only then is a new CallbackLambdas wrapping
                    // onAction built and stored with i0.
                    boolean changed = composer4.g(onAction);
                    Object callback = composer4.L();
                    if (changed || callback == n_2.a) {
                        callback = new CallbackLambdas(9, onAction);
                        composer4.i0(callback);
                    }
                    // Unlike the other branches, the inset section gets the wrapped callback
                    // rather than onAction itself, along with two zero floats and the trailing
                    // ints 0 and 57.
                    InsetSections.InsetSection(null, height, label, 0.0f, 0.0f, (c_2) callback, composer4, 0, 57);
                } else {
                    composer4.R();
                }
                return w_2.a;
            }
        }
    }
}
