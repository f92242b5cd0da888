/*
 * Abstract drawing surface that queues repaint requests and paints them in batches, plus
 * device-independent helpers built on abstract primitives: image rotation, triangle fill, gradient
 * rectangles and arcs, and pointer drag detection. enqueuePaint adds a task to paintQueue under
 * the static paintLock and calls notify. flushPaints swaps paintQueue and pendingQueue under that
 * lock, paints the swapped-out tasks outside it, and flushes the bounding area of what it painted.
 * setPaintLock and setPainter must be called before either method, because synchronizing on a null
 * lock or painting with a null painter throws NullPointerException. recordPoint, releasePoint and
 * resetDrag forward pointer positions to DisplayController.
 */
import java.io.InputStream;

public abstract class GraphicsSurface {
	/**
	 * Counts pointer events since resetDrag: 0 means none yet, and any value above 7 means a drag
	 * is recognized; recordPoint jumps it to 8 once movement passes the slop.
	 */
	private int dragState = 0;// screen is not being dragged
	private int startX = 0;
	private int startY = 0;
	/**
	 * Threshold as a percent of the surface width or height; on a surface 240 wide, 3 gives 7.2
	 * pixels.
	 */
	private int dragSlop = 3;

	private BaseForm screen;
	private static Object paintLock;

	/**
	 * paintQueue collects new tasks while pendingQueue holds the batch being painted; each holds
	 * 50, and requests beyond that before a flush are dropped with a warning.
	 */
	private PaintTask[] paintQueue = new PaintTask[50];
	private PaintTask[] pendingQueue = new PaintTask[50];
	private int pendingCount = 0;
	private Graphics2 painter;
	/**
	 * Single-element arrays reused for every dispatch, so DisplayController always receives the
	 * same two arrays with new contents.
	 */
	private int[] xBuffer = new int[1];
	private int[] yBuffer = new int[1];

	public abstract void bindTarget(Object target);

	public void setPaintAlpha(int alphaValue) {
	}

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract void drawLabel(Component lbl, int x, int y, String text);

	/**
	 * True when tasks were added since the last flushPaints swap; pendingCount is read here
	 * without taking paintLock.
	 */
	public final boolean hasPendingPaints() {
		if (pendingCount != 0) {
			return true;
		}
		return false;
	}

	public int getDefaultFlags() {
		return 65536;
	}

	public final void flushPaints() {
		int successPaints = 0;// total number of task executed
		int maxX = 0;
		int minX = 0;
		int maxY = 0;
		int minY = 0;
		synchronized (paintLock) {
			// Only the count and the array swap happen under the lock, so enqueuePaint can keep
			// filling the other array while this batch paints.
			successPaints = pendingCount;
			// swap the paint queues
			PaintTask[] swap = paintQueue;
			paintQueue = pendingQueue;
			pendingQueue = swap;
			pendingCount = 0;
		}

		if (successPaints > 0) {
			GraphicsSurface surface = this;
			Graphics2 painter = this.painter;
			// Minimums start at the surface size and maximums at 0, so the first component sets
			// both; any task that is not a Component widens the flushed area to the whole surface.
			minX = surface.getWidth();
			minY = surface.getHeight();
			for (int i = 0; i < successPaints; i++) {
				PaintTask task = pendingQueue[i];
				pendingQueue[i] = null;
				// Translation and clip are reset before every task so one task's settings do not
				// carry into the next; a component's dirty region, if set, narrows the clip and is
				// cleared once used.
				painter.translate(-painter.getTranslateX(), -painter.getTranslateY());
				painter.setClip(0, 0, surface.getWidth(), surface
						.getHeight());
				if (task instanceof Component) {
					Component c = (Component) task;
					Rectangle clip;
					if (((clip = c.getDirtyRegion()) != null)) {
						painter.setClip(clip.getLeft(), clip.getTop(), clip.getSize()
								.getWidth(), clip.getSize().getHeight());
						c.setDirtyRegion(null);
					}
					c.paintComponent(painter);
					// calculate the dirty region
					minX = Math.min(c.getAbsoluteX() + c.getScrollX(), minX);
					maxX = Math.max(c.getAbsoluteX() + c.getScrollX() + c.getWidth(),
							maxX);
					minY = Math.min(c.getAbsoluteY() + c.getScrollY(), minY);
					maxY = Math.max(c.getAbsoluteY() + c.getScrollY() + c.getHeight(),
							maxY);
				} else {
					minX = 0;
					maxX = getWidth();
					minY = 0;
					maxY = getHeight();
					task.paint(painter);
				}
			}
			surface.flushGraphics(minX, minY, maxX-minX, maxY - minY);
		}
	}

	public abstract void flushGraphics(int x, int y, int w, int h);

	public abstract void present();

	public final void setPainter(Graphics2 painter) {
		this.painter = painter;
	}

	public static void setPaintLock(Object lock) {
		GraphicsSurface.paintLock = lock;
	}

	public static Object getPaintLock() {
		return paintLock;
	}

	public final void enqueuePaint(PaintTask pt) {

		synchronized (paintLock) {

			// Identity check, so a task queued twice before a flush is painted once.
			for (int i = 0; i < pendingCount; i++) {
				PaintTask currentTask = paintQueue[i];
				if (currentTask == pt) {
					return;// pt is already added in the paint queue
				}
			}

			if (pendingCount >= paintQueue.length) {
				System.out
						.println("Warning paint queue size exceeded, please watch the amount of repaint calls");
				return;
			}
			paintQueue[pendingCount] = pt;

			pendingCount++;

			// Called while paintLock is held, as Object.notify requires.
			paintLock.notify();// signal the painting thread to start the task
		}
	}

	public abstract void getRGB(Object image, int[] rgb, int offset,
			int x, int y, int width, int height);

	public abstract Object createImageFromArgb(int[] rgbData, int width,
			int height);

	public abstract Object loadImageFromName(String name);

	public abstract Object loadImageFromStream(InputStream input);

	public abstract Object createBlankImage(int width, int height, int fill);

	public abstract Object decodeImage(byte[] data, int offset, int length);

	public abstract int getImageWidth(Object image);

	public abstract int getImageHeight(Object image);

	public abstract Object cropImage(Object image, int w, int h);

	/**
	 * Ties round down: 2.5 gives 2, 2.6 gives 3, and -2.5 gives -3.
	 */
	private static int roundToNearest(double num) {
		double lowRoundLimit = Math.floor(num);
		double highRoundLimit = Math.ceil(num);
		return ((highRoundLimit - num) < (num - lowRoundLimit)) ? (int) highRoundLimit
				: (int) lowRoundLimit;
	}

	/**
	 * Inverse mapping about the image centre: each destination pixel (i, j) takes the source pixel
	 * found by rotating (i, j) by -angle and rounding. Output keeps the same width and height, and
	 * destination pixels whose source falls outside stay 0. For angle 90 on a 4x4 image with
	 * centre (2, 2), destination (3, 2) reads source (2, 1).
	 */
	public final Object rotateImage(Object srcImage, int angle) {
		int w = getImageWidth(srcImage);
		int h = getImageHeight(srcImage);
		int[] temp = new int[w * h];
		getRGB(srcImage, temp, 0, 0, 0, w, h);
		int[] tempRGB = new int[temp.length];
		int centerX = w / 2;
		int centerY = h / 2;
		double rad = Math.toRadians(-angle);
		double cosRad = Math.cos(rad);
		double sinRad = Math.sin(rad);
		int newX;
		int newY;
		for (int i = 0; i < w; i++) {
			for (int j = 0; j < h; j++) {
				newX = roundToNearest(cosRad * (i - centerX) - sinRad
						* (j - centerY) + centerX);
				newY = roundToNearest(sinRad * (i - centerX) + cosRad
						* (j - centerY) + centerY);
				if ((newX >= 0 && newY >= 0 && newX < w && newY < h)) {
					int location = newX + (newY * w);// calculate the
					// approx location of the respective pixel
					if ((location >= 0) && (location < tempRGB.length)) {
						tempRGB[i + j * w] = temp[location];
					}
				}
			}
		}
		Object rotatedImage = createImageFromArgb(tempRGB, w, h);
		return rotatedImage;
	}

	public abstract int[] getScanline(int y);

	public abstract int getClipX();

	public abstract int getClipY();

	public abstract int getClipWidth();

	public abstract int getColorAt(int index);

	public abstract boolean isDoubleBuffered();

	public final void setScreen(BaseForm screen) {
		this.screen = screen;
	}

	public void onShown() {
	}

	public final BaseForm getScreen() {
		return screen;
	}

	public abstract int getColor(Object g);

	public abstract void setPaintColor(Object g, int c);

	public abstract void setFontStyle(int style);

	public abstract int getLineHeight();

	public abstract void setNativeFont(Object font, Object g);

	public abstract int getCharWidth(Object font);

	public abstract int getTextHeight(Object font);

	public abstract int getCharAscent(Object font);

	public abstract int getCharDescent(Object font);

	public abstract void drawLine(Object g, int x1, int y1, int x2, int y2);

	public abstract void drawRect(Object g, int x1, int y1, int x2, int y2);

	public abstract void drawArc(Object g, int x1, int y1, int x2, int y2);

	public abstract void fillArc(Object g, int x1, int y1, int x2, int y2);

	public abstract void copyArea(Object g, int x, int y, int w,
			int h, int toX, int toY);

	public abstract void copyAreaFlipped(Object g, int x, int y,
			int w, int h, int toX, int toY);

	public abstract void fillArc(Object g, int x, int y,
			int w, int h, int start, int arc);

	public abstract void drawString(Object g, String str, int x, int y);

	public abstract void drawImage(Object g, Object image, int startX, int startY);

	public void drawBitmapMasked(Object g, Object bitmap, int x, int y, int num) {
	}

	public boolean supportsPointer() {
		return false;
	}

	/**
	 * Fills a triangle row by row from the lowest to the highest y: each row collects edge
	 * crossings and vertices lying on it, sorts their x values, and draws a line between each
	 * consecutive pair.
	 */
	public void drawPolygon(Object driver, int x1, int y1, int x2, int y2,
			int x3, int y3) {

		int[] x = new int[] { x1, x2, x3 };
		int[] y = new int[] { y1, y2, y3 };
		int totalCount;
		int maxY = y[0];
		int minY = y[0];
		int i;
		int nodes;
		// Each vertex on a row adds up to two crossings, so a flat triangle needs six slots.
		int[] nodeX = new int[6];
		// Same array as nodeX, so crossings written through oldNodeX are the ones sorted and drawn
		// below.
		int[] oldNodeX = nodeX;
		GraphicsSurface p = this;
		Object g = driver;
		for (i = 0; i < 3; i++) {
			maxY = Math.max(maxY, y[i]);
			minY = Math.min(minY, y[i]);
		}

		for (int curY = minY; curY <= maxY; curY++) {
			nodes = 0;
			for (i = 1; i < 3; i++) {

				if (p.clipEdgeIntersect(g, curY, x[i - 1], x[i], y[i - 1],
						y[i], oldNodeX, nodes)) {
					nodes++;
				}
			}
			if (p.clipEdgeIntersect(g, curY, x[2], x[0], y[2], y[0], oldNodeX,
					nodes)) {
				nodes++;
			}

			for (i = 0; i < 3; i++) {
				if (curY == y[i]) {
					int incCount = 1;
					oldNodeX[nodes] = x[i];
					// A positive product means both neighbours lie on the same side of this row,
					// so the vertex is a peak or trough and is recorded twice as a zero-length
					// span.
					if ((y[i] - y[(i + 1) % 3]) * (y[i] - y[(i + 3 - 1) % 3]) > 0) {
						oldNodeX[nodes + 1] = x[i];
						incCount++;
					} else {
						// clipEdgeIntersect only counts rows strictly between an edge's end y
						// values, so a horizontal edge never yields a crossing there and is drawn
						// here instead.
						if (y[i] == y[(i + 1) % 3]) {
							p.drawLine(g, x[i], y[i], x[(i + 1) % 3],
									y[(i + 1) % 3]);
							if ((y[(i + 1) % 3] - y[(i + 2) % 3])
									* (y[i] - y[(i + 3 - 1) % 3]) <= 0) {
								oldNodeX[nodes + 1] = x[i];
								incCount++;
							}
						}
					}
					nodes += incCount;
				}
			}

			totalCount = nodes;

			for (i = 0; i < nodes; i++) {
				for (int j = i; j < nodes; j++) {
					if (nodeX[j] < nodeX[i]) {
						// swap nodeX[i] with nodeX[j]
						int temp = nodeX[i];
						nodeX[i] = nodeX[j];
						nodeX[j] = temp;
					}
				}
			}
			// Pairs are taken as (0, 1), (2, 3) and so on, so with an odd count the last x is not
			// drawn.
			for (i = 1; i < totalCount; i = i + 2) {
				p.drawLine(g, nodeX[i - 1], curY, nodeX[i], curY);
			}
		}

	}

	public abstract void drawRGB(Object g, int[] rgb, int x,
			int y, int w, int h, int total, boolean alpha);

	public abstract Object getNativeGraphics();

	public abstract Object toImage(Object image);

	public abstract int charsWidth(Object font, char[] chars, int offset,
			int length);

	public abstract int stringWidth(Object font, String text);

	public abstract int charWidth(Object font, char c);

	public abstract int getHeight(Object font);

	public abstract Object createFont(int face, int style, int size);

	/**
	 * The first call after resetDrag only stores the start point. A later call reports a drag once
	 * more than 7 events have arrived, or once the point has moved at least dragSlop percent of
	 * the width or height; on 240x320 that is 8 pixels in x or 10 in y. After that every call
	 * dispatches.
	 */
	protected final void recordPoint(int x, int y) {

		xBuffer[0] = x;
		yBuffer[0] = y;
		/**
		 * The user is still dragging the screen.
		 */
		boolean dragged = false;

		if (dragState == 0) {
			// first time the screen is clicked
			startX = xBuffer[0];
			startY = yBuffer[0];
			dragState++;// now the screen has been clicked the first time
			dragged = false;
		} else {
			dragState++;
			if (dragState > 7) {
				// after more than 7 drag events the user is dragging the screen
				dragged = true;
			} else {
				if (((getWidth() / 100f) * dragSlop) <= Math.abs(startX
						- xBuffer[0])) {
					// x direction dragging of at least 3% of current device
					// width
					// user is dragging screen
					dragState = 8;
					dragged = true;
				} else if (((getHeight() / 100f) * dragSlop) <= Math.abs(startY
						- yBuffer[0])) {
					// y direction dragging of at least 3% of current device
					// height
					dragState = 8;
					dragged = true;
				}
			}
		}
		if (dragged) {
			// notify the application that the user is dragging on the screen
			DisplayController.getInstance().dispatchDrag(xBuffer, yBuffer);
		}
	}

	/**
	 * Leaves dragState untouched; only resetDrag clears it.
	 */
	protected final void releasePoint(int x, int y) {

		xBuffer[0] = x;
		yBuffer[0] = y;


		DisplayController.getInstance().dispatchRelease(xBuffer, yBuffer);
	}

	protected final void resetDrag(int x, int y) {
		xBuffer[0] = x;
		yBuffer[0] = y;
		/**
		 * Resets the screen dragging condition.
		 */
		dragState = 0;

		DisplayController.getInstance().dispatchReset(xBuffer, yBuffer);

	}

	/**
	 * Draws filled arcs that shrink by 2 in each dimension and move 1 pixel right and down per
	 * step, so each stays centred in the last. Colour follows the current height over the starting
	 * height, so the outer arc is clr2 and inner ones move toward clr1. With endX 10 and endY 6,
	 * arcs of 10x6, 8x4 and 6x2 are drawn; the caller's colour is restored afterwards.
	 */
	public final void fillGradientArc(Object g, int clr1, int clr2,
			int startX, int startY, int endX, int endY) {
		int curntClr = getColor(g);
		int startRed = clr1 >> 16 & 0xff;
		int startGreen = clr1 >> 8 & 0xff;
		int startBlue = clr1 & 0xff;
		int endRed = clr2 >> 16 & 0xff;
		int endGreen = clr2 >> 8 & 0xff;
		int endBlue = clr2 & 0xff;

		// create a gradient of shrinking arcs from startColor to endColor
		int totalSteps = endY;
		for (int iX = endX, iY = endY; iX > 0 && iY > 0; iX -= 2, iY -= 2) {
			setGradientPixel(g, startRed, startGreen, startBlue, endRed,
					endGreen, endBlue, totalSteps, iY);
			// draw the current full arc
			fillArc(g, startX, startY, iX, iY, 0, 360);
			startX++;
			startY++;
		}
		setPaintColor(g, curntClr);
	}

	private void setGradientPixel(Object driver, int startRed, int startGreen,
			int startBlue, int endRed, int endGreen, int endBlue, int total,
			int index) {

		int pRed = blendChannel(startRed, endRed, total, index), pGreen = blendChannel(
				startGreen, endGreen, total, index), pBlue = blendChannel(
				startBlue, endBlue, total, index);

		pRed = pRed << 16 & 0xff0000;
		pGreen = pGreen << 8 & 0xff00;
		pBlue = pBlue & 0xff;

		setPaintColor(driver, pRed | pGreen | pBlue);
	}

	/**
	 * Steps linearly from start toward end by index/total and truncates: start 0, end 255, total
	 * 10 and index 3 give 76.
	 */
	private static int blendChannel(int start, int end, int total, int index) {
		if (start == end) {
			return start;
		}
		int pixColor = (int) ((Math.abs(start - end)) * ((float) index / total));

		return (start > end ? start - pixColor : start + pixColor);
	}

	/**
	 * endX and endY are the width and height. Vertical mode draws one vertical line per column
	 * with colour stepping across x; otherwise it draws one horizontal line per row stepping down
	 * y. The index stops at size minus 1, so the last line is one step before clr2.
	 */
	public final void drawGradientRect(Object g, int clr1, int clr2, int startX,
			int startY, int endX, int endY, boolean isVertical) {
		int startRed = clr1 >> 16 & 0xff;
		int startGreen = clr1 >> 8 & 0xff;
		int startBlue = clr1 & 0xff;
		int endRed = clr2 >> 16 & 0xff;
		int endGreen = clr2 >> 8 & 0xff;
		int endBlue = clr2 & 0xff;

		int oldColor = getColor(g);

		// create a gradient from startColor to endColor

		if (isVertical) {
			for (int i = 0; i < endX; i++) {
				setGradientPixel(g, startRed, startGreen, startBlue, endRed,
						endGreen, endBlue, endX, i);
				drawLine(g, startX + i, startY, startX + i, startY + endY);
			}
		} else {
			for (int i = 0; i < endY; i++) {
				setGradientPixel(g, startRed, startGreen, startBlue, endRed,
						endGreen, endBlue, endY, i);
				drawLine(g, startX, startY + i, startX + endX, startY + i);
			}
		}
		setPaintColor(g, oldColor);
	}

	/**
	 * Returns true and stores in nodeX[n] the x where the edge crosses row curY, only when curY
	 * lies strictly between y1 and y2. Integer division truncates, so the edge (0, 0) to (10, 4)
	 * at row 2 gives x 5.
	 */
	private boolean clipEdgeIntersect(Object driver, int curY, int x1, int x2,
			int y1, int y2, int[] nodeX, int n) {
		if (((curY > y1) && (curY < y2)) || ((curY > y2) && (curY < y1))) {
			if (y1 == y2) {
				// horizontal line
				drawLine(driver, x1, curY, x2, curY);
			} else {
				nodeX[n] = x1 + (((curY - y1) * (x2 - x1)) / (y2 - y1));
				return true;
			}
		}
		return false;
	}

}
