package melrotra.item.errors;

/**
 * An argument, such as the values given to a matrix, that cannot be accepted.
 */
public class ArgumentException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Checked, so the functions here catch it and rethrow it as a FunctionCalculationException.
	 */
	public ArgumentException(String message) {
		super(message);
	}

	public ArgumentException(String message, Throwable cause) {
		super(message, cause);
	}
}
