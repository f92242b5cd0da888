final class DefaultTextField extends TextField
{
  DefaultTextField(BaseForm cardeditform)
  {
  }

  // An empty value is shown as "Not Specified".
  protected final void fillDefault()
  {
    // Base behaviour runs first, so the empty check sees the final text.
    super.fillDefault();
    String s;
    if((s = getText()).equals(""))
      setText("Not Specified");
  }
}
