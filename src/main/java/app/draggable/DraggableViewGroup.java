/*
 * Wraps a subclass-supplied main view in a FrameLayout, with a small scale handle in the
 * bottom-end corner, and sends touches on both the group and the handle to one shared
 * DragTouchListener. The group starts as a centered 150 dp square.
 */
package app.draggable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import touch.DragTouchListener;

import screen.mirrorCast.screencast.brushAndCamera.cameraPkg.ShaFaceCamCustomView;

public abstract class DraggableViewGroup extends FrameLayout implements TapHandler {
    public final ImageView scaleHandle;
    public NestedScrollView scrollParent;
    /**
     * Casts this to the camera view during field initialization, so constructing any subclass that
     * is not a ShaFaceCamCustomView throws ClassCastException.
     */
    public final GestureDetector gestureDetector = new GestureDetector(getContext(), new DragTapListener((ShaFaceCamCustomView) this));
    public static final int INITIAL_STATE = 0;
    public float startX = 0.0f;
    public float startY = 0.0f;
    public float deltaX = 0.0f;
    public float deltaY = 0.0f;
    public float lastX = -1.0f;
    public float lastY = -1.0f;
    public double ratioX;
    public double ratioY;

    /**
     * Multiplies dp by densityDpi/160 and truncates; at 480 dpi, 24 dp gives 3.0 × 24 = 72 px and
     * 150 dp gives 450 px.
     */
    public static int dpToPx(Context context, float f) {
        return (int) (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f * f);
    }

    public DraggableViewGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // This single listener instance is attached to both the group and the handle below.
        DragTouchListener dragTouchListener = new DragTouchListener(this, 3);
        ImageView imageView = new ImageView(context);
        this.scaleHandle = imageView;
        imageView.setImageResource(2131231367);
        setTag("DraggableViewGroup");
        imageView.setTag("iv_scale");
        // getMainView runs from the superclass constructor, before the subclass's own fields are
        // initialized.
        getMainView().setTag("DraggableViewGroup");
        LayoutParams layoutParams = new LayoutParams(dpToPx(getContext(), 150.0f), dpToPx(getContext(), 150.0f));
        layoutParams.gravity = Gravity.CENTER;
        // -1 is MATCH_PARENT, so the main view fills the group.
        LayoutParams layoutParams2 = new LayoutParams(-1, -1);
        LayoutParams layoutParams3 = new LayoutParams(dpToPx(getContext(), 24.0f), dpToPx(getContext(), 24.0f));
        // 8388693 is Gravity.BOTTOM | Gravity.END, pinning the handle to the bottom-end corner.
        layoutParams3.gravity = 8388693;
        setLayoutParams(layoutParams);
        addView(getMainView(), layoutParams2);
        addView(imageView, layoutParams3);
        setOnTouchListener(dragTouchListener);
        imageView.setOnTouchListener(dragTouchListener);
        // A view being constructed has no parent yet, so this call leaves scrollParent null;
        // finding one needs another call after attachment.
        findScrollParent();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Walks up the parent chain and keeps the nearest NestedScrollView ancestor; if none is found,
     * scrollParent keeps its earlier value.
     */
    public final void findScrollParent() {
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof NestedScrollView) {
                this.scrollParent = (NestedScrollView) parent;
                return;
            }
        }
    }

    /**
     * INVISIBLE hides the handle but keeps its layout space; the main view is unaffected.
     */
    public void setControlItemsHidden(boolean z) {
        if (z) {
            this.scaleHandle.setVisibility(View.INVISIBLE);
        } else {
            this.scaleHandle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The constructor calls this twice, tagging the result and then adding it at full size.
     */
    public abstract View getMainView();
}
