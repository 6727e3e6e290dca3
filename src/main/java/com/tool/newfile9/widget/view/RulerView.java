/*
 * Draws a millimetre ruler across the screen with a draggable vertical line and shows that line's
 * distance from the zero tick in centimetres and inches. init converts fixed dp and mm sizes to
 * pixels for the current display and builds the paints. surfaceCreated then draws once on a new
 * thread. Touch events move lineX and recompute kedu, the reading in millimetres, and each change
 * repaints the whole surface through drawRuler, which draws the ticks, records maxLineX and then
 * calls drawResult. maxLineX is assigned only in drawRuler, so drags are clamped against the last
 * tick actually drawn.
 */
package com.tool.newfile9.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.tool.newfile9.utils.BitmapUtils;
import com.xiaoleida.csql.R;

public class RulerView extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;
    Paint cmPaint;//画笔
    Paint mmPaint;//画笔
    Paint linePaint;//结果线画笔
    Paint bgPaint;//背景画笔
    Paint dotPaint;
    public float tickLengthLong;//40
    public float tickLengthShort;//20
    public float strokeWidth; //4
    public float bigTextSize; //40
    public float smallTextSize; //20
    private Bitmap circleBitmap;
    /**
     * Horizontal shift in pixels of the small fraction text to the right of screen centre in
     * drawResult, so it sits after the large whole-number text.
     */
    public float unitOffset;

    /**
     * Left inset of the zero tick and the lowest value lineX may take. Twice this value is also
     * the grab radius around the line in beginDrag.
     */
    public float edgeMargin;
    //刻度偏移
    public float scaleStep;
    //刻度线间距
    public float tickLength;
    /**
     * Length factor for the tick being drawn, reset on each pass of the drawRuler loop: 0.5 for a
     * millimetre, 0.75 for a half centimetre and 1.0 for a whole centimetre.
     */
    public float tickRatio;
    public int screenWidth;
    public int screenHeight;
    //实际距离
    int kedu;
    //刻度线坐标X，双向
    float lineX;
    //最大值
    float maxLineX;
    //刻度文字大小
    public float scaleTextSize;
    //状态
    boolean dragging = false;
    Paint textPaint;
    /**
     * x of the previous touch event during a drag, so each move applies only the change since
     * then. It is set to -1 when a drag ends.
     */
    float lastTouchX;
    float touchDistance;

    public RulerView(Context context) {
        super(context);
        init(context);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    //初始化
    private void init(Context context) {
        // Metrics come from the default display, so screenWidth and screenHeight are full screen
        // pixels, not the size of this view.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        String resolution = dm.widthPixels + "*" + dm.heightPixels + "=" + dm.widthPixels * dm.heightPixels + "\tdpi:" + dm.densityDpi + "\tdpiX:" + dm.xdpi + "\tdpiY:" + dm.ydpi;
        Log.i("分辨率", resolution);
        // Each size below is a dp value converted to pixels for this screen.
        unitOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, dm);//46
        tickLengthLong = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);//40
        tickLengthShort = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);//20
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);//结果的画笔
        bigTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm); //40
        smallTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm); //20
        // scaleStep is the pixel width of one real millimetre, taken from the display's xdpi. Tick
        // spacing and the reading both depend on it.
        scaleStep = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, dm);//1
        tickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm);//30
        scaleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, dm);//14
        // Leaves one text-size width to the left of the zero tick, where that tick's centred "0"
        // label is drawn.
        edgeMargin = scaleTextSize;

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        holder = getHolder();
        // Registering the callback is what triggers the first drawing, from surfaceCreated.
        holder.addCallback(this);
        // 毫米刻度画笔
        mmPaint = new Paint();
        mmPaint.setColor(getContext().getColor(R.color.color_ruler_scale_mm));
        bgPaint = new Paint();
        bgPaint.setColor(getContext().getColor(R.color.colorF50));
        cmPaint = new Paint();
        cmPaint.setColor(getContext().getColor(R.color.color_ruler_scale_cm));
        //结果线，圆，结果
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(getContext().getColor(R.color.color_ruler_line));
        // This stroke width is 4 raw pixels and is not the dp-based strokeWidth field.
        linePaint.setStrokeWidth(4);
        //圆
        circleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.vbst_icon_ruler_circle);
        // The circle image is scaled to a 30 dp square so that it looks the same size on any
        // density.
        circleBitmap = BitmapUtils.imageScale(circleBitmap, dpToPx(30), dpToPx(30));
        // 点
        dotPaint = new Paint();
        dotPaint.setStrokeWidth(10);
        dotPaint.setColor(getContext().getColor(R.color.colorEff));
        dotPaint.setStyle(Paint.Style.FILL);
        //刻度文字
        textPaint = new Paint();
        textPaint.setTextSize(scaleTextSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(getContext().getColor(R.color.color_ruler_scale_text));
        //刻度线，默认位于最开头
        lineX = edgeMargin;
        kedu = 0;
    }


    /**
     * Rounds half up. For example, 30 dp at density 2.75 gives 82.5 + 0.5, which truncates to 83.
     */
    public int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5f);
    }

    public int getKedu() {
        return kedu;
    }

    /**
     * Redraws with the new reading but leaves lineX where it was, so the line and the number can
     * disagree until the next drag.
     */
    public void setKedu(int kedu) {
        this.kedu = kedu;
        drawRuler();
    }

    public float getLineX() {
        return lineX;
    }

    /**
     * Redraws at the new position without clamping to the drawn range or recomputing kedu.
     */
    public void setLineX(float lineX) {
        this.lineX = lineX;
        drawRuler();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The first frame is drawn off the UI thread. Later redraws from touch events and setters
        // run on the calling thread.
        new Thread() {
            public void run() {
                drawRuler();
            }
        }.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {


    }
    /**
     * Paints the background, then one tick per millimetre from edgeMargin rightward, then the
     * result line and readings, all on one locked canvas that is posted in finally.
     */
    private void drawRuler() {
        Canvas canvas = null;
        try {
            // lockCanvas returns null when the surface is not ready. The dereference on the next
            // line then throws, the catch below absorbs it, and nothing is posted.
            canvas = holder.lockCanvas();
            canvas.drawColor(getContext().getColor(R.color.color_ruler_bg));
            float left = edgeMargin;
            int num = 0;
            // Ticks stop once left gets within edgeMargin of the right screen edge, leaving the
            // same margin on both sides.
            while (screenWidth - edgeMargin - left > 0) {
                tickRatio = 0.5F;
                // A tick divisible by 5 and by 2 is divisible by 10, so it is a centimetre tick
                // labelled num / 10. For example, num 20 draws "2" with ratio 1.0, while num 15
                // falls to the else branch with ratio 0.75.
                if (num % 5 == 0) {//每5mm画中刻度，每cm画大刻度
                    if (num % 2 == 0) {
                        tickRatio = 1.0F;
                        String text = String.valueOf(num / 10);
                        Rect bounds = new Rect();
                        float width = textPaint.measureText(text);
                        textPaint.getTextBounds(text, 0, text.length(), bounds);
                        float height = bounds.height();
                        // The label is centred on the tick horizontally, and its baseline sits
                        // below the longest tick by half the text size plus the text's own height.
                        canvas.drawText(text, left - width / 2, tickLength + scaleTextSize / 2 + height, textPaint);
                        Log.i("canvas", "left:" + left);
                    } else {
                        tickRatio = 0.75F;
                    }
                }
                RectF rec = new RectF();
                // Each tick is a 2 px wide bar centred on left that hangs down from the top edge.
                rec.left = left - 1.0F;
                rec.top = 0;
                rec.right = left + 1.0F;
                rec.bottom = rec.top + tickLength * tickRatio;
                // An exact float comparison works here because tickRatio only ever holds one of
                // three literal values.
                if (tickRatio == 1.0F) {
                    canvas.drawRect(rec, cmPaint);
                } else {
                    canvas.drawRect(rec, mmPaint);
                }
                left += scaleStep;
                num++;
            }
            // left has already moved one step past the last tick, so stepping back gives that
            // tick's x. This is the right-hand limit used by moveDrag.
            maxLineX = left - scaleStep;
            // The line and readings are drawn after the ticks so they paint over them.
            drawResult(canvas);
        } catch (Exception e) {
            // 绘制失败时忽略
        } finally {
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }

    }
    /**
     * Draws the full-height line with the circle centred on it, then two rows of text. For
     * example, kedu 100 gives "10." "0 cm", and 100 / 25.4 ≈ 3.937 gives "3." "9 inch". Both
     * digits are truncated, not rounded.
     */
    private void drawResult(Canvas canvas) {
        //测量结果
        String result = String.valueOf(kedu / 10);
        String fraction = String.valueOf(kedu % 10);
        //测量结果画笔
        Paint mResultPaint = new Paint();
        mResultPaint.setAntiAlias(true);
        mResultPaint.setColor(getContext().getColor(R.color.color_ruler_result));
        mResultPaint.setTextSize(bigTextSize);
        float textWidth = mResultPaint.measureText(result);//文字宽度
        Rect rect = new Rect();
        mResultPaint.getTextBounds(result, 0, result.length(), rect);
        //小数部分画笔
        Paint mFractionPaint = new Paint();
        mFractionPaint.setAntiAlias(true);
        mFractionPaint.setColor(getContext().getColor(R.color.color_ruler_result));
        mFractionPaint.setTextSize(smallTextSize);
        float fractionWidth = mFractionPaint.measureText(fraction);//文字宽度
        Rect fractionRect = new Rect();
        mFractionPaint.getTextBounds(fraction, 0, fraction.length(), fractionRect);
        canvas.drawLine(lineX, 0, lineX, screenHeight, linePaint);
        if (circleBitmap != null) {
            int w = circleBitmap.getWidth();
            int h = circleBitmap.getHeight();
            // The circle is centred on the line at half the screen height.
            canvas.drawBitmap(circleBitmap, lineX - w / 2, screenHeight / 2 - h / 2, linePaint);
        } else {
            canvas.drawCircle(lineX, screenHeight / 2, 30, linePaint);
        }
        //圆圈内填充
        Paint mLinePaint_in = new Paint();
        mLinePaint_in.setColor(getContext().getColor(com.kwad.sdk.R.color.white));
        mLinePaint_in.setAntiAlias(true);
        mLinePaint_in.setStyle(Paint.Style.FILL);
        //圆圈外
        Paint mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(getContext().getColor(R.color.color999));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(strokeWidth);
        // The centimetre row sits at one third of the screen height and the inch row at one half.
        // The inch row reuses the widths and heights measured from the centimetre strings.
        canvas.drawText(result + ".", screenWidth / 2 - textWidth / 3, screenHeight / 3 + (rect.height() / 3), mResultPaint);
        canvas.drawText((fraction) + " cm", screenWidth / 2 + unitOffset - fractionWidth / 3, screenHeight / 3 + (fractionRect.height() / 3), mFractionPaint);
        canvas.drawText((int)(kedu / 25.4) + ".", screenWidth / 2 - textWidth / 2, screenHeight / 2 + rect.height() / 2, mResultPaint);
        canvas.drawText(((int)(kedu / 25.4 * 10) % 10) + " inch", screenWidth / 2 + unitOffset - fractionWidth / 2, screenHeight / 2 + fractionRect.height() / 2, mFractionPaint);
    }


    /*********绘制相关 结束********/
    //开始拖动
    private void beginDrag(float x, float y) {
        // A drag starts only when the press lands within 2 × edgeMargin of the line. Otherwise
        // dragging stays false and later moves are ignored.
        touchDistance = Math.abs(x - lineX);
        if (touchDistance <= edgeMargin * 2) {
            lastTouchX = x;
            dragging = true;
        }
    }
    //结束拖动
    private void endDrag(float x, float y) {
        dragging = false;
        lastTouchX = -1;
        // One last redraw after the drag ends, even when no drag was active.
        drawRuler();
    }
    //拖动中
    private void moveDrag(float x, float y) {
        if (dragging) {
            //算出移动量
            float xMotion = x - lastTouchX;
            //移动
            lineX = lineX + xMotion;
            // Clamped between the zero tick and the last drawn tick.
            if (lineX < edgeMargin) {
                lineX = edgeMargin;
            } else if (lineX > maxLineX) {
                lineX = maxLineX;
            }
            //修改测量距离
            kedu = Math.round((lineX - edgeMargin) / scaleStep);
            //保存状态
            lastTouchX = x;
            drawRuler();
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is not masked, so secondary-pointer actions carry index bits, match no case
        // and reach default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                System.out.println("onTouchEvent 3:ACTION_MOVE");
                moveDrag(event.getX(), event.getY());
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                System.out.println("onTouchEvent 1:ACTION_CANCEL And UP");
                endDrag(event.getX(), event.getY());
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                System.out.println("onTouchEvent 2:ACTION_DOWN");
                beginDrag(event.getX(), event.getY());
            }
            break;
            default:
                break;
        }
        // Returning true claims the gesture so that the MOVE and UP events keep arriving after
        // DOWN.
        return true;
    }
}
