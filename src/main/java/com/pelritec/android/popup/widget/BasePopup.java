/*
 * Base for popup windows shown next to an anchor view. showAt reads the anchor's screen bounds and
 * rebuilds the item views through populateItems if addItem has changed the list. It then has the
 * subclass lay out the content and shows the window at the y offset the subclass chose.
 * layoutContent must call setWidgetSpecs, which stores yOffset and onTop and sets a flag bit;
 * showAt throws IllegalStateException if that bit is missing. onTop decides which arrow view is
 * visible and whether the above or below animation style is used. A content view must be set, for
 * example with setContentLayout, before showAt.
 */
package com.pelritec.android.popup.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePopup extends PopupWindow {
    
    /**
     * Reused buffer that getLocationOnScreen fills with the anchor's x and y, so showAt allocates
     * no array.
     */
    private final int[] location = new int[2];
    /**
     * Anchor bounds in screen coordinates, rebuilt on each showAt and passed to layoutContent.
     */
    private final Rect anchorRect = new Rect();
    private Context context;
    private ArrayList items = new ArrayList();
    private boolean visible;
    private int arrowPadding;
    private int screenHeight;
    private int screenWidth;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean itemsChanged;
    /**
     * Bit flags; bit 0x2 is set by setWidgetSpecs and tested in showAt.
     */
    private int widgetSpecs;
    private int yOffset;
    private boolean onTop;

    public BasePopup(Context context) {
        super(context);
        this.context = context;
        visible = true;
        // Read once in pixels; subclasses use it through getArrowPadding to shift the popup toward
        // the anchor.
        arrowPadding = this.context.getResources().getDimensionPixelSize(com.pelritec.android.popup.DimenRes.arrowSize);

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window takes its size from the
        // content.
        setWidth(-2);
        setHeight(-2);

        // Screen size is read only here, so layout uses the size at construction time.
        final WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    /**
     * Hook that showAt calls before repopulating; it does nothing here, and subclasses remove the
     * old item views.
     */
    protected void clearItems() {}

    /**
     * Inflates the layout with no parent and makes it the content view that showAt requires.
     */
    public final void setContentLayout(int resource) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        setContentView(inflater.inflate(resource, null));
    }

    /**
     * Must measure the content against the anchor rect and call setWidgetSpecs.
     */
    protected abstract void layoutContent(Rect rect, View view);

    // Records the vertical position and side; subclasses must call this from layoutContent
    protected final void setWidgetSpecs(int yOffset, boolean onTop) {
        this.yOffset = yOffset;
        this.onTop = onTop;
        widgetSpecs |= 0x2;
    }

    public void showAt(View anchoredView) {
        final View contentView = getContentView();
        if (contentView == null)
            throw new IllegalStateException(
                    "You need to set the content view using the setContentView method");

        // Color 0 is fully transparent, so only the content view's own background is seen.
        this.setBackgroundDrawable(new ColorDrawable(0));

        // Convert the anchor view's position into a more usable form
        final int[] location = this.location;
        anchoredView.getLocationOnScreen(location);
        // Example: anchor at (100, 400) sized 80x40 gives rect (100, 400, 180, 440), whose centerX
        // is 140.
        anchorRect.set(location[0], location[1], location[0]
                + anchoredView.getWidth(), location[1] + anchoredView.getHeight());

        // Repopulate the list of items if the items have changed
        if (itemsChanged) {
            // clearItems runs only if the list is non-empty; populateItems always receives the
            // whole list, not only the new items.
            if (!items.isEmpty())
                clearItems();
            populateItems(items);
        }

        layoutContent(anchorRect, contentView);

        // Fails when no layoutContent has ever called setWidgetSpecs.
        if ((widgetSpecs & 0x2) != 0x2)
            throw new IllegalStateException(
                    "onMeasureAndLayout() did not set the widget specification by calling"
                            + " setWidgetSpecs()");

        final View popupView = getContentView();
        // A popup above the anchor uses arrowDown and one below it uses arrowUp.
        int arrowId = onTop ? com.pelritec.android.popup.ViewIdRes.arrowDown : com.pelritec.android.popup.ViewIdRes.arrowUp;
        final View showArrow = popupView.findViewById(arrowId);
        final View arrowUpView = popupView.findViewById(com.pelritec.android.popup.ViewIdRes.arrowUp);
        final View arrowDownView = popupView.findViewById(com.pelritec.android.popup.ViewIdRes.arrowDown);
       
        // Set the arrow visibility 
        if (arrowId == com.pelritec.android.popup.ViewIdRes.arrowUp) {
            arrowUpView.setVisibility(View.VISIBLE);
            arrowDownView.setVisibility(View.INVISIBLE);
        } else if (arrowId == com.pelritec.android.popup.ViewIdRes.arrowDown) {
            arrowUpView.setVisibility(View.INVISIBLE);
            arrowDownView.setVisibility(View.VISIBLE);
        }

        // Set the arrow horizontal location
        final ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) showArrow
                .getLayoutParams();
        // Centers the arrow on the anchor: with centerX 140 and a measured arrow width of 20,
        // leftMargin is 130.
        param.leftMargin = anchorRect.centerX() - showArrow.getMeasuredWidth() / 2;

        // Set animation style
        final int screenWidth = this.screenWidth;
        final boolean onTop = this.onTop;
        final int rectCenterX = anchorRect.centerX();
        // With screen width 800, centerX up to 200 picks the left style, 600 or more the right
        // style, and anything between the center style.
        if (rectCenterX <= screenWidth / 4) {
            this.setAnimationStyle(onTop ? com.pelritec.android.popup.StyleRes.popupAboveLeft
                    : com.pelritec.android.popup.StyleRes.popupBelowLeft);
        } else if (rectCenterX >= screenWidth * 3 / 4) {
            this.setAnimationStyle(onTop ? com.pelritec.android.popup.StyleRes.popupAboveRight
                    : com.pelritec.android.popup.StyleRes.popupBelowRight);
        } else {
            this.setAnimationStyle(onTop ? com.pelritec.android.popup.StyleRes.popupAboveCenter
                    : com.pelritec.android.popup.StyleRes.popupBelowCenter);
        }
        // x is 0 because HorizontalPopup measures the content at full screen width; the anchor
        // supplies the window to show in.
        showAtLocation(anchoredView, Gravity.NO_GRAVITY, 0, yOffset);
    }

    /**
     * Must create views for every item in the list; showAt calls it only after addItem has changed
     * the list.
     */
    protected abstract void populateItems(List items);

    /**
     * Null items are ignored; each non-null item marks the list for rebuilding at the next showAt.
     */
    public final void addItem(PopupItem item) {
        if (item != null) {
            items.add(item);
            itemsChanged = true;
        }
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public final int getArrowPadding() {
        return arrowPadding;
    }

    protected final int getScreenWidth() {
        return screenWidth;
    }

    protected final int getScreenHeight() {
        return screenHeight;
    }

    protected final Context getContext() {
        return context;
    }

    protected final OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    /**
     * Returns the live list, not a copy; changing it here does not mark it for rebuilding.
     */
    public final ArrayList getItems() {
        return items;
    }
}
