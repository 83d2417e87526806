// Stand-in (own code) for the B4A extended drawing library: draws lines and circles on a B4A
// canvas with an Android Paint (ABPaint).
package com.AB.ABExtDrawing;

import android.graphics.Paint;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class ABExtDrawing {
    public void drawLine(CanvasWrapper Canvas, float StartX, float StartY, float StopX, float StopY, ABPaint Paint) {
        Canvas.canvas.drawLine(StartX, StartY, StopX, StopY, Paint.getObject());
    }

    public void drawCircle(CanvasWrapper Canvas, float CX, float CY, float Radius, ABPaint Paint) {
        Canvas.canvas.drawCircle(CX, CY, Radius, Paint.getObject());
    }

    /** An Android Paint; SetStyle takes 0 fill, 1 fill and stroke, 2 stroke. */
    public static class ABPaint extends AbsObjectWrapper<Paint> {
        public void Initialize() {
            setObject(new Paint());
        }

        public void SetAntiAlias(boolean AntiAlias) {
            getObject().setAntiAlias(AntiAlias);
        }

        public void SetStyle(int Style) {
            getObject().setStyle(Style == 0 ? Paint.Style.FILL : Style == 1 ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        }

        public void SetStrokeWidth(float Width) {
            getObject().setStrokeWidth(Width);
        }

        public void SetAlpha(int Alpha) {
            getObject().setAlpha(Alpha);
        }

        public void SetColor(int Color) {
            getObject().setColor(Color);
        }
    }
}
