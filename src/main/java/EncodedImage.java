import java.lang.ref.WeakReference;

/**
 * 
 * EncodedImage keeps a node in its serialized form and decodes it on demand,
 * holding the decoded node only through a weak reference.
 */

public final class EncodedImage extends Bitmap{
	/** A weak reference to the dereferenced node. */
	private WeakReference cachedNode;
	/** The raw form of the node. */
	private byte[] data;
	/* Cached data for speedup. */
	private int cachedCount = -1, cachedDepth = -1;
	private boolean cachedFlag = false;
	private boolean cachedVisible = false;

	/**
	 * Only wrap creates instances, so the decoded node starts out null and data is never null.
	 */
	private EncodedImage(final byte[] data){
		super(null);
		this.data = data;
	}

	/**
	 * Fails fast on null so resolve never decodes a null array; the array is kept as given.
	 */
	public static EncodedImage wrap(final byte[] data){
		if (data == null) throw new NullPointerException();
		return new EncodedImage(data);
	} 

	/**
	 * Decodes the whole array again whenever the weak reference was never set or has been cleared,
	 * then replaces the reference with one to the fresh node.
	 */
	private Bitmap resolve(){
		// Get the referenced node if cached.
		Bitmap result;
		if (cachedNode != null && (result = (Bitmap)cachedNode.get()) != null)
			return result;
		// Otherwise, de-serialize the data.
		result = Bitmap.decode(data, 0, data.length);
		// Cache it for use and return.
		cachedNode = new WeakReference(result);
		return result;
	}
	// Some operations that can be computed without initializing the node.
	public final int getCount(){ return (cachedCount >= 0)
			? cachedCount : (cachedCount = resolve().getCount()); }
	/**
	 * Count and depth use -1 as "not computed"; once a value of 0 or more is stored it is returned
	 * without decoding.
	 */
	public final int getDepth(){ return (cachedDepth >= 0)
			? cachedDepth : (cachedDepth = resolve().getDepth()); }
	/**
	 * Answered without decoding.
	 */
	public final boolean isOpaque(){ return false; }
	/**
	 * Always decodes; the result is also kept in cachedVisible.
	 */
	public final boolean refreshVisible(){ return cachedVisible = resolve().refreshVisible(); }

	// The following methods all just delegate to the non-cached node.
	public final Bitmap getChild(int n){ return resolve().getChild(n); }
	public final Bitmap getNextChild(int n){ return resolve().getNextChild(n); }
	public final Bitmap getPrevChild(int n){ return resolve().getPrevChild(n); }
	public final Bitmap getRange(int a, int b){ return resolve().getRange(a, b); }
	/** Scales the node, and invalidates its layout. */
	public final void resize(int w, int h){ resolve().resize(w, h); }

	protected final void paintNode(Graphics2 g, Object parent, int x, int y){resolve().paintNode(g, parent, x, y);}
	final void layoutNode(int[] layout, int availW, int availH, int off, int width, int height){resolve().layoutNode(layout, availW, availH, off, width, height);}

	@Override
	public Graphics2 getOwner() {
		return null;
	}
}
