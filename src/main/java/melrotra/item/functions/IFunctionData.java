package melrotra.item.functions;

import melrotra.item.matrix.Matrix;

/**
 * What the host hands to a function on each call; the host implements it.
 */
public interface IFunctionData {
	/**
	 * May be null when a function takes no parameters, as HostExample passes.
	 */
	Object[] getParameters();

	Matrix[] getMatricesIn();

	Matrix[] getMatricesOut();

	/**
	 * Functions log their steps only when this is true.
	 */
	boolean isDebug();
}
