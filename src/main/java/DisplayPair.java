/**
 * Holds the current and next components. Storing a Panel revalidates it.
 */
public abstract class DisplayPair implements PaintTask {
	//To Keep Track  the components which are laid out and  set on the screen.
	private Component first, second;

	//modifies fields for onScreen components
	public final void setDisplayables(final Component current, final Component next) {
		this.first = current;
		this.second = next;
		// Only Panels are revalidated; other components and null are stored as given.
		if (current != null && current instanceof Panel) {
			Panel p = (Panel) current;
			p.revalidate();
		}
		if (next != null && next instanceof Panel) {
			Panel p = (Panel) next;
			p.revalidate();
		}
	}

	public void onShow(){}

	public abstract boolean animate();

	public abstract void paint(Graphics2 graphics);

	public DisplayPair copy(final boolean flip) {
		// A pair that cannot copy itself hands on itself.
		return this;
	}

	//Returns the next screen components in the DisplayPair
	public final Component getNext() {
		return this.second;
	}

	//Returns the current screen components in the DisplayPair
	public final Component getCurrent() {
		return this.first;
	}

	//Clears the current and next components.
	public void reset() {
		// Drops both references.
		this.first = null;
		this.second = null;
	}
}
