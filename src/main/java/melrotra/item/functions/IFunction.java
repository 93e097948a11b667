package melrotra.item.functions;

/**
 * A function of the library: the host calls recalculate with the parameters, the input matrices
 * and the output matrices, and the function fills the outputs.
 */
public interface IFunction {
	/**
	 * Checked failures go out as FunctionCalculationException. The functions here write their
	 * outputs through the matrices' notifying setters.
	 */
	void recalculate(IFunctionData data) throws FunctionCalculationException;
}
