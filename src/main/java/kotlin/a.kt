package kotlin

/**
 * The private constructor prevents instances. The class only carries the addSuppressed extension,
 * which hands the call to b.
 */
public class a  private constructor(): b()
{
    companion object {

        /**
         * Appends the specified exception to the exceptions that were
         * suppressed in order to deliver this exception.
         *
         * @param exception the exception to be added to the list of suppressed exceptions
         */
        @JvmStatic
        public fun Throwable.addSuppressed(exception: Throwable)
                = b.addSuppressed(this, exception)
    }

}
