public interface ValueCallback
{
        /**
         * Receives the name of a changed style property together with the style.
         */
        void onValueChanged(String name, Style style);
}
