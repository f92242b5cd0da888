public interface ValueCallback
{
        /**
         * Receives a name together with an Insets padding value.
         */
        void onValueChanged(String name, Insets padding);
}
