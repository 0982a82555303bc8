/*
 * Shows a round view as a system overlay window that the user can drag, and keeps its place as a
 * fraction of an allowed rectangle so the place survives layout changes. The constructor builds
 * the window parameters and a touch listener that moves the window during a drag, keeps it inside
 * bounds and records the new fractions. The global layout listener recomputes bounds from rootView
 * and re-places the window from xFraction and yFraction. rootView must be set and updateBounds
 * must have run before any drag, because the touch listener reads bounds.
 */
package app.driver.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

import sd.com.rahal.khartoum.driver.R;

public class FloatingBubble {

    /**
     * Bubble size in pixels, subtracted from the visible frame so a top-left corner inside bounds
     * leaves the whole bubble on screen.
     */
    public int diameter;
    /**
     * Allowed range for the window's top-left corner in screen coordinates; null until
     * updateBounds runs.
     */
    public Rect bounds;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public View bubbleView;
    public View rootView;
    /**
     * Place as a fraction of the bounds size; 0.8 puts the corner 80% of the way across.
     */
    public float xFraction = .8f;
    public float yFraction = .55f;

    /**
     * attachToActivity does nothing while this is false.
     */
    public boolean attached;

    public FloatingBubble(Activity activity) {
        // From Android O, app overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE sends key input to the window behind.
        int overlayType = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ?
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                overlayType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        bubbleView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.demo_round_view, null);
        ViewCompat.setElevation(bubbleView, activity.getResources().getDimensionPixelSize(R.dimen.demo_round_view_elevation));
        // With LEFT|TOP gravity, x and y are offsets from the top-left corner, which the drag math
        // and bounds assume.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        diameter = activity.getResources().getDimensionPixelSize(R.dimen.demo_round_view_diameter);
        bubbleView.setOnTouchListener(new View.OnTouchListener() {

            private int startX;
            private int startY;
            private float touchDownX;
            private float touchDownY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Saves the window origin and the finger position at touch-down, so each
                        // move is an offset from the start and rounding does not build up.
                        startX = layoutParams.x;
                        startY = layoutParams.y;
                        touchDownX = event.getRawX();
                        touchDownY = event.getRawY();

                        Vibrator vibrator = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(20); // millis
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: a window starting at (100, 200) and a finger moving from (50,
                        // 60) to (80, 40) give (130, 180).
                        int newX = startX + (int) (event.getRawX() - touchDownX);
                        int newY = startY + (int) (event.getRawY() - touchDownY);
                        // A move that would leave bounds is dropped entirely, so the bubble stops
                        // short of the edge. Rect.contains excludes the right and bottom edges.
                        if (bounds.contains(newX, newY)) {
                            layoutParams.x = newX;
                            layoutParams.y = newY;
                            // Example: bounds left 0, width 1000, x 800 gives 0.8, which the
                            // layout listener uses to restore the place.
                            xFraction = Math.abs((layoutParams.x - bounds.left) / (float) bounds.width());
                            yFraction = Math.abs((layoutParams.y - bounds.top) / (float) bounds.height());
                            windowManager.updateViewLayout(bubbleView, layoutParams);
                        }
                        // falls through
                    case MotionEvent.ACTION_UP:
                        // Both MOVE and UP consume the event; every other action except DOWN is
                        // left unconsumed.
                        return true;
                    default:
                        return false;
                }
                return true;
            }
        });
    }

    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private int posX;
        private int posY;

        @Override
        public void onGlobalLayout() {
            updateBounds();
            // Example: bounds left 0, width 1000 and xFraction 0.8 give posX 800.
            posX = bounds.left + (int) (bounds.width() * xFraction);
            posY = bounds.top + (int) (bounds.height() * yFraction);
            // A position at zero or below on either axis is skipped, including a corner exactly at
            // the screen's top-left.
            if (posX > 0 && posY > 0) {
                // updateViewLayout is called only when the position actually changes.
                if (layoutParams.x != posX || layoutParams.y != posY) {
                    layoutParams.x = posX;
                    layoutParams.y = posY;
                    windowManager.updateViewLayout(bubbleView, layoutParams);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        c.d.d.a.a.removeOnGlobalLayoutListener(rootView, globalLayoutListener);
                    }
                }
            }
        }
    };

    /**
     * The corner range starts at rootView's screen location and spans the visible display frame
     * minus the diameter. Example: root at (0, 0), a 1080×1920 frame and diameter 120 give bounds
     * (0, 0, 960, 1800).
     */
    public final void updateBounds() {
        int[] position = new int[2];
        Rect screen = new Rect();
        rootView.getLocationOnScreen(position);
        rootView.getWindowVisibleDisplayFrame(screen);
        int screenWidth = screen.right - screen.left;
        int screenHeight = screen.bottom - screen.top;
        bounds = new Rect(position[0], position[1], position[0] + screenWidth - diameter, position[1] + screenHeight - diameter);
    }

    /**
     * Moves the layout listener from the previous rootView to the given activity's root view. The
     * previous rootView is used first, so it must already be set.
     */
    public void attachToActivity(Activity activity) {
        if (attached) {
            c.d.d.a.a.removeOnGlobalLayoutListener(rootView, globalLayoutListener);
            rootView = activity.findViewById(android.R.id.content).getRootView();
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

}
