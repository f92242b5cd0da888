/*
 * Adapts a MIDP GameCanvas to a CanvasSurface: each key, pointer, visibility and size callback
 * from the platform is forwarded to the matching owner method. Size changes first pass through a
 * counter in sizeChanged before reaching sizeChangedMainApp.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

final class GameScreenCanvas extends GameCanvas{
    private Graphics cachedGraphics;
    private final CanvasSurface owner;
    
    /** Creates a canvas that forwards its events to the owner. */
    GameScreenCanvas(final CanvasSurface owner){
        // Passing false keeps key events flowing to keyPressed and keyReleased instead of
        // suppressing them.
        super(false);
        this.owner = owner;
    }
    
    /**
     * The first Graphics from GameCanvas is kept and reused by every later call.
     */
    public final Graphics getGraphics(){
    	return cachedGraphics == null ? (
    			cachedGraphics = super.getGraphics()) : cachedGraphics;
    }

    protected final void keyPressed(final int keyCode) {
    	owner.onKeyPressed(keyCode);
    }

    protected final void keyReleased(final int keyCode) {
    	owner.onKeyReleased(keyCode);
    }

    protected final void pointerDragged(final int x, final int y) {
    	owner.onPointerDragged(x, y);
    }

    protected final void pointerPressed(final int x, final int y) {
    	owner.onPointerPressed(x, y);
    }

    protected final void pointerReleased(final int x, final int y) {
    	owner.onPointerReleased(x, y);
    }

    protected final void sizeChangedMainApp(final int width, final int height) {
    	owner.onSizeChanged(width, height);
    }

    protected final void hideNotify() {owner.onHideNotify();}

    protected final void showNotify() {owner.onShowNotify();}
    static int vservDisplaybleSet;
    //-----------------------------------------------------------------------
    //The second size change notification is ignored.
    protected final void sizeChanged(final int width, final int height) {
    	// The counter is static, so calls from all instances add up. Only the second call overall
    	// is dropped; the first call and every later one are forwarded.
    	vservDisplaybleSet++;
        if(vservDisplaybleSet == 2)
            {
                    return;
            }
            sizeChangedMainApp(width,height);
    }
}
