final class DefaultTextField extends TextField
{
  DefaultTextField(CardEditForm cardeditform)
  {
  }

  // An empty value is shown as "Not Specified".
  protected final void applyDefault()
  {
    // Base behaviour runs first, so the empty check sees the final text.
    super.applyDefault();
    String s;
    if((s = getText()).equals(""))
      setText("Not Specified");
  }
}
