import java.lang.ref.WeakReference;

/**
 * 
 * EncodedImage keeps an image in its encoded form and decodes it on demand,
 * holding the decoded image only through a weak reference.
 */

public final class EncodedImage extends Bitmap{
	/** A weak reference to the decoded image. */
	private WeakReference cachedImage;
	/** The encoded form of the image. */
	private byte[] data;
	/* Cached data for speedup. */
	private int cachedWidth = -1, cachedHeight = -1;
	private boolean cachedFlag = false;
	private boolean cachedVisible = false;

	/**
	 * Only wrap creates instances, so the decoded image starts out null and data is never null.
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
	 * then replaces the reference with one to the fresh image.
	 */
	private Bitmap resolve(){
		// Get the decoded image if cached.
		Bitmap result;
		if (cachedImage != null && (result = (Bitmap)cachedImage.get()) != null)
			return result;
		// Otherwise, decode the data.
		result = Bitmap.decode(data, 0, data.length);
		// Cache it for use and return.
		cachedImage = new WeakReference(result);
		return result;
	}
	// Some operations that can be computed without decoding the image.
	public final int getWidth(){ return (cachedWidth >= 0)
			? cachedWidth : (cachedWidth = resolve().getWidth()); }
	/**
	 * Width and height use -1 as "not computed"; once a value of 0 or more is stored it is returned
	 * without decoding.
	 */
	public final int getHeight(){ return (cachedHeight >= 0)
			? cachedHeight : (cachedHeight = resolve().getHeight()); }
	/**
	 * Answered without decoding.
	 */
	public final boolean isOpaque(){ return false; }
	/**
	 * Always decodes; the result is also kept in cachedVisible.
	 */
	public final boolean refreshVisible(){ return cachedVisible = resolve().refreshVisible(); }

	// The following methods all just delegate to the decoded image.
	public final Bitmap getChild(int n){ return resolve().getChild(n); }
	public final Bitmap getNextChild(int n){ return resolve().getNextChild(n); }
	public final Bitmap getPrevChild(int n){ return resolve().getPrevChild(n); }
	public final Bitmap scaled(int a, int b){ return resolve().scaled(a, b); }
	/** Scales the decoded image in place. */
	public final void resize(int w, int h){ resolve().resize(w, h); }

	protected final void drawImage(Graphics2 g, Object nativeGraphics, int x, int y){resolve().drawImage(g, nativeGraphics, x, y);}
	final void getRGB(int[] rgb, int offset, int x, int y, int w, int h){resolve().getRGB(rgb, offset, x, y, w, h);}

	@Override
	public Graphics2 getGraphics() {
		return null;
	}
}
