/**
 * Animates the switch from the current component to the next as a fade, a slide, or not at all. A
 * factory method fixes the mode and its settings. onShow then captures the outgoing view into
 * fromImage (for a fade also the incoming view into blendImage) and starts a Motion. animate
 * copies the motion's value into progress each frame, and paint draws the images or live layers at
 * that progress. reset drops the cached bitmaps, and copy builds a new instance with the same
 * settings.
 */
public final class Transition extends DisplayPair {

	//type
	private int mode;
	/**
	 * 0 slides horizontally; any other value slides vertically.
	 */
	private int direction;

	/**
	 * Passed to Motion.create for both fade and slide.
	 */
	private int speed;

	//status
	private boolean finished;
	/**
	 * Swaps the side the incoming view enters from; see paintOffset.
	 */
	private boolean reverse;
	private boolean keepFirst; //keep the first child's parent in place while sliding

	//progress of the transition over time
	private Motion motion;

	//images painted during the transition
	private Bitmap fromImage;
	private Bitmap toImage;

	/**
	 * Latest Motion value: 0 to 256 for a fade (clamped to 255 when painted), or a pixel offset
	 * along the slide axis.
	 */
	private int progress;

	/**
	 * Fade only: the incoming view, whose alpha byte paint rewrites on every frame.
	 */
	private Snapshot blendImage;
	/**
	 * The constructor is private and each factory passes one of these three, so mode never holds
	 * any other value.
	 */
	private static final int CUSTOM = 0;
	private static final int SLIDE = 1;
	private static final int FADE = 2;

	private Transition(final int transitionmode) {
		this.mode = transitionmode;
	}

	public static Transition none() {
		return new Transition(CUSTOM);
	}

	public static Transition slide(final int slidedirection, final boolean pReverse, final int transitionspeed) {
		return slideFull(slidedirection, pReverse, transitionspeed, false);
	}

	public static Transition slideFull(final int slideDirection, final boolean pReverse, final int transitionspeed, final boolean keepFirst) {
		final Transition slideDestination = new Transition(SLIDE);
		slideDestination.direction = slideDirection;
		slideDestination.reverse = pReverse;
		slideDestination.speed = transitionspeed;
		slideDestination.progress = 0;
		slideDestination.keepFirst = keepFirst;
		return slideDestination;
	}

	/**
	 * Creates a fade transition in from the "to" screen and out the "from"
	 * screen
	 *
	 * @param transitionspeed the speed of the fade transition
	 * @return Transition object of transition type fade
	 */
	public static Transition fade(final int transitionspeed) {
		final Transition fadeDestination = new Transition(FADE);
		fadeDestination.speed = transitionspeed;
		return fadeDestination;
	}

	public final void onShow() {
		// Cleared on every show so a reused instance animates again. CUSTOM returns right after,
		// with no snapshot and no new motion.
		finished = false;

		if (mode == CUSTOM) {
			return;
		}

		final Component from = getCurrent();
		final Component destination = getNext();
		progress = 0;
		final int width = from.getWidth();
		final int height = from.getHeight();
		// A zero-sized source gets no snapshot and no new motion; if motion is still null, animate
		// returns false.
		if (width <= 0 || height <= 0) {
			return;
		}
		if (fromImage == null) {
			fromImage = Bitmap.create(width, height, 0xffffffff);
		} else if (fromImage.getWidth() != width || fromImage.getHeight() != height) {
			// A size change needs a new bitmap, and blendImage and motion are dropped because they
			// were made for the old size.
			fromImage = Bitmap.create(width, height, 0xffffffff);
			blendImage = null;
			motion = null;
		}

		if (mode == FADE) {
			// Runs from 0 to 256; paint clamps the value to 255, so the final frames are fully
			// opaque.
			motion = Motion.create(0, 256, speed);
			motion.start();
			final Graphics2 g = fromImage.getGraphics();

			// Order matters: the current form is rendered, the next layer is painted over it and
			// captured as blendImage, then the current layer is painted again so fromImage ends up
			// holding the outgoing view.
			g.translate(-from.getX(), -from.getY());
			if(getCurrent().getParent() != null){
				getCurrent().getForm().render(g);
			}
			g.setClip(0, 0, fromImage.getWidth() + from.getX(),
					fromImage.getHeight() + from.getY());
			paintLayer(g, getNext(), 0, 0);
			blendImage =
					new Snapshot(
					fromImage.getPixels(),
					fromImage.getWidth(),
					fromImage.getHeight());

			paintLayer(g, getCurrent(), 0, 0);
			g.translate(from.getX(), from.getY());

		} else if (mode == SLIDE) {
			//start and end values of the slide
			int offset = 0;
			int largeOffset;
			// A plain slide travels the full height, or width when horizontal. An incoming Dialog
			// starts at that size minus its own title, content and spacing, and an outgoing one
			// ends at that sum, so the motion covers only the dialog's extent. Example: height
			// 320, title 20, content 100, spacing 0: an incoming dialog runs from 200 to 320.
			if (direction != 0) {
				largeOffset = height;
				if (destination instanceof Dialog) {
					final Dialog group = (Dialog) destination;
					final int base = height - group.getContent().getHeight() - group.getTitle().getHeight();
					if (reverse) {
						offset = base - group.getContent().getStyle().getSpacing(Component.BOTTOM);
					} else {
						offset = base - group.getContent().getStyle().getSpacing(Component.TOP);
						offset -= group.getStyle().getSpacing(Component.TOP);

						// Without keepFirst, the first child's parent moves with the dialog, so
						// its height is added to the distance; with keepFirst it stays fixed (see
						// paintLayer).
						if (!keepFirst && group.getChildCount() > 0) {
							final Component parent = group.getChild(0).getParent();
							if (parent != null) {
								offset -= parent.getHeight();
							}
						}
					}
				} else if (from instanceof Dialog) {
					final Dialog group = (Dialog) from;
					final int base = group.getContent().getHeight() + group.getTitle().getHeight();
					if (reverse) {
						largeOffset = base + group.getContent().getStyle().getSpacing(Component.BOTTOM);
					} else {
						largeOffset = base + group.getContent().getStyle().getSpacing(Component.TOP);
						largeOffset += group.getStyle().getSpacing(Component.TOP);
						if (group.getChildCount() > 0) {
							final Component parent = group.getChild(0).getParent();
							if (parent != null) {
								largeOffset += parent.getHeight();
							}

						}
					}
				}
			} else {
				largeOffset = width;
				if (destination instanceof Dialog) {
					final Dialog group = (Dialog) destination;
					final int base = width - group.getContent().getWidth();
					if (reverse) {
						offset = base - group.getContent().getStyle().getSpacing(Component.LEFT);
					} else {
						offset = base - group.getContent().getStyle().getSpacing(Component.RIGHT);
					}
				} else if (from instanceof Dialog) {
					final Dialog group = (Dialog) from;
					final int base = group.getContent().getWidth();
					if (reverse) {
						largeOffset = base + group.getContent().getStyle().getSpacing(Component.LEFT);
					} else {
						largeOffset = base + group.getContent().getStyle().getSpacing(Component.RIGHT);

					}
				}
			}

			motion = Motion.create(offset, largeOffset, speed);

			final Graphics2 g = fromImage.getGraphics();
			// fromImage holds the side that does not slide. With a Dialog on either end that is
			// the non-Dialog view drawn in place; otherwise it is the outgoing view shifted to the
			// origin.
			if (getCurrent() instanceof Dialog) {
				paintLayer(g, destination, 0, 0);
			} else if (getNext() instanceof Dialog) {
				paintLayer(g, from, 0, 0);
			} else {
				paintLayer(g, from, -from.getX(), -from.getY());
			}

			motion.start();

		}
	}

	public final boolean animate() {
		// progress is refreshed before the finished check. The first call that sees the motion
		// done sets finished and still returns true, so the final position gets painted; the next
		// call returns false.
		if (motion == null) {
			return false;
		}
		progress = motion.getProgress();
		if (finished) {
			return false;
		}

		final boolean done = motion.isDone();
		if (done && !finished) {
			finished = true;
		}

		return true;
	}

	public final void paint(final Graphics2 g) {
		try {

			switch (mode) {

				case SLIDE:
					if (direction == 0) {
						paintOffset(g, progress, 0);
					} else {
						paintOffset(g, 0, progress);
					}
					break;

				case FADE:
					if (blendImage == null && toImage == null) {
						break;
					}
					final Component c = getCurrent();
					final int w = c.getWidth();
					final int h = c.getHeight();
					// Example: progress 256 becomes 255, and a negative value becomes 0.
					int r = progress;
					if (r > 255) {
						r = 255;
					} else if (r < 0) {
						r = 0;
					}

					if (toImage != null) {
						//alpha blend of the two images
						final Component c2 = getNext();
						final int x = c2.getX();
						final int y = c2.getY();

						g.drawImage(fromImage, x, y);
						g.setAlpha(r);
						g.drawImage(toImage, x, y);
						g.setAlpha(255);
					} else {
						//rgb fade
						int overlay = r;
						// Overwrites rather than scales each pixel's alpha byte, so repeated
						// frames do not compound. Example: r 128 gives overlay 0x80000000, and
						// pixel 0xff336699 becomes 0x80336699.
						overlay = overlay << 24;

						final int length = w * h;
						final int[] pixels = blendImage.getPixels();

						for (int i = 0; i < length; i++) {
							pixels[i] = (pixels[i] & 0xffffff) | overlay;
						}

						final Component c2 = getNext();
						final int x = c2.getX();
						final int y = c2.getY();
						g.drawImage(fromImage, x, y);
						g.drawImage(blendImage, x, y);
					}

					break;
			}

		} catch (Throwable ex) {
			System.out.println("An exception occurred during transition paint this might be valid in case of a resize in the middle of a transition");
			ex.printStackTrace();
		}
	}

	public final void reset() {
		// Dropping the bitmaps makes the next onShow allocate them again at the current size.
		super.reset();
		fromImage = null;
		blendImage = null;
		toImage = null;
	}

// ===========================================================================
// Private methods
// ===========================================================================
	private void paintOffset(final Graphics2 g, int x, int y) {
		final Component from = getCurrent();
		if (from == null) {
			return;
		}
		final Component dest = getNext();
		// fromX/fromY is the full width or height along the slide axis and 0 on the other axis.
		// Without reverse, x is negated so the outgoing view leaves by progress and the incoming
		// one follows one screen behind: width 240 and progress 60 put from at -60 and dest at
		// 180. With reverse, from moves to +60 and dest to -180.
		int fromX = from.getWidth();
		int fromY = from.getHeight();
		if (direction == 0) {
			fromY = 0;
		} else {
			fromX = 0;
		}
		if (reverse) {
			fromX = -fromX;
			fromY = -fromY;
		} else {
			x = -x;
			y = -y;
		}

		// Limits drawing to the outgoing component's own bounds for the rest of the frame.
		g.setClip(
				from.getX() + from.getOffsetX(),
				from.getY() + from.getOffsetY(),
				from.getWidth(),
				from.getHeight());

		if (from instanceof Dialog) {
			g.drawImage(fromImage, 0, 0);
			paintLayer(g, from, -x, -y);
		} else if (dest instanceof Dialog) {
			g.drawImage(fromImage, 0, 0);
			paintLayer(g, dest, -x - fromX, -y - fromY);
		} else {

			// A component still in a parent is painted live and then again at its offset; a
			// detached one only has its onShow snapshot.
			if (from.getParent() != null) {
				from.paint(g);

				paintLayer(g, from, x, y);
			} else {
				g.drawImage(fromImage, x, y);
			}
			paintLayer(g, dest, x + fromX, y + fromY);
		}
	}

	/**
	 * Paints cmp shifted by the offsets and restores the clip it found. In a fade, or for the
	 * incoming Dialog of a Dialog-to-Dialog switch, a Dialog is painted whole. Otherwise its
	 * border is removed for the moment, only title and content are drawn at the offset, and the
	 * border is put back.
	 */
	private void paintLayer(final Graphics2 g, final Component cmp, final int offsetX, final int offsetY) {
		final int cX = g.getClipX();
		final int cY = g.getClipY();
		final int cW = g.getClipWidth();
		final int cH = g.getClipHeight();
		if (cmp instanceof Dialog) {
			if (mode == FADE || (getCurrent() instanceof Dialog && getNext() instanceof Dialog && cmp == getNext())) {
				cmp.paint(g, false);
			} else {
				final Border border = cmp.getStyle().getBorder();
				cmp.getStyle().setBorder(null);
				g.translate(offsetX, offsetY);
				final Dialog gr = (Dialog) cmp;

				g.setClip(0, 0, cmp.getWidth(), cmp.getHeight());
				gr.getTitle().paint(g, false); //paint title

				g.setClip(0, 0, cmp.getWidth(), cmp.getHeight());
				gr.getContent().paint(g, false); //paint contents

				g.translate(-offsetX, -offsetY);

				// Painted after the translate is undone, so with keepFirst the first child's
				// parent stays fixed while title and content move.
				if (keepFirst && gr.getChildCount() > 0) {
					final Component parent = gr.getChild(0).getParent();
					if (parent != null) {

						g.setClip(0, 0, cmp.getWidth(), cmp.getHeight());
						parent.paint(g, false);
					}
				}

				g.setClip(cX, cY, cW, cH);
				cmp.getStyle().setBorder(border);
			}
		} else {
			g.translate(offsetX, offsetY);

			cmp.paint(g, false);
			g.translate(-offsetX, -offsetY);
			g.setClip(cX, cY, cW, cH);
		}
	}

	/**
	 * Returns a fresh transition of the same kind. For a slide, flip true reverses its direction.
	 */
	public final DisplayPair copy(final boolean flip) {

		// mode always holds one of the three constants, so one of the branches always assigns
		// newpair.
		Transition newpair = null;
		if (mode == FADE) {
			newpair = fade(speed);
		} else if (mode == SLIDE) {
			if (flip) {
				newpair = slideFull(direction, !reverse, speed, keepFirst);
			} else {
				newpair = slideFull(direction, reverse, speed, keepFirst);
			}
		} else if (mode == CUSTOM) {
			newpair = none();
		}

		return newpair;
	}
}
