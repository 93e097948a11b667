package melrotra.item.functions;

/**
 * A failure inside a function's calculation; the message ends in "got" when a cause is attached.
 */
public class FunctionCalculationException extends Exception {
	private static final long serialVersionUID = 1L;

	public FunctionCalculationException(String message) {
		super(message);
	}

	/**
	 * Messages are written to read on into the cause, as in "Filling the result matrix got".
	 */
	public FunctionCalculationException(String message, Throwable cause) {
		super(message, cause);
	}
}
