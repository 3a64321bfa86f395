/*
 * Keeps an ordered list of stickers drawn above the layout's children, with the last one on top,
 * and one handled sticker that gets the border and corner icons. A touch goes first to an icon of
 * the handled sticker; otherwise it picks the topmost sticker under the finger. The down position,
 * the sticker's centre, the distance and angle from it, and its matrix are saved, so each move is
 * rebuilt from that snapshot. A release decides between a drag end, a tap and a double tap, and
 * every change calls invalidate so dispatchDraw repaints.
 */
package com.xiaopo.flyingnewmovies59.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws stickers over its children. A touch picks the top sticker under the finger and drags it;
 * the sticker being handled gets a border and the icons at its corners; a second tap on it soon
 * after the first is a double tap.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    /**
     * Touch modes: NONE between gestures, DRAG while moving the sticker itself, ICON while a
     * corner icon has the gesture.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ICON = 2;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<StickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Snapshot of the handled sticker's matrix at ACTION_DOWN; moveMatrix is rebuilt from it on
     * each move, so rounding does not build up across steps.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    private final float iconRadius;
    private final int touchSlop;
    /**
     * The handled sticker's centre at ACTION_DOWN, the fixed pivot for zoom and rotation.
     */
    private PointF midPoint = new PointF();
    private float downX;
    private float downY;
    /**
     * Finger distance and angle from midPoint at ACTION_DOWN, the bases for scale and turn.
     */
    private float oldDistance;
    private float oldRotation;
    private int mode = NONE;
    private Sticker handlingSticker;
    private StickerIcon currentIcon;
    /**
     * The sticker and event time of the last single tap, used to detect a double tap.
     */
    private Sticker lastTapped;
    private long lastTapTime;
    private boolean locked;
    private boolean constrained;
    private boolean handlingEnabled = true;
    private OnStickerOperationListener onStickerOperationListener;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        // Icons get a 12 dp radius converted to pixels; the border is 2 dp wide.
        iconRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.rgb(0x4A, 0x90, 0xE2));
        borderPaint.setStrokeWidth(2 * density);
    }

    public void setIcons(@NonNull List<StickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /**
     * A locked view takes no touches.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * A constrained view keeps the centre of a dragged sticker inside its bounds.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /**
     * With handling off, the current sticker's border and icons are neither drawn nor touched.
     */
    public void setHandlingEnabled(boolean handlingEnabled) {
        this.handlingEnabled = handlingEnabled;
        invalidate();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    @Nullable
    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /**
     * Adds the sticker in the middle of the view, scaled down to at most half of its shorter side,
     * and makes it the current one.
     */
    public StickerView addSticker(@NonNull Sticker sticker) {
        float scale = 1f;
        if (getWidth() > 0 && getHeight() > 0) {
            // Example: a 1000 x 800 view and a 600 x 400 sticker give min(1, 400 / 600) ≈ 0.67, so
            // the sticker becomes 400 x 267 and is offset by (300, 267); a smaller sticker keeps
            // scale 1.
            scale = Math.min(1f, Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight()));
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // Before layout the view size is 0, so the sticker sits centred on the view's top-left
        // corner.
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        sticker.setMatrix(matrix);
        // The sticker is appended last, so it is drawn on top and found first by findSticker.
        stickers.add(sticker);
        handlingSticker = sticker;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
        invalidate();
        return this;
    }

    /**
     * A sticker already on the view (changed in place) is drawn again; another one takes the place
     * and position of the current sticker. False when there is neither.
     */
    public boolean replaceSticker(@NonNull Sticker sticker) {
        // A sticker already in the list keeps its own matrix and place.
        if (stickers.contains(sticker)) {
            invalidate();
            return true;
        }
        if (handlingSticker == null) {
            return false;
        }
        // The matrix values are copied, so the two stickers keep separate matrices.
        sticker.setMatrix(handlingSticker.getMatrix());
        stickers.set(stickers.indexOf(handlingSticker), sticker);
        handlingSticker = sticker;
        invalidate();
        return true;
    }

    public boolean remove(@Nullable Sticker sticker) {
        // remove drops the first equal entry; the result is false, with no listener call, when the
        // sticker is null or not present.
        if (sticker == null || !stickers.remove(sticker)) {
            return false;
        }
        // Clearing the reference stops the border and icons from being drawn for a removed
        // sticker.
        if (handlingSticker == sticker) handlingSticker = null;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDeleted(sticker);
        invalidate();
        return true;
    }

    public boolean removeCurrentSticker() {
        return remove(handlingSticker);
    }

    public void flipCurrentSticker() {
        if (handlingSticker == null) return;
        // preScale applies the mirror in the sticker's own space, about its vertical centre line,
        // so a turned sticker flips along its own axis and stays in place.
        handlingSticker.getMatrix().preScale(-1, 1, handlingSticker.getWidth() / 2f, handlingSticker.getHeight() / 2f);
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerFlipped(handlingSticker);
        invalidate();
    }

    /**
     * Turns and scales the current sticker around its centre as the finger moves from where it
     * went down.
     */
    public void zoomAndRotateCurrentSticker(@NonNull MotionEvent event) {
        if (handlingSticker == null) return;
        // Example: the finger went down 100 px from the centre at 0 degrees and is now 150 px away
        // at 90 degrees, giving scale 1.5 and a 90 degree turn around midPoint.
        float scale = distance(midPoint.x, midPoint.y, event.getX(), event.getY()) / oldDistance;
        float rotation = rotation(midPoint.x, midPoint.y, event.getX(), event.getY());
        // Starting from downMatrix applies the total change since ACTION_DOWN instead of adding to
        // the previous move.
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        moveMatrix.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
        handlingSticker.setMatrix(moveMatrix);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, then the stickers in list order, so stickers cover the
        // children and later stickers cover earlier ones.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && handlingEnabled) {
            float[] p = handlingSticker.getMappedBoundPoints();
            // The corner pairs run left-top, right-top, left-bottom, right-bottom, so the four
            // lines are top, left, right and bottom, and they follow any turn of the sticker.
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
            // Icons are placed from the current matrix on every frame because the sticker may have
            // moved since the last one.
            placeIcons();
            for (StickerIcon icon : icons) {
                icon.draw(canvas);
            }
        }
    }

    private void placeIcons() {
        float[] p = handlingSticker.getMappedBoundPoints();
        for (StickerIcon icon : icons) {
            int corner = icon.getGravity();
            // gravity doubles as the corner index: corner 1 (RIGHT_TOP) reads p[2] and p[3].
            icon.place(p[corner * 2], p[corner * 2 + 1], iconRadius);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG && handlingSticker != null) {
                    moveMatrix.set(downMatrix);
                    // The translation is the finger's offset from where it went down, applied to
                    // the snapshot.
                    moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    handlingSticker.setMatrix(moveMatrix);
                    if (constrained) constrain(handlingSticker);
                } else if (mode == ICON) {
                    currentIcon.onActionMove(this, event);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        mode = NONE;
        currentIcon = null;
        if (handlingSticker != null && handlingEnabled) {
            // Icons are placed again before hit testing so they match the current matrix, even
            // with no redraw since the last change.
            placeIcons();
            for (StickerIcon icon : icons) {
                // There is no break, so when icons overlap, the last matching one in the list
                // wins.
                if (icon.contains(downX, downY)) currentIcon = icon;
            }
        }
        if (currentIcon == null) {
            // Only a touch off every icon may change the handled sticker; a touch on empty space
            // sets it to null and hides the border.
            handlingSticker = findSticker(downX, downY);
        }
        invalidate();
        if (handlingSticker == null) {
            // Returning false on ACTION_DOWN means the rest of this gesture is not delivered here.
            return false;
        }
        // The centre, distance, angle and matrix are saved in both modes, since an icon drag zooms
        // and rotates from the same snapshot.
        midPoint = handlingSticker.getMappedCenterPoint();
        oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
        oldRotation = rotation(midPoint.x, midPoint.y, downX, downY);
        downMatrix.set(handlingSticker.getMatrix());
        if (currentIcon != null) {
            mode = ICON;
        } else {
            mode = DRAG;
            // onStickerTouchedDown fires only for touches on the sticker body, not for touches on
            // an icon.
            if (onStickerOperationListener != null) onStickerOperationListener.onStickerTouchedDown(handlingSticker);
        }
        return true;
    }

    private void onTouchUp(MotionEvent event) {
        if (mode == ICON) {
            currentIcon.onActionUp(this, event);
        } else if (mode == DRAG && handlingSticker != null && onStickerOperationListener != null) {
            // A tap is a release less than touchSlop from the down point on both axes; any other
            // release reports the drag as finished.
            boolean tap = Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop;
            if (!tap) {
                onStickerOperationListener.onStickerDragFinished(handlingSticker);
            } else if (lastTapped == handlingSticker && event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                // Clearing lastTapped makes a third quick tap count as a single click again.
                lastTapped = null;
                onStickerOperationListener.onStickerDoubleTapped(handlingSticker);
            } else {
                // Tap history is kept only while a listener is set, since the enclosing check
                // requires one.
                lastTapped = handlingSticker;
                lastTapTime = event.getEventTime();
                onStickerOperationListener.onStickerClicked(handlingSticker);
            }
        }
        mode = NONE;
        currentIcon = null;
        invalidate();
    }

    @Nullable
    private Sticker findSticker(float x, float y) {
        // Searching from the end matches the draw order, so the topmost sticker under the point
        // wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    private void constrain(Sticker sticker) {
        PointF center = sticker.getMappedCenterPoint();
        // Example with a 500 px wide view: a centre x of -20 gives dx 20, a centre x of 520 gives
        // dx min(0, -20) = -20, and a centre inside the view gives 0.
        float dx = center.x < 0 ? -center.x : Math.min(0, getWidth() - center.x);
        float dy = center.y < 0 ? -center.y : Math.min(0, getHeight() - center.y);
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        // Returns the direction from the first point to the second in degrees, from -180 to 180;
        // because y grows downward, positive angles turn clockwise on screen.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
