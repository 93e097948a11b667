/*
 * Turns a whole numeric array into another of any shape, for MatrixToMatrixApply.
 */
package melrotra.item.functions.numeric;

public interface IMatrixToMatrixFunction {
	double[][] apply(double[][] values);
}
