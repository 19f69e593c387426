/*
 * Static wrappers around newer Android platform APIs for scroll capture, font building, text
 * shaping, view translation and surface transactions. Each method only forwards its arguments and
 * returns what the platform returns.
 */
package app.runtime2;

import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.AttachedSurfaceControl;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.SurfaceControl;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;


public abstract class PlatformCompat {

    // view is the AndroidComposeView; javac cannot read that class file, so its superclass View is named.
    public static ScrollCaptureTarget createScrollCaptureTarget(
            View view, Rect rect, Point point, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, rect, point, callback);
    }

    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font getFirstFont(PositionedGlyphs glyphs) {
        // Requires at least one shaped glyph; index 0 is the first glyph's font.
        return glyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpaceGlyphs(final Paint paint) {
        // Shapes a single space over range 0 to 1, with context 0 to 1, at origin 0, 0,
        // left-to-right, using the given paint.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0f, 0f, false, paint);
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId id, long sourceSpecId) {
        return new ViewTranslationRequest.Builder(id, sourceSpecId);
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue text) {
        builder.setValue(ViewTranslationRequest.ID_TEXT, text);
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
        // Reads under the literal key "android:text", while setTranslationText writes under
        // ViewTranslationRequest.ID_TEXT.
        return response.getValue("android:text");
    }

    public static void applyTransactionOnDraw(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
        // Hands the transaction to the attached surface control to apply with its next draw.
        control.applyTransactionOnDraw(transaction);
    }

    public static void doNothing() {}
}
