package app.table;

import java.awt.event.InputEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Mouse wheel listener that scrolls a <code>GraphView</code>.
 */
public class MouseWheelHandler implements MouseWheelListener {
    /**
     * The default mask is InputEvent.SHIFT_MASK. matchesModifiers requires all of these bits to be
     * set in the event.
     */
    private int requiredModifiers = InputEvent.SHIFT_MASK;
    private boolean invertScroll;

    /**
     * Registers this listener with the view's component.
     */
    public void attach(GraphView view) {
        view.getComponent().addMouseWheelListener(this);
    }

    /**
     * Removes this listener from the view's component.
     */
    public void detach(GraphView view) {
        view.getComponent().removeMouseWheelListener(this);
    }

    /**
     * Called when the mouse wheel is moved.
     */
    public void mouseWheelMoved(MouseWheelEvent evt) {
        int scrollAmount = getScrollAmount(evt);
        if (scrollAmount == 0) {
            return;
        }
        GraphView view = findTarget(evt);
        if (view == null) {
            return;
        }

        // A negative amount means the wheel was rotated away from the user, which is treated as an
        // increment.
        boolean increment = scrollAmount < 0;
        boolean zoomOnScroll = matchesModifiers(evt);
        // The view receives the negation of isInvertScroll(), so a false setting passes true to
        // scroll.
        boolean invertScroll = !isInvertScroll();

        // Other scroll types never reach here, because getScrollAmount returns 0 for them.
        switch (evt.getScrollType()) {
            case MouseWheelEvent.WHEEL_UNIT_SCROLL:
                view.scroll(scrollAmount, false, zoomOnScroll, invertScroll, increment);
                break;
            case MouseWheelEvent.WHEEL_BLOCK_SCROLL:
                view.scroll(scrollAmount, true, zoomOnScroll, invertScroll, increment);
                break;
        }
    }

    /**
     * Checks whether the wheel event's modifiers match the required modifiers.
     */
    protected boolean matchesModifiers(MouseWheelEvent evt) {
        int requiredModifiers = getRequiredModifiers();
        // if no modifiers are specified, i.e. requiredModifiers
        // equals zero, then any bitwise combination matches it.
        return (evt.getModifiers() & requiredModifiers) == requiredModifiers;
    }

    /**
     * Returns the required modifier mask.
     */
    public int getRequiredModifiers() {
        return requiredModifiers;
    }

    /**
     * Sets the required modifier mask.
     */
    public void setRequiredModifiers(int modifiers) {
        this.requiredModifiers = modifiers;
    }

    /**
     * Returns true, if the scrollDirection is inverted.
     */
    public boolean isInvertScroll() {
        return invertScroll;
    }

    /**
     * Sets whether the scrollDirection is inverted.
     */
    public void setInvertScroll(boolean flag) {
        this.invertScroll = flag;
    }

    ///  UTILITIES

    private static int getScrollAmount(MouseWheelEvent evt) {
        return switch (evt.getScrollType()) {
            // Unit scrolls use getUnitsToScroll (rotation times platform units per notch). Block
            // scrolls use raw rotation, and scroll gets the block flag.
            case MouseWheelEvent.WHEEL_UNIT_SCROLL -> evt.getUnitsToScroll();
            case MouseWheelEvent.WHEEL_BLOCK_SCROLL -> evt.getWheelRotation();
            default -> 0;
        };
    }

    /**
     * A null result makes mouseWheelMoved ignore the event.
     */
    private static GraphView findTarget(MouseWheelEvent evt) {
        return GraphView.fromSource(evt.getSource());
    }
}
